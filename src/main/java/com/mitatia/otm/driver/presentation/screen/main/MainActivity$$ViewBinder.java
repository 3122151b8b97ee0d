/*
 * Finds each view of the main screen's tab bar and content area in the given source, casts it to
 * its field type and stores it on the activity. It then attaches the four tab containers to the
 * activity's click handler. bind must run before any of those fields are read. unbind clears the
 * same fields so the activity stops holding the views after teardown. The description strings only
 * label which field or method a missing or mistyped view belongs to.
 */
package com.mitatia.otm.driver.presentation.screen.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_home, "field 'mIvHome'");
    target.mIvHome = finder.castView(view, R.id.iv_home, "field 'mIvHome'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'mTvHome'");
    target.mTvHome = finder.castView(view, R.id.tv_home, "field 'mTvHome'");
    // This view is both a field and a click source, so its lookup label names both.
    view = finder.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onViewClicked'");
    target.mLlHome = finder.castView(view, R.id.ll_home, "field 'mLlHome'");
    // The four tab containers all call the same onViewClicked, which tells them apart by view id.
    // The debouncing listener drops a click that arrives right after another.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_task, "field 'mIvTask'");
    target.mIvTask = finder.castView(view, R.id.iv_task, "field 'mIvTask'");
    view = finder.findRequiredView(source, R.id.tv_task, "field 'mTvTask'");
    target.mTvTask = finder.castView(view, R.id.tv_task, "field 'mTvTask'");
    view = finder.findRequiredView(source, R.id.ll_task, "field 'mLlTask' and method 'onViewClicked'");
    target.mLlTask = finder.castView(view, R.id.ll_task, "field 'mLlTask'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_notice, "field 'mIvNotice'");
    target.mIvNotice = finder.castView(view, R.id.iv_notice, "field 'mIvNotice'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice'");
    target.mTvNotice = finder.castView(view, R.id.tv_notice, "field 'mTvNotice'");
    view = finder.findRequiredView(source, R.id.rl_notice, "field 'mRlNotice' and method 'onViewClicked'");
    target.mRlNotice = finder.castView(view, R.id.rl_notice, "field 'mRlNotice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.view_red_dot, "field 'mViewRedDot'");
    // Stored as a plain View, so no cast is needed.
    target.mViewRedDot = view;
    view = finder.findRequiredView(source, R.id.iv_mine, "field 'mIvMine'");
    target.mIvMine = finder.castView(view, R.id.iv_mine, "field 'mIvMine'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'mTvMine'");
    target.mTvMine = finder.castView(view, R.id.tv_mine, "field 'mTvMine'");
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'mLlMine' and method 'onViewClicked'");
    target.mLlMine = finder.castView(view, R.id.ll_mine, "field 'mLlMine'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.fl_group, "field 'mFlGroup'");
    target.mFlGroup = finder.castView(view, R.id.fl_group, "field 'mFlGroup'");
  }

  @Override
  public void unbind(T target) {
    target.mIvHome = null;
    target.mTvHome = null;
    target.mLlHome = null;
    target.mIvTask = null;
    target.mTvTask = null;
    target.mLlTask = null;
    target.mIvNotice = null;
    target.mTvNotice = null;
    target.mRlNotice = null;
    target.mViewRedDot = null;
    target.mIvMine = null;
    target.mTvMine = null;
    target.mLlMine = null;
    target.mFlGroup = null;
  }
}
