package com.mitatia.otm.driver.presentation.screen.home.inspect;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class DayInspectActivity$$ViewBinder<T extends DayInspectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = (ConstraintLayout) finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = (RelativeLayout) finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = (View) finder.findRequiredView(source, R.id.nested_scroll_view, "field 'mNestedScrollView'");
    target.mNestedScrollView = (NestedScrollView) finder.castView(view, R.id.nested_scroll_view, "field 'mNestedScrollView'");
    view = (View) finder.findRequiredView(source, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
    target.mTvDispatchNumberValue = (TextView) finder.castView(view, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
    view = (View) finder.findRequiredView(source, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
    target.mTvCarNumberValue = (TextView) finder.castView(view, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
    view = (View) finder.findRequiredView(source, R.id.tv_dao_ban, "field 'mTvDaoBan'");
    target.mTvDaoBan = (TextView) finder.castView(view, R.id.tv_dao_ban, "field 'mTvDaoBan'");
    view = (View) finder.findRequiredView(source, R.id.tv_driver_name_value, "field 'mTvDriverNameValue'");
    target.mTvDriverNameValue = (TextView) finder.castView(view, R.id.tv_driver_name_value, "field 'mTvDriverNameValue'");
    view = (View) finder.findRequiredView(source, R.id.tv_business_value, "field 'mTvBusinessValue'");
    target.mTvBusinessValue = (TextView) finder.castView(view, R.id.tv_business_value, "field 'mTvBusinessValue'");
    view = (View) finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = (TextView) finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = (View) finder.findRequiredView(source, R.id.iv_get_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_get_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mRlNoData = null;
    target.mNestedScrollView = null;
    target.mTvDispatchNumberValue = null;
    target.mTvCarNumberValue = null;
    target.mTvDaoBan = null;
    target.mTvDriverNameValue = null;
    target.mTvBusinessValue = null;
    target.mTvLocation = null;
    target.mRecyclerView = null;
    target.mTvSure = null;
  }
}
