/*
 * Wires ReceiptMailDetailActivity's view fields to the views of its layout and sends clicks to the
 * activity's single onViewClicked handler. bind looks up each view by resource id through the
 * Finder, casts it to the field's declared type and stores it on the target. Four views (iv_right,
 * tv_paper_waybill, tv_sure, iv_back) also get a debouncing click listener that passes the clicked
 * View on, so the activity tells them apart by id. unbind nulls exactly the thirty fields that
 * bind set and leaves the listeners on the views untouched.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * T may be the activity or any subclass; the direct field writes below work only because the
 * activity's view fields are not private and this class sits in the same package.
 */
public class ReceiptMailDetailActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup; each listener captures target rather than view,
    // so reassigning view later does not change which object a click reaches.
    View view;
    // findRequiredView fails when the id is not found in source, and the description string names
    // the field in that error, so a layout missing any of these ids stops binding at the first
    // missing one.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The description names both a field and a method because this one view is stored and also
    // given the click listener below.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through unchanged; onViewClicked switches on its id, which is
        // how one handler serves all four views.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_express_number, "field 'mTvExpressNumber'");
    target.mTvExpressNumber = finder.castView(view, R.id.tv_express_number, "field 'mTvExpressNumber'");
    view = finder.findRequiredView(source, R.id.tv_mail_name_value, "field 'mTvMailNameValue'");
    target.mTvMailNameValue = finder.castView(view, R.id.tv_mail_name_value, "field 'mTvMailNameValue'");
    view = finder.findRequiredView(source, R.id.tv_mail_phone_value, "field 'mTvMailPhoneValue'");
    target.mTvMailPhoneValue = finder.castView(view, R.id.tv_mail_phone_value, "field 'mTvMailPhoneValue'");
    view = finder.findRequiredView(source, R.id.tv_mail_provinces_value, "field 'mTvMailProvincesValue'");
    target.mTvMailProvincesValue = finder.castView(view, R.id.tv_mail_provinces_value, "field 'mTvMailProvincesValue'");
    view = finder.findRequiredView(source, R.id.tv_mail_address_value, "field 'mTvMailAddressValue'");
    target.mTvMailAddressValue = finder.castView(view, R.id.tv_mail_address_value, "field 'mTvMailAddressValue'");
    view = finder.findRequiredView(source, R.id.tv_receiving_name_value, "field 'mTvReceivingNameValue'");
    target.mTvReceivingNameValue = finder.castView(view, R.id.tv_receiving_name_value, "field 'mTvReceivingNameValue'");
    view = finder.findRequiredView(source, R.id.tv_receiving_phone_value, "field 'mTvReceivingPhoneValue'");
    target.mTvReceivingPhoneValue = finder.castView(view, R.id.tv_receiving_phone_value, "field 'mTvReceivingPhoneValue'");
    view = finder.findRequiredView(source, R.id.tv_receiving_provinces_value, "field 'mTvReceivingProvincesValue'");
    target.mTvReceivingProvincesValue = finder.castView(view, R.id.tv_receiving_provinces_value, "field 'mTvReceivingProvincesValue'");
    view = finder.findRequiredView(source, R.id.tv_receiving_address_value, "field 'mTvReceivingAddressValue'");
    target.mTvReceivingAddressValue = finder.castView(view, R.id.tv_receiving_address_value, "field 'mTvReceivingAddressValue'");
    view = finder.findRequiredView(source, R.id.tv_pick_up_time_value, "field 'mTvPickUpTimeValue'");
    target.mTvPickUpTimeValue = finder.castView(view, R.id.tv_pick_up_time_value, "field 'mTvPickUpTimeValue'");
    view = finder.findRequiredView(source, R.id.tv_pick_up_clerk, "field 'mTvPickUpClerk'");
    target.mTvPickUpClerk = finder.castView(view, R.id.tv_pick_up_clerk, "field 'mTvPickUpClerk'");
    view = finder.findRequiredView(source, R.id.tv_pick_up_clerk_value, "field 'mTvPickUpClerkValue'");
    target.mTvPickUpClerkValue = finder.castView(view, R.id.tv_pick_up_clerk_value, "field 'mTvPickUpClerkValue'");
    // view8 to view11 are kept as plain View with no cast, because the activity only toggles their
    // visibility.
    view = finder.findRequiredView(source, R.id.view8, "field 'mView8'");
    target.mView8 = view;
    view = finder.findRequiredView(source, R.id.tv_pick_up_clerk_phone, "field 'mTvPickUpClerkPhone'");
    target.mTvPickUpClerkPhone = finder.castView(view, R.id.tv_pick_up_clerk_phone, "field 'mTvPickUpClerkPhone'");
    view = finder.findRequiredView(source, R.id.tv_pick_up_clerk_phone_value, "field 'mTvPickUpClerkPhoneValue'");
    target.mTvPickUpClerkPhoneValue = finder.castView(view, R.id.tv_pick_up_clerk_phone_value, "field 'mTvPickUpClerkPhoneValue'");
    view = finder.findRequiredView(source, R.id.view9, "field 'mView9'");
    target.mView9 = view;
    view = finder.findRequiredView(source, R.id.tv_dispatcher, "field 'mTvDispatcher'");
    target.mTvDispatcher = finder.castView(view, R.id.tv_dispatcher, "field 'mTvDispatcher'");
    view = finder.findRequiredView(source, R.id.tv_dispatcher_value, "field 'mTvDispatcherValue'");
    target.mTvDispatcherValue = finder.castView(view, R.id.tv_dispatcher_value, "field 'mTvDispatcherValue'");
    view = finder.findRequiredView(source, R.id.view10, "field 'mView10'");
    target.mView10 = view;
    view = finder.findRequiredView(source, R.id.tv_dispatcher_phone, "field 'mTvDispatcherPhone'");
    target.mTvDispatcherPhone = finder.castView(view, R.id.tv_dispatcher_phone, "field 'mTvDispatcherPhone'");
    view = finder.findRequiredView(source, R.id.tv_dispatcher_phone_value, "field 'mTvDispatcherPhoneValue'");
    target.mTvDispatcherPhoneValue = finder.castView(view, R.id.tv_dispatcher_phone_value, "field 'mTvDispatcherPhoneValue'");
    view = finder.findRequiredView(source, R.id.view11, "field 'mView11'");
    target.mView11 = view;
    view = finder.findRequiredView(source, R.id.tv_paper_waybill, "field 'mTvPaperWaybill' and method 'onViewClicked'");
    target.mTvPaperWaybill = finder.castView(view, R.id.tv_paper_waybill, "field 'mTvPaperWaybill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // castView checks the found view against the field's type, so a layout whose recycler_view is
    // some other class fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_pay_type_value, "field 'mTvPayTypeValue'");
    target.mTvPayTypeValue = finder.castView(view, R.id.tv_pay_type_value, "field 'mTvPayTypeValue'");
    view = finder.findRequiredView(source, R.id.tv_fee, "field 'mTvFee'");
    target.mTvFee = finder.castView(view, R.id.tv_fee, "field 'mTvFee'");
    view = finder.findRequiredView(source, R.id.tv_fee_value, "field 'mTvFeeValue'");
    target.mTvFeeValue = finder.castView(view, R.id.tv_fee_value, "field 'mTvFeeValue'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound only for its click; no field holds it, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After these assignments any method call through one of these fields throws a
    // NullPointerException, so unbind must come after the activity's last use of its views.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvExpressNumber = null;
    target.mTvMailNameValue = null;
    target.mTvMailPhoneValue = null;
    target.mTvMailProvincesValue = null;
    target.mTvMailAddressValue = null;
    target.mTvReceivingNameValue = null;
    target.mTvReceivingPhoneValue = null;
    target.mTvReceivingProvincesValue = null;
    target.mTvReceivingAddressValue = null;
    target.mTvPickUpTimeValue = null;
    target.mTvPickUpClerk = null;
    target.mTvPickUpClerkValue = null;
    target.mView8 = null;
    target.mTvPickUpClerkPhone = null;
    target.mTvPickUpClerkPhoneValue = null;
    target.mView9 = null;
    target.mTvDispatcher = null;
    target.mTvDispatcherValue = null;
    target.mView10 = null;
    target.mTvDispatcherPhone = null;
    target.mTvDispatcherPhoneValue = null;
    target.mView11 = null;
    target.mTvPaperWaybill = null;
    target.mRecyclerView = null;
    target.mTvPayTypeValue = null;
    target.mTvFee = null;
    target.mTvFeeValue = null;
    target.mTvSure = null;
  }
}
