package androidx.lifecycle;

/** LiveData under this name: d(owner, observer) is observe. */
public class B_2<T> extends MutableLiveData<T> {

    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
