/*
 * Collects a class descriptor's elements in two parallel lists, where index i of names and of
 * descriptors describe the same element. a rejects a name that was already added.
 */
package c6;

import java.util.ArrayList;
import java.util.List;

/** kotlinx.serialization's ClassSerialDescriptorBuilder: a adds an element (name and descriptor). */
public final class a_2 {
    public final String serialName;
    public final List<String> names = new ArrayList<>();
    public final List<f_2> descriptors = new ArrayList<>();

    public a_2(String serialName) {
        this.serialName = serialName;
    }

    public static void a(a_2 builder, String name, f_2 descriptor) {
        // A duplicate throws before either list grows, so both lists stay the same length.
        if (builder.names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }
}
