/*
 * Binds the views of InspectionListActivity with ButterKnife. bind looks up the title, VIN, status
 * and list views by id, casts them into the activity's fields and wires the back button to
 * onViewClicked; unbind clears those four fields.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class InspectionListActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListActivity> implements ButterKnife.ViewBinder<T>  {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field being bound.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvVinValue = finder.castView(finder.findRequiredView(source, R.id.tv_vin_value, "field 'mTvVinValue'"), R.id.tv_vin_value, "field 'mTvVinValue'");
    target.mTvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Leaves the back button's click listener in place; only the field references are released.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvVinValue = null;
    target.mTvStatus = null;
    target.mRecyclerView = null;
  }
}
