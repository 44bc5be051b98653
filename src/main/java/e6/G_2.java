package e6;

import c6.f_2;

/** The descriptor of kotlin.String (kotlinx.serialization's built-in string serializer). */
public final class G_2 {
    public static final f_2 b = () -> "kotlin.String";

    private G_2() {
    }
}
