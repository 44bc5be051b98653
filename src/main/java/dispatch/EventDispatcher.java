package dispatch;

/** The dispatcher TaskRunnable 8 registers with a scheduler through a DispatchTask. */
public class EventDispatcher {
}
