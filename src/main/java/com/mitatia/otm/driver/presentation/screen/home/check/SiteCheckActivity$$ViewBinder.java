/*
 * Connects the check screen's layout views to fields on the target activity and sends five views'
 * clicks to its onViewClicked method. bind looks up each id in the source through the Finder,
 * casts the view to the field's type, and assigns it; for a clickable view it also attaches a
 * debouncing click listener that passes the clicked view on. unbind clears the fifteen view fields
 * it assigned. It does not detach the click listeners. The activity reads these fields from
 * initViewsAndEvents onward, so bind must run before that method.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.view.View;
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
 * Typed to SiteCheckActivity or a subclass, so it can write the activity's package-private view
 * fields directly.
 */
public class SiteCheckActivity$$ViewBinder<T extends SiteCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails on an id that is missing from the layout, and the quoted text names
    // the field in that error; castView then checks the view's type against the field type.
    target.mTvTitle = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    View view;
    // tv_right fills a field and also takes a click handler, so the looked-up view is kept in a
    // local and reused for the listener.
    view = finder.<TextView>findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    // The debouncing listener drops a second tap that arrives while a click is still being
    // handled, so onViewClicked does not start the same screen twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mNestedScrollView = finder.castView(finder.<NestedScrollView>findRequiredView(source, R.id.NestedScrollView, "field 'mNestedScrollView'"), R.id.NestedScrollView, "field 'mNestedScrollView'");
    target.mTvHint = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_hint, "field 'mTvHint'"), R.id.tv_hint, "field 'mTvHint'");
    target.mTvCarNumberValue = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_car_number_value, "field 'mTvCarNumberValue'"), R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
    target.mTvDriverNameValue = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_driver_name_value, "field 'mTvDriverNameValue'"), R.id.tv_driver_name_value, "field 'mTvDriverNameValue'");
    target.mTvDriverPhoneValue = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_driver_phone_value, "field 'mTvDriverPhoneValue'"), R.id.tv_driver_phone_value, "field 'mTvDriverPhoneValue'");
    target.mTvBusinessValue = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_business_value, "field 'mTvBusinessValue'"), R.id.tv_business_value, "field 'mTvBusinessValue'");
    target.mTvStartPlaceValue = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'"), R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
    // The location icon and its text label both send clicks to onViewClicked, and that method
    // gives them the same case, so either one starts a new location request.
    view = finder.<ImageView>findRequiredView(source, R.id.iv_get_location, "field 'mIvGetLocation' and method 'onViewClicked'");
    target.mIvGetLocation = finder.castView(view, R.id.iv_get_location, "field 'mIvGetLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.<TextView>findRequiredView(source, R.id.tv_get_location, "field 'mTvGetLocation' and method 'onViewClicked'");
    target.mTvGetLocation = finder.castView(view, R.id.tv_get_location, "field 'mTvGetLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvLocation = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_location, "field 'mTvLocation'"), R.id.tv_location, "field 'mTvLocation'");
    target.mRecyclerView = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mClBottom = finder.castView(finder.<ConstraintLayout>findRequiredView(source, R.id.cl_bottom, "field 'mClBottom'"), R.id.cl_bottom, "field 'mClBottom'");
    target.mRlNoData = finder.castView(finder.<RelativeLayout>findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
    // iv_back and tv_sure have no field, so only their click handlers are attached and unbind
    // leaves them alone.
    view = finder.<ImageView>findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.<TextView>findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls only the fields that bind assigned. The listeners stay on the views, so clicks that
   * arrive after unbind still reach the target.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mNestedScrollView = null;
    target.mTvHint = null;
    target.mTvCarNumberValue = null;
    target.mTvDriverNameValue = null;
    target.mTvDriverPhoneValue = null;
    target.mTvBusinessValue = null;
    target.mTvStartPlaceValue = null;
    target.mIvGetLocation = null;
    target.mTvGetLocation = null;
    target.mTvLocation = null;
    target.mRecyclerView = null;
    target.mClBottom = null;
    target.mRlNoData = null;
  }
}
