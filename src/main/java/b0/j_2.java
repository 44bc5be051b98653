package b0;

/** DataStore's final state: the store failed or closed with this exception. */
public final class j_2 {
    public final Throwable a;

    public j_2(Throwable finalException) {
        this.a = finalException;
    }
}
