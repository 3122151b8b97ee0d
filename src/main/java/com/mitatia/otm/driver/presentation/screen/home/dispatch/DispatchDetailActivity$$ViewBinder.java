/*
 * Wires the detail screen's layout views into the activity's package-private fields and hooks the
 * back button to the activity's click handler. bind must run after the layout is inflated and
 * before any code reads those fields. unbind clears the same eighteen view fields that bind
 * assigned. The type parameter lets any subclass of the activity be bound the same way.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class DispatchDetailActivity$$ViewBinder<T extends DispatchDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each pair of calls first looks up a view by id in source and then casts it to the
		// field's declared type. The quoted text only labels the field in the error raised when
		// the id is missing or the view has the wrong type.
		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.NestedScrollView, "field 'mNestedScrollView'");
		target.mNestedScrollView = finder.castView(view, R.id.NestedScrollView, "field 'mNestedScrollView'");
		view = finder.findRequiredView(source, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
		target.mTvStartPlaceValue = finder.castView(view, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
		view = finder.findRequiredView(source, R.id.tv_destination_value, "field 'mTvDestinationValue'");
		target.mTvDestinationValue = finder.castView(view, R.id.tv_destination_value, "field 'mTvDestinationValue'");
		view = finder.findRequiredView(source, R.id.tv_leave_time_value, "field 'mTvLeaveTimeValue'");
		target.mTvLeaveTimeValue = finder.castView(view, R.id.tv_leave_time_value, "field 'mTvLeaveTimeValue'");
		view = finder.findRequiredView(source, R.id.tv_arrive_time_value, "field 'mTvArriveTimeValue'");
		target.mTvArriveTimeValue = finder.castView(view, R.id.tv_arrive_time_value, "field 'mTvArriveTimeValue'");
		view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
		target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
		view = finder.findRequiredView(source, R.id.waybill_recycler_view, "field 'mWaybillRecyclerView'");
		target.mWaybillRecyclerView = finder.castView(view, R.id.waybill_recycler_view, "field 'mWaybillRecyclerView'");
		view = finder.findRequiredView(source, R.id.cl_arrive, "field 'mClArrive'");
		target.mClArrive = finder.castView(view, R.id.cl_arrive, "field 'mClArrive'");
		view = finder.findRequiredView(source, R.id.tv_arrive_address_value, "field 'mTvArriveAddressValue'");
		target.mTvArriveAddressValue = finder.castView(view, R.id.tv_arrive_address_value, "field 'mTvArriveAddressValue'");
		view = finder.findRequiredView(source, R.id.tv_arrive_site, "field 'mTvArriveSite'");
		target.mTvArriveSite = finder.castView(view, R.id.tv_arrive_site, "field 'mTvArriveSite'");
		view = finder.findRequiredView(source, R.id.arrive_site_recycler_view, "field 'mArriveSiteRecyclerView'");
		target.mArriveSiteRecyclerView = finder.castView(view, R.id.arrive_site_recycler_view, "field 'mArriveSiteRecyclerView'");
		view = finder.findRequiredView(source, R.id.tv_arrive_car, "field 'mTvArriveCar'");
		target.mTvArriveCar = finder.castView(view, R.id.tv_arrive_car, "field 'mTvArriveCar'");
		view = finder.findRequiredView(source, R.id.arrive_car_recycler_view, "field 'mArriveCarRecyclerView'");
		target.mArriveCarRecyclerView = finder.castView(view, R.id.arrive_car_recycler_view, "field 'mArriveCarRecyclerView'");
		view = finder.findRequiredView(source, R.id.tv_arrive_description_value, "field 'mTvArriveDescriptionValue'");
		target.mTvArriveDescriptionValue = finder.castView(view, R.id.tv_arrive_description_value, "field 'mTvArriveDescriptionValue'");
		view = finder.findRequiredView(source, R.id.cl_waybill, "field 'mClWaybill'");
		target.mClWaybill = finder.castView(view, R.id.cl_waybill, "field 'mClWaybill'");
		view = finder.findRequiredView(source, R.id.waybill_picture_recycler_view, "field 'mWaybillPictureRecyclerView'");
		target.mWaybillPictureRecyclerView = finder.castView(view, R.id.waybill_picture_recycler_view, "field 'mWaybillPictureRecyclerView'");
		view = finder.findRequiredView(source, R.id.tv_waybill_description_value, "field 'mTvWaybillDescriptionValue'");
		target.mTvWaybillDescriptionValue = finder.castView(view, R.id.tv_waybill_description_value, "field 'mTvWaybillDescriptionValue'");
		// The back button is given a listener but is not stored in a field, so unbind has nothing
		// to clear for it.
		view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		// The debouncing listener ignores clicks that arrive before its own re-enable step runs on
		// the main thread, so a fast double tap calls onViewClicked once rather than finishing the
		// activity twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View clickedView
			) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields drops the activity's references to the views. The back button keeps
		// its listener, and that listener still holds the target.
		target.mTvTitle = null;
		target.mNestedScrollView = null;
		target.mTvStartPlaceValue = null;
		target.mTvDestinationValue = null;
		target.mTvLeaveTimeValue = null;
		target.mTvArriveTimeValue = null;
		target.mIvStatus = null;
		target.mWaybillRecyclerView = null;
		target.mClArrive = null;
		target.mTvArriveAddressValue = null;
		target.mTvArriveSite = null;
		target.mArriveSiteRecyclerView = null;
		target.mTvArriveCar = null;
		target.mArriveCarRecyclerView = null;
		target.mTvArriveDescriptionValue = null;
		target.mClWaybill = null;
		target.mWaybillPictureRecyclerView = null;
		target.mTvWaybillDescriptionValue = null;
	}
}
