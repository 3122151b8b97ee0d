/*
 * Looks up each view the inspection screen needs by its resource id, casts it to the type of the
 * matching field on the target activity and stores it there. It then attaches debounced click
 * listeners to the confirm button and the back icon, and both call the activity's onViewClicked,
 * which tells them apart by view id. bind must run before the activity touches any of these
 * fields. unbind sets the same thirteen fields back to null so the views are no longer held, but
 * it leaves the click listeners in place.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.view.AutoNextLineLinearLayout;

/**
 * Generic over the activity type so any subclass of InspectionActivity binds the same way; the
 * fields it writes must stay non-private for this class to reach them.
 */
public class InspectionActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field or method the view is for, and appears in the error
    // ButterKnife reports when a required id is missing from the layout.
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_vin_value, "field 'mEtVinValue'");
    target.mEtVinValue = finder.castView(view, R.id.et_vin_value, "field 'mEtVinValue'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.fitting_recycler_view, "field 'mFittingRecyclerView'");
    target.mFittingRecyclerView = finder.castView(view, R.id.fitting_recycler_view, "field 'mFittingRecyclerView'");
    view = finder.findRequiredView(source, R.id.et_lost_description, "field 'mEtLostDescription'");
    target.mEtLostDescription = finder.castView(view, R.id.et_lost_description, "field 'mEtLostDescription'");
    view = finder.findRequiredView(source, R.id.tv_lost_count, "field 'mTvLostCount'");
    target.mTvLostCount = finder.castView(view, R.id.tv_lost_count, "field 'mTvLostCount'");
    view = finder.findRequiredView(source, R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
    target.mTvPhotoUpload = finder.castView(view, R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
    view = finder.findRequiredView(source, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'");
    target.mPhotoRecyclerView = finder.castView(view, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'");
    view = finder.findRequiredView(source, R.id.auto_line, "field 'mAutoLine'");
    target.mAutoLine = finder.castView(view, R.id.auto_line, "field 'mAutoLine'");
    view = finder.findRequiredView(source, R.id.et_text_description, "field 'mEtTextDescription'");
    target.mEtTextDescription = finder.castView(view, R.id.et_text_description, "field 'mEtTextDescription'");
    view = finder.findRequiredView(source, R.id.tv_text_count, "field 'mTvTextCount'");
    target.mTvTextCount = finder.castView(view, R.id.tv_text_count, "field 'mTvTextCount'");
    // tv_sure is both stored and wired, so its description names the field and the click method
    // together; the listener is set on this view before the variable is reused for the next
    // lookup.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap on confirm does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field, so it is only wired for clicks and unbind has nothing to clear
    // for it.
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
    target.mRlRoot = null;
    target.mTvTitle = null;
    target.mEtVinValue = null;
    target.mTvStatus = null;
    target.mFittingRecyclerView = null;
    target.mEtLostDescription = null;
    target.mTvLostCount = null;
    target.mTvPhotoUpload = null;
    target.mPhotoRecyclerView = null;
    target.mAutoLine = null;
    target.mEtTextDescription = null;
    target.mTvTextCount = null;
    target.mTvSure = null;
  }
}
