package I5;

/** kotlin.jvm.internal.ClassReference (a KClass over a Java class) as the serialization copies read it: b is its simple name. */
public abstract class e_2 implements N5.b_2 {

    public String b() {
        return getSimpleName();
    }
}
