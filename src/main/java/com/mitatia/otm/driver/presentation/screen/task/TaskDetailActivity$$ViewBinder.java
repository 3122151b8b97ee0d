/*
 * Looks up TaskDetailActivity's views by resource id when bind runs, and clears those fields in
 * unbind. Each lookup is required, so a layout without one of these ids fails at bind time, and
 * the error names the quoted field. The back arrow and the question-mark icon each get a debounced
 * listener that forwards to onViewClicked, which then branches on the clicked view's id.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class TaskDetailActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.task.TaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'mTvHeadLeft'");
    target.mTvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'mTvHeadLeft'");
    view = finder.findRequiredView(source, R.id.iv_question_mark, "field 'mIvQuestionMark' and method 'onViewClicked'");
    target.mIvQuestionMark = finder.castView(view, R.id.iv_question_mark, "field 'mIvQuestionMark'");
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'mTvHeadRight'");
    target.mTvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'mTvHeadRight'");
    view = finder.findRequiredView(source, R.id.tv_path, "field 'mTvPath'");
    target.mTvPath = finder.castView(view, R.id.tv_path, "field 'mTvPath'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The back arrow is bound only for its click, so no field holds it and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; the click listeners stay
    // attached to the views themselves.
    target.mTvTitle = null;
    target.mTvHeadLeft = null;
    target.mIvQuestionMark = null;
    target.mTvHeadRight = null;
    target.mTvPath = null;
    target.mRecyclerView = null;
  }
}
