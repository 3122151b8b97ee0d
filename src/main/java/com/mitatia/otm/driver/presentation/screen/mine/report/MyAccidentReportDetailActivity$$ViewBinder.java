/*
 * Binds the detail screen's views to the activity's fields and wires its back button, then clears
 * those fields again. `bind` looks up each view by id in the source and stores it cast into the
 * matching field on the target. It then attaches a debounced click listener to the back button
 * that calls the target's `onViewClicked`. `unbind` nulls the same twelve fields, but the click
 * listener stays attached to the back button view.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The type bound on T lets `bind` and `unbind` write the activity's package-visible fields
 * directly.
 */
public class MyAccidentReportDetailActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout is inflated, because every lookup is required: a missing id makes
   * ButterKnife throw, and the quoted field name appears in that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_number_value, "field 'mTvNumberValue'");
    target.mTvNumberValue = finder.castView(view, R.id.tv_number_value, "field 'mTvNumberValue'");
    view = finder.findRequiredView(source, R.id.tv_address_value, "field 'mTvAddressValue'");
    target.mTvAddressValue = finder.castView(view, R.id.tv_address_value, "field 'mTvAddressValue'");
    view = finder.findRequiredView(source, R.id.tv_time_value, "field 'mTvTimeValue'");
    target.mTvTimeValue = finder.castView(view, R.id.tv_time_value, "field 'mTvTimeValue'");
    view = finder.findRequiredView(source, R.id.tv_confirm_value, "field 'mTvConfirmValue'");
    target.mTvConfirmValue = finder.castView(view, R.id.tv_confirm_value, "field 'mTvConfirmValue'");
    view = finder.findRequiredView(source, R.id.tv_confirm_time, "field 'mTvConfirmTime'");
    target.mTvConfirmTime = finder.castView(view, R.id.tv_confirm_time, "field 'mTvConfirmTime'");
    view = finder.findRequiredView(source, R.id.tv_confirm_time_value, "field 'mTvConfirmTimeValue'");
    target.mTvConfirmTimeValue = finder.castView(view, R.id.tv_confirm_time_value, "field 'mTvConfirmTimeValue'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'");
    target.mTvReason = finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
    view = finder.findRequiredView(source, R.id.tv_reason_value, "field 'mTvReasonValue'");
    target.mTvReasonValue = finder.castView(view, R.id.tv_reason_value, "field 'mTvReasonValue'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tv_description, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.tv_picture, "field 'mTvPicture'");
    target.mTvPicture = finder.castView(view, R.id.tv_picture, "field 'mTvPicture'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The back button gets no field of its own; only its click is bound, and the message names the
    // method for the error when the id is missing.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // `DebouncingOnClickListener` drops clicks that arrive before the previous one finishes
        // posting, so a quick double tap calls `finish` once.
        @Override
        public void doClick(
          android.view.View p0
        ) {
        // The clicked view is passed on so `onViewClicked` can tell which id fired.
        target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulling the fields lets the views be collected once the activity drops them; any use of a
   * field after this call hits null.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvNumberValue = null;
    target.mTvAddressValue = null;
    target.mTvTimeValue = null;
    target.mTvConfirmValue = null;
    target.mTvConfirmTime = null;
    target.mTvConfirmTimeValue = null;
    target.mTvReason = null;
    target.mTvReasonValue = null;
    target.mTvDescription = null;
    target.mTvPicture = null;
    target.mRecyclerView = null;
  }
}
