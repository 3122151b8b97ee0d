/*
 * Binds the views of a SignInActivity layout to the activity's fields and sends their clicks to
 * its single onViewClicked handler. bind looks up each id in source through the ButterKnife
 * Finder, casts the view to the field's type and stores it on target. For ids that also take
 * clicks, it attaches a DebouncingOnClickListener that forwards the clicked view. unbind clears
 * the same fields again. The fields must not be read before bind runs, and they are null again
 * after unbind.
 */
package com.mitatia.otm.driver.presentation.screen.home.sign;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The bound T extends SignInActivity, so the binder writes the activity's package-private fields
 * directly; it only compiles while it sits in the same package as the activity.
 */
public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener has to be attached right after
    // its own lookup, before view is reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.NestedScrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.NestedScrollView, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.rl_location, "field 'mRlLocation'");
    target.mRlLocation = finder.castView(view, R.id.rl_location, "field 'mRlLocation'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.iv_get_location, "field 'mIvGetLocation' and method 'onViewClicked'");
    target.mIvGetLocation = finder.castView(view, R.id.iv_get_location, "field 'mIvGetLocation'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession until the main thread
    // re-enables it. The flag is shared by all such listeners, so a fast double tap on tv_sure,
    // for example, reaches onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every listener in this method calls the same onViewClicked, which tells the sources
          // apart by view id; a new clickable id needs a matching case there.
          target.onViewClicked(p0);
        }
      });
    // The location text and the location icon both forward here, so either one clears the shown
    // address and requests a new location.
    view = finder.findRequiredView(source, R.id.tv_get_location, "field 'mTvGetLocation' and method 'onViewClicked'");
    target.mTvGetLocation = finder.castView(view, R.id.tv_get_location, "field 'mTvGetLocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_destination, "field 'mTvDestination'");
    target.mTvDestination = finder.castView(view, R.id.tv_destination, "field 'mTvDestination'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'");
    target.mTvDistance = finder.castView(view, R.id.tv_distance, "field 'mTvDistance'");
    // tv1 through tv6 are the six status buttons. Each forwards its click, and onViewClicked maps
    // them to the status codes "00" to "05".
    view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onViewClicked'");
    target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onViewClicked'");
    target.mTv2 = finder.castView(view, R.id.tv2, "field 'mTv2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3' and method 'onViewClicked'");
    target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv4, "field 'mTv4' and method 'onViewClicked'");
    target.mTv4 = finder.castView(view, R.id.tv4, "field 'mTv4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv5, "field 'mTv5' and method 'onViewClicked'");
    target.mTv5 = finder.castView(view, R.id.tv5, "field 'mTv5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv6, "field 'mTv6' and method 'onViewClicked'");
    target.mTv6 = finder.castView(view, R.id.tv6, "field 'mTv6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Ids bound without a listener are only stored as fields. The activity reads their text, shows
    // or hides them, or reads their checked state.
    view = finder.findRequiredView(source, R.id.cl_return_reason, "field 'mClReturnReason'");
    target.mClReturnReason = finder.castView(view, R.id.cl_return_reason, "field 'mClReturnReason'");
    view = finder.findRequiredView(source, R.id.tv_reason_hint, "field 'mTvReasonHint'");
    target.mTvReasonHint = finder.castView(view, R.id.tv_reason_hint, "field 'mTvReasonHint'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'");
    target.mEtDescription = finder.castView(view, R.id.et_description, "field 'mEtDescription'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.et_kilometers, "field 'mEtKilometers'");
    target.mEtKilometers = finder.castView(view, R.id.et_kilometers, "field 'mEtKilometers'");
    view = finder.findRequiredView(source, R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
    target.mTvPhotoUpload = finder.castView(view, R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.cl_stop_transport, "field 'mClStopTransport'");
    target.mClStopTransport = finder.castView(view, R.id.cl_stop_transport, "field 'mClStopTransport'");
    // The stop-transport reason and keep-type fields are EditTexts that also take clicks. In
    // onViewClicked, a tap requests a code list from the presenter, and the choice is made in a
    // picker rather than typed.
    view = finder.findRequiredView(source, R.id.et_stop_transport_reason, "field 'mEtStopTransportReason' and method 'onViewClicked'");
    target.mEtStopTransportReason = finder.castView(view, R.id.et_stop_transport_reason, "field 'mEtStopTransportReason'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_keep_type, "field 'mEtKeepType' and method 'onViewClicked'");
    target.mEtKeepType = finder.castView(view, R.id.et_keep_type, "field 'mEtKeepType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // mView4 is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view4, "field 'mView4'");
    target.mView4 = view;
    view = finder.findRequiredView(source, R.id.tv_whether_cj_park, "field 'mTvWhetherCjPark'");
    target.mTvWhetherCjPark = finder.castView(view, R.id.tv_whether_cj_park, "field 'mTvWhetherCjPark'");
    view = finder.findRequiredView(source, R.id.rg_whether_cj_park, "field 'mRgWhetherCjPark'");
    target.mRgWhetherCjPark = finder.castView(view, R.id.rg_whether_cj_park, "field 'mRgWhetherCjPark'");
    view = finder.findRequiredView(source, R.id.rb1, "field 'mRb1'");
    target.mRb1 = finder.castView(view, R.id.rb1, "field 'mRb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'mRb2'");
    target.mRb2 = finder.castView(view, R.id.rb2, "field 'mRb2'");
    // Both date fields forward clicks so that onViewClicked can open the date picker, with type 1
    // for the start date and type 2 for the return date.
    view = finder.findRequiredView(source, R.id.et_stop_transport_date, "field 'mEtStopTransportDate' and method 'onViewClicked'");
    target.mEtStopTransportDate = finder.castView(view, R.id.et_stop_transport_date, "field 'mEtStopTransportDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_return_date, "field 'mEtReturnDate' and method 'onViewClicked'");
    target.mEtReturnDate = finder.castView(view, R.id.et_return_date, "field 'mEtReturnDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_stop_transport_days_value, "field 'mTvStopTransportDaysValue'");
    target.mTvStopTransportDaysValue = finder.castView(view, R.id.tv_stop_transport_days_value, "field 'mTvStopTransportDaysValue'");
    view = finder.findRequiredView(source, R.id.tv_stop_transport_description, "field 'mTvStopTransportDescription'");
    target.mTvStopTransportDescription = finder.castView(view, R.id.tv_stop_transport_description, "field 'mTvStopTransportDescription'");
    view = finder.findRequiredView(source, R.id.et_stop_transport_description, "field 'mEtStopTransportDescription'");
    target.mEtStopTransportDescription = finder.castView(view, R.id.et_stop_transport_description, "field 'mEtStopTransportDescription'");
    view = finder.findRequiredView(source, R.id.tv_stop_transport_count, "field 'mTvStopTransportCount'");
    target.mTvStopTransportCount = finder.castView(view, R.id.tv_stop_transport_count, "field 'mTvStopTransportCount'");
    view = finder.findRequiredView(source, R.id.cl_sign_in_reason, "field 'mClSignInReason'");
    target.mClSignInReason = finder.castView(view, R.id.cl_sign_in_reason, "field 'mClSignInReason'");
    view = finder.findRequiredView(source, R.id.et_sign_in_description, "field 'mEtSignInDescription'");
    target.mEtSignInDescription = finder.castView(view, R.id.et_sign_in_description, "field 'mEtSignInDescription'");
    view = finder.findRequiredView(source, R.id.tv_sign_in_count, "field 'mTvSignInCount'");
    target.mTvSignInCount = finder.castView(view, R.id.tv_sign_in_count, "field 'mTvSignInCount'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    // tv_sure is the submit control; its click runs the validation and sign-in request in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // iv_back is looked up only to attach a listener and has no field, so it is the one clickable
    // id that unbind does not touch.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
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
    // Each field set in bind is nulled here so that the activity no longer holds its views after
    // unbinding. The click listeners stay attached to the views themselves.
    target.mRlRoot = null;
    target.mTvTitle = null;
    target.mNestedScrollView = null;
    target.mRlLocation = null;
    target.mTvLocation = null;
    target.mIvGetLocation = null;
    target.mTvGetLocation = null;
    target.mTvDestination = null;
    target.mTvDistance = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mClReturnReason = null;
    target.mTvReasonHint = null;
    target.mEtDescription = null;
    target.mTvCount = null;
    target.mEtKilometers = null;
    target.mTvPhotoUpload = null;
    target.mRecyclerView = null;
    target.mClStopTransport = null;
    target.mEtStopTransportReason = null;
    target.mEtKeepType = null;
    target.mView4 = null;
    target.mTvWhetherCjPark = null;
    target.mRgWhetherCjPark = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mEtStopTransportDate = null;
    target.mEtReturnDate = null;
    target.mTvStopTransportDaysValue = null;
    target.mTvStopTransportDescription = null;
    target.mEtStopTransportDescription = null;
    target.mTvStopTransportCount = null;
    target.mClSignInReason = null;
    target.mEtSignInDescription = null;
    target.mTvSignInCount = null;
    target.mLlBottom = null;
    target.mTvSure = null;
  }
}
