/*
 * Connects the inspection detail activity's fields to the views of its inflated layout and wires
 * its back button. bind looks up each view by resource id, casts it to the field's type and
 * assigns it, then attaches a debounced click listener to iv_back that calls onViewClicked. unbind
 * sets the seventeen view fields back to null so the activity no longer holds them. The ids and
 * field names here must stay in step with the activity's @Bind annotations and its layout.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class InspectionDetailActivity$$ViewBinder<T extends InspectionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView throws when the id is absent
    // from source, and the quoted text names the field in the error message.
    View view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    // castView casts to the field's declared type, so a layout view of another class fails here at
    // bind time rather than later when the field is used.
    target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_vin_value, "field 'mTvVinValue'");
    target.mTvVinValue = finder.castView(view, R.id.tv_vin_value, "field 'mTvVinValue'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.fitting_recycler_view, "field 'mFittingRecyclerView'");
    target.mFittingRecyclerView = finder.castView(view, R.id.fitting_recycler_view, "field 'mFittingRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_fitting_no_data, "field 'mLlFittingNoData'");
    target.mLlFittingNoData = finder.castView(view, R.id.ll_fitting_no_data, "field 'mLlFittingNoData'");
    view = finder.findRequiredView(source, R.id.tv_lost_description, "field 'mTvLostDescription'");
    target.mTvLostDescription = finder.castView(view, R.id.tv_lost_description, "field 'mTvLostDescription'");
    view = finder.findRequiredView(source, R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
    target.mTvPhotoUpload = finder.castView(view, R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
    view = finder.findRequiredView(source, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'");
    target.mPhotoRecyclerView = finder.castView(view, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_photo_no_data, "field 'mLlPhotoNoData'");
    target.mLlPhotoNoData = finder.castView(view, R.id.ll_photo_no_data, "field 'mLlPhotoNoData'");
    view = finder.findRequiredView(source, R.id.tv_text_description, "field 'mTvTextDescription'");
    target.mTvTextDescription = finder.castView(view, R.id.tv_text_description, "field 'mTvTextDescription'");
    view = finder.findRequiredView(source, R.id.auto_line, "field 'mAutoLine'");
    target.mAutoLine = finder.castView(view, R.id.auto_line, "field 'mAutoLine'");
    view = finder.findRequiredView(source, R.id.ll_mass_loss_no_data, "field 'mLlMassLossNoData'");
    target.mLlMassLossNoData = finder.castView(view, R.id.ll_mass_loss_no_data, "field 'mLlMassLossNoData'");
    view = finder.findRequiredView(source, R.id.cl_audit_info, "field 'mClAuditInfo'");
    target.mClAuditInfo = finder.castView(view, R.id.cl_audit_info, "field 'mClAuditInfo'");
    view = finder.findRequiredView(source, R.id.tv_audit_opinion, "field 'mTvAuditOpinion'");
    target.mTvAuditOpinion = finder.castView(view, R.id.tv_audit_opinion, "field 'mTvAuditOpinion'");
    view = finder.findRequiredView(source, R.id.tv_audit_reason, "field 'mTvAuditReason'");
    target.mTvAuditReason = finder.castView(view, R.id.tv_audit_reason, "field 'mTvAuditReason'");
    view = finder.findRequiredView(source, R.id.tv_audit_time, "field 'mTvAuditTime'");
    target.mTvAuditTime = finder.castView(view, R.id.tv_audit_time, "field 'mTvAuditTime'");
    // The back button is looked up only to attach a listener. It has no field of its own, so it
    // has no line in unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has already
    // handled, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets. A field added to bind needs a matching line here.
    target.mRlRoot = null;
    target.mTvTitle = null;
    target.mTvVinValue = null;
    target.mTvStatus = null;
    target.mFittingRecyclerView = null;
    target.mLlFittingNoData = null;
    target.mTvLostDescription = null;
    target.mTvPhotoUpload = null;
    target.mPhotoRecyclerView = null;
    target.mLlPhotoNoData = null;
    target.mTvTextDescription = null;
    target.mAutoLine = null;
    target.mLlMassLossNoData = null;
    target.mClAuditInfo = null;
    target.mTvAuditOpinion = null;
    target.mTvAuditReason = null;
    target.mTvAuditTime = null;
  }
}
