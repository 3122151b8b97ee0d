/*
 * Connects the fields of LoadingConfirmActivity to the views in its layout, and wires three click
 * targets to the activity's onViewClicked method. bind looks up each required view by resource id
 * in the source, casts it to the field's declared type and stores it on the target. unbind sets
 * the same sixteen fields back to null. Each lookup carries a description string naming the field
 * or method, so a missing view or a wrong type can be reported.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class LoadingConfirmActivity$$ViewBinder<T extends LoadingConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. It holds the found view just long enough to cast
    // it and, where needed, to attach a listener.
    View view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.scroll_view, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'mTvHeadLeft'");
    target.mTvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'mTvHeadLeft'");
    // The question-mark icon is both stored and made clickable, which is why its description names
    // both the field and the method.
    view = finder.findRequiredView(source, R.id.iv_question_mark, "field 'mIvQuestionMark' and method 'onViewClicked'");
    target.mIvQuestionMark = finder.castView(view, R.id.iv_question_mark, "field 'mIvQuestionMark'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. All three
    // listeners route to the same onViewClicked, which tells the clicks apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'mTvHeadRight'");
    target.mTvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'mTvHeadRight'");
    view = finder.findRequiredView(source, R.id.tv_path, "field 'mTvPath'");
    target.mTvPath = finder.castView(view, R.id.tv_path, "field 'mTvPath'");
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
    target.mTvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
    target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    view = finder.findRequiredView(source, R.id.rl_scan_code, "field 'mRlScanCode'");
    target.mRlScanCode = finder.castView(view, R.id.rl_scan_code, "field 'mRlScanCode'");
    view = finder.findRequiredView(source, R.id.tv_scan_code, "field 'mTvScanCode'");
    target.mTvScanCode = finder.castView(view, R.id.tv_scan_code, "field 'mTvScanCode'");
    // The back icon is looked up only to attach a click listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this, the activity's view fields are null, and any use of them before another bind
    // throws NullPointerException.
    target.mRlRoot = null;
    target.mTvTitle = null;
    target.mNestedScrollView = null;
    target.mTvHeadLeft = null;
    target.mIvQuestionMark = null;
    target.mTvHeadRight = null;
    target.mTvPath = null;
    target.mTvCarInfo = null;
    target.mRecyclerView = null;
    target.mLlBottom = null;
    target.mTvSure = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
    target.mRlScanCode = null;
    target.mTvScanCode = null;
  }
}
