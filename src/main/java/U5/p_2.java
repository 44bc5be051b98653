package U5;

/** kotlinx.coroutines.flow.StateFlow as the code reads it: its current value. */
public interface p_2 {
    Object getValue();
}
