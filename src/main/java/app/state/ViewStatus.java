package app.state;

/**
 * 表示状态布局可以处于的可能状态。
 */
public enum ViewStatus {

    /**
     * 初始或活动加载状态。
     */
    LOADING,

    /**
     * 状态，表示内容不可用或没有数据。
     */
    EMPTY,

    /**
     * 状态，指示发生错误或内容因错误而无法加载。
     */
    ERROR,

    /**
     * 有效内容或成功状态。
     */
    CONTENT;
}
