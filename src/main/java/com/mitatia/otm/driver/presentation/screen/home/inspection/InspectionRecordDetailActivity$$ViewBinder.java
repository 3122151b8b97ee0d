/*
 * Binds the inspection record detail screen's views to the activity's fields and wires the back
 * button, then drops those references on unbind. bind looks up each view by id in the source,
 * casts it to the field's type and stores it on the target. unbind nulls the same fields. The
 * description string passed with each lookup names the field or method being bound, so the finder
 * can name it when it reports a lookup problem.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class InspectionRecordDetailActivity$$ViewBinder<T extends InspectionRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One reused local holds each found view between the required lookup and the typed cast.
        View view;
        // Every view here goes through findRequiredView, which expects the layout held by the
        // source to contain each of these ids.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_dispatch_number, "field 'mTvDispatchNumber'");
        target.mTvDispatchNumber = finder.castView(view, R.id.tv_dispatch_number, "field 'mTvDispatchNumber'");
        view = finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
        target.mTvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
        view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'mTvDriverName'");
        target.mTvDriverName = finder.castView(view, R.id.tv_driver_name, "field 'mTvDriverName'");
        view = finder.findRequiredView(source, R.id.tv_happen_node, "field 'mTvHappenNode'");
        target.mTvHappenNode = finder.castView(view, R.id.tv_happen_node, "field 'mTvHappenNode'");
        view = finder.findRequiredView(source, R.id.tv_origin_place, "field 'mTvOriginPlace'");
        target.mTvOriginPlace = finder.castView(view, R.id.tv_origin_place, "field 'mTvOriginPlace'");
        view = finder.findRequiredView(source, R.id.tv_inspect_time, "field 'mTvInspectTime'");
        target.mTvInspectTime = finder.castView(view, R.id.tv_inspect_time, "field 'mTvInspectTime'");
        view = finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
        target.mTvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
        // The recycler view is bound like the text views; only the type it is cast to differs.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // A debouncing listener ignores repeat clicks in quick succession, so a fast double tap on
        // back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the nine view fields are cleared; the click listener set on the back view stays
        // attached to that view.
        target.mTvTitle = null;
        target.mTvDispatchNumber = null;
        target.mTvCarNumber = null;
        target.mTvDriverName = null;
        target.mTvHappenNode = null;
        target.mTvOriginPlace = null;
        target.mTvInspectTime = null;
        target.mTvCarInfo = null;
        target.mRecyclerView = null;
    }
}
