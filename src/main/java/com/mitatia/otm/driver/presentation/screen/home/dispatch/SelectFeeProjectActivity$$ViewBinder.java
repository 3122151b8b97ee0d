/*
 * Binds the views of the fee-item selection screen into its activity through Butter Knife. bind
 * looks up each required view in the source by resource id, casts it and stores it in the matching
 * field of the target. It also routes clicks on both the confirm view and the back view to
 * target.onViewClicked. unbind only clears the stored field references, so it belongs after bind;
 * the click listeners stay on the views.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class SelectFeeProjectActivity$$ViewBinder<T extends SelectFeeProjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One temporary holder is reused for every lookup; only the cast result is kept, in the
    // target's field.
    View view;
    // The description string names the field in the error Butter Knife reports when this id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hint1, "field 'mTvHint1'");
    target.mTvHint1 = finder.castView(view, R.id.tv_hint1, "field 'mTvHint1'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'mLl1'");
    target.mLl1 = finder.castView(view, R.id.ll1, "field 'mLl1'");
    view = finder.findRequiredView(source, R.id.auto_line1, "field 'mAutoLine1'");
    target.mAutoLine1 = finder.castView(view, R.id.auto_line1, "field 'mAutoLine1'");
    view = finder.findRequiredView(source, R.id.tv_hint2, "field 'mTvHint2'");
    target.mTvHint2 = finder.castView(view, R.id.tv_hint2, "field 'mTvHint2'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'mLl2'");
    target.mLl2 = finder.castView(view, R.id.ll2, "field 'mLl2'");
    view = finder.findRequiredView(source, R.id.auto_line2, "field 'mAutoLine2'");
    target.mAutoLine2 = finder.castView(view, R.id.auto_line2, "field 'mAutoLine2'");
    view = finder.findRequiredView(source, R.id.tv_hint3_star, "field 'mTvHint3Star'");
    target.mTvHint3Star = finder.castView(view, R.id.tv_hint3_star, "field 'mTvHint3Star'");
    view = finder.findRequiredView(source, R.id.tv_hint3, "field 'mTvHint3'");
    target.mTvHint3 = finder.castView(view, R.id.tv_hint3, "field 'mTvHint3'");
    view = finder.findRequiredView(source, R.id.rl_description, "field 'mRlDescription'");
    target.mRlDescription = finder.castView(view, R.id.rl_description, "field 'mRlDescription'");
    // tv_sure is both stored as a field and given a click listener, which is why its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // The debouncing listener collapses rapid repeated taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // iv_back only gets a click listener and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be released while the activity object lives on.
    target.mTvTitle = null;
    target.mTvHint1 = null;
    target.mLl1 = null;
    target.mAutoLine1 = null;
    target.mTvHint2 = null;
    target.mLl2 = null;
    target.mAutoLine2 = null;
    target.mTvHint3Star = null;
    target.mTvHint3 = null;
    target.mRlDescription = null;
    target.mTvSure = null;
  }
}
