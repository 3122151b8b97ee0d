/*
 * Looks up each view of a CarBrandActivity by resource id, casts it to its field's type and stores
 * it on the activity, then wires the clear, cancel and back views to the activity's single
 * onViewClicked handler. bind needs the activity's layout to be in place already, because
 * findRequiredView fails on a missing id and names the field or method in its message. unbind
 * clears the same ten fields that bind filled.
 */
package com.mitatia.otm.driver.presentation.screen.home.car;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.view.WaveSideBar;

/**
 * T is bounded by CarBrandActivity so bind and unbind can write its package-visible view fields
 * directly.
 */
public class CarBrandActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.car.CarBrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
      target.mExpandableListView = finder.castView(finder.findRequiredView(source, R.id.expand, "field 'mExpandableListView'"), R.id.expand, "field 'mExpandableListView'");
      target.mSideBar = finder.castView(finder.findRequiredView(source, R.id.side_bar, "field 'mSideBar'"), R.id.side_bar, "field 'mSideBar'");
      target.drawer = finder.castView(finder.findRequiredView(source, R.id.drawer, "field 'drawer'"), R.id.drawer, "field 'drawer'");
      // One local View is reused for every view that must both fill a field and get a click
      // listener, so each lookup happens once.
      View view;
      view = finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");

        target.mIvClear = finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
        // DebouncingOnClickListener drops a click that comes too soon after an earlier one, so a
        // double tap calls onViewClicked once; the handler tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
      target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");

        target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
      target.imgSliderCar = finder.castView(finder.findRequiredView(source, R.id.img_slider_car, "field 'imgSliderCar'"), R.id.img_slider_car, "field 'imgSliderCar'");
      target.tvSliderName = finder.castView(finder.findRequiredView(source, R.id.tv_slider_name, "field 'tvSliderName'"), R.id.tv_slider_name, "field 'tvSliderName'");
      target.lvCarName = finder.castView(finder.findRequiredView(source, R.id.lv_car_name, "field 'lvCarName'"), R.id.lv_car_name, "field 'lvCarName'");

        // The back view has no field; it is looked up only to attach the listener, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
  }

  @Override
  public void unbind(T target) {
      target.mTvTitle = null;
      target.mExpandableListView = null;
      target.mSideBar = null;
      target.drawer = null;
      target.mIvClear = null;
      target.mEtSearch = null;
      target.mTvCancel = null;
      target.imgSliderCar = null;
      target.tvSliderName = null;
      target.lvCarName = null;

  }
}
