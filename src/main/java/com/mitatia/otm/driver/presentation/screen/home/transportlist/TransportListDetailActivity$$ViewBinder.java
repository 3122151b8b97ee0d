/*
 * Wires the detail screen's views to its fields, routes its back button to the screen's click
 * handler, and releases those field references on unbind. bind finds each view by resource id in
 * the given source, where a missing view makes the lookup fail with the quoted field or method
 * name, then casts it to the field's type. unbind expects bind to have run first and nulls only
 * the four view fields, leaving the click listener attached to the back view.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class TransportListDetailActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_description_value, "field 'mTvDescriptionValue'");
    target.mTvDescriptionValue = finder.castView(view, R.id.tv_description_value, "field 'mTvDescriptionValue'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The debouncing listener drops a second click posted before the first has been handled, so a
    // quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvNumber = null;
    target.mRecyclerView = null;
    target.mTvDescriptionValue = null;
  }
}
