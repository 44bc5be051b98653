package c6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The empty builder action buildSerialDescriptor takes by default. */
public final class j_2 {
    public static final Function1<Object, Unit> b = builder -> Unit.INSTANCE;

    private j_2() {
    }
}
