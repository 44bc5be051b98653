package S0;

/** WorkManager's JobListenableFuture as DispatchLambda 4 reads it: a is the future it completes. */
public final class k_2 {
    public final d1.j_2 a = new d1.j_2();
}
