/*
 * Binds SelectProvinceCityCountyActivity's title view and three lists to layout ids and routes
 * back-button clicks to onViewClicked. Every lookup is required, so a layout lacking any of these
 * ids makes bind fail. unbind clears the four view fields.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class SelectProvinceCityCountyActivity$$ViewBinder<T extends SelectProvinceCityCountyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mRecyclerView1 = finder.castView((RecyclerView) finder.findRequiredView(source, R.id.recycler_view1, "field 'mRecyclerView1'"), R.id.recycler_view1, "field 'mRecyclerView1'");
        target.mRecyclerView2 = finder.castView((RecyclerView) finder.findRequiredView(source, R.id.recycler_view2, "field 'mRecyclerView2'"), R.id.recycler_view2, "field 'mRecyclerView2'");
        target.mRecyclerView3 = finder.castView((RecyclerView) finder.findRequiredView(source, R.id.recycler_view3, "field 'mRecyclerView3'"), R.id.recycler_view3, "field 'mRecyclerView3'");
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View view
                ) {
                    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so
                    // a double tap on back reaches onViewClicked once.
                    target.onViewClicked(view);
                }
            });
    }

    @Override
    public void unbind(T target) {
        // Only the four field references are cleared. The back button's listener stays attached to
        // its view.
        target.mTvTitle = null;
        target.mRecyclerView1 = null;
        target.mRecyclerView2 = null;
        target.mRecyclerView3 = null;
    }
}
