/*
 * Binds the views of the fee detail screen's layout into the fields of DriverFeeDetailActivity and
 * wires three of them to its onViewClicked handler. bind looks up each view by resource id in
 * source through the supplied finder, casts it to the field's declared type and stores it on the
 * target. tv_cancel, tv_modify and iv_back also get a debouncing click listener that forwards the
 * clicked view. unbind later sets the same fields back to null, so bind must run before the
 * activity touches any of them.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The type parameter accepts DriverFeeDetailActivity or any subclass, so the same binder fills the
 * inherited package-visible fields of a subclass as well.
 */
public class DriverFeeDetailActivity$$ViewBinder<T extends DriverFeeDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with an exception that carries its description string when
     * the id is absent from source. The layout must therefore contain every id listed here, or
     * binding stops at the first missing one.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvNumberValue = finder.castView(finder.findRequiredView(source, R.id.tv_number_value, "field 'mTvNumberValue'"), R.id.tv_number_value, "field 'mTvNumberValue'");
        target.mTvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
        target.mIvStatus = finder.castView(finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'"), R.id.iv_status, "field 'mIvStatus'");
        target.mNestedScrollView = finder.castView(finder.findRequiredView(source, R.id.NestedScrollView, "field 'mNestedScrollView'"), R.id.NestedScrollView, "field 'mNestedScrollView'");
        target.mTvHint1 = finder.castView(finder.findRequiredView(source, R.id.tv_hint1, "field 'mTvHint1'"), R.id.tv_hint1, "field 'mTvHint1'");
        target.mRecyclerView1 = finder.castView(finder.findRequiredView(source, R.id.recycler_view1, "field 'mRecyclerView1'"), R.id.recycler_view1, "field 'mRecyclerView1'");
        target.mTvHint2 = finder.castView(finder.findRequiredView(source, R.id.tv_hint2, "field 'mTvHint2'"), R.id.tv_hint2, "field 'mTvHint2'");
        target.mRecyclerView2 = finder.castView(finder.findRequiredView(source, R.id.recycler_view2, "field 'mRecyclerView2'"), R.id.recycler_view2, "field 'mRecyclerView2'");
        target.mTvOther = finder.castView(finder.findRequiredView(source, R.id.tv_other, "field 'mTvOther'"), R.id.tv_other, "field 'mTvOther'");
        target.mClOther = finder.castView(finder.findRequiredView(source, R.id.cl_other, "field 'mClOther'"), R.id.cl_other, "field 'mClOther'");
        target.mTvOtherProjectName = finder.castView(finder.findRequiredView(source, R.id.tv_other_project_name, "field 'mTvOtherProjectName'"), R.id.tv_other_project_name, "field 'mTvOtherProjectName'");
        target.mRecyclerView3 = finder.castView(finder.findRequiredView(source, R.id.recycler_view3, "field 'mRecyclerView3'"), R.id.recycler_view3, "field 'mRecyclerView3'");
        target.mTvOtherDeclareAmount = finder.castView(finder.findRequiredView(source, R.id.tv_other_declare_amount, "field 'mTvOtherDeclareAmount'"), R.id.tv_other_declare_amount, "field 'mTvOtherDeclareAmount'");
        // mView2 and mView3 are declared as plain View, so the found view is assigned directly
        // with no castView step.
        target.mView2 = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
        target.mTvOtherCheck = finder.castView(finder.findRequiredView(source, R.id.tv_other_check, "field 'mTvOtherCheck'"), R.id.tv_other_check, "field 'mTvOtherCheck'");
        target.mTvOtherCheckAmount = finder.castView(finder.findRequiredView(source, R.id.tv_other_check_amount, "field 'mTvOtherCheckAmount'"), R.id.tv_other_check_amount, "field 'mTvOtherCheckAmount'");
        target.mView3 = finder.findRequiredView(source, R.id.view3, "field 'mView3'");
        target.mTvOtherSettlement = finder.castView(finder.findRequiredView(source, R.id.tv_other_settlement, "field 'mTvOtherSettlement'"), R.id.tv_other_settlement, "field 'mTvOtherSettlement'");
        target.mTvOtherSettlementAmount = finder.castView(finder.findRequiredView(source, R.id.tv_other_settlement_amount, "field 'mTvOtherSettlementAmount'"), R.id.tv_other_settlement_amount, "field 'mTvOtherSettlementAmount'");
        target.mTvOtherDeclareSourceValue = finder.castView(finder.findRequiredView(source, R.id.tv_other_declare_source_value, "field 'mTvOtherDeclareSourceValue'"), R.id.tv_other_declare_source_value, "field 'mTvOtherDeclareSourceValue'");
        target.mTvDescriptionContent = finder.castView(finder.findRequiredView(source, R.id.tv_description_content, "field 'mTvDescriptionContent'"), R.id.tv_description_content, "field 'mTvDescriptionContent'");
        target.mClCount = finder.castView(finder.findRequiredView(source, R.id.cl_count, "field 'mClCount'"), R.id.cl_count, "field 'mClCount'");
        target.mTvProjectName = finder.castView(finder.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName'"), R.id.tv_project_name, "field 'mTvProjectName'");
        target.mTvCountValue = finder.castView(finder.findRequiredView(source, R.id.tv_count_value, "field 'mTvCountValue'"), R.id.tv_count_value, "field 'mTvCountValue'");
        target.mTvCountDeclareSourceValue = finder.castView(finder.findRequiredView(source, R.id.tv_count_declare_source_value, "field 'mTvCountDeclareSourceValue'"), R.id.tv_count_declare_source_value, "field 'mTvCountDeclareSourceValue'");
        target.mTvCertificate = finder.castView(finder.findRequiredView(source, R.id.tv_certificate, "field 'mTvCertificate'"), R.id.tv_certificate, "field 'mTvCertificate'");
        target.mRecyclerView4 = finder.castView(finder.findRequiredView(source, R.id.recycler_view4, "field 'mRecyclerView4'"), R.id.recycler_view4, "field 'mRecyclerView4'");
        target.mTvTipsContent = finder.castView(finder.findRequiredView(source, R.id.tv_tips_content, "field 'mTvTipsContent'"), R.id.tv_tips_content, "field 'mTvTipsContent'");
        target.mIvSignature = finder.castView(finder.findRequiredView(source, R.id.iv_signature, "field 'mIvSignature'"), R.id.iv_signature, "field 'mIvSignature'");
        target.mTvApproveProcess = finder.castView(finder.findRequiredView(source, R.id.tv_approve_process, "field 'mTvApproveProcess'"), R.id.tv_approve_process, "field 'mTvApproveProcess'");
        target.mRecyclerView5 = finder.castView(finder.findRequiredView(source, R.id.recycler_view5, "field 'mRecyclerView5'"), R.id.recycler_view5, "field 'mRecyclerView5'");
        target.mClBottom = finder.castView(finder.findRequiredView(source, R.id.cl_bottom, "field 'mClBottom'"), R.id.cl_bottom, "field 'mClBottom'");
        View view;
        // One local variable is reused for the three click bindings. Its lookup description names
        // both the field and the method, so a missing view reports both uses.
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been handled. target is final so the anonymous listener can capture it and call
        // onViewClicked with the clicked view, which the activity switches on by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onViewClicked'");
        target.mTvModify = finder.castView(view, R.id.tv_modify, "field 'mTvModify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back has no field on the target; it is looked up only to attach the click listener,
        // so it is not cleared in unbind.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls exactly the fields bind assigned, so the activity stops holding its views. The click
     * listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvNumberValue = null;
        target.mTvPrice = null;
        target.mIvStatus = null;
        target.mNestedScrollView = null;
        target.mTvHint1 = null;
        target.mRecyclerView1 = null;
        target.mTvHint2 = null;
        target.mRecyclerView2 = null;
        target.mTvOther = null;
        target.mClOther = null;
        target.mTvOtherProjectName = null;
        target.mRecyclerView3 = null;
        target.mTvOtherDeclareAmount = null;
        target.mView2 = null;
        target.mTvOtherCheck = null;
        target.mTvOtherCheckAmount = null;
        target.mView3 = null;
        target.mTvOtherSettlement = null;
        target.mTvOtherSettlementAmount = null;
        target.mTvOtherDeclareSourceValue = null;
        target.mTvDescriptionContent = null;
        target.mClCount = null;
        target.mTvProjectName = null;
        target.mTvCountValue = null;
        target.mTvCountDeclareSourceValue = null;
        target.mTvCertificate = null;
        target.mRecyclerView4 = null;
        target.mTvTipsContent = null;
        target.mIvSignature = null;
        target.mTvApproveProcess = null;
        target.mRecyclerView5 = null;
        target.mClBottom = null;
        target.mTvCancel = null;
        target.mTvModify = null;
    }
}
