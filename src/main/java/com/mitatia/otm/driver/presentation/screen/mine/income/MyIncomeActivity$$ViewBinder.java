/*
 * Connects the income screen's layout to MyIncomeActivity. bind looks up each view by id, casts it
 * to the field's declared type and stores it on the target. It then routes clicks on three areas
 * to the target's single onViewClicked handler. unbind clears the same eleven field references,
 * but the click listeners set in bind stay attached to their views. bind must run before the
 * activity uses any of these fields, which are null until then.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIncomeActivity$$ViewBinder<T extends MyIncomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // inflated layout. castView then checks the view against the field's type, so changing a
    // widget's type in the layout shows up here.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvCurrentMonth = finder.castView(finder.findRequiredView(source, R.id.tv_current_month, "field 'mTvCurrentMonth'"), R.id.tv_current_month, "field 'mTvCurrentMonth'");
    // The two underline views are stored as plain View because the activity only toggles their
    // visibility, so no cast is needed.
    target.mViewCurrentMonth = finder.findRequiredView(source, R.id.view_current_month, "field 'mViewCurrentMonth'");
    target.mTvLastThreeMonths = finder.castView(finder.findRequiredView(source, R.id.tv_last_three_months, "field 'mTvLastThreeMonths'"), R.id.tv_last_three_months, "field 'mTvLastThreeMonths'");
    target.mViewLastThreeMonths = finder.findRequiredView(source, R.id.view_last_three_months, "field 'mViewLastThreeMonths'");
    target.mTvIncome = finder.castView(finder.findRequiredView(source, R.id.tv_income, "field 'mTvIncome'"), R.id.tv_income, "field 'mTvIncome'");
    target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
    target.mTvHeavyMileage = finder.castView(finder.findRequiredView(source, R.id.tv_heavy_mileage, "field 'mTvHeavyMileage'"), R.id.tv_heavy_mileage, "field 'mTvHeavyMileage'");
    target.mTvEmptyMileage = finder.castView(finder.findRequiredView(source, R.id.tv_empty_mileage, "field 'mTvEmptyMileage'"), R.id.tv_empty_mileage, "field 'mTvEmptyMileage'");
    target.mSmart = finder.castView(finder.findRequiredView(source, R.id.smart, "field 'mSmart'"), R.id.smart, "field 'mSmart'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    View view;
    // One local variable is reused for each clickable view. All three listeners call the same
    // method, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap does not start two tab switches or two finish calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_current_month, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_last_three_months, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are released here; the views themselves and their listeners are left
    // as they are.
    target.mTvTitle = null;
    target.mTvCurrentMonth = null;
    target.mViewCurrentMonth = null;
    target.mTvLastThreeMonths = null;
    target.mViewLastThreeMonths = null;
    target.mTvIncome = null;
    target.mTvCount = null;
    target.mTvHeavyMileage = null;
    target.mTvEmptyMileage = null;
    target.mSmart = null;
    target.mRecyclerView = null;
  }
}
