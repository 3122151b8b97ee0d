/*
 * Wires the views of the leave screen into a LeaveActivity and sends their clicks back to it. bind
 * looks up each view by resource id in the source through the finder, casts it to the field's type
 * and stores it on the target. The two get-location controls, the back icon and the mileage detail
 * area get a debouncing click listener that calls the target's onViewClicked. unbind sets the same
 * fields back to null and leaves the click listeners in place.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The type parameter lets one binder fill LeaveActivity or any subclass of it, because it only
 * writes fields declared on LeaveActivity.
 */
public class LeaveActivity$$ViewBinder<T extends LeaveActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the inflated layout, and the
        // description string names the field or method in that failure, so every id used here must
        // exist in activity_leave.
        view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
        target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_path, "field 'mTvPath'");
        target.mTvPath = finder.castView(view, R.id.tv_path, "field 'mTvPath'");
        view = finder.findRequiredView(source, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
        target.mTvCarNumberValue = finder.castView(view, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
        view = finder.findRequiredView(source, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
        target.mTvDispatchNumberValue = finder.castView(view, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
        view = finder.findRequiredView(source, R.id.tv_dispatch_time_value, "field 'mTvDispatchTimeValue'");
        target.mTvDispatchTimeValue = finder.castView(view, R.id.tv_dispatch_time_value, "field 'mTvDispatchTimeValue'");
        view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
        target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'mNestedScrollView'");
        target.mNestedScrollView = finder.castView(view, R.id.scrollView, "field 'mNestedScrollView'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.rl_location, "field 'mRlLocation'");
        target.mRlLocation = finder.castView(view, R.id.rl_location, "field 'mRlLocation'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
        target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
        // This view fills a field and also takes clicks, so its description names both uses, and a
        // missing id reports both.
        view = finder.findRequiredView(source, R.id.iv_get_location, "field 'mIvGetLocation' and method 'onViewClicked'");
        target.mIvGetLocation = finder.castView(view, R.id.iv_get_location, "field 'mIvGetLocation'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
        // onViewClicked once instead of running the relocation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_get_location, "field 'mTvGetLocation' and method 'onViewClicked'");
        target.mTvGetLocation = finder.castView(view, R.id.tv_get_location, "field 'mTvGetLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_total_mileage_value, "field 'mTvTotalMileageValue'");
        target.mTvTotalMileageValue = finder.castView(view, R.id.tv_total_mileage_value, "field 'mTvTotalMileageValue'");
        view = finder.findRequiredView(source, R.id.tv_fuel_fee_value, "field 'mTvFuelFeeValue'");
        target.mTvFuelFeeValue = finder.castView(view, R.id.tv_fuel_fee_value, "field 'mTvFuelFeeValue'");
        view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
        target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
        view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
        target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
        view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh'");
        target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
        // The back icon and the mileage detail area are bound only for clicks, with no field, so
        // unbind has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cl_mileage_detail, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind assigned, in the same order, so the activity stops
        // referencing its views; an id that only received a listener has no entry here.
        target.mClRoot = null;
        target.mTvTitle = null;
        target.mTvPath = null;
        target.mTvCarNumberValue = null;
        target.mTvDispatchNumberValue = null;
        target.mTvDispatchTimeValue = null;
        target.mIvStatus = null;
        target.mNestedScrollView = null;
        target.mRecyclerView = null;
        target.mRlLocation = null;
        target.mTvLocation = null;
        target.mIvGetLocation = null;
        target.mTvGetLocation = null;
        target.mTvTotalMileageValue = null;
        target.mTvFuelFeeValue = null;
        target.mRlNoData = null;
        target.mRlNoNetwork = null;
        target.mTvRefresh = null;
    }
}
