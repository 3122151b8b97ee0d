/*
 * Connects InspectionFormActivity to its layout through ButterKnife's Finder. bind looks up each
 * view by resource id, casts it and stores it in the activity's fields. It also attaches click
 * listeners that all forward to the one onViewClicked method, which tells the views apart by id.
 * unbind nulls the stored fields so the activity no longer holds those views.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class InspectionFormActivity$$ViewBinder<T extends InspectionFormActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the given description when an id is absent from the bound
     * layout, and castView reports the same description on a type mismatch, so each id here must
     * exist with a matching view type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate'");
        target.mTvStartDate = finder.castView(view, R.id.tv_start_date, "field 'mTvStartDate'");
        view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate'");
        target.mTvEndDate = finder.castView(view, R.id.tv_end_date, "field 'mTvEndDate'");
        view = finder.findRequiredView(source, R.id.smart, "field 'mSmart'");
        target.mSmart = finder.castView(view, R.id.smart, "field 'mSmart'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
        target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
        view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
        target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
        // tv_refresh is the only view bound both as a field and as a click target; the listener
        // goes on the same found view.
        view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
        target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
        // DebouncingOnClickListener ignores further clicks until a re-enable step posted after the
        // previous click has run, which keeps a double tap from starting two queries or opening
        // two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining four views are click-only, so the activity keeps no field for them.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.cl_start_date, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.cl_end_date, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_inquire, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the eight fields are cleared; the click listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvStartDate = null;
        target.mTvEndDate = null;
        target.mSmart = null;
        target.mRecyclerView = null;
        target.mRlNoData = null;
        target.mRlNoNetwork = null;
        target.mTvRefresh = null;
    }
}
