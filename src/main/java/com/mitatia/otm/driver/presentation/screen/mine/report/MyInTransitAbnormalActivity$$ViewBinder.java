/*
 * Finds each required view in the activity's layout by resource id, casts it and stores it in the
 * matching field of the target activity, then wires the back button to the activity's click
 * handler. bind must run before the activity reads any of these fields, and unbind sets them back
 * to null afterwards so the activity no longer holds the views.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class MyInTransitAbnormalActivity$$ViewBinder<T extends MyInTransitAbnormalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the source layout, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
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
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tv_description, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The debouncing listener filters rapid repeated clicks, so a quick double tap on back reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener set in bind stays attached to the
    // back view.
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvTypeValue = null;
    target.mTvPlace = null;
    target.mTvReportTime = null;
    target.mRecyclerView = null;
    target.mTvDescription = null;
  }
}
