/*
 * Fills the fragment's view fields from its inflated layout and clears them again. bind looks up
 * each view by resource id as a required view, casts it to the field's type, and stores it on the
 * target. The refresh text view also gets a debounced click listener that forwards to the
 * fragment's onViewClicked. bind must therefore run after the layout exists and before the
 * fragment touches these fields, and unbind drops the references.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquipmentManageFragment$$ViewBinder<T extends EquipmentManageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mIvBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'"), R.id.iv_back, "field 'mIvBack'");
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
        target.mSmart = finder.castView(finder.findRequiredView(source, R.id.smart, "field 'mSmart'"), R.id.smart, "field 'mSmart'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mRlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
        target.mRlNoNetwork = finder.castView(finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'"), R.id.rl_no_network, "field 'mRlNoNetwork'");
        // One lookup serves both the field and the click listener, so the description names both
        // for the error a missing view would raise.
        View view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
        target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
        // The debouncing listener suppresses rapid repeated clicks, so one tap on retry triggers
        // one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are nulled, so the fragment no longer holds these views after unbinding; the
     * click listener set in bind stays on the view itself.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mEtSearch = null;
        target.mSmart = null;
        target.mRecyclerView = null;
        target.mRlNoData = null;
        target.mRlNoNetwork = null;
        target.mTvRefresh = null;
    }
}
