package Y5;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' default dispatcher (Dispatchers.Default) as the code holds it. */
public final class d_2 extends z5.i_2 {
    public d_2() {
        super(Dispatchers.getDefault());
    }
}
