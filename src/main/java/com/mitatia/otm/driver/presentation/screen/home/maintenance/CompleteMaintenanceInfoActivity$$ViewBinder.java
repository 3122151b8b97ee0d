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

public class CompleteMaintenanceInfoActivity$$ViewBinder<T extends CompleteMaintenanceInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = (RelativeLayout) finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = (TextView) finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_car_brand, "field 'mTvCarBrand'");
    target.mTvCarBrand = (TextView) finder.castView(view, R.id.tv_car_brand, "field 'mTvCarBrand'");
    view = (View) finder.findRequiredView(source, R.id.rv_project, "field 'mRvProject'");
    target.mRvProject = (RecyclerView) finder.castView(view, R.id.rv_project, "field 'mRvProject'");
    view = (View) finder.findRequiredView(source, R.id.ll_price, "field 'mLlPrice'");
    target.mLlPrice = (LinearLayout) finder.castView(view, R.id.ll_price, "field 'mLlPrice'");
    view = (View) finder.findRequiredView(source, R.id.rv_price, "field 'mRvPrice'");
    target.mRvPrice = (RecyclerView) finder.castView(view, R.id.rv_price, "field 'mRvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = (TextView) finder.castView(view, R.id.tv_total_price, "field 'mTvTotalPrice'");
    view = (View) finder.findRequiredView(source, R.id.et_mileage, "field 'mEtMileage'");
    target.mEtMileage = (EditText) finder.castView(view, R.id.et_mileage, "field 'mEtMileage'");
    view = (View) finder.findRequiredView(source, R.id.tv_mile_photo, "field 'mTvMilePhoto'");
    target.mTvMilePhoto = (TextView) finder.castView(view, R.id.tv_mile_photo, "field 'mTvMilePhoto'");
    view = (View) finder.findRequiredView(source, R.id.rv_mile_photo, "field 'mRvMilePhoto'");
    target.mRvMilePhoto = (RecyclerView) finder.castView(view, R.id.rv_mile_photo, "field 'mRvMilePhoto'");
    view = (View) finder.findRequiredView(source, R.id.tv_fault_photo, "field 'mTvFaultPhoto'");
    target.mTvFaultPhoto = (TextView) finder.castView(view, R.id.tv_fault_photo, "field 'mTvFaultPhoto'");
    view = (View) finder.findRequiredView(source, R.id.rv_fault_photo, "field 'mRvFaultPhoto'");
    target.mRvFaultPhoto = (RecyclerView) finder.castView(view, R.id.rv_fault_photo, "field 'mRvFaultPhoto'");
    view = (View) finder.findRequiredView(source, R.id.ll_bill, "field 'mLlBill'");
    target.mLlBill = (LinearLayout) finder.castView(view, R.id.ll_bill, "field 'mLlBill'");
    view = (View) finder.findRequiredView(source, R.id.tv_bill_photo, "field 'mTvBillPhoto'");
    target.mTvBillPhoto = (TextView) finder.castView(view, R.id.tv_bill_photo, "field 'mTvBillPhoto'");
    view = (View) finder.findRequiredView(source, R.id.rv_bill_photo, "field 'mRvBillPhoto'");
    target.mRvBillPhoto = (RecyclerView) finder.castView(view, R.id.rv_bill_photo, "field 'mRvBillPhoto'");
    view = (View) finder.findRequiredView(source, R.id.tv_fitting, "field 'mTvFitting' and method 'onViewClicked'");
    target.mTvFitting = (TextView) finder.castView(view, R.id.tv_fitting, "field 'mTvFitting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'");
    target.mEtDescription = (EditText) finder.castView(view, R.id.et_description, "field 'mEtDescription'");
    view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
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
