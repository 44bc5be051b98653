package jobs;

/** A job's completion node (kotlinx.coroutines' JobNode), which the flow copies keep only as a field type. */
public abstract class JobNode {
}
