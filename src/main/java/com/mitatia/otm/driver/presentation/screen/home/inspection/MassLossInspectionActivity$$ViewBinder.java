/*
 * Connects the inspection screen's layout to MassLossInspectionActivity. bind looks up each
 * required view by id in the given source, casts it into the matching activity field, and attaches
 * a debouncing click listener that forwards the tap to the one onViewClicked(View) handler. That
 * handler then tells the views apart by their id. unbind clears only the view fields, so it
 * belongs after bind and before the activity is discarded.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class MassLossInspectionActivity$$ViewBinder<T extends MassLossInspectionActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with the quoted description when the id is absent from the inflated
     * layout, so every id here has to exist in the activity's layout. The description string only
     * feeds that error message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each clickable view, so the same found instance receives both the field
        // assignment and the listener.
        View view;
        target.mClRoot = finder.castView(finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'"), R.id.cl_root, "field 'mClRoot'");
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
        // Each clickable view gets its own debouncing listener instance, which drops rapid repeat
        // taps. All of them call onViewClicked, so the activity can only tell them apart through
        // getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvHappenNodeValue = finder.castView(finder.findRequiredView(source, R.id.tv_happen_node_value, "field 'mTvHappenNodeValue'"), R.id.tv_happen_node_value, "field 'mTvHappenNodeValue'");
        target.mTvCarNumberValue = finder.castView(finder.findRequiredView(source, R.id.tv_car_number_value, "field 'mTvCarNumberValue'"), R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
        target.mTvDriverNameValue = finder.castView(finder.findRequiredView(source, R.id.tv_driver_name_value, "field 'mTvDriverNameValue'"), R.id.tv_driver_name_value, "field 'mTvDriverNameValue'");
        view = finder.findRequiredView(source, R.id.et_origin_place, "field 'mEtOriginPlace' and method 'onViewClicked'");
        target.mEtOriginPlace = finder.castView(view, R.id.et_origin_place, "field 'mEtOriginPlace'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cl_scan_code, "field 'mClScanCode' and method 'onViewClicked'");
        target.mClScanCode = finder.castView(view, R.id.cl_scan_code, "field 'mClScanCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCarInfo = finder.castView(finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'"), R.id.tv_car_info, "field 'mTvCarInfo'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon is looked up only to attach a click listener. No field holds it, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the same twelve fields that bind assigned so the views can be released. The click
     * listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mClRoot = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mIvRight = null;
        target.mTvHappenNodeValue = null;
        target.mTvCarNumberValue = null;
        target.mTvDriverNameValue = null;
        target.mEtOriginPlace = null;
        target.mClScanCode = null;
        target.mTvCarInfo = null;
        target.mRecyclerView = null;
        target.mTvSure = null;
    }
}
