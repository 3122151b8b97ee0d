/*
 * Connects EmptyLeaveActivity's layout to its view fields and its click handling. bind looks up
 * each required view by id in source, casts it to the type of the matching field and stores it on
 * target. Four of those views also get a debouncing click listener that forwards the tapped view
 * to target.onViewClicked, which switches on the view id. unbind later clears the stored fields.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class EmptyLeaveActivity$$ViewBinder<T extends EmptyLeaveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so each setOnClickListener below attaches to the view
    // found just before it.
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, so every id here must exist in activity_empty_leave; castView does the same when the
    // view's class does not match the field type.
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
    view = finder.findRequiredView(source, R.id.rl_location, "field 'mRlLocation'");
    target.mRlLocation = finder.castView(view, R.id.rl_location, "field 'mRlLocation'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    // The get-location icon and text share one case in onViewClicked, so tapping either one starts
    // a new location request.
    view = finder.findRequiredView(source, R.id.iv_get_location, "field 'mIvGetLocation' and method 'onViewClicked'");
    target.mIvGetLocation = finder.castView(view, R.id.iv_get_location, "field 'mIvGetLocation'");
    // DebouncingOnClickListener ignores further taps on any debounced view until a reset posted
    // after the current tap has run, so a quick double tap cannot start two location requests or
    // two submissions.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_get_location, "field 'mTvGetLocation' and method 'onViewClicked'");
    target.mTvGetLocation = finder.castView(view, R.id.tv_get_location, "field 'mTvGetLocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_address, "field 'mRlAddress'");
    target.mRlAddress = finder.castView(view, R.id.rl_address, "field 'mRlAddress'");
    view = finder.findRequiredView(source, R.id.tv_leave_time, "field 'mTvLeaveTime'");
    target.mTvLeaveTime = finder.castView(view, R.id.tv_leave_time, "field 'mTvLeaveTime'");
    view = finder.findRequiredView(source, R.id.tv_leave_address_value, "field 'mTvLeaveAddressValue'");
    target.mTvLeaveAddressValue = finder.castView(view, R.id.tv_leave_address_value, "field 'mTvLeaveAddressValue'");
    view = finder.findRequiredView(source, R.id.tv_destination, "field 'mTvDestination'");
    target.mTvDestination = finder.castView(view, R.id.tv_destination, "field 'mTvDestination'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    // tv_sure is the submit button; onViewClicked opens the time picker from it only once a
    // location fix has filled both coordinates.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The back icon gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on their views, and the
   * activity must not touch these fields after this runs.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvPath = null;
    target.mTvCarNumberValue = null;
    target.mTvDispatchNumberValue = null;
    target.mTvDispatchTimeValue = null;
    target.mIvStatus = null;
    target.mRlLocation = null;
    target.mTvLocation = null;
    target.mIvGetLocation = null;
    target.mTvGetLocation = null;
    target.mRlAddress = null;
    target.mTvLeaveTime = null;
    target.mTvLeaveAddressValue = null;
    target.mTvDestination = null;
    target.mLlBottom = null;
    target.mTvSure = null;
  }
}
