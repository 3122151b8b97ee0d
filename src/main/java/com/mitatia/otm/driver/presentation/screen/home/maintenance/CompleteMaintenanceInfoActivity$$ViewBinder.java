/*
 * Wires the views of the maintenance info screen into the activity's fields and sends their clicks
 * back to it, in the ButterKnife view-binder style. bind looks up each view by id in source
 * through the Finder, casts it to the field's type and stores it on target. Three views (back
 * arrow, fitting text, confirm button) get click listeners that all call target.onViewClicked with
 * the clicked view, so the activity tells them apart by id. unbind clears the same fields that
 * bind sets, so the two lists have to change together when a field is added or removed.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * Generic over T so a subclass of the activity can use the same binder; the target fields are
 * assigned directly, so they cannot be private.
 */
public class CompleteMaintenanceInfoActivity$$ViewBinder<T extends CompleteMaintenanceInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used to build the error message when the id is not found in
    // source.
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    // The back arrow is not kept in a field; it only receives a click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'mTvCarBrand'");
    target.mTvCarBrand = finder.castView(view, R.id.tv_car_brand, "field 'mTvCarBrand'");
    view = finder.findRequiredView(source, R.id.rv_project, "field 'mRvProject'");
    target.mRvProject = finder.castView(view, R.id.rv_project, "field 'mRvProject'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'mLlPrice'");
    target.mLlPrice = finder.castView(view, R.id.ll_price, "field 'mLlPrice'");
    view = finder.findRequiredView(source, R.id.rv_price, "field 'mRvPrice'");
    target.mRvPrice = finder.castView(view, R.id.rv_price, "field 'mRvPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.et_mileage, "field 'mEtMileage'");
    target.mEtMileage = finder.castView(view, R.id.et_mileage, "field 'mEtMileage'");
    view = finder.findRequiredView(source, R.id.tv_mile_photo, "field 'mTvMilePhoto'");
    target.mTvMilePhoto = finder.castView(view, R.id.tv_mile_photo, "field 'mTvMilePhoto'");
    view = finder.findRequiredView(source, R.id.rv_mile_photo, "field 'mRvMilePhoto'");
    target.mRvMilePhoto = finder.castView(view, R.id.rv_mile_photo, "field 'mRvMilePhoto'");
    view = finder.findRequiredView(source, R.id.tv_fault_photo, "field 'mTvFaultPhoto'");
    target.mTvFaultPhoto = finder.castView(view, R.id.tv_fault_photo, "field 'mTvFaultPhoto'");
    view = finder.findRequiredView(source, R.id.rv_fault_photo, "field 'mRvFaultPhoto'");
    target.mRvFaultPhoto = finder.castView(view, R.id.rv_fault_photo, "field 'mRvFaultPhoto'");
    view = finder.findRequiredView(source, R.id.ll_bill, "field 'mLlBill'");
    target.mLlBill = finder.castView(view, R.id.ll_bill, "field 'mLlBill'");
    view = finder.findRequiredView(source, R.id.tv_bill_photo, "field 'mTvBillPhoto'");
    target.mTvBillPhoto = finder.castView(view, R.id.tv_bill_photo, "field 'mTvBillPhoto'");
    view = finder.findRequiredView(source, R.id.rv_bill_photo, "field 'mRvBillPhoto'");
    target.mRvBillPhoto = finder.castView(view, R.id.rv_bill_photo, "field 'mRvBillPhoto'");
    // This view is both stored in a field and given a listener, so the description names both
    // uses.
    view = finder.findRequiredView(source, R.id.tv_fitting, "field 'mTvFitting' and method 'onViewClicked'");
    target.mTvFitting = finder.castView(view, R.id.tv_fitting, "field 'mTvFitting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'");
    target.mEtDescription = finder.castView(view, R.id.et_description, "field 'mEtDescription'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    // The confirm button, like the fitting view, is stored and also routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; the listeners set in bind
    // stay on the views themselves.
    target.mRlRoot = null;
    target.mTvTitle = null;
    target.mTvCarNumber = null;
    target.mTvCarBrand = null;
    target.mRvProject = null;
    target.mLlPrice = null;
    target.mRvPrice = null;
    target.mTvTotalPrice = null;
    target.mEtMileage = null;
    target.mTvMilePhoto = null;
    target.mRvMilePhoto = null;
    target.mTvFaultPhoto = null;
    target.mRvFaultPhoto = null;
    target.mLlBill = null;
    target.mTvBillPhoto = null;
    target.mRvBillPhoto = null;
    target.mTvFitting = null;
    target.mEtDescription = null;
    target.mTvCount = null;
    target.mTvSure = null;
  }
}
