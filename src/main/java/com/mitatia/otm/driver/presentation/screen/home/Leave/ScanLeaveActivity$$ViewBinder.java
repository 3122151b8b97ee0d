/*
 * Binds the departure-scan screen's views to the activity's fields and routes their clicks to it.
 * bind looks up each view by id, casts it to the field's type and stores it on the target.
 * Clickable views get a debouncing listener that calls the activity's single onViewClicked
 * handler, which tells the views apart by id. unbind clears the stored fields so the views can be
 * released when the screen goes away.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * T is bounded by ScanLeaveActivity, so the binder can write that activity's package-private
 * fields directly, and it also works for subclasses.
 */
public class ScanLeaveActivity$$ViewBinder<T extends ScanLeaveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is found and cast before the next one is
    // read.
    View view;
    // findRequiredView throws if the layout has no view with this id. The description string only
    // names the field in that error message, so a layout missing cl_root fails here at bind time.
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    // castView casts to the field's declared type (ConstraintLayout here), so a layout that uses
    // another widget class for this id fails at bind time rather than later in the activity.
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The description names both the field and the handler because this view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // finished, so a double tap on the title's right text opens the record screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onViewClicked, which switches on the view's id,
        // so a new clickable id needs a matching case there or its click is ignored.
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
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'mTvDriverName'");
    target.mTvDriverName = finder.castView(view, R.id.tv_driver_name, "field 'mTvDriverName'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
    // mView1 is declared as a plain View, so the found view is stored without a cast.
    target.mView1 = view;
    view = finder.findRequiredView(source, R.id.tv_start_place, "field 'mTvStartPlace'");
    target.mTvStartPlace = finder.castView(view, R.id.tv_start_place, "field 'mTvStartPlace'");
    view = finder.findRequiredView(source, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
    target.mTvStartPlaceValue = finder.castView(view, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
    view = finder.findRequiredView(source, R.id.cl_scan_ocr, "field 'mClScanOcr'");
    target.mClScanOcr = finder.castView(view, R.id.cl_scan_ocr, "field 'mClScanOcr'");
    view = finder.findRequiredView(source, R.id.tv_scan_code, "field 'mTvScanCode' and method 'onViewClicked'");
    target.mTvScanCode = finder.castView(view, R.id.tv_scan_code, "field 'mTvScanCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_waybill_ocr, "field 'mTvWaybillOcr' and method 'onViewClicked'");
    target.mTvWaybillOcr = finder.castView(view, R.id.tv_waybill_ocr, "field 'mTvWaybillOcr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_waybill_ocr, "field 'mClWaybillOcr'");
    target.mClWaybillOcr = finder.castView(view, R.id.cl_waybill_ocr, "field 'mClWaybillOcr'");
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
    target.mTvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.cl_description, "field 'mClDescription'");
    target.mClDescription = finder.castView(view, R.id.cl_description, "field 'mClDescription'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tv_description, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'");
    target.mEtDescription = finder.castView(view, R.id.et_description, "field 'mEtDescription'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.mTvHint = finder.castView(view, R.id.tv_hint, "field 'mTvHint'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon, location icon and location text have no fields; only their click listeners
    // are attached.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_get_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the stored fields. Click listeners stay on the views, but the views go
    // away with the activity's layout.
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mTvCarNumber = null;
    target.mTvDriverName = null;
    target.mTvLocation = null;
    target.mView1 = null;
    target.mTvStartPlace = null;
    target.mTvStartPlaceValue = null;
    target.mClScanOcr = null;
    target.mTvScanCode = null;
    target.mTvWaybillOcr = null;
    target.mClWaybillOcr = null;
    target.mTvCarInfo = null;
    target.mRecyclerView = null;
    target.mClDescription = null;
    target.mTvDescription = null;
    target.mEtDescription = null;
    target.mTvCount = null;
    target.mTvHint = null;
    target.mTvSure = null;
  }
}
