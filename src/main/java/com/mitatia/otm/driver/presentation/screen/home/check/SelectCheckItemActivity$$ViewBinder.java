/*
 * Connects SelectCheckItemActivity to its layout. bind looks up each listed view id in source and
 * casts it into the matching field of target. It also hooks debounced click listeners onto four
 * views: the third-column header, confirm, back and reset. All four forward to the target's single
 * onViewClicked, which tells them apart by view id. unbind nulls the nine view fields again, so
 * the activity no longer holds them, and bind has to run before the activity uses any of those
 * fields.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class SelectCheckItemActivity$$ViewBinder<T extends SelectCheckItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView fails with its quoted
    // description when the id is missing from the layout, so a layout edit that drops an id breaks
    // binding at once.
    View view;
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'mTvTitle2'");
    target.mTvTitle2 = finder.castView(view, R.id.tv_title2, "field 'mTvTitle2'");
    // cl_title3 is both stored in a field and clickable; the same view object gets the listener
    // after the field is assigned.
    view = finder.findRequiredView(source, R.id.cl_title3, "field 'mClTitle3' and method 'onViewClicked'");
    target.mClTitle3 = finder.castView(view, R.id.cl_title3, "field 'mClTitle3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_check, "field 'mIvCheck'");
    target.mIvCheck = finder.castView(view, R.id.iv_check, "field 'mIvCheck'");
    view = finder.findRequiredView(source, R.id.recycler_view1, "field 'mRecyclerView1'");
    target.mRecyclerView1 = finder.castView(view, R.id.recycler_view1, "field 'mRecyclerView1'");
    view = finder.findRequiredView(source, R.id.recycler_view2, "field 'mRecyclerView2'");
    target.mRecyclerView2 = finder.castView(view, R.id.recycler_view2, "field 'mRecyclerView2'");
    view = finder.findRequiredView(source, R.id.recycler_view3, "field 'mRecyclerView3'");
    target.mRecyclerView3 = finder.castView(view, R.id.recycler_view3, "field 'mRecyclerView3'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and reset are looked up only for their clicks and kept in no field, which is why unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mTvTitle2 = null;
    target.mClTitle3 = null;
    target.mIvCheck = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
    target.mTvSure = null;
  }
}
