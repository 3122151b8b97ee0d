/*
 * Binds SelectedProjectActivity's view fields to the views found in the given source by resource
 * id, and routes clicks on the Sure button and the back icon to the activity's onViewClicked. bind
 * must run before the activity touches any of these fields. unbind clears the same fields again
 * afterwards.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The type parameter lets the same binder fill the fields of SelectedProjectActivity or of any
 * subclass.
 */
public class SelectedProjectActivity$$ViewBinder<T extends SelectedProjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails at bind time. The quoted description names
    // the field in that error rather than letting a null reach the activity later.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.NestedScrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.NestedScrollView, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.tv_repair, "field 'mTvRepair'");
    target.mTvRepair = finder.castView(view, R.id.tv_repair, "field 'mTvRepair'");
    view = finder.findRequiredView(source, R.id.recycler_view1, "field 'mRecyclerView1'");
    target.mRecyclerView1 = finder.castView(view, R.id.recycler_view1, "field 'mRecyclerView1'");
    view = finder.findRequiredView(source, R.id.tv_maintain, "field 'mTvMaintain'");
    target.mTvMaintain = finder.castView(view, R.id.tv_maintain, "field 'mTvMaintain'");
    view = finder.findRequiredView(source, R.id.recycler_view2, "field 'mRecyclerView2'");
    target.mRecyclerView2 = finder.castView(view, R.id.recycler_view2, "field 'mRecyclerView2'");
    view = finder.findRequiredView(source, R.id.tv_safety_input, "field 'mTvSafetyInput'");
    target.mTvSafetyInput = finder.castView(view, R.id.tv_safety_input, "field 'mTvSafetyInput'");
    view = finder.findRequiredView(source, R.id.recycler_view4, "field 'mRecyclerView4'");
    target.mRecyclerView4 = finder.castView(view, R.id.recycler_view4, "field 'mRecyclerView4'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'mTvPrompt'");
    target.mTvPrompt = finder.castView(view, R.id.tv_prompt, "field 'mTvPrompt'");
    // tv_sure is both stored in mTvSure and given a click listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // DebouncingOnClickListener drops a click that follows too closely on another, so a double tap
    // does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is only looked up to attach a listener. It has no field, so unbind has nothing
    // to clear for it.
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
    // Only the fields are nulled here, and the click listeners set in bind stay attached to their
    // views.
    target.mTvTitle = null;
    target.mNestedScrollView = null;
    target.mTvRepair = null;
    target.mRecyclerView1 = null;
    target.mTvMaintain = null;
    target.mRecyclerView2 = null;
    target.mTvSafetyInput = null;
    target.mRecyclerView4 = null;
    target.mRlNoData = null;
    target.mTvPrompt = null;
    target.mTvSure = null;
  }
}
