/*
 * Connects ReplenishMaintenanceActivity to its layout with ButterKnife. bind looks up each
 * annotated view in the given source, casts it to the field's type and stores it on the target. It
 * then attaches click listeners that all forward to the target's onViewClicked. Every lookup is
 * required, so the layout must already contain each id, and the description string passed with a
 * lookup names the field or method in any resulting error. unbind only clears view fields; the
 * clickable views that have no field are never held here.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplenishMaintenanceActivity$$ViewBinder<T extends ReplenishMaintenanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView casts to the type of the assigned field, for example TextView for mTvTitle; the
        // plain View fields skip the cast and take the lookup result as is.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvWaitingAudit = finder.castView(finder.findRequiredView(source, R.id.tv_waiting_audit, "field 'mTvWaitingAudit'"), R.id.tv_waiting_audit, "field 'mTvWaitingAudit'");
        target.mViewWaitingAudit = finder.findRequiredView(source, R.id.view_waiting_audit, "field 'mViewWaitingAudit'");
        target.mTvAudited = finder.castView(finder.findRequiredView(source, R.id.tv_audited, "field 'mTvAudited'"), R.id.tv_audited, "field 'mTvAudited'");
        target.mViewAudited = finder.findRequiredView(source, R.id.view_audited, "field 'mViewAudited'");
        target.mTvRejected = finder.castView(finder.findRequiredView(source, R.id.tv_rejected, "field 'mTvRejected'"), R.id.tv_rejected, "field 'mTvRejected'");
        target.mViewRejected = finder.findRequiredView(source, R.id.view_rejected, "field 'mViewRejected'");
        target.mSmart = finder.castView(finder.findRequiredView(source, R.id.smart, "field 'mSmart'"), R.id.smart, "field 'mSmart'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mRlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
        target.mRlNoNetwork = finder.castView(finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'"), R.id.rl_no_network, "field 'mRlNoNetwork'");
        // tv_refresh is both a field and a click target, so one lookup serves both the cast and
        // the listener; the shared variable is then reused for each later click target.
        View view;
        view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
        target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
        // The debouncing listener ignores a rapid repeat click. Every clickable view calls the
        // same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_waiting_audit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_audited, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_rejected, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls each of the twelve view fields set in bind, so the activity holds no views after
        // unbinding; the click listeners stay attached to the views themselves.
        target.mTvTitle = null;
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
