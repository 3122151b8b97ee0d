/*
 * Connects the views of an SDLeaveArriveActivity layout to the activity's fields and click
 * handlers through ButterKnife's Finder API. bind looks up each required view by resource id and
 * casts it into the matching field. For seven ids it attaches a DebouncingOnClickListener that
 * forwards to the single target.onViewClicked, which then branches on the view id. unbind clears
 * the thirteen view fields but leaves the listeners on the views.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import android.view.View;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.R;

public class SDLeaveArriveActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArriveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The local view is both stored and given a listener before the variable is reused for the
    // next id, so these two steps must stay in this order.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cl_head, "field 'mClHead'");
    target.mClHead = finder.castView(view, R.id.cl_head, "field 'mClHead'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
    target.mTvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.cl_scan_code, "field 'mClScanCode'");
    target.mClScanCode = finder.castView(view, R.id.cl_scan_code, "field 'mClScanCode'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.cl_bottom, "field 'mClBottom'");
    target.mClBottom = finder.castView(view, R.id.cl_bottom, "field 'mClBottom'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The layout id is tv_right11 while the field is mTvRight, and onViewClicked switches on
    // R.id.tv_right11, so a rename must change both places.
    view = finder.findRequiredView(source, R.id.tv_right11, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right11, "field 'mTvRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
    target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
    // These four views get only a click handler and no field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_scan_code, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_scan_code, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views and still
   * hold a reference to target.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mClHead = null;
    target.mTvCarNumber = null;
    target.mTvUserName = null;
    target.mTvCarInfo = null;
    target.mRecyclerView = null;
    target.mClScanCode = null;
    target.mIvStatus = null;
    target.mClBottom = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mRlNoNetwork = null;
  }
}
