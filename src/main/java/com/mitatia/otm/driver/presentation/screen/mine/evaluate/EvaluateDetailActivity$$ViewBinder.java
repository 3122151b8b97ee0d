/*
 * Wires EvaluateDetailActivity to its layout with ButterKnife. bind looks up four views by id,
 * casts them into the activity's fields and routes back-button clicks to onViewClicked; unbind
 * clears those fields. findRequiredView fails when an id is absent from the inflated layout, and
 * its message carries the quoted field or method name.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class EvaluateDetailActivity$$ViewBinder<T extends EvaluateDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvAssessmentCycleValue = finder.castView(finder.findRequiredView(source, R.id.tv_assessment_cycle_value, "field 'mTvAssessmentCycleValue'"), R.id.tv_assessment_cycle_value, "field 'mTvAssessmentCycleValue'");
    target.mTvStar = finder.castView(finder.findRequiredView(source, R.id.tv_star, "field 'mTvStar'"), R.id.tv_star, "field 'mTvStar'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four view fields are nulled; the back button's listener stays attached.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvAssessmentCycleValue = null;
    target.mTvStar = null;
    target.mRecyclerView = null;
  }
}
