/*
 * Binds the views of DeliverAbnormalActivity's layout to its fields and click handler with
 * ButterKnife. bind looks up each required view in source and casts it into the matching field. It
 * also attaches debouncing click listeners to iv_question_mark, iv_back and tv_sure, all of which
 * forward to target.onViewClicked. unbind nulls the fields again. bind must run after the layout
 * exists, since every lookup is required.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class DeliverAbnormalActivity$$ViewBinder<T extends DeliverAbnormalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field in that error. A layout without tv_title therefore fails at bind time instead of with
    // a later null pointer.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.scroll_view, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'mTvHeadLeft'");
    target.mTvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'mTvHeadLeft'");
    // This view is both stored in a field and given a click listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.iv_question_mark, "field 'mIvQuestionMark' and method 'onViewClicked'");
    target.mIvQuestionMark = finder.castView(view, R.id.iv_question_mark, "field 'mIvQuestionMark'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs onViewClicked
    // once instead of opening two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'mTvHeadRight'");
    target.mTvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'mTvHeadRight'");
    view = finder.findRequiredView(source, R.id.tv_path, "field 'mTvPath'");
    target.mTvPath = finder.castView(view, R.id.tv_path, "field 'mTvPath'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
    target.mTvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
    view = finder.findRequiredView(source, R.id.recycler_view2, "field 'mRecyclerView2'");
    target.mRecyclerView2 = finder.castView(view, R.id.recycler_view2, "field 'mRecyclerView2'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
    target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    // The back and confirm buttons are looked up only to attach listeners. The activity keeps no
    // field for them, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields assigned in bind are cleared; the click listeners stay attached to their
    // views.
    target.mTvTitle = null;
    target.mNestedScrollView = null;
    target.mTvHeadLeft = null;
    target.mIvQuestionMark = null;
    target.mTvHeadRight = null;
    target.mTvPath = null;
    target.mRecyclerView = null;
    target.mTvCarInfo = null;
    target.mRecyclerView2 = null;
    target.mLlBottom = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}
