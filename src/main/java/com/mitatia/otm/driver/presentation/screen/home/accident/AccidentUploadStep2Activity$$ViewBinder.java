/*
 * Binds each view of the accident upload screen to its field on the activity and sends taps on the
 * back arrow and the confirm button to the activity's onViewClicked. bind finds each view by
 * resource id through the Finder, casts it to the field's type and stores it. unbind sets every
 * bound field back to null. bind has to run after the layout is inflated and before any activity
 * code reads these fields.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class AccidentUploadStep2Activity$$ViewBinder<T extends AccidentUploadStep2Activity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // 获得layout的view
        View view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
        target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
        // The description names both the field and the click method, and findRequiredView uses it
        // in its error when the id is not in the layout.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1'");
        target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
        // mView1 and mView2 are declared as plain View, so the found view is stored without a
        // cast.
        view = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
        target.mView1 = view;
        view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2'");
        target.mTv2 = finder.castView(view, R.id.tv2, "field 'mTv2'");
        view = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
        target.mView2 = view;
        view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3'");
        target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");
        view = finder.findRequiredView(source, R.id.tv1_value, "field 'mTv1Value'");
        target.mTv1Value = finder.castView(view, R.id.tv1_value, "field 'mTv1Value'");
        view = finder.findRequiredView(source, R.id.tv2_value, "field 'mTv2Value'");
        target.mTv2Value = finder.castView(view, R.id.tv2_value, "field 'mTv2Value'");
        view = finder.findRequiredView(source, R.id.tv3_value, "field 'mTv3Value'");
        target.mTv3Value = finder.castView(view, R.id.tv3_value, "field 'mTv3Value'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Clears all thirteen fields that bind set. The click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mClRoot = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTv1 = null;
        target.mView1 = null;
        target.mTv2 = null;
        target.mView2 = null;
        target.mTv3 = null;
        target.mTv1Value = null;
        target.mTv2Value = null;
        target.mTv3Value = null;
        target.mRecyclerView = null;
        target.mTvSure = null;
    }

}
