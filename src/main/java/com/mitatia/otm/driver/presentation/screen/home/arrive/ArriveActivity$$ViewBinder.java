/*
 * Binds ArriveActivity's view fields and click handling to its inflated layout. bind finds each
 * view by resource id in source, casts it to the field's type and assigns it on the target. For
 * six ids it also installs a debounced click listener. Each of those listeners forwards to the
 * target's one onViewClicked(View) handler, which tells the views apart by id. unbind later clears
 * the same seventeen fields, and the listeners stay attached to the views.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The bound T lets this class write the activity's package-visible fields directly, so those
 * fields in ArriveActivity have to stay non-private for binding to work.
 */
public class ArriveActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids fails during
   * binding with an exception that quotes the description string. The field is never left null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.scrollView, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
    target.mTvStartPlaceValue = finder.castView(view, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
    view = finder.findRequiredView(source, R.id.tv_destination_value, "field 'mTvDestinationValue'");
    target.mTvDestinationValue = finder.castView(view, R.id.tv_destination_value, "field 'mTvDestinationValue'");
    view = finder.findRequiredView(source, R.id.rl_location, "field 'mRlLocation'");
    target.mRlLocation = finder.castView(view, R.id.rl_location, "field 'mRlLocation'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    // This view is both assigned to a field and given a click listener, and the description names
    // both uses so a failed lookup reports each of them.
    view = finder.findRequiredView(source, R.id.iv_get_location, "field 'mIvGetLocation' and method 'onViewClicked'");
    target.mIvGetLocation = finder.castView(view, R.id.iv_get_location, "field 'mIvGetLocation'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has processed
    // the previous one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_location, "field 'mTvGetLocation' and method 'onViewClicked'");
    target.mTvGetLocation = finder.castView(view, R.id.tv_get_location, "field 'mTvGetLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_arrive_site, "field 'mTvArriveSite'");
    target.mTvArriveSite = finder.castView(view, R.id.tv_arrive_site, "field 'mTvArriveSite'");
    view = finder.findRequiredView(source, R.id.arrive_site_recycler_view, "field 'mArriveSiteRecyclerView'");
    target.mArriveSiteRecyclerView = finder.castView(view, R.id.arrive_site_recycler_view, "field 'mArriveSiteRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_arrive_car, "field 'mTvArriveCar'");
    target.mTvArriveCar = finder.castView(view, R.id.tv_arrive_car, "field 'mTvArriveCar'");
    view = finder.findRequiredView(source, R.id.arrive_car_recycler_view, "field 'mArriveCarRecyclerView'");
    target.mArriveCarRecyclerView = finder.castView(view, R.id.arrive_car_recycler_view, "field 'mArriveCarRecyclerView'");
    view = finder.findRequiredView(source, R.id.et_arrive_reason, "field 'mEtArriveReason' and method 'onViewClicked'");
    target.mEtArriveReason = finder.castView(view, R.id.et_arrive_reason, "field 'mEtArriveReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'");
    target.mEtDescription = finder.castView(view, R.id.et_description, "field 'mEtDescription'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and iv_arrive_reason only need a listener, so no field is assigned here and unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_arrive_reason, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled. The listeners set in bind capture target and keep referring to it
   * for as long as the views hold them.
   */
  @Override
  public void unbind(T target) {
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mNestedScrollView = null;
    target.mTvStartPlaceValue = null;
    target.mTvDestinationValue = null;
    target.mRlLocation = null;
    target.mTvLocation = null;
    target.mIvGetLocation = null;
    target.mTvGetLocation = null;
    target.mTvArriveSite = null;
    target.mArriveSiteRecyclerView = null;
    target.mTvArriveCar = null;
    target.mArriveCarRecyclerView = null;
    target.mEtArriveReason = null;
    target.mEtDescription = null;
    target.mTvCount = null;
    target.mTvSure = null;
  }
}
