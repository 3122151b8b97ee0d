/*
 * Binds CommodityCarInfoActivity's views by resource id and wires its two click targets. bind
 * finds the title, the VIN text, the list and the confirm button, and assigns them to the
 * activity's fields. The confirm button and the back icon both send clicks to onViewClicked, which
 * tells them apart by view id. unbind sets the four view fields back to null.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class CommodityCarInfoActivity$$ViewBinder<T extends CommodityCarInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvVinValue = finder.castView(finder.findRequiredView(source, R.id.tv_vin_value, "field 'mTvVinValue'"), R.id.tv_vin_value, "field 'mTvVinValue'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        // The confirm view is looked up once and used for both the field and the listener.
        // findRequiredView throws with this description if the id is missing from the layout.
        View view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back icon has no field, so only its listener is set and unbind has nothing to clear
        // for it. DebouncingOnClickListener drops taps that follow too closely on one another.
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
        target.mTvTitle = null;
        target.mTvVinValue = null;
        target.mRecyclerView = null;
        target.mTvSure = null;
    }
}
