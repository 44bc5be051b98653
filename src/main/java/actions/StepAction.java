package actions;

import app.wallpaper.retry.SuspendAction;

/** The collector a first() call installs (the copies keep it only as a field type). */
public abstract class StepAction implements SuspendAction {
}
