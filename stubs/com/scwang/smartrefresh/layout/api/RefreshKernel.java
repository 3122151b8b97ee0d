// Stand-in for com.scwang.smartrefresh.layout.api.RefreshKernel (SmartRefreshLayout): the handle a
// header or footer gets when it is set up; the app's header and footer keep nothing of it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
