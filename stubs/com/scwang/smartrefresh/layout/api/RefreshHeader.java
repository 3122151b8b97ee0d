// Stand-in for com.scwang.smartrefresh.layout.api.RefreshHeader (SmartRefreshLayout): the view
// shown above the content while pulling down to refresh.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
