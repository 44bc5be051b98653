package sensors;

/** The sensor manager and the listener GameApp registered with it, kept to unregister it on dispose. */
public final class SensorHolder {
    public final int kind;
    public final boolean flag;
    public Object sensorManager;
    public Object listener;

    public SensorHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
