/*
 * Binds the views of the supplementary repair explanation screen into an activity's fields and
 * sets up its click handling. bind looks up each required view by id in source and casts it into
 * the matching field of target. It attaches a debouncing click listener to the confirm and back
 * views, and both listeners forward to target.onViewClicked, which tells them apart by view id.
 * unbind clears the same eight fields so the activity holds no view references afterwards, while
 * the click listeners stay on the views.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class CompleteReplenishMaintenanceInfoActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rv_project, "field 'mRvProject'");
    target.mRvProject = finder.castView(view, R.id.rv_project, "field 'mRvProject'");
    view = finder.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto'");
    target.mTvPhoto = finder.castView(view, R.id.tv_photo, "field 'mTvPhoto'");
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'mRvPhoto'");
    target.mRvPhoto = finder.castView(view, R.id.rv_photo, "field 'mRvPhoto'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'");
    target.mEtDescription = finder.castView(view, R.id.et_description, "field 'mEtDescription'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    // The description names both the field and the click method because this one view feeds both,
    // and findRequiredView reports this text if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The back view gets only a click listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mRvProject = null;
    target.mTvPhoto = null;
    target.mRvPhoto = null;
    target.mEtDescription = null;
    target.mTvCount = null;
    target.mTvSure = null;
  }
}
