/*
 * Thread that drops itself to priority 19, the lowest Android thread priority, and then blocks
 * until it is interrupted.
 */
package ads;

public final class IdleThread extends Thread {
    public IdleThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            // Parks the thread until it is interrupted.
            try {
                while (true) {
                    // wait() requires this object's monitor, hence the synchronized block; the
                    // loop absorbs spurious wakeups.
                    wait();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
