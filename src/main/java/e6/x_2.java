package e6;

import java.util.Arrays;

import c6.g_2;
import c6.f_2;

/** kotlinx.serialization's descriptor hash: serial name, element names and type parameters. */
public final class x_2 {

    private x_2() {
    }

    public static int d(g_2 descriptor, f_2[] typeParameters) {
        int result = descriptor.a().hashCode();
        result = 31 * result + Arrays.hashCode(descriptor.e);
        return 31 * result + Arrays.hashCode(typeParameters);
    }
}
