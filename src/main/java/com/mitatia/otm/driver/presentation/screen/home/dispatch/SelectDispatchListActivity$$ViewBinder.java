/*
 * Wires SelectDispatchListActivity to its layout. bind finds each required view under source by
 * id, casts it to the field's type and stores it on the activity, and unbind nulls those same ten
 * fields. Four views also get a debouncing click listener that forwards to onViewClicked, which
 * switches on the view id. Adding a clickable view therefore means binding it here and adding a
 * case there. The quoted description strings only label the field or method in the error
 * ButterKnife raises when a required view is missing.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class SelectDispatchListActivity$$ViewBinder<T extends SelectDispatchListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.mTvHint = finder.castView(view, R.id.tv_hint, "field 'mTvHint'");
    // iv_clear is both stored in a field and made clickable, so its description names both uses.
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
    // The debouncing listener forwards to the shared onViewClicked, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.smart, "field 'mSmart'");
    target.mSmart = finder.castView(view, R.id.smart, "field 'mSmart'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
    target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back has no field, only the click listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears only the field references; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvHint = null;
    target.mIvClear = null;
    target.mEtSearch = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
    target.mTvSure = null;
  }
}
