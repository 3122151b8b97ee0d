/*
 * Attaches NoticeFragment's widgets to its package-private fields and routes their clicks to it.
 * bind looks up each required view by id and casts it into the matching field. For the read icon,
 * the all-read text and the refresh text it also sets a listener that forwards to
 * target.onViewClicked. unbind clears those fields, so the fragment drops its view references.
 */
package com.mitatia.otm.driver.presentation.screen.notice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout being bound, and the quoted
    // text names the field in that error, so every id here must exist in that layout.
    view = finder.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    target.mLayoutTitle = finder.castView(view, R.id.layout_title, "field 'mLayoutTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_all_read, "field 'mRlAllRead'");
    target.mRlAllRead = finder.castView(view, R.id.rl_all_read, "field 'mRlAllRead'");
    view = finder.findRequiredView(source, R.id.iv_read, "field 'mIvRead' and method 'onViewClicked'");
    target.mIvRead = finder.castView(view, R.id.iv_read, "field 'mIvRead'");
    // The debouncing listener ignores clicks that arrive right after one it has already accepted,
    // so a quick double tap sends one all-read request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_read, "field 'mTvAllRead' and method 'onViewClicked'");
    target.mTvAllRead = finder.castView(view, R.id.tv_all_read, "field 'mTvAllRead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart, "field 'mSmart'");
    target.mSmart = finder.castView(view, R.id.smart, "field 'mSmart'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
    target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
    // tv_refresh is bound only for its click and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls only the fields; the click listeners stay set on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mLayoutTitle = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlAllRead = null;
    target.mIvRead = null;
    target.mTvAllRead = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
  }
}
