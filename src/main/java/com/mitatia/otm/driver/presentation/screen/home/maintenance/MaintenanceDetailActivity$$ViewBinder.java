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

public class MaintenanceDetailActivity$$ViewBinder<T extends MaintenanceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_in_transit, "field 'mTvInTransit'");
    target.mTvInTransit = (TextView) finder.castView(view, R.id.tv_in_transit, "field 'mTvInTransit'");
    view = (View) finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = (TextView) finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_mileage, "field 'mTvMileage'");
    target.mTvMileage = (TextView) finder.castView(view, R.id.tv_mileage, "field 'mTvMileage'");
    view = (View) finder.findRequiredView(source, R.id.tv_repair_factory, "field 'mTvRepairFactory'");
    target.mTvRepairFactory = (TextView) finder.castView(view, R.id.tv_repair_factory, "field 'mTvRepairFactory'");
    view = (View) finder.findRequiredView(source, R.id.tv_add_time, "field 'mTvAddTime'");
    target.mTvAddTime = (TextView) finder.castView(view, R.id.tv_add_time, "field 'mTvAddTime'");
    view = (View) finder.findRequiredView(source, R.id.rv_project, "field 'mRvProject'");
    target.mRvProject = (RecyclerView) finder.castView(view, R.id.rv_project, "field 'mRvProject'");
    view = (View) finder.findRequiredView(source, R.id.ll_quote, "field 'mLlQuote'");
    target.mLlQuote = (LinearLayout) finder.castView(view, R.id.ll_quote, "field 'mLlQuote'");
    view = (View) finder.findRequiredView(source, R.id.rv_quote, "field 'mRvQuote'");
    target.mRvQuote = (RecyclerView) finder.castView(view, R.id.rv_quote, "field 'mRvQuote'");
    view = (View) finder.findRequiredView(source, R.id.tv_mile_photo, "field 'mTvMilePhoto'");
    target.mTvMilePhoto = (TextView) finder.castView(view, R.id.tv_mile_photo, "field 'mTvMilePhoto'");
    view = (View) finder.findRequiredView(source, R.id.rv_mile_photo, "field 'mRvMilePhoto'");
    target.mRvMilePhoto = (RecyclerView) finder.castView(view, R.id.rv_mile_photo, "field 'mRvMilePhoto'");
    view = (View) finder.findRequiredView(source, R.id.tv_fault_photo, "field 'mTvFaultPhoto'");
    target.mTvFaultPhoto = (TextView) finder.castView(view, R.id.tv_fault_photo, "field 'mTvFaultPhoto'");
    view = (View) finder.findRequiredView(source, R.id.rv_fault_photo, "field 'mRvFaultPhoto'");
    target.mRvFaultPhoto = (RecyclerView) finder.castView(view, R.id.rv_fault_photo, "field 'mRvFaultPhoto'");
    view = (View) finder.findRequiredView(source, R.id.tv_bill_photo, "field 'mTvBillPhoto'");
    target.mTvBillPhoto = (TextView) finder.castView(view, R.id.tv_bill_photo, "field 'mTvBillPhoto'");
    view = (View) finder.findRequiredView(source, R.id.rv_bill_photo, "field 'mRvBillPhoto'");
    target.mRvBillPhoto = (RecyclerView) finder.castView(view, R.id.rv_bill_photo, "field 'mRvBillPhoto'");
    view = (View) finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'");
    target.mTvDescription = (TextView) finder.castView(view, R.id.tv_description, "field 'mTvDescription'");
    view = (View) finder.findRequiredView(source, R.id.ll_rejected, "field 'mLlRejected'");
    target.mLlRejected = (LinearLayout) finder.castView(view, R.id.ll_rejected, "field 'mLlRejected'");
    view = (View) finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'mTvRejectedReason'");
    target.mTvRejectedReason = (TextView) finder.castView(view, R.id.tv_rejected_reason, "field 'mTvRejectedReason'");
    view = (View) finder.findRequiredView(source, R.id.ll_signature, "field 'mLlSignature'");
    target.mLlSignature = (LinearLayout) finder.castView(view, R.id.ll_signature, "field 'mLlSignature'");
    view = (View) finder.findRequiredView(source, R.id.iv_signature, "field 'mIvSignature'");
    target.mIvSignature = (ImageView) finder.castView(view, R.id.iv_signature, "field 'mIvSignature'");
    view = (View) finder.findRequiredView(source, R.id.cl_bottom, "field 'mClBottom'");
    target.mClBottom = (ConstraintLayout) finder.castView(view, R.id.cl_bottom, "field 'mClBottom'");
    view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
    target.mTvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
  }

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
