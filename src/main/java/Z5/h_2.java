package Z5;

import kotlinx.coroutines.sync.Semaphore;

/** kotlinx's semaphore as DispatchLambda 7 calls it: b is release. */
public final class h_2 {

    public final Semaphore semaphore;

    public h_2(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    public void b() {
        semaphore.release();
    }
}
