/*
 * Binds the check-content activity's views and clicks. bind finds each required view by id in the
 * source, casts it into the matching field of the target, and sends taps on the confirm button,
 * back icon and add-item row through debounced listeners to the one onViewClicked dispatcher.
 * unbind nulls the nine view fields, and leaves the three listeners in place.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class CommodityCarCheckContentActivity$$ViewBinder<T extends CommodityCarCheckContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed long enough to cast
    // it or attach a listener.
    View view;
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_vin_value, "field 'mTvVinValue'");
    target.mTvVinValue = finder.castView(view, R.id.tv_vin_value, "field 'mTvVinValue'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_check_item_count, "field 'mTvCheckItemCount'");
    target.mTvCheckItemCount = finder.castView(view, R.id.tv_check_item_count, "field 'mTvCheckItemCount'");
    view = finder.findRequiredView(source, R.id.cl_all_qualified, "field 'mClAllQualified'");
    target.mClAllQualified = finder.castView(view, R.id.cl_all_qualified, "field 'mClAllQualified'");
    view = finder.findRequiredView(source, R.id.rv_key_parameter, "field 'mRvKeyParameter'");
    target.mRvKeyParameter = finder.castView(view, R.id.rv_key_parameter, "field 'mRvKeyParameter'");
    view = finder.findRequiredView(source, R.id.rv_check_content, "field 'mRVCheckContent'");
    target.mRVCheckContent = finder.castView(view, R.id.rv_check_content, "field 'mRVCheckContent'");
    // The description names both the field and the method, so an error about a missing view
    // mentions both uses of tv_sure.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // The debouncing listener ignores further clicks until the one being handled is done, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_back and cl_add_check_item are bound only for clicks and get no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_add_check_item, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mTvVinValue = null;
    target.mTvType = null;
    target.mTvCheckItemCount = null;
    target.mClAllQualified = null;
    target.mRvKeyParameter = null;
    target.mRVCheckContent = null;
    target.mTvSure = null;
  }
}
