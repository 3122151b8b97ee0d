/*
 * Binds the detail screen's layout views to the activity's fields, and sets up its back button,
 * when the screen is set up. In `bind`, each view is looked up by resource id with
 * `findRequiredView`, and the description string names the target field in any error about a
 * missing view. `castView` then converts the found view to the field's declared type before it is
 * assigned. The back icon is wired only as a click handler that forwards to `onViewClicked`.
 * `unbind` clears every field `bind` assigned.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The bound `T` lets the binder write fields declared on `MaterialRequisitionDetailActivity`, or a
 * subclass, directly. That works only because those fields are package-private and this class is
 * in the same package.
 */
public class MaterialRequisitionDetailActivity$$ViewBinder<T extends MaterialRequisitionDetailActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides where lookups happen: `source` is the root that ids are searched in. A
   * missing id stops binding at that view, so fields after it stay unassigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same `view` local is reused for every lookup. Each find/cast pair must use the same id,
    // or the cast error would describe the wrong view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.tv_kilometers, "field 'mTvKilometers'");
    target.mTvKilometers = finder.castView(view, R.id.tv_kilometers, "field 'mTvKilometers'");
    view = finder.findRequiredView(source, R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
    target.mTvPhotoUpload = finder.castView(view, R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
    view = finder.findRequiredView(source, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'");
    target.mPhotoRecyclerView = finder.castView(view, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_use, "field 'mTvUse'");
    target.mTvUse = finder.castView(view, R.id.tv_use, "field 'mTvUse'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv4, "field 'mTv4'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_rejected, "field 'mTvRejected'");
    target.mTvRejected = finder.castView(view, R.id.tv_rejected, "field 'mTvRejected'");
    view = finder.findRequiredView(source, R.id.recycler_view1, "field 'mRecyclerView1'");
    target.mRecyclerView1 = finder.castView(view, R.id.recycler_view1, "field 'mRecyclerView1'");
    view = finder.findRequiredView(source, R.id.ll_rejected, "field 'mLlRejected'");
    target.mLlRejected = finder.castView(view, R.id.ll_rejected, "field 'mLlRejected'");
    view = finder.findRequiredView(source, R.id.tv_rejected_time, "field 'mTvRejectedTime'");
    target.mTvRejectedTime = finder.castView(view, R.id.tv_rejected_time, "field 'mTvRejectedTime'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'mTvRejectedReason'");
    target.mTvRejectedReason = finder.castView(view, R.id.tv_rejected_reason, "field 'mTvRejectedReason'");
    view = finder.findRequiredView(source, R.id.ll_signature, "field 'mLlSignature'");
    target.mLlSignature = finder.castView(view, R.id.ll_signature, "field 'mLlSignature'");
    view = finder.findRequiredView(source, R.id.iv_signature, "field 'mIvSignature'");
    target.mIvSignature = finder.castView(view, R.id.iv_signature, "field 'mIvSignature'");
    view = finder.findRequiredView(source, R.id.cl_bottom, "field 'mClBottom'");
    target.mClBottom = finder.castView(view, R.id.cl_bottom, "field 'mClBottom'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // `iv_back` has no field of its own; it is looked up only to attach the click listener. Its
    // description therefore names the method rather than a field.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so `onViewClicked` can branch on its id.
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Sets each bound field back to null so the target no longer refers to the views. The back
   * icon's click listener is not removed here and still refers to `target`.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvNumber = null;
    target.mIvStatus = null;
    target.mTvKilometers = null;
    target.mTvPhotoUpload = null;
    target.mPhotoRecyclerView = null;
    target.mTvUse = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mRecyclerView = null;
    target.mTvRejected = null;
    target.mRecyclerView1 = null;
    target.mLlRejected = null;
    target.mTvRejectedTime = null;
    target.mTvRejectedReason = null;
    target.mLlSignature = null;
    target.mIvSignature = null;
    target.mClBottom = null;
    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
