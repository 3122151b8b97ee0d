/*
 * Binds the views of EquipmentBindActivity's layout to its four view fields and sends clicks on
 * the confirm and back views to onViewClicked, while unbind clears those fields again. Each lookup
 * goes through findRequiredView, so the layout must contain every listed id. The quoted
 * description names the field or method in the failure message.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class EquipmentBindActivity$$ViewBinder<T extends EquipmentBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_equipment_num_value, "field 'mTvEquipmentNumValue'");
    target.mTvEquipmentNumValue = finder.castView(view, R.id.tv_equipment_num_value, "field 'mTvEquipmentNumValue'");
    view = finder.findRequiredView(source, R.id.et_vin_value, "field 'mEtVinValue'");
    target.mEtVinValue = finder.castView(view, R.id.et_vin_value, "field 'mEtVinValue'");
    // The tv_sure view fills mTvSure and also gets the click listener, so one looked-up view
    // serves both the cast and the listener.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // The back view has no field on the activity and only its click listener is kept, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvEquipmentNumValue = null;
    target.mEtVinValue = null;
    target.mTvSure = null;
  }
}
