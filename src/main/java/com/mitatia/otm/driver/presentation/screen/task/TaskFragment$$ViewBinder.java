/*
 * Wires the task screen's layout to a TaskFragment. bind looks up each required view by id in the
 * source and casts it into the matching fragment field. It also attaches click handlers that all
 * forward to the fragment's single onViewClicked dispatcher. unbind releases the field references
 * afterwards, so the fragment holds its views only between the two calls. The quoted description
 * strings only name the field or method when a lookup or cast fails.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class TaskFragment$$ViewBinder<T extends TaskFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the four views that need a click listener, so the view stored in the field is the
    // same one that receives the handler.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener filters rapid repeat taps, so one quick double tap does not open a
    // screen or send a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvHeavy = finder.castView(finder.<View>findRequiredView(source, R.id.tv_heavy, "field 'mTvHeavy'"), R.id.tv_heavy, "field 'mTvHeavy'");
    target.mIvHeavy = finder.castView(finder.<View>findRequiredView(source, R.id.iv_heavy, "field 'mIvHeavy'"), R.id.iv_heavy, "field 'mIvHeavy'");
    target.mTvEmpty = finder.castView(finder.<View>findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'"), R.id.tv_empty, "field 'mTvEmpty'");
    target.mIvEmpty = finder.castView(finder.<View>findRequiredView(source, R.id.iv_empty, "field 'mIvEmpty'"), R.id.iv_empty, "field 'mIvEmpty'");
    target.mSmart = finder.castView(finder.<View>findRequiredView(source, R.id.smart, "field 'mSmart'"), R.id.smart, "field 'mSmart'");
    target.mRecyclerView = finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRlNoData = finder.castView(finder.<View>findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoNetwork = finder.castView(finder.<View>findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'"), R.id.rl_no_network, "field 'mRlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_heavy and rl_empty are looked up only for their click handler; the fragment keeps no
    // field for them and tells them apart by id in onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_heavy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_empty, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the eleven fields are cleared; the click listeners set in bind stay attached to the
    // views themselves.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvHeavy = null;
    target.mIvHeavy = null;
    target.mTvEmpty = null;
    target.mIvEmpty = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}
