package coroutines;

/** kotlin.coroutines.Continuation under the name the flow copies (app/wallpaper/retry) use. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
