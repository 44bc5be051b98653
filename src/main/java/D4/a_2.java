package D4;

import kotlin.jvm.functions.Function0;

/** The constant function { value } that generateSequence(seed) starts from; kind 1 is that job. */
public final class a_2 implements Function0<Object> {

    public final Object value;
    public final int kind;

    public a_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
