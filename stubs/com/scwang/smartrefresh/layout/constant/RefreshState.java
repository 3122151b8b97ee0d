// Stand-in for com.scwang.smartrefresh.layout.constant.RefreshState (SmartRefreshLayout): the
// states the layout passes to its header and footer.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    LoadReleased
}
