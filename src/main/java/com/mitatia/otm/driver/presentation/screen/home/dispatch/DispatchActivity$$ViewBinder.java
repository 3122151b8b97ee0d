/*
 * Copies views from the inflated dispatch layout into a DispatchActivity's fields and hooks its
 * back button, then clears those fields again on unbind. bind looks up each required view by
 * resource id, casts it to the field's type and assigns it. The back view is not stored; it only
 * gets a click listener that forwards to the activity's onViewClicked. unbind nulls the eight view
 * fields but leaves that listener attached.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class DispatchActivity$$ViewBinder<T extends DispatchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is missing, and
    // castView uses the same description when the view has the wrong type.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvPath = finder.castView(finder.findRequiredView(source, R.id.tv_path, "field 'mTvPath'"), R.id.tv_path, "field 'mTvPath'");
    target.mTvCarNumberValue = finder.castView(finder.findRequiredView(source, R.id.tv_car_number_value, "field 'mTvCarNumberValue'"), R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
    target.mTvDispatchNumberValue = finder.castView(finder.findRequiredView(source, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'"), R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
    target.mTvDispatchTimeValue = finder.castView(finder.findRequiredView(source, R.id.tv_dispatch_time_value, "field 'mTvDispatchTimeValue'"), R.id.tv_dispatch_time_value, "field 'mTvDispatchTimeValue'");
    target.mIvStatus = finder.castView(finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'"), R.id.iv_status, "field 'mIvStatus'");
    target.mNestedScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'mNestedScrollView'"), R.id.scrollView, "field 'mNestedScrollView'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // The description names the method so a missing back view reports which handler could not be
    // bound.
    View view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only fields are cleared here; the back view keeps its listener.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvPath = null;
    target.mTvCarNumberValue = null;
    target.mTvDispatchNumberValue = null;
    target.mTvDispatchTimeValue = null;
    target.mIvStatus = null;
    target.mNestedScrollView = null;
    target.mRecyclerView = null;
  }
}
