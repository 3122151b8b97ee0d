/*
 * Connects the activity's view fields to views found by id in the source, and sends clicks on
 * seven views to the activity's one onViewClicked handler. bind fills each field with a
 * find-then-cast pair and attaches debouncing click listeners. unbind nulls only the fields and
 * leaves the listeners attached. Every lookup is a required one, so a layout that lacks any of
 * these ids makes bind throw instead of leaving a field null.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * T is bound to NoDispatchLeaveActivity so the binder can assign its package-private view fields
 * and call onViewClicked directly.
 */
public class NoDispatchLeaveActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeaveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view variable is reused for every lookup. Each find/cast pair and the listener
    // that follows it must stay together, or the listener lands on the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The description names both the field and the click method, so the error for a missing view
    // reports both uses.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one. A double tap on the title-bar button therefore starts only one scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_head, "field 'mClHead'");
    target.mClHead = finder.castView(view, R.id.cl_head, "field 'mClHead'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.rl_location, "field 'mRlLocation'");
    target.mRlLocation = finder.castView(view, R.id.rl_location, "field 'mRlLocation'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
    target.mTvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.cl_scan_code, "field 'mClScanCode'");
    target.mClScanCode = finder.castView(view, R.id.cl_scan_code, "field 'mClScanCode'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.cl_bottom, "field 'mClBottom'");
    target.mClBottom = finder.castView(view, R.id.cl_bottom, "field 'mClBottom'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.mTvHint = finder.castView(view, R.id.tv_hint, "field 'mTvHint'");
    // tv_sure is kept as a field so the activity can enable and disable it, and it is also wired
    // to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
    target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
    // The five views from here on get only a click listener and no field. The activity tells them
    // apart by id in onViewClicked, so each id here needs a matching case there.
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
    view = finder.findRequiredView(source, R.id.iv_scan_code, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_scan_code, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mClHead = null;
    target.mTvCarNumber = null;
    target.mTvUserName = null;
    target.mRlLocation = null;
    target.mTvLocation = null;
    target.mTvCarInfo = null;
    target.mRecyclerView = null;
    target.mClScanCode = null;
    target.mIvStatus = null;
    target.mClBottom = null;
    target.mTvHint = null;
    target.mTvSure = null;
    target.mRlNoNetwork = null;
  }
}
