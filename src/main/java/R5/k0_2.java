package R5;

/** kotlinx.coroutines' StandaloneCoroutine (what launch makes) under this name. */
public final class k0_2 extends a_2 {
    public k0_2(z5.i_2 context, boolean active) {
        super(context);
    }
}
