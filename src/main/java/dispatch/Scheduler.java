package dispatch;

import java.util.ArrayList;
import java.util.List;

/** A scheduler as TaskRunnable 8 uses it: taskRegistry keeps the tasks registered with it. */
public class Scheduler {
    public final Registry taskRegistry = new Registry();

    /** The registered tasks. */
    public static final class Registry {
        public final List<DispatchTask> tasks = new ArrayList<>();

        public void register(DispatchTask task) {
            tasks.add(task);
        }
    }
}
