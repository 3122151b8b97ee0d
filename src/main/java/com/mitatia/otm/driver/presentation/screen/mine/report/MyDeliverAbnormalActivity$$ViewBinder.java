/*
 * Wires MyDeliverAbnormalActivity's view fields to views in its layout through ButterKnife. bind
 * looks up each id in the source, casts the view to the field's type and assigns it, then attaches
 * a debounced click handler to the back button. unbind clears the view fields so the activity
 * stops holding them. bind must run after the layout is in place, because every lookup here is
 * required and fails when its id is absent.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class MyDeliverAbnormalActivity$$ViewBinder<T extends MyDeliverAbnormalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument only names the field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    // castView casts to the field's declared type, so a layout view of another class makes this
    // throw.
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_path, "field 'mTvPath'");
    target.mTvPath = finder.castView(view, R.id.tv_path, "field 'mTvPath'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_type_value, "field 'mTvTypeValue'");
    target.mTvTypeValue = finder.castView(view, R.id.tv_type_value, "field 'mTvTypeValue'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'mTvPlace'");
    target.mTvPlace = finder.castView(view, R.id.tv_place, "field 'mTvPlace'");
    view = finder.findRequiredView(source, R.id.tv_report_time, "field 'mTvReportTime'");
    target.mTvReportTime = finder.castView(view, R.id.tv_report_time, "field 'mTvReportTime'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The back button gets no field. Only its click listener is kept, and it routes to
    // onViewClicked with the clicked view so the activity can switch on its id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the eight view field references are nulled here; the listener set on the back button
   * stays attached to that view.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvNumber = null;
    target.mTvPath = null;
    target.mTvType = null;
    target.mTvTypeValue = null;
    target.mTvPlace = null;
    target.mTvReportTime = null;
    target.mRecyclerView = null;
  }
}
