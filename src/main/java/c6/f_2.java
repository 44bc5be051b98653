package c6;

/** kotlinx.serialization's SerialDescriptor as the copies use it: a is serialName. */
public interface f_2 {
    String a();
}
