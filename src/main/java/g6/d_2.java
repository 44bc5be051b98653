package g6;

import org.greenrobot.eventbus.EventBus;

/** EventBus as the minified code calls it: b() the default bus, i register, k unregister, e post. */
public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 b() {
        return INSTANCE;
    }

    public void i(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void k(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void e(Object event) {
        EventBus.getDefault().post(event);
    }
}
