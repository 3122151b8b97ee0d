/*
 * Connects TransportListActivity's layout to its fields and click handler. bind looks up each view
 * id in the source, casts the view to the field's type and stores it on the target. For the back,
 * right-text, right-image, upload and refresh views it also installs a DebouncingOnClickListener
 * that forwards to onViewClicked. unbind sets the view fields back to null so the activity no
 * longer holds those views.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class TransportListActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused wherever a view needs both a field and a click listener, so the listener
        // goes on the same instance that is stored in the field.
        View view;
        // findRequiredView fails, using the given description, when the id is missing from the
        // source, so every id listed here must exist in the inflated layout.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
        // The debouncing listener ignores a click that arrives while a previous click is still
        // being handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSmart = finder.castView(finder.findRequiredView(source, R.id.smart, "field 'mSmart'"), R.id.smart, "field 'mSmart'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.iv_upload, "field 'mIvUpload' and method 'onViewClicked'");
        target.mIvUpload = finder.castView(view, R.id.iv_upload, "field 'mIvUpload'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // The back view gets only a listener and no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Listeners stay attached to the views; only the references held by the activity are
        // dropped.
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mIvRight = null;
        target.mSmart = null;
        target.mRecyclerView = null;
        target.mIvUpload = null;
        target.mRlNoData = null;
        target.mRlNoNetwork = null;
        target.mTvRefresh = null;
    }
}
