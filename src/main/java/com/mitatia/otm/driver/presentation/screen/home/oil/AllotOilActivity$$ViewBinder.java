/*
 * Binds AllotOilActivity's views by resource ID and sends clicks on six amount chips, the confirm
 * button and the back icon to one handler, onViewClicked. bind must run before the activity reads
 * any of these fields. unbind later sets the same fields back to null. Each view is looked up once
 * and used both to fill a field and to attach a listener.
 */
package com.mitatia.otm.driver.presentation.screen.home.oil;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * Generic over T, so one binder serves AllotOilActivity and any subclass. It assigns the target's
 * package-private view fields directly, which is why this class sits in the activity's package.
 */
public class AllotOilActivity$$ViewBinder<T extends AllotOilActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // View mTvTitle.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        // View mTvBalance.
        target.mTvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'"), R.id.tv_balance, "field 'mTvBalance'");
        // View mTv1.
        View view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onViewClicked'");
        // One lookup serves both the field and the listener. findRequiredView's description names
        // both uses, so a layout without tv1 fails with a message that mentions both.
        target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the main thread
        // has handled the previous one, across all listeners of this kind. A fast double tap
        // therefore runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click, whatever the view, ends in the same method, which tells the
                // views apart by getId().
                target.onViewClicked(p0);
            }
        });
        // View mTv2.
        view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onViewClicked'");
        target.mTv2 = finder.castView(view, R.id.tv2, "field 'mTv2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // View mTv3.
        view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3' and method 'onViewClicked'");
        target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // View mTv4.
        view = finder.findRequiredView(source, R.id.tv4, "field 'mTv4' and method 'onViewClicked'");
        target.mTv4 = finder.castView(view, R.id.tv4, "field 'mTv4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // View mTv5.
        view = finder.findRequiredView(source, R.id.tv5, "field 'mTv5' and method 'onViewClicked'");
        target.mTv5 = finder.castView(view, R.id.tv5, "field 'mTv5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // View mTv6.
        view = finder.findRequiredView(source, R.id.tv6, "field 'mTv6' and method 'onViewClicked'");
        target.mTv6 = finder.castView(view, R.id.tv6, "field 'mTv6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // View mEtPrice.
        target.mEtPrice = finder.castView(finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'"), R.id.et_price, "field 'mEtPrice'");
        // View mTvHint.
        target.mTvHint = finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'"), R.id.tv_hint, "field 'mTvHint'");
        // View mRecyclerView.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        // View mTvSure.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // View iv_back.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The back icon has no field in the activity, so it is looked up only to attach its
        // listener and has nothing to clear in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay attached to
        // the views.
        target.mTvTitle = null;
        target.mTvBalance = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mTv3 = null;
        target.mTv4 = null;
        target.mTv5 = null;
        target.mTv6 = null;
        target.mEtPrice = null;
        target.mTvHint = null;
        target.mRecyclerView = null;
        target.mTvSure = null;
    }
}
