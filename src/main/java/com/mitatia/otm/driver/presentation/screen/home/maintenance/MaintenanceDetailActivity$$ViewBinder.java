/*
 * Connects MaintenanceDetailActivity's view fields and its back-button click to the views of the
 * inflated layout through ButterKnife. bind looks up each id with findRequiredView, so a layout
 * that lacks any of these ids fails during binding instead of leaving a null field. castView then
 * converts the found view to the field's declared type. The back button gets no field; only its
 * click is routed to the activity's onViewClicked. unbind nulls every field that bind assigned.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * T lets the same binder serve MaintenanceDetailActivity or a subclass of it; because the binder
 * writes the fields directly, those fields must stay non-private in the activity.
 */
public class MaintenanceDetailActivity$$ViewBinder<T extends MaintenanceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap on back reaches onViewClicked once.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Every binding below follows the same two steps; the cast type comes from the field's
    // declaration, so declaring a field with a type the layout view does not have (for example
    // ImageView for tv_title) throws here rather than later.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_in_transit, "field 'mTvInTransit'");
    target.mTvInTransit = finder.castView(view, R.id.tv_in_transit, "field 'mTvInTransit'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_mileage, "field 'mTvMileage'");
    target.mTvMileage = finder.castView(view, R.id.tv_mileage, "field 'mTvMileage'");
    view = finder.findRequiredView(source, R.id.tv_repair_factory, "field 'mTvRepairFactory'");
    target.mTvRepairFactory = finder.castView(view, R.id.tv_repair_factory, "field 'mTvRepairFactory'");
    view = finder.findRequiredView(source, R.id.tv_add_time, "field 'mTvAddTime'");
    target.mTvAddTime = finder.castView(view, R.id.tv_add_time, "field 'mTvAddTime'");
    view = finder.findRequiredView(source, R.id.rv_project, "field 'mRvProject'");
    target.mRvProject = finder.castView(view, R.id.rv_project, "field 'mRvProject'");
    view = finder.findRequiredView(source, R.id.ll_quote, "field 'mLlQuote'");
    target.mLlQuote = finder.castView(view, R.id.ll_quote, "field 'mLlQuote'");
    view = finder.findRequiredView(source, R.id.rv_quote, "field 'mRvQuote'");
    target.mRvQuote = finder.castView(view, R.id.rv_quote, "field 'mRvQuote'");
    view = finder.findRequiredView(source, R.id.tv_mile_photo, "field 'mTvMilePhoto'");
    target.mTvMilePhoto = finder.castView(view, R.id.tv_mile_photo, "field 'mTvMilePhoto'");
    view = finder.findRequiredView(source, R.id.rv_mile_photo, "field 'mRvMilePhoto'");
    target.mRvMilePhoto = finder.castView(view, R.id.rv_mile_photo, "field 'mRvMilePhoto'");
    view = finder.findRequiredView(source, R.id.tv_fault_photo, "field 'mTvFaultPhoto'");
    target.mTvFaultPhoto = finder.castView(view, R.id.tv_fault_photo, "field 'mTvFaultPhoto'");
    view = finder.findRequiredView(source, R.id.rv_fault_photo, "field 'mRvFaultPhoto'");
    target.mRvFaultPhoto = finder.castView(view, R.id.rv_fault_photo, "field 'mRvFaultPhoto'");
    view = finder.findRequiredView(source, R.id.tv_bill_photo, "field 'mTvBillPhoto'");
    target.mTvBillPhoto = finder.castView(view, R.id.tv_bill_photo, "field 'mTvBillPhoto'");
    view = finder.findRequiredView(source, R.id.rv_bill_photo, "field 'mRvBillPhoto'");
    target.mRvBillPhoto = finder.castView(view, R.id.rv_bill_photo, "field 'mRvBillPhoto'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tv_description, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.ll_rejected, "field 'mLlRejected'");
    target.mLlRejected = finder.castView(view, R.id.ll_rejected, "field 'mLlRejected'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'mTvRejectedReason'");
    target.mTvRejectedReason = finder.castView(view, R.id.tv_rejected_reason, "field 'mTvRejectedReason'");
    view = finder.findRequiredView(source, R.id.ll_signature, "field 'mLlSignature'");
    target.mLlSignature = finder.castView(view, R.id.ll_signature, "field 'mLlSignature'");
    view = finder.findRequiredView(source, R.id.iv_signature, "field 'mIvSignature'");
    target.mIvSignature = finder.castView(view, R.id.iv_signature, "field 'mIvSignature'");
    view = finder.findRequiredView(source, R.id.cl_bottom, "field 'mClBottom'");
    target.mClBottom = finder.castView(view, R.id.cl_bottom, "field 'mClBottom'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
  }

  /**
   * Clears exactly the 25 fields bind set, in the same order; a field added to bind needs a
   * matching null here, or the activity keeps a reference to a view it no longer shows.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvNumber = null;
    target.mTvStatus = null;
    target.mTvInTransit = null;
    target.mTvCarNumber = null;
    target.mTvMileage = null;
    target.mTvRepairFactory = null;
    target.mTvAddTime = null;
    target.mRvProject = null;
    target.mLlQuote = null;
    target.mRvQuote = null;
    target.mTvMilePhoto = null;
    target.mRvMilePhoto = null;
    target.mTvFaultPhoto = null;
    target.mRvFaultPhoto = null;
    target.mTvBillPhoto = null;
    target.mRvBillPhoto = null;
    target.mTvDescription = null;
    target.mLlRejected = null;
    target.mTvRejectedReason = null;
    target.mLlSignature = null;
    target.mIvSignature = null;
    target.mClBottom = null;
    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
