/*
 * Binds the views of the fee-info layout into the fields of a CompleteFeeProjectInfoActivity and
 * clears those fields again. bind resolves each required view by resource id through ButterKnife's
 * Finder, casts it to the field's type, and assigns it to the target. Three views (tv_right,
 * tv_sure, iv_back) also get a debouncing click listener, and every one of those listeners
 * forwards to the single target.onViewClicked, which switches on the view id. unbind nulls the
 * fields that bind assigned. bind has to run after the layout exists and before the activity reads
 * any of these fields, because findRequiredView fails when an id is absent.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The type parameter is bounded by the activity class, so the same binder also serves subclasses
 * of it; every field it writes must stay non-private in the activity.
 */
public class CompleteFeeProjectInfoActivity$$ViewBinder<T extends CompleteFeeProjectInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a description string that ButterKnife places in its error message if the
     * id is missing from the layout, so a missing view fails here rather than later as a null
     * field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's declared type. A layout element of a
        // different class fails at bind time with the field name in the message.
        target.mRlRoot = finder.castView(finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'"), R.id.rl_root, "field 'mRlRoot'");
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        // view is reused for the views that need both a field and a click listener, so the lookup
        // happens only once for each of them.
        View view;
        // The description names both the field and the method, because a missing tv_right would
        // break both the assignment and the click wiring.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
        // DebouncingOnClickListener drops rapid repeat taps before they reach doClick, so a double
        // tap on the add-fee button does not open two selection screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'");
        target.mTvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
        // The resource id is literally NestedScrollView with a capital N, matching the layout and
        // not the lower_snake style of the other ids.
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
        // mView2 is declared as a plain View, so no castView step is needed.
        target.mView2 = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
        target.mTvOtherDeclareSource = finder.castView(finder.findRequiredView(source, R.id.tv_other_declare_source, "field 'mTvOtherDeclareSource'"), R.id.tv_other_declare_source, "field 'mTvOtherDeclareSource'");
        target.mTvOtherDeclareSourceValue = finder.castView(finder.findRequiredView(source, R.id.tv_other_declare_source_value, "field 'mTvOtherDeclareSourceValue'"), R.id.tv_other_declare_source_value, "field 'mTvOtherDeclareSourceValue'");

        target.mTvDescriptionContent = finder.castView(finder.findRequiredView(source, R.id.tv_description_content, "field 'mTvDescriptionContent'"), R.id.tv_description_content, "field 'mTvDescriptionContent'");

        target.mLlDescription = finder.castView(finder.findRequiredView(source, R.id.ll_description, "field 'mLlDescription'"), R.id.ll_description, "field 'mLlDescription'");
        target.mEtDescription = finder.castView(finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'"), R.id.et_description, "field 'mEtDescription'");
        target.mTvWordCount = finder.castView(finder.findRequiredView(source, R.id.tv_word_count, "field 'mTvWordCount'"), R.id.tv_word_count, "field 'mTvWordCount'");
        target.mClCount = finder.castView(finder.findRequiredView(source, R.id.cl_count, "field 'mClCount'"), R.id.cl_count, "field 'mClCount'");

        target.mTvProjectName = finder.castView(finder.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName'"), R.id.tv_project_name, "field 'mTvProjectName'");
        target.mEtCountValue = finder.castView(finder.findRequiredView(source, R.id.et_count_value, "field 'mEtCountValue'"), R.id.et_count_value, "field 'mEtCountValue'");
        // Like mView2, mView5 is a plain View and is assigned without a cast.
        target.mView5 = finder.findRequiredView(source, R.id.view5, "field 'mView5'");
        target.mTvCountDeclareSource = finder.castView(finder.findRequiredView(source, R.id.tv_count_declare_source, "field 'mTvCountDeclareSource'"), R.id.tv_count_declare_source, "field 'mTvCountDeclareSource'");
        target.mTvCountDeclareSourceValue = finder.castView(finder.findRequiredView(source, R.id.tv_count_declare_source_value, "field 'mTvCountDeclareSourceValue'"), R.id.tv_count_declare_source_value, "field 'mTvCountDeclareSourceValue'");

        target.mTvCertificate = finder.castView(finder.findRequiredView(source, R.id.tv_certificate, "field 'mTvCertificate'"), R.id.tv_certificate, "field 'mTvCertificate'");
        target.mRecyclerView4 = finder.castView(finder.findRequiredView(source, R.id.recycler_view4, "field 'mRecyclerView4'"), R.id.recycler_view4, "field 'mRecyclerView4'");
        target.mRlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
        target.mLlBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'"), R.id.ll_bottom, "field 'mLlBottom'");
        // tv_sure is the submit button; its clicks go through the same onViewClicked switch as the
        // other two clickable views.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back is wired only for clicks and has no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind only nulls the fields. The click listeners set in bind remain attached to the views,
     * so a view that outlives unbind can still call into the activity.
     */
    @Override
    public void unbind(T target) {
        target.mRlRoot = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mTvNumber = null;
        target.mTvPrice = null;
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
        target.mTvOtherDeclareSource = null;
        target.mTvOtherDeclareSourceValue = null;
        target.mTvDescriptionContent = null;
        target.mLlDescription = null;
        target.mEtDescription = null;
        target.mTvWordCount = null;
        target.mClCount = null;
        target.mTvProjectName = null;
        target.mEtCountValue = null;
        target.mView5 = null;
        target.mTvCountDeclareSource = null;
        target.mTvCountDeclareSourceValue = null;
        target.mTvCertificate = null;
        target.mRecyclerView4 = null;
        target.mRlNoData = null;
        target.mLlBottom = null;
        target.mTvSure = null;
    }
}
