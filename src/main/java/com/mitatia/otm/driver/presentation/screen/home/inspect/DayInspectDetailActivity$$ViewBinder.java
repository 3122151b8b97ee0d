/*
 * Binds the layout views of DayInspectDetailActivity into its fields and wires its back button.
 * bind looks up each required view by id in source, casts it to the field's type and assigns it.
 * It then gives iv_back a debouncing click listener that calls onViewClicked. unbind nulls the
 * same eleven fields so the activity no longer holds its views. Each lookup must succeed,
 * otherwise findRequiredView fails with the quoted field or method name.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class DayInspectDetailActivity$$ViewBinder<T extends DayInspectDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each found view is cast and assigned right away.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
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
    view = finder.findRequiredView(source, R.id.tv_inspect_time_value, "field 'mTvInspectTimeValue'");
    target.mTvInspectTimeValue = finder.castView(view, R.id.tv_inspect_time_value, "field 'mTvInspectTimeValue'");
    view = finder.findRequiredView(source, R.id.tv_inspect_location_value, "field 'mTvInspectLocationValue'");
    target.mTvInspectLocationValue = finder.castView(view, R.id.tv_inspect_location_value, "field 'mTvInspectLocationValue'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_signature, "field 'mLlSignature'");
    target.mLlSignature = finder.castView(view, R.id.ll_signature, "field 'mLlSignature'");
    view = finder.findRequiredView(source, R.id.iv_signature, "field 'mIvSignature'");
    target.mIvSignature = finder.castView(view, R.id.iv_signature, "field 'mIvSignature'");
    // The back button is only looked up to attach a listener and is never stored in a field, so
    // unbind has nothing to clear for it. The debouncing listener drops rapid repeat clicks, so a
    // double tap does not call onViewClicked twice in a row.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields does not remove the back button's listener, which keeps its reference
    // to target.
    target.mTvTitle = null;
    target.mTvDispatchNumberValue = null;
    target.mTvCarNumberValue = null;
    target.mTvDaoBan = null;
    target.mTvDriverNameValue = null;
    target.mTvBusinessValue = null;
    target.mTvInspectTimeValue = null;
    target.mTvInspectLocationValue = null;
    target.mRecyclerView = null;
    target.mLlSignature = null;
    target.mIvSignature = null;
  }
}
