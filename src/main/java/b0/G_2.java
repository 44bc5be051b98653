package b0;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * DataStore's single-process store as the copies read it (ComponentFactory 12, DispatchLambda 8):
 * j the files of the active stores, guarded by k; a_3 makes the file, d() gives it, g takes the
 * store's next state.
 */
public final class G_2 {

    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();

    public final Function0 a_3;
    public final State g = new State();
    private File file;

    public G_2(Function0 produceFile) {
        this.a_3 = produceFile;
    }

    public File d() {
        if (file == null) {
            file = (File) a_3.invoke();
        }
        return file;
    }

    /** The store's current state (g sets it). */
    public static final class State {
        public Object value;

        public void g(Object state) {
            value = state;
        }
    }
}
