package actions;

import app.wallpaper.retry.SuspendAction;

/** A flow collector that forwards each value on (the copies resume it through invokeAction). */
public abstract class ForwardingAction implements SuspendAction {
}
