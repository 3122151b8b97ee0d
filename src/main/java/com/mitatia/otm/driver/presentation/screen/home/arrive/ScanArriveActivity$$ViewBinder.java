/*
 * Binds the arrival-confirmation screen's views to the fields of ScanArriveActivity. Click
 * listeners go to the back arrow, the record link, the scan icon and text, both relocate controls
 * and the confirm button, and all of them call the target's single onViewClicked, which switches
 * on view id. bind must run after inflation, because every id is a required view, and unbind nulls
 * the stored fields.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class ScanArriveActivity$$ViewBinder<T extends ScanArriveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field or method if the id is absent.
    // castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    // The back arrow is only a click source and gets no field.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps, so one tap produces one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // tv_right is both stored, so its text and visibility can be set, and clickable; it opens the
    // arrival record list.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right icon is stored so it can be made visible; its click starts a VIN scan, the same as
    // tv_scan_code.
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
    // Both relocate controls are click sources only and lead to the same onViewClicked branch.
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
    // The scan text is both a field and a second entry point to the VIN scanner.
    view = finder.findRequiredView(source, R.id.tv_scan_code, "field 'mTvScanCode' and method 'onViewClicked'");
    target.mTvScanCode = finder.castView(view, R.id.tv_scan_code, "field 'mTvScanCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are only stored so the activity can fill them in or toggle their
    // visibility.
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
    target.mTvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_arrive_site, "field 'mTvArriveSite'");
    target.mTvArriveSite = finder.castView(view, R.id.tv_arrive_site, "field 'mTvArriveSite'");
    view = finder.findRequiredView(source, R.id.arrive_site_recycler_view, "field 'mArriveSiteRecyclerView'");
    target.mArriveSiteRecyclerView = finder.castView(view, R.id.arrive_site_recycler_view, "field 'mArriveSiteRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_arrive_car, "field 'mTvArriveCar'");
    target.mTvArriveCar = finder.castView(view, R.id.tv_arrive_car, "field 'mTvArriveCar'");
    view = finder.findRequiredView(source, R.id.arrive_car_recycler_view, "field 'mArriveCarRecyclerView'");
    target.mArriveCarRecyclerView = finder.castView(view, R.id.arrive_car_recycler_view, "field 'mArriveCarRecyclerView'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'");
    target.mEtDescription = finder.castView(view, R.id.et_description, "field 'mEtDescription'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // The confirm button's clicks also go to onViewClicked; the activity enables and disables it
    // as VINs are added and removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are nulled; listeners remain on the views until the views are gone.
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mTvCarNumber = null;
    target.mTvDriverName = null;
    target.mTvLocation = null;
    target.mTvScanCode = null;
    target.mTvCarInfo = null;
    target.mRecyclerView = null;
    target.mTvArriveSite = null;
    target.mArriveSiteRecyclerView = null;
    target.mTvArriveCar = null;
    target.mArriveCarRecyclerView = null;
    target.mEtDescription = null;
    target.mTvCount = null;
    target.mTvSure = null;
  }
}
