package N1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The merged builder action; kind 9 describes a PolymorphicSerializer (ComponentFactory 13):
 * a "type" string element and a contextual "value" element named after the base class.
 */
public final class e_2 implements Function1<Object, Unit> {
    public final Object captured;
    public final int kind;

    public e_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object builder) {
        c6.a_2.a((c6.a_2) builder, "type", e6.G_2.b);
        c6.a_2.a((c6.a_2) builder, "value", K0.j_2.b("kotlinx.serialization.Polymorphic<"
                + ((b6.c_2) captured).b.getSimpleName() + ">", c6.c_2.i, new c6.f_2[0], c6.j_2.b));
        return Unit.INSTANCE;
    }
}
