/*
 * Connects the activity's view fields to the views in its layout and sends clicks on four of those
 * views to the activity's one onViewClicked handler. bind finds each required view by id through
 * the Finder, casts it to the field's type and stores it on the target. unbind later clears the
 * same fields. Each description string names the field or method that needs the view, so a missing
 * or wrongly typed view reports which member failed.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The type parameter allows any EmptyArriveActivity subclass, and the fields it writes must be
 * visible from this package, which is why the activity declares them without private.
 */
public class EmptyArriveActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener must be attached before the
    // next findRequiredView call reassigns it.
    View view;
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
    // This view both fills a field and carries the click handler, so its description names both.
    // iv_get_location and tv_get_location lead to the same relocation branch in onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_get_location, "field 'mIvGetLocation' and method 'onViewClicked'");
    target.mIvGetLocation = finder.castView(view, R.id.iv_get_location, "field 'mIvGetLocation'");
    // DebouncingOnClickListener drops clicks that follow an earlier click too closely, so one tap
    // on relocate cannot start several location requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        // The clicked view is passed through so onViewClicked can tell the source by its id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_location, "field 'mTvGetLocation' and method 'onViewClicked'");
    target.mTvGetLocation = finder.castView(view, R.id.tv_get_location, "field 'mTvGetLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address, "field 'mRlAddress'");
    target.mRlAddress = finder.castView(view, R.id.rl_address, "field 'mRlAddress'");
    view = finder.findRequiredView(source, R.id.tv_leave_time, "field 'mTvLeaveTime'");
    target.mTvLeaveTime = finder.castView(view, R.id.tv_leave_time, "field 'mTvLeaveTime'");
    view = finder.findRequiredView(source, R.id.tv_leave_address_value, "field 'mTvLeaveAddressValue'");
    target.mTvLeaveAddressValue = finder.castView(view, R.id.tv_leave_address_value, "field 'mTvLeaveAddressValue'");
    view = finder.findRequiredView(source, R.id.tv_arrive_time, "field 'mTvArriveTime'");
    target.mTvArriveTime = finder.castView(view, R.id.tv_arrive_time, "field 'mTvArriveTime'");
    view = finder.findRequiredView(source, R.id.tv_arrive_address, "field 'mTvArriveAddress'");
    target.mTvArriveAddress = finder.castView(view, R.id.tv_arrive_address, "field 'mTvArriveAddress'");
    view = finder.findRequiredView(source, R.id.tv_arrive_address_value, "field 'mTvArriveAddressValue'");
    target.mTvArriveAddressValue = finder.castView(view, R.id.tv_arrive_address_value, "field 'mTvArriveAddressValue'");
    view = finder.findRequiredView(source, R.id.tv_destination, "field 'mTvDestination'");
    target.mTvDestination = finder.castView(view, R.id.tv_destination, "field 'mTvDestination'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    // The arrive button also goes to onViewClicked, which checks for coordinates before it opens
    // the time picker.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // The back arrow is looked up only to receive a click listener and has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears every field set in bind so the released activity holds no view references. The click
   * listeners stay on the views, which still refer to the target.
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
    target.mTvArriveTime = null;
    target.mTvArriveAddress = null;
    target.mTvArriveAddressValue = null;
    target.mTvDestination = null;
    target.mLlBottom = null;
    target.mTvSure = null;
  }
}
