// Stand-in for com.scwang.smartrefresh.layout.api.RefreshFooter (SmartRefreshLayout): the view
// shown below the content while pulling up to load more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Returns whether the footer took the change. */
    boolean setNoMoreData(boolean noMoreData);
}
