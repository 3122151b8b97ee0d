/*
 * Connects each view in the income-detail layout to the matching field of IncomeDetailActivity,
 * and routes clicks on the back icon and on the pay and deduction rows to the activity's
 * onViewClicked. bind looks up every view by id in the source, casts it to the field's type and
 * stores it on the target. unbind later drops those field references. Each assignment writes a
 * package-visible field directly, so the lookups here must stay in step with the activity's field
 * declarations.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class IncomeDetailActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id fails at once. The quoted description then
   * names the affected field or method in ButterKnife's error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_settle_number, "field 'mTvSettleNumber'");
    target.mTvSettleNumber = finder.castView(view, R.id.tv_settle_number, "field 'mTvSettleNumber'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = finder.findRequiredView(source, R.id.iv_pay_status, "field 'mIvPayStatus'");
    target.mIvPayStatus = finder.castView(view, R.id.iv_pay_status, "field 'mIvPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_path, "field 'mTvPath'");
    target.mTvPath = finder.castView(view, R.id.tv_path, "field 'mTvPath'");
    view = finder.findRequiredView(source, R.id.tv_mileage, "field 'mTvMileage'");
    target.mTvMileage = finder.castView(view, R.id.tv_mileage, "field 'mTvMileage'");
    view = finder.findRequiredView(source, R.id.tv_leave_time, "field 'mTvLeaveTime'");
    target.mTvLeaveTime = finder.castView(view, R.id.tv_leave_time, "field 'mTvLeaveTime'");
    view = finder.findRequiredView(source, R.id.tv_arrive_time, "field 'mTvArriveTime'");
    target.mTvArriveTime = finder.castView(view, R.id.tv_arrive_time, "field 'mTvArriveTime'");
    view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'mTvDriverName'");
    target.mTvDriverName = finder.castView(view, R.id.tv_driver_name, "field 'mTvDriverName'");
    view = finder.findRequiredView(source, R.id.tv_driver_phone, "field 'mTvDriverPhone'");
    target.mTvDriverPhone = finder.castView(view, R.id.tv_driver_phone, "field 'mTvDriverPhone'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'mLlRemark'");
    target.mLlRemark = finder.castView(view, R.id.ll_remark, "field 'mLlRemark'");
    // The pay row is both stored in mRlPay and given a click listener, which is why its
    // description names both the field and the method. getIncomeDetailSuccess may later replace
    // this listener with null to disable the row.
    view = finder.findRequiredView(source, R.id.rl_pay, "field 'mRlPay' and method 'onViewClicked'");
    target.mRlPay = finder.castView(view, R.id.rl_pay, "field 'mRlPay'");
    // DebouncingOnClickListener drops repeated clicks that arrive before the first click's
    // re-enable step has run on the main thread, so a quick double tap opens RemarkActivity only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_remark, "field 'mTvPayRemark'");
    target.mTvPayRemark = finder.castView(view, R.id.tv_pay_remark, "field 'mTvPayRemark'");
    view = finder.findRequiredView(source, R.id.iv_arrow_pay, "field 'mIvArrowPay'");
    target.mIvArrowPay = finder.castView(view, R.id.iv_arrow_pay, "field 'mIvArrowPay'");
    // Same field-plus-listener wiring as the pay row; getIncomeDetailSuccess may also clear this
    // listener.
    view = finder.findRequiredView(source, R.id.rl_deduction, "field 'mRlDeduction' and method 'onViewClicked'");
    target.mRlDeduction = finder.castView(view, R.id.rl_deduction, "field 'mRlDeduction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deduction_remark, "field 'mTvDeductionRemark'");
    target.mTvDeductionRemark = finder.castView(view, R.id.tv_deduction_remark, "field 'mTvDeductionRemark'");
    view = finder.findRequiredView(source, R.id.iv_arrow_deduction, "field 'mIvArrowDeduction'");
    target.mIvArrowDeduction = finder.castView(view, R.id.iv_arrow_deduction, "field 'mIvArrowDeduction'");
    view = finder.findRequiredView(source, R.id.tv_settle_date, "field 'mTvSettleDate'");
    target.mTvSettleDate = finder.castView(view, R.id.tv_settle_date, "field 'mTvSettleDate'");
    // The back icon gets only a listener and no field, so nothing for it appears in unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears only the field references so the activity stops holding the views; the listeners set in
   * bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvSettleNumber = null;
    target.mTvCarNumber = null;
    target.mIvPayStatus = null;
    target.mTvOrderNumber = null;
    target.mTvPath = null;
    target.mTvMileage = null;
    target.mTvLeaveTime = null;
    target.mTvArriveTime = null;
    target.mTvDriverName = null;
    target.mTvDriverPhone = null;
    target.mRecyclerView = null;
    target.mLlRemark = null;
    target.mRlPay = null;
    target.mTvPayRemark = null;
    target.mIvArrowPay = null;
    target.mRlDeduction = null;
    target.mTvDeductionRemark = null;
    target.mIvArrowDeduction = null;
    target.mTvSettleDate = null;
  }
}
