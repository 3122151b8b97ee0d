/*
 * Connects the arrive detail screen's widget fields to views in its inflated layout, and routes
 * two views' clicks to one handler. bind looks up each id in source through the Finder, requires
 * the view to exist, casts it to the field's type and stores it on the target. The question-mark
 * view gets both a field and a click listener, while the back view only gets a listener. Both
 * listeners call target.onViewClicked, which switches on the view id. unbind sets every stored
 * field back to null.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

@SuppressWarnings({"MagicConstant", "unchecked"})
public class ArriveDetailActivity$$ViewBinder<T extends ArriveDetailActivity> implements ButterKnife.ViewBinder<T> {
  // Must run after the target's layout exists, since each lookup is required. The quoted text in
  // each call names the field or method, so a missing or mistyped view can be traced to the member
  // that needed it.
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'");
    // One local is reused for the two views that also receive listeners, because the listener must
    // be attached to the found view itself.
    View view;
    view = finder.findRequiredView(source, R.id.iv_question_mark, "field 'mIvQuestionMark' and method 'onViewClicked'");
    target.mIvQuestionMark = finder.castView(view, R.id.iv_question_mark, "field 'mIvQuestionMark'");
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick call, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCarNumber = finder.castView(finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'"), R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvDriverName = finder.castView(finder.findRequiredView(source, R.id.tv_driver_name, "field 'mTvDriverName'"), R.id.tv_driver_name, "field 'mTvDriverName'");
    target.mIvStatus = finder.castView(finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'"), R.id.iv_status, "field 'mIvStatus'");
    target.mTvArriveAddress = finder.castView(finder.findRequiredView(source, R.id.tv_arrive_address, "field 'mTvArriveAddress'"), R.id.tv_arrive_address, "field 'mTvArriveAddress'");
    target.mTvArriveTime = finder.castView(finder.findRequiredView(source, R.id.tv_arrive_time, "field 'mTvArriveTime'"), R.id.tv_arrive_time, "field 'mTvArriveTime'");
    target.mTvCarInfo = finder.castView(finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'"), R.id.tv_car_info, "field 'mTvCarInfo'");
    target.mCarInfoRecyclerView = finder.castView(finder.findRequiredView(source, R.id.car_info_recycler_view, "field 'mCarInfoRecyclerView'"), R.id.car_info_recycler_view, "field 'mCarInfoRecyclerView'");
    target.mTvArriveSite = finder.castView(finder.findRequiredView(source, R.id.tv_arrive_site, "field 'mTvArriveSite'"), R.id.tv_arrive_site, "field 'mTvArriveSite'");
    target.mArriveSiteRecyclerView = finder.castView(finder.findRequiredView(source, R.id.arrive_site_recycler_view, "field 'mArriveSiteRecyclerView'"), R.id.arrive_site_recycler_view, "field 'mArriveSiteRecyclerView'");
    target.mTvArriveCar = finder.castView(finder.findRequiredView(source, R.id.tv_arrive_car, "field 'mTvArriveCar'"), R.id.tv_arrive_car, "field 'mTvArriveCar'");
    target.mArriveCarRecyclerView = finder.castView(finder.findRequiredView(source, R.id.arrive_car_recycler_view, "field 'mArriveCarRecyclerView'"), R.id.arrive_car_recycler_view, "field 'mArriveCarRecyclerView'");
    target.mTvArriveDescriptionValue = finder.castView(finder.findRequiredView(source, R.id.tv_arrive_description_value, "field 'mTvArriveDescriptionValue'"), R.id.tv_arrive_description_value, "field 'mTvArriveDescriptionValue'");
    // The back view is looked up only to attach a listener. The target has no field for it, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  // Only the fields are cleared. The listeners set in bind stay attached to their views and still
  // hold the target.
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvNumber = null;
    target.mIvQuestionMark = null;
    target.mTvCarNumber = null;
    target.mTvDriverName = null;
    target.mIvStatus = null;
    target.mTvArriveAddress = null;
    target.mTvArriveTime = null;
    target.mTvCarInfo = null;
    target.mCarInfoRecyclerView = null;
    target.mTvArriveSite = null;
    target.mArriveSiteRecyclerView = null;
    target.mTvArriveCar = null;
    target.mArriveCarRecyclerView = null;
    target.mTvArriveDescriptionValue = null;
  }
}
