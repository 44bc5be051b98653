package androidx.lifecycle;

/** LiveData as the minified code names it: d(owner, observer) is observe. */
public class B_2<T> extends MutableLiveData<T> {

    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
