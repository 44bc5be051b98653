package tasks;

/** A one-off task GameApp runs after drawing a frame. */
public interface DisposableTask {
    void execute();
}
