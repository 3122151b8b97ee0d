/*
 * Connects a MaintenanceActivity instance to its inflated layout. bind looks up each required view
 * by id, casts it to the type of the matching field on the target and stores it there. It also
 * attaches a click listener to nine of the views, and every one of those listeners forwards the
 * click to the activity's single onViewClicked handler, which tells them apart by view id. unbind
 * later nulls the eighteen stored view fields. bind must run after the layout exists and before
 * the activity reads any of these fields; unbind is its teardown counterpart.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class MaintenanceActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which fails with the given description string when
   * the id is absent from source. A layout missing any of these ids therefore stops binding at
   * that point instead of leaving a null field behind.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused for ids that need both a field and a click listener, so each such
    // view is looked up only once.
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    // The description names both the field and the method because this one lookup serves the
    // mIvRight assignment and the listener below it.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // The debouncing base class drops repeat clicks that arrive before the previous click has
    // finished dispatching, so a quick double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvWaitingApprove = finder.castView(finder.findRequiredView(source, R.id.tv_waiting_approve, "field 'mTvWaitingApprove'"), R.id.tv_waiting_approve, "field 'mTvWaitingApprove'");
    // The underline views are stored as plain View with no cast, since the activity only toggles
    // their visibility.
    target.mViewWaitingApprove = finder.findRequiredView(source, R.id.view_waiting_approve, "field 'mViewWaitingApprove'");
    target.mTvWaitingReceive = finder.castView(finder.findRequiredView(source, R.id.tv_waiting_receive, "field 'mTvWaitingReceive'"), R.id.tv_waiting_receive, "field 'mTvWaitingReceive'");
    target.mViewWaitingReceive = finder.findRequiredView(source, R.id.view_waiting_receive, "field 'mViewWaitingReceive'");
    target.mTvReceived = finder.castView(finder.findRequiredView(source, R.id.tv_received, "field 'mTvReceived'"), R.id.tv_received, "field 'mTvReceived'");
    target.mViewReceived = finder.findRequiredView(source, R.id.view_received, "field 'mViewReceived'");
    target.mTvCompleted = finder.castView(finder.findRequiredView(source, R.id.tv_completed, "field 'mTvCompleted'"), R.id.tv_completed, "field 'mTvCompleted'");
    target.mViewCompleted = finder.findRequiredView(source, R.id.view_completed, "field 'mViewCompleted'");
    target.mTvRejected = finder.castView(finder.findRequiredView(source, R.id.tv_rejected, "field 'mTvRejected'"), R.id.tv_rejected, "field 'mTvRejected'");
    target.mViewRejected = finder.findRequiredView(source, R.id.view_rejected, "field 'mViewRejected'");
    target.mSmart = finder.castView(finder.findRequiredView(source, R.id.smart, "field 'mSmart'"), R.id.smart, "field 'mSmart'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoNetwork = finder.castView(finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'"), R.id.rl_no_network, "field 'mRlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the ids are click sources with no matching field, so the looked-up view is used
    // only to attach the listener and is not stored.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_waiting_approve, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_waiting_receive, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_received, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_completed, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_rejected, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears only the eighteen view fields; the listeners set in bind stay attached to their views.
   * The activity must not read any of these fields after this call.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mTvWaitingApprove = null;
    target.mViewWaitingApprove = null;
    target.mTvWaitingReceive = null;
    target.mViewWaitingReceive = null;
    target.mTvReceived = null;
    target.mViewReceived = null;
    target.mTvCompleted = null;
    target.mViewCompleted = null;
    target.mTvRejected = null;
    target.mViewRejected = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}
