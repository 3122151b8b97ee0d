/*
 * Connects the accident upload screen to its layout. bind looks up each view by resource id,
 * assigns it to the matching package-visible field of the target, and attaches click listeners
 * that all call the target's single onViewClicked handler, which tells views apart by id. unbind
 * drops the stored view references again, but the click listeners stay on the views. A view that
 * is only clicked, and never read or changed, gets a listener and no field.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

// Generated code from Butter Knife. Do not modify!
public class AccidentUploadActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from the inflated
   * layout, and castView checks the found view against the field's type. So an id removed from or
   * retyped in the layout breaks binding here, not later when the field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener drops a click that arrives before the previous accepted click has
    // been handled, so a fast double tap runs onViewClicked once instead of, for example, opening
    // two step-two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTv1 = finder.castView(finder.findRequiredView(source, R.id.tv1, "field 'mTv1'"), R.id.tv1, "field 'mTv1'");
    // mView1 and mView2 are declared as plain View, so they need no cast.
    target.mView1 = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mTv2 = finder.castView(finder.findRequiredView(source, R.id.tv2, "field 'mTv2'"), R.id.tv2, "field 'mTv2'");
    target.mView2 = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mTv3 = finder.castView(finder.findRequiredView(source, R.id.tv3, "field 'mTv3'"), R.id.tv3, "field 'mTv3'");
    target.mTv1Value = finder.castView(finder.findRequiredView(source, R.id.tv1_value, "field 'mTv1Value'"), R.id.tv1_value, "field 'mTv1Value'");
    target.mTv2Value = finder.castView(finder.findRequiredView(source, R.id.tv2_value, "field 'mTv2Value'"), R.id.tv2_value, "field 'mTv2Value'");
    target.mTv3Value = finder.castView(finder.findRequiredView(source, R.id.tv3_value, "field 'mTv3Value'"), R.id.tv3_value, "field 'mTv3Value'");
    target.mTvDescription = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'"), R.id.tv_description, "field 'mTvDescription'");
    target.mEtDescription = finder.castView(finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'"), R.id.et_description, "field 'mEtDescription'");
    target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
    target.mTvLocation = finder.castView(finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'"), R.id.tv_location, "field 'mTvLocation'");
    target.mTvAccidentType = finder.castView(finder.findRequiredView(source, R.id.tv_accident_type, "field 'mTvAccidentType'"), R.id.tv_accident_type, "field 'mTvAccidentType'");
    view = finder.findRequiredView(source, R.id.et_accident_type, "field 'mEtAccidentType' and method 'onViewClicked'");
    target.mEtAccidentType = finder.castView(view, R.id.et_accident_type, "field 'mEtAccidentType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unilateral_accident, "field 'mTvUnilateralAccident' and method 'onViewClicked'");
    target.mTvUnilateralAccident = finder.castView(view, R.id.tv_unilateral_accident, "field 'mTvUnilateralAccident'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bilateral_accident, "field 'mTvBilateralAccident' and method 'onViewClicked'");
    target.mTvBilateralAccident = finder.castView(view, R.id.tv_bilateral_accident, "field 'mTvBilateralAccident'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views get only a click listener and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.tv_voice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_get_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_accident_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each bound field so the target no longer holds its views. Listeners set in bind are not
   * removed.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTv1 = null;
    target.mView1 = null;
    target.mTv2 = null;
    target.mView2 = null;
    target.mTv3 = null;
    target.mTv1Value = null;
    target.mTv2Value = null;
    target.mTv3Value = null;
    target.mTvDescription = null;
    target.mEtDescription = null;
    target.mTvCount = null;
    target.mTvLocation = null;
    target.mTvAccidentType = null;
    target.mEtAccidentType = null;
    target.mTvUnilateralAccident = null;
    target.mTvBilateralAccident = null;
    target.mTvSure = null;
  }
}
