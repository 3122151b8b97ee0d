/*
 * Connects the fee declaration screen's layout to its activity. bind looks up each required view
 * by id and stores it in the matching field of the target, casting it where the field has a
 * specific widget type. Every click listener it attaches calls the single target.onViewClicked,
 * which branches on the view id. unbind nulls the same fields. bind must run after the layout
 * exists in the source and before any field is used, and the fields are null again after unbind.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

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
 * The type parameter lets this binder serve DriverFeeDeclareActivity or any subclass, since it
 * only touches fields and the one method declared there.
 */
public class DriverFeeDeclareActivity$$ViewBinder<T extends DriverFeeDeclareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in that error. A renamed id therefore fails at bind time rather than as a
    // later null pointer.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The same view fills mIvRight and also gets a click listener, hence the combined description.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // The debouncing listener ignores further clicks until the current one has been dispatched and
    // it re-enables itself, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_waiting_approve, "field 'mTvWaitingApprove'");
    target.mTvWaitingApprove = finder.castView(view, R.id.tv_waiting_approve, "field 'mTvWaitingApprove'");
    // The underline indicator views are kept as plain View fields, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_waiting_approve, "field 'mViewWaitingApprove'");
    target.mViewWaitingApprove = view;
    view = finder.findRequiredView(source, R.id.tv_approving, "field 'mTvApproving'");
    target.mTvApproving = finder.castView(view, R.id.tv_approving, "field 'mTvApproving'");
    view = finder.findRequiredView(source, R.id.view_approving, "field 'mViewApproving'");
    target.mViewApproving = view;
    view = finder.findRequiredView(source, R.id.tv_approved, "field 'mTvApproved'");
    target.mTvApproved = finder.castView(view, R.id.tv_approved, "field 'mTvApproved'");
    view = finder.findRequiredView(source, R.id.view_approved, "field 'mViewApproved'");
    target.mViewApproved = view;
    view = finder.findRequiredView(source, R.id.tv_rejected, "field 'mTvRejected'");
    target.mTvRejected = finder.castView(view, R.id.tv_rejected, "field 'mTvRejected'");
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back and the four tab rows get only a listener, with no field on the activity; onViewClicked
    // tells them apart by id.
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
    view = finder.findRequiredView(source, R.id.rl_approving, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_approved, "method 'onViewClicked'");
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
  }

  /**
   * Clears exactly the fields that bind assigned; the click listeners stay on the views and still
   * point at the target.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvWaitingApprove = null;
    target.mViewWaitingApprove = null;
    target.mTvApproving = null;
    target.mViewApproving = null;
    target.mTvApproved = null;
    target.mViewApproved = null;
    target.mTvRejected = null;
    target.mViewRejected = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}
