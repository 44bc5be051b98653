/*
 * Holds a descriptor's serial name, element names and element descriptors; a() returns the name,
 * and f(i) returns element i's descriptor from an array indexed like e.
 */
package e6;

import c6.f_2;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor: e the element names, f(i) an element's descriptor. */
public final class z_2 implements f_2 {
    public final String serialName;
    public final String[] e;
    private final f_2[] descriptors;

    public z_2(String serialName, String[] names, f_2[] descriptors) {
        this.serialName = serialName;
        this.e = names;
        this.descriptors = descriptors;
    }

    /**
     * An index outside the descriptors array throws ArrayIndexOutOfBoundsException.
     */
    public f_2 f(int index) {
        return descriptors[index];
    }

    @Override
    public String a() {
        return serialName;
    }
}
