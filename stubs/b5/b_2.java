package b5;

/** Stand-in for SmartRefreshLayout's RefreshState (under BRV's PageRefreshLayout; not on Maven Central): the states TemEffectLambda 0 names. */
public enum b_2 {
    None, Refreshing, Loading
}
