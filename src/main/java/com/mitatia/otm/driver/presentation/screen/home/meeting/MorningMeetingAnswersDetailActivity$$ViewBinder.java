/*
 * Wires MorningMeetingAnswersDetailActivity to its layout. The title and list views are found by
 * id and stored in the target, and clicks on the back view go through a debouncing listener to
 * onViewClicked. unbind clears just the two stored fields.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class MorningMeetingAnswersDetailActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // No field holds the back view; it only receives the click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRecyclerView = null;
  }
}
