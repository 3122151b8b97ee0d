/*
 * Connects the views of TransportListUploadListActivity's layout to its fields with ButterKnife
 * and wires the back button's click. bind looks up each view by id inside source, casts it to the
 * type of the matching field and stores it on the target. The back button instead gets a click
 * listener that forwards to the activity's onViewClicked. unbind nulls the view fields again so
 * the activity stops holding them. bind needs the layout to be inflated already, because every
 * lookup is required.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class TransportListUploadListActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn before it is cast and stored.
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_path, "field 'mTvPath'");
    target.mTvPath = finder.castView(view, R.id.tv_path, "field 'mTvPath'");
    view = finder.findRequiredView(source, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
    target.mTvCarNumberValue = finder.castView(view, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
    view = finder.findRequiredView(source, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
    target.mTvDispatchNumberValue = finder.castView(view, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
    view = finder.findRequiredView(source, R.id.tv_dispatch_time_value, "field 'mTvDispatchTimeValue'");
    target.mTvDispatchTimeValue = finder.castView(view, R.id.tv_dispatch_time_value, "field 'mTvDispatchTimeValue'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.scrollView, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
    target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    // The back button is not kept in a field; only its click is wired, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
      // handled, so a quick double tap reaches onViewClicked once.
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same eleven fields that bind set; the click listener stays attached to the back
    // view.
    target.mTvTitle = null;
    target.mTvPath = null;
    target.mTvCarNumberValue = null;
    target.mTvDispatchNumberValue = null;
    target.mTvDispatchTimeValue = null;
    target.mIvStatus = null;
    target.mNestedScrollView = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}
