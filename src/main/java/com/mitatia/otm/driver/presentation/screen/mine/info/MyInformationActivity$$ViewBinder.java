/*
 * Connects MyInformationActivity's view fields to the inflated layout and routes clicks back to
 * it. bind looks up each id in source through the finder, casts the view to the field's type and
 * stores it on the target. The back arrow and the three setting rows also get a click listener
 * that forwards to target.onViewClicked. unbind clears the same nine fields, so the activity holds
 * no view references after it runs.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * Bounding T by MyInformationActivity lets bind write its fields and call onViewClicked without
 * casts; those fields are package-private, so this binder must stay in the same package.
 */
public class MyInformationActivity$$ViewBinder<T extends MyInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so a
    // layout that drops any of these ids stops binding instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    target.mLayoutTitle = finder.castView(view, R.id.layout_title, "field 'mLayoutTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap delivers a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which tells the rows apart only by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'");
    target.mTvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'mTvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_carrier, "field 'mTvCarrier'");
    target.mTvCarrier = finder.castView(view, R.id.tv_carrier, "field 'mTvCarrier'");
    view = finder.findRequiredView(source, R.id.rl_driving_license_points, "field 'mRlDrivingLicensePoints' and method 'onViewClicked'");
    target.mRlDrivingLicensePoints = finder.castView(view, R.id.rl_driving_license_points, "field 'mRlDrivingLicensePoints'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qualification_certificate, "field 'mRlQualificationCertificate' and method 'onViewClicked'");
    target.mRlQualificationCertificate = finder.castView(view, R.id.rl_qualification_certificate, "field 'mRlQualificationCertificate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password row is looked up only to attach its listener; no field keeps it, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_modify_password, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners set in bind are not removed from their views.
   */
  @Override public void unbind(T target) {
    target.mLayoutTitle = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvPhoneNumber = null;
    target.mTvCarNumber = null;
    target.mTvCarrier = null;
    target.mRlDrivingLicensePoints = null;
    target.mRlQualificationCertificate = null;
  }
}
