/*
 * Binds the twelve TextView fields of EquipmentBindDetailActivity to views in its layout by id and
 * sends clicks on the back view to onViewClicked. Every field follows the same two steps:
 * findRequiredView looks up the id and fails with the quoted description when it is missing, then
 * castView turns the result into the field's type. unbind sets the same twelve fields back to
 * null, so the activity keeps no view references afterward.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class EquipmentBindDetailActivity$$ViewBinder<T extends EquipmentBindDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup-and-cast pair links one layout id to one field. A new field on the activity
    // needs its own pair here and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_status_value, "field 'mTvStatusValue'");
    target.mTvStatusValue = finder.castView(view, R.id.tv_status_value, "field 'mTvStatusValue'");
    view = finder.findRequiredView(source, R.id.tv_vin_value, "field 'mTvVinValue'");
    target.mTvVinValue = finder.castView(view, R.id.tv_vin_value, "field 'mTvVinValue'");
    view = finder.findRequiredView(source, R.id.tv_equipment_num_value, "field 'mTvEquipmentNumValue'");
    target.mTvEquipmentNumValue = finder.castView(view, R.id.tv_equipment_num_value, "field 'mTvEquipmentNumValue'");
    // The tv_thing_internet_num_value view backs mTvThingInternetNumValue, which the activity
    // fills from getIotNo.
    view = finder.findRequiredView(source, R.id.tv_thing_internet_num_value, "field 'mTvThingInternetNumValue'");
    target.mTvThingInternetNumValue = finder.castView(view, R.id.tv_thing_internet_num_value, "field 'mTvThingInternetNumValue'");
    view = finder.findRequiredView(source, R.id.tv_organization_value, "field 'mTvOrganizationValue'");
    target.mTvOrganizationValue = finder.castView(view, R.id.tv_organization_value, "field 'mTvOrganizationValue'");
    view = finder.findRequiredView(source, R.id.tv_claimant_value, "field 'mTvClaimantValue'");
    target.mTvClaimantValue = finder.castView(view, R.id.tv_claimant_value, "field 'mTvClaimantValue'");
    view = finder.findRequiredView(source, R.id.tv_claim_status_value, "field 'mTvClaimStatusValue'");
    target.mTvClaimStatusValue = finder.castView(view, R.id.tv_claim_status_value, "field 'mTvClaimStatusValue'");
    view = finder.findRequiredView(source, R.id.tv_bind_status_value, "field 'mTvBindStatusValue'");
    target.mTvBindStatusValue = finder.castView(view, R.id.tv_bind_status_value, "field 'mTvBindStatusValue'");
    view = finder.findRequiredView(source, R.id.tv_electricity_quantity_value, "field 'mTvElectricityQuantityValue'");
    target.mTvElectricityQuantityValue = finder.castView(view, R.id.tv_electricity_quantity_value, "field 'mTvElectricityQuantityValue'");
    view = finder.findRequiredView(source, R.id.tv_last_gps_time_value, "field 'mTvLastGpsTimeValue'");
    target.mTvLastGpsTimeValue = finder.castView(view, R.id.tv_last_gps_time_value, "field 'mTvLastGpsTimeValue'");
    view = finder.findRequiredView(source, R.id.tv_create_time_value, "field 'mTvCreateTimeValue'");
    target.mTvCreateTimeValue = finder.castView(view, R.id.tv_create_time_value, "field 'mTvCreateTimeValue'");
    // The back view only gets a listener. DebouncingOnClickListener drops a click that arrives
    // while a previous one is still being handled, so a quick double tap reaches onViewClicked
    // once.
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

  /**
   * Clears only the fields; the click listener set in bind stays on the back view.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order bind assigned them, and the back view is absent
    // because it has no field.
    target.mTvTitle = null;
    target.mTvStatusValue = null;
    target.mTvVinValue = null;
    target.mTvEquipmentNumValue = null;
    target.mTvThingInternetNumValue = null;
    target.mTvOrganizationValue = null;
    target.mTvClaimantValue = null;
    target.mTvClaimStatusValue = null;
    target.mTvBindStatusValue = null;
    target.mTvElectricityQuantityValue = null;
    target.mTvLastGpsTimeValue = null;
    target.mTvCreateTimeValue = null;
  }
}
