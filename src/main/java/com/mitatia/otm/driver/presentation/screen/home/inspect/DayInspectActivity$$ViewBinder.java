/*
 * Binds the inspection screen's layout views to the activity's fields and routes its clickable
 * views to one click handler. bind must run against an inflated activity_day_inspect layout before
 * the activity touches any field, and unbind clears the same twelve fields afterwards. Every view
 * is looked up as required, so a layout missing any listed id fails during binding rather than
 * later on first use. All click wiring goes through ButterKnife's DebouncingOnClickListener, which
 * drops rapid repeat taps before they reach onViewClicked.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * Generic over the activity type, so a subclass of DayInspectActivity can reuse the same binder
 * and field assignments.
 */
public class DayInspectActivity$$ViewBinder<T extends DayInspectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes a find-then-cast pair: the description string names the field or method in
    // the error ButterKnife raises when the view is absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    // iv_back, iv_get_location and tv_get_location only get click listeners and are not stored on
    // the target; all of them, like tv_sure, call the same onViewClicked, which switches on the
    // view id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.nested_scroll_view, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.nested_scroll_view, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
    target.mTvDispatchNumberValue = finder.castView(view, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
    view = finder.findRequiredView(source, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
    target.mTvCarNumberValue = finder.castView(view, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
    view = finder.findRequiredView(source, R.id.tv_dao_ban, "field 'mTvDaoBan'");
    target.mTvDaoBan = finder.castView(view, R.id.tv_dao_ban, "field 'mTvDaoBan'");
    view = finder.findRequiredView(source, R.id.tv_driver_name_value, "field 'mTvDriverNameValue'");
    target.mTvDriverNameValue = finder.castView(view, R.id.tv_driver_name_value, "field 'mTvDriverNameValue'");
    view = finder.findRequiredView(source, R.id.tv_business_value, "field 'mTvBusinessValue'");
    target.mTvBusinessValue = finder.castView(view, R.id.tv_business_value, "field 'mTvBusinessValue'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.iv_get_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // tv_sure is both a stored field and a click source, so one lookup serves the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls exactly the twelve fields assigned in bind; listeners set on the views are left in
   * place.
   */
  @Override
  public void unbind(T target) {
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mRlNoData = null;
    target.mNestedScrollView = null;
    target.mTvDispatchNumberValue = null;
    target.mTvCarNumberValue = null;
    target.mTvDaoBan = null;
    target.mTvDriverNameValue = null;
    target.mTvBusinessValue = null;
    target.mTvLocation = null;
    target.mRecyclerView = null;
    target.mTvSure = null;
  }
}
