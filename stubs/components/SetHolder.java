package components;

import java.util.Set;

/** Stand-in for Firebase components' LazySet (not on Maven Central): providers until values is resolved, then values. */
public final class SetHolder {
    public Set<Object> values;
    public final Set<Object> providers;

    public SetHolder(Set<Object> providers) {
        this.providers = providers;
    }
}
