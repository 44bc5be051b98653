/*
 * Holds package-wide defaults: the shared state-change handler and a click throttle of 500
 * milliseconds.
 */
package app.state;

public abstract class StateDefaults {

    /** 默认状态变化处理程序 */
    public static final DefaultStateChangedHandler defaultHandler = DefaultStateChangedHandler.INSTANCE;

    /** 默认点击防抖时间（毫秒）。 */
    public static final long defaultClickThrottle = 500L;
}
