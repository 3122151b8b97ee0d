/*
 * Connects MorningMeetingAnswersActivity to its layout. The title, list and confirm views are
 * found by id and stored in the target's fields, and the confirm and back views both send clicks
 * to onViewClicked through debouncing listeners. unbind nulls the three fields; the back view was
 * never stored, so there is nothing of it to clear.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class MorningMeetingAnswersActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // Confirm is both stored and given a listener, because the activity enables and disables it as
    // answers change.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Back has only a listener; the activity tells it from confirm by its id.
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
    target.mTvSure = null;
  }
}
