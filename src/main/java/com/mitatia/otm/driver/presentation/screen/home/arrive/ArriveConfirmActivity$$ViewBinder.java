/*
 * Binds ArriveConfirmActivity's view fields to views in its layout and wires the back button. bind
 * looks up each id on the source through the Finder, casts the view to the field's declared type
 * and stores it on the target; unbind sets those fields back to null. The quoted strings name the
 * field or method, and the Finder uses them in its error messages when a required view is missing
 * or has the wrong type. bind needs the layout to be in place already, since every lookup is
 * required.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class ArriveConfirmActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every id below must exist in the source
    // layout; castView then turns the plain View into the field's type.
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
    // The back button is looked up only to attach a listener, and no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores repeat clicks that come before it re-enables itself on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the eleven view fields set in bind; the listener on the back view is not removed
    // here.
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
