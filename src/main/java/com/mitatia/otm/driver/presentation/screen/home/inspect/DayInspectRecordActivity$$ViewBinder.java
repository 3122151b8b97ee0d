/*
 * Connects DayInspectRecordActivity to its layout. bind looks up each widget by id and casts it
 * into the matching activity field. It also attaches click listeners that all forward to the
 * activity's single onViewClicked, which switches on the view id. unbind clears the widget fields
 * afterwards.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Because T is bounded by the activity type, the same binder serves the activity or any subclass
 * of it.
 */
public class DayInspectRecordActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, so a renamed or
    // removed id breaks binding at runtime instead of leaving a null field. The quoted description
    // only appears in that error message.
    target.mClRoot = finder.castView(
        finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'"), R.id.cl_root, "field 'mClRoot'");
    target.mTvTitle = finder.castView(
        finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvStartDate = finder.castView(
        finder.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate'"), R.id.tv_start_date, "field 'mTvStartDate'");
    target.mTvEndDate = finder.castView(
        finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate'"), R.id.tv_end_date, "field 'mTvEndDate'");
    target.mSmart = finder.castView(
        finder.findRequiredView(source, R.id.smart, "field 'mSmart'"), R.id.smart, "field 'mSmart'");
    target.mRecyclerView = finder.castView(
        finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRlNoData = finder.castView(
        finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoNetwork = finder.castView(
        finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'"), R.id.rl_no_network, "field 'mRlNoNetwork'");
    // tv_refresh is both a stored field and a click source. The reused local view carries it from
    // the lookup to the listener registration.
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // does not start two queries or open two pickers.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    // The back button, the two date rows and the query button are bound for clicks only; the
    // activity keeps no field for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    view = finder.findRequiredView(source, R.id.cl_start_date, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    view = finder.findRequiredView(source, R.id.cl_end_date, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_inquire, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
  }

  @Override
  public void unbind(T target) {
    // Only the fields assigned in bind are cleared. The click listeners stay on the views and
    // still hold the target.
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}
