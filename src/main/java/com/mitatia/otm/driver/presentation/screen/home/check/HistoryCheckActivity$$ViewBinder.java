/*
 * Wires HistoryCheckActivity to its layout for ButterKnife. bind looks up each view by resource id
 * in the source, casts it to the field's type and assigns it. It also attaches a debouncing click
 * listener to the six clickable views, each of which forwards to the activity's onViewClicked,
 * where the views are told apart by id. unbind nulls the thirteen view fields so the activity no
 * longer holds them.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryCheckActivity$$ViewBinder<T extends HistoryCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup and before the next one overwrites the local.
    View view;
    // findRequiredView throws an exception naming the quoted field or method when the id is absent
    // from the layout, so every id here must exist.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_waiting_audit, "field 'mTvWaitingAudit' and method 'onViewClicked'");
    target.mTvWaitingAudit = finder.castView(view, R.id.tv_waiting_audit, "field 'mTvWaitingAudit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_waiting_audit, "field 'mViewWaitingAudit'");
    // Indicator lines are plain Views, so no cast is needed.
    target.mViewWaitingAudit = view;
    view = finder.findRequiredView(source, R.id.tv_audited, "field 'mTvAudited' and method 'onViewClicked'");
    target.mTvAudited = finder.castView(view, R.id.tv_audited, "field 'mTvAudited'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_audited, "field 'mViewAudited'");
    target.mViewAudited = view;
    view = finder.findRequiredView(source, R.id.tv_rejected, "field 'mTvRejected' and method 'onViewClicked'");
    target.mTvRejected = finder.castView(view, R.id.tv_rejected, "field 'mTvRejected'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_rejected, "field 'mViewRejected'");
    target.mViewRejected = view;
    view = finder.findRequiredView(source, R.id.smart, "field 'mSmart'");
    target.mSmart = finder.castView(view, R.id.smart, "field 'mSmart'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
    target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field; it is looked up only to attach its listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners stay on the views; only the activity's references are dropped.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvWaitingAudit = null;
    target.mViewWaitingAudit = null;
    target.mTvAudited = null;
    target.mViewAudited = null;
    target.mTvRejected = null;
    target.mViewRejected = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}
