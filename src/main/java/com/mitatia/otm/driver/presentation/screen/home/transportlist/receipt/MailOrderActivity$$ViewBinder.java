/*
 * Binds MailOrderActivity's views into its fields and sends every click to its single
 * onViewClicked handler. bind looks up each id with findRequiredView, passing a description that
 * names the field or method for the error raised when the view is missing. castView then assigns
 * the view to its field. For views that are both stored and clickable, one lookup supplies both
 * the field value and the listener. unbind nulls the same fields again and leaves the listeners on
 * the views.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The type parameter lets one binder write the package-private fields of MailOrderActivity or any
 * subclass of it.
 */
public class MailOrderActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mEtMailName = finder.castView(finder.findRequiredView(source, R.id.et_mail_name, "field 'mEtMailName'"), R.id.et_mail_name, "field 'mEtMailName'");
    target.mEtMailPhone = finder.castView(finder.findRequiredView(source, R.id.et_mail_phone, "field 'mEtMailPhone'"), R.id.et_mail_phone, "field 'mEtMailPhone'");
    // The view is found once and reused for the field and the listener, so its description names
    // both the field and the onViewClicked method.
    View view = finder.findRequiredView(source, R.id.et_mail_provinces, "field 'mEtMailProvinces' and method 'onViewClicked'");
    target.mEtMailProvinces = finder.castView(view, R.id.et_mail_provinces, "field 'mEtMailProvinces'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same method, and the activity tells the clicked views
        // apart by their id.
        target.onViewClicked(v);
      }
    });
    target.mEtMailAddress = finder.castView(finder.findRequiredView(source, R.id.et_mail_address, "field 'mEtMailAddress'"), R.id.et_mail_address, "field 'mEtMailAddress'");
    target.mTvReceivingNameValue = finder.castView(finder.findRequiredView(source, R.id.tv_receiving_name_value, "field 'mTvReceivingNameValue'"), R.id.tv_receiving_name_value, "field 'mTvReceivingNameValue'");
    target.mTvReceivingPhoneValue = finder.castView(finder.findRequiredView(source, R.id.tv_receiving_phone_value, "field 'mTvReceivingPhoneValue'"), R.id.tv_receiving_phone_value, "field 'mTvReceivingPhoneValue'");
    target.mTvReceivingProvincesValue = finder.castView(finder.findRequiredView(source, R.id.tv_receiving_provinces_value, "field 'mTvReceivingProvincesValue'"), R.id.tv_receiving_provinces_value, "field 'mTvReceivingProvincesValue'");
    target.mTvReceivingAddressValue = finder.castView(finder.findRequiredView(source, R.id.tv_receiving_address_value, "field 'mTvReceivingAddressValue'"), R.id.tv_receiving_address_value, "field 'mTvReceivingAddressValue'");
    View pickUpTimeView = finder.findRequiredView(source, R.id.et_pick_up_time, "field 'mEtPickUpTime' and method 'onViewClicked'");
    target.mEtPickUpTime = finder.castView(pickUpTimeView, R.id.et_pick_up_time, "field 'mEtPickUpTime'");
    pickUpTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View paperWaybillView = finder.findRequiredView(source, R.id.tv_paper_waybill, "field 'mTvPaperWaybill' and method 'onViewClicked'");
    target.mTvPaperWaybill = finder.castView(paperWaybillView, R.id.tv_paper_waybill, "field 'mTvPaperWaybill'");
    paperWaybillView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list view gets no listener; the paper-waybill click toggles its visibility instead.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mTvPayTypeValue = finder.castView(finder.findRequiredView(source, R.id.tv_pay_type_value, "field 'mTvPayTypeValue'"), R.id.tv_pay_type_value, "field 'mTvPayTypeValue'");
    target.mTvFee = finder.castView(finder.findRequiredView(source, R.id.tv_fee, "field 'mTvFee'"), R.id.tv_fee, "field 'mTvFee'");
    // The submit view is bound to a field because the activity enables it, disables it and
    // relabels it.
    View sureView = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(sureView, R.id.tv_sure, "field 'mTvSure'");
    sureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.tv_get_location, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only fields are cleared here. The back and locate views were never stored in fields, and the
   * click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEtMailName = null;
    target.mEtMailPhone = null;
    target.mEtMailProvinces = null;
    target.mEtMailAddress = null;
    target.mTvReceivingNameValue = null;
    target.mTvReceivingPhoneValue = null;
    target.mTvReceivingProvincesValue = null;
    target.mTvReceivingAddressValue = null;
    target.mEtPickUpTime = null;
    target.mTvPaperWaybill = null;
    target.mRecyclerView = null;
    target.mTvPayTypeValue = null;
    target.mTvFee = null;
    // Fifteen fields are cleared, matching the fifteen fields assigned in bind.
    target.mTvSure = null;
  }
}
