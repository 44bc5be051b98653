package b6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's KSerializer as the copied route-building code reads it: b() is its descriptor. */
public abstract class a_2<T> implements KSerializer<T> {

    public final Descriptor b() {
        return new Descriptor(getDescriptor());
    }

    /** The serializer's descriptor: g(i) tells whether element i is optional. */
    public static final class Descriptor {
        private final SerialDescriptor descriptor;

        Descriptor(SerialDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        public boolean g(int index) {
            return descriptor.isElementOptional(index);
        }
    }
}
