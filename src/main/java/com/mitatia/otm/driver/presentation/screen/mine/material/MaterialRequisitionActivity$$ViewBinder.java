/*
 * Wires MaterialRequisitionActivity to its layout. bind looks up each view by resource ID in the
 * given source, casts it to the field's type, stores it on the target, and attaches click
 * listeners that all forward to the target's one onViewClicked method. unbind later clears the
 * same seventeen view fields. bind must therefore run before the activity touches any of them, and
 * after unbind they read null.
 */
package com.mitatia.otm.driver.presentation.screen.mine.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets the binder fill a MaterialRequisitionActivity or any subclass, since it
 * only assigns fields and calls onViewClicked as declared there.
 */
public class MaterialRequisitionActivity$$ViewBinder<T extends MaterialRequisitionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the ID is missing from the source, and the quoted description
    // names the field in that error; castView likewise fails on a type mismatch rather than
    // storing a wrongly typed view.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // Shared local for views that need a field plus a click listener, or only a listener, so each
    // is looked up once.
    View view;
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // The debouncing listener ignores a click that follows another before its reset runs, so a
    // quick double tap calls onViewClicked once; the clicked view is passed on so the handler can
    // switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWaitingApprove = finder.castView(finder.findRequiredView(source, R.id.tv_waiting_approve, "field 'mTvWaitingApprove'"), R.id.tv_waiting_approve, "field 'mTvWaitingApprove'");
    // Tab indicator views are stored as plain View, so no cast is needed.
    target.mViewWaitingApprove = finder.findRequiredView(source, R.id.view_waiting_approve, "field 'mViewWaitingApprove'");
    target.mTvWaitingOut = finder.castView(finder.findRequiredView(source, R.id.tv_waiting_out, "field 'mTvWaitingOut'"), R.id.tv_waiting_out, "field 'mTvWaitingOut'");
    target.mViewWaitingOut = finder.findRequiredView(source, R.id.view_waiting_out, "field 'mViewWaitingOut'");
    target.mTvWaitingReceive = finder.castView(finder.findRequiredView(source, R.id.tv_waiting_receive, "field 'mTvWaitingReceive'"), R.id.tv_waiting_receive, "field 'mTvWaitingReceive'");
    target.mViewWaitingReceive = finder.findRequiredView(source, R.id.view_waiting_receive, "field 'mViewWaitingReceive'");
    target.mTvReceived = finder.castView(finder.findRequiredView(source, R.id.tv_received, "field 'mTvReceived'"), R.id.tv_received, "field 'mTvReceived'");
    target.mViewReceived = finder.findRequiredView(source, R.id.view_received, "field 'mViewReceived'");
    target.mTvRejected = finder.castView(finder.findRequiredView(source, R.id.tv_rejected, "field 'mTvRejected'"), R.id.tv_rejected, "field 'mTvRejected'");
    target.mViewRejected = finder.findRequiredView(source, R.id.view_rejected, "field 'mViewRejected'");
    target.mSmart = finder.castView(finder.findRequiredView(source, R.id.smart, "field 'mSmart'"), R.id.smart, "field 'mSmart'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoNetwork = finder.castView(finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'"), R.id.rl_no_network, "field 'mRlNoNetwork'");
    // The refresh text gets both a field and the shared click handler, which reloads page 1 from
    // the no-network panel.
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and the five tab rows get no field, only a listener; onViewClicked tells them apart by
    // the ID of p0.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_waiting_approve, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_waiting_out, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_waiting_receive, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_received, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_rejected, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvWaitingApprove = null;
    target.mViewWaitingApprove = null;
    target.mTvWaitingOut = null;
    target.mViewWaitingOut = null;
    target.mTvWaitingReceive = null;
    target.mViewWaitingReceive = null;
    target.mTvReceived = null;
    target.mViewReceived = null;
    target.mTvRejected = null;
    target.mViewRejected = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}
