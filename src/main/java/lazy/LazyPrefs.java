package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy under the name the prefs code uses: the value is made by the function on first use. */
public class LazyPrefs implements Lazy<Object>, java.io.Serializable {
    private final Lazy<Object> lazy;

    public LazyPrefs(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
