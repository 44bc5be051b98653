package androidx.lifecycle;

/** MutableLiveData under this name: f(value) posts the value to the main thread (postValue). */
public class C_2<T> extends B_2<T> {

    public final void f(T value) {
        postValue(value);
    }
}
