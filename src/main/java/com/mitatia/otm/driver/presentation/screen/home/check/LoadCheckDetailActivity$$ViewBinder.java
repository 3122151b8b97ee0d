/*
 * Looks up each view of the load-check detail layout by resource id, casts it to the declared type
 * of the matching LoadCheckDetailActivity field and stores it there. It then attaches click
 * listeners that all forward to the activity's single onViewClicked(View) handler. bind must run
 * after the layout is inflated and before the activity reads any of these fields. unbind nulls the
 * same fields so the activity stops holding the view tree. The binder writes the fields directly,
 * so they must stay non-private in the activity, which lives in the same package. The quoted
 * strings name the field or method and appear only in the exception message when a lookup or cast
 * fails.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * Generic over T so that any subclass of LoadCheckDetailActivity can be bound with this same code.
 * ButterKnife.ViewBinder is the interface the library calls into.
 */
public class LoadCheckDetailActivity$$ViewBinder<T extends LoadCheckDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder hides where views come from: source may be the activity or a view. findRequiredView
     * throws rather than returning null when an id is absent, so a layout missing any of these ids
     * fails here instead of later through a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; each listener below is attached to whatever view this variable
        // holds at that moment.
        View view;
        // Lookup and cast are separate steps: castView checks the found view against the field's
        // declared type (TextView here) and names the field in the error if the layout holds a
        // different widget.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.NestedScrollView, "field 'mNestedScrollView'");
        target.mNestedScrollView = finder.castView(view, R.id.NestedScrollView, "field 'mNestedScrollView'");
        view = finder.findRequiredView(source, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
        target.mTvCarNumberValue = finder.castView(view, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
        view = finder.findRequiredView(source, R.id.tv_driver_name_value, "field 'mTvDriverNameValue'");
        target.mTvDriverNameValue = finder.castView(view, R.id.tv_driver_name_value, "field 'mTvDriverNameValue'");
        view = finder.findRequiredView(source, R.id.tv_driver_phone_value, "field 'mTvDriverPhoneValue'");
        target.mTvDriverPhoneValue = finder.castView(view, R.id.tv_driver_phone_value, "field 'mTvDriverPhoneValue'");
        view = finder.findRequiredView(source, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
        target.mTvDispatchNumberValue = finder.castView(view, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
        view = finder.findRequiredView(source, R.id.tv_create_time_value, "field 'mTvCreateTimeValue'");
        target.mTvCreateTimeValue = finder.castView(view, R.id.tv_create_time_value, "field 'mTvCreateTimeValue'");
        view = finder.findRequiredView(source, R.id.tv_business_value, "field 'mTvBusinessValue'");
        target.mTvBusinessValue = finder.castView(view, R.id.tv_business_value, "field 'mTvBusinessValue'");
        view = finder.findRequiredView(source, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
        target.mTvStartPlaceValue = finder.castView(view, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
        // The RecyclerView fields are only found and cast here; layout managers and adapters are
        // attached later by the activity.
        view = finder.findRequiredView(source, R.id.rv_destination, "field 'mRvDestination'");
        target.mRvDestination = finder.castView(view, R.id.rv_destination, "field 'mRvDestination'");
        view = finder.findRequiredView(source, R.id.iv_before_load_check_arrow, "field 'mIvBeforeLoadCheckArrow'");
        target.mIvBeforeLoadCheckArrow = finder.castView(view, R.id.iv_before_load_check_arrow, "field 'mIvBeforeLoadCheckArrow'");
        view = finder.findRequiredView(source, R.id.cl_before_load_check_info, "field 'mClBeforeLoadCheckInfo'");
        target.mClBeforeLoadCheckInfo = finder.castView(view, R.id.cl_before_load_check_info, "field 'mClBeforeLoadCheckInfo'");
        view = finder.findRequiredView(source, R.id.tv_before_load_check_time_value, "field 'mTvBeforeLoadCheckTimeValue'");
        target.mTvBeforeLoadCheckTimeValue = finder.castView(view, R.id.tv_before_load_check_time_value, "field 'mTvBeforeLoadCheckTimeValue'");
        view = finder.findRequiredView(source, R.id.tv_before_load_checker_value, "field 'mTvBeforeLoadCheckerValue'");
        target.mTvBeforeLoadCheckerValue = finder.castView(view, R.id.tv_before_load_checker_value, "field 'mTvBeforeLoadCheckerValue'");
        view = finder.findRequiredView(source, R.id.tv_before_load_check_location_value, "field 'mTvBeforeLoadCheckLocationValue'");
        target.mTvBeforeLoadCheckLocationValue = finder.castView(view, R.id.tv_before_load_check_location_value, "field 'mTvBeforeLoadCheckLocationValue'");
        view = finder.findRequiredView(source, R.id.tv_before_load_check_info, "field 'mTvBeforeLoadCheckInfo'");
        target.mTvBeforeLoadCheckInfo = finder.castView(view, R.id.tv_before_load_check_info, "field 'mTvBeforeLoadCheckInfo'");
        // mView1 is declared as a plain View, so no cast is needed and the found view is assigned
        // directly; mView2 below is handled the same way.
        view = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
        target.mView1 = view;
        view = finder.findRequiredView(source, R.id.rv_before_load_check_info, "field 'mRvBeforeLoadCheckInfo'");
        target.mRvBeforeLoadCheckInfo = finder.castView(view, R.id.rv_before_load_check_info, "field 'mRvBeforeLoadCheckInfo'");
        view = finder.findRequiredView(source, R.id.iv_after_load_check_arrow, "field 'mIvAfterLoadCheckArrow'");
        target.mIvAfterLoadCheckArrow = finder.castView(view, R.id.iv_after_load_check_arrow, "field 'mIvAfterLoadCheckArrow'");
        view = finder.findRequiredView(source, R.id.cl_after_load_check_info, "field 'mClAfterLoadCheckInfo'");
        target.mClAfterLoadCheckInfo = finder.castView(view, R.id.cl_after_load_check_info, "field 'mClAfterLoadCheckInfo'");
        view = finder.findRequiredView(source, R.id.tv_after_load_check_time_value, "field 'mTvAfterLoadCheckTimeValue'");
        target.mTvAfterLoadCheckTimeValue = finder.castView(view, R.id.tv_after_load_check_time_value, "field 'mTvAfterLoadCheckTimeValue'");
        view = finder.findRequiredView(source, R.id.tv_after_load_checker_value, "field 'mTvAfterLoadCheckerValue'");
        target.mTvAfterLoadCheckerValue = finder.castView(view, R.id.tv_after_load_checker_value, "field 'mTvAfterLoadCheckerValue'");
        view = finder.findRequiredView(source, R.id.tv_after_load_check_location_value, "field 'mTvAfterLoadCheckLocationValue'");
        target.mTvAfterLoadCheckLocationValue = finder.castView(view, R.id.tv_after_load_check_location_value, "field 'mTvAfterLoadCheckLocationValue'");
        view = finder.findRequiredView(source, R.id.tv_after_load_check_info, "field 'mTvAfterLoadCheckInfo'");
        target.mTvAfterLoadCheckInfo = finder.castView(view, R.id.tv_after_load_check_info, "field 'mTvAfterLoadCheckInfo'");
        view = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
        target.mView2 = view;
        view = finder.findRequiredView(source, R.id.rv_after_load_check_info, "field 'mRvAfterLoadCheckInfo'");
        target.mRvAfterLoadCheckInfo = finder.castView(view, R.id.rv_after_load_check_info, "field 'mRvAfterLoadCheckInfo'");
        view = finder.findRequiredView(source, R.id.cl_vin, "field 'mClVin'");
        target.mClVin = finder.castView(view, R.id.cl_vin, "field 'mClVin'");
        view = finder.findRequiredView(source, R.id.tv_vin_value, "field 'mTvVinValue'");
        target.mTvVinValue = finder.castView(view, R.id.tv_vin_value, "field 'mTvVinValue'");
        view = finder.findRequiredView(source, R.id.cl_audit_result, "field 'mClAuditResult'");
        target.mClAuditResult = finder.castView(view, R.id.cl_audit_result, "field 'mClAuditResult'");
        view = finder.findRequiredView(source, R.id.tv_audit_status, "field 'mTvAuditStatus'");
        target.mTvAuditStatus = finder.castView(view, R.id.tv_audit_status, "field 'mTvAuditStatus'");
        view = finder.findRequiredView(source, R.id.tv_audit_user, "field 'mTvAuditUser'");
        target.mTvAuditUser = finder.castView(view, R.id.tv_audit_user, "field 'mTvAuditUser'");
        view = finder.findRequiredView(source, R.id.tv_audit_time, "field 'mTvAuditTime'");
        target.mTvAuditTime = finder.castView(view, R.id.tv_audit_time, "field 'mTvAuditTime'");
        view = finder.findRequiredView(source, R.id.tv_audit_opinion, "field 'mTvAuditOpinion'");
        target.mTvAuditOpinion = finder.castView(view, R.id.tv_audit_opinion, "field 'mTvAuditOpinion'");
        view = finder.findRequiredView(source, R.id.cl_bottom, "field 'mClBottom'");
        target.mClBottom = finder.castView(view, R.id.cl_bottom, "field 'mClBottom'");
        // tv_modify_info is both stored in a field and wired to onViewClicked, hence the combined
        // description string. The activity needs the field to show or hide the view by approval
        // status.
        view = finder.findRequiredView(source, R.id.tv_modify_info, "field 'mTvModifyInfo' and method 'onViewClicked'");
        target.mTvModifyInfo = finder.castView(view, R.id.tv_modify_info, "field 'mTvModifyInfo'");
        // DebouncingOnClickListener ignores further taps until the current click has been posted
        // through the main thread, so a quick double tap reaches onViewClicked once and starts the
        // edit screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button and the two section headers are needed only for clicks, so they get no
        // field; onViewClicked tells all four clickable views apart by view id.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_before_load_check, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_after_load_check, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears each field that bind assigned, in the same order. The views bound only for clicks
     * have no field to clear, and the click listeners set in bind are not removed here.
     */
    @Override public void unbind(T target) {
        target.mTvTitle = null;
        target.mNestedScrollView = null;
        target.mTvCarNumberValue = null;
        target.mTvDriverNameValue = null;
        target.mTvDriverPhoneValue = null;
        target.mTvDispatchNumberValue = null;
        target.mTvCreateTimeValue = null;
        target.mTvBusinessValue = null;
        target.mTvStartPlaceValue = null;
        target.mRvDestination = null;
        target.mIvBeforeLoadCheckArrow = null;
        target.mClBeforeLoadCheckInfo = null;
        target.mTvBeforeLoadCheckTimeValue = null;
        target.mTvBeforeLoadCheckerValue = null;
        target.mTvBeforeLoadCheckLocationValue = null;
        target.mTvBeforeLoadCheckInfo = null;
        target.mView1 = null;
        target.mRvBeforeLoadCheckInfo = null;
        target.mIvAfterLoadCheckArrow = null;
        target.mClAfterLoadCheckInfo = null;
        target.mTvAfterLoadCheckTimeValue = null;
        target.mTvAfterLoadCheckerValue = null;
        target.mTvAfterLoadCheckLocationValue = null;
        target.mTvAfterLoadCheckInfo = null;
        target.mView2 = null;
        target.mRvAfterLoadCheckInfo = null;
        target.mClVin = null;
        target.mTvVinValue = null;
        target.mClAuditResult = null;
        target.mTvAuditStatus = null;
        target.mTvAuditUser = null;
        target.mTvAuditTime = null;
        target.mTvAuditOpinion = null;
        target.mClBottom = null;
        target.mTvModifyInfo = null;
    }
}
