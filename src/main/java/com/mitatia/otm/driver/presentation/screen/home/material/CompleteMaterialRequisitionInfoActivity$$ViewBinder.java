/*
 * Binds the activity's view fields and click handling. Each required view is looked up by id in
 * the source, cast to the field's type and stored on the target. The description strings name the
 * field or method that needed the view, so a missing view can be reported. The submit button and
 * the back icon both send their clicks, through a debouncing listener, to target.onViewClicked,
 * which tells them apart by view id. unbind clears the same eight fields so the target no longer
 * holds the views.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class CompleteMaterialRequisitionInfoActivity$$ViewBinder<T extends CompleteMaterialRequisitionInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
        target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.et_kilometers, "field 'mEtKilometers'");
        target.mEtKilometers = finder.castView(view, R.id.et_kilometers, "field 'mEtKilometers'");
        view = finder.findRequiredView(source, R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
        target.mTvPhotoUpload = finder.castView(view, R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
        view = finder.findRequiredView(source, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'");
        target.mPhotoRecyclerView = finder.castView(view, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'");
        view = finder.findRequiredView(source, R.id.use_recycler_view, "field 'mUseRecyclerView'");
        target.mUseRecyclerView = finder.castView(view, R.id.use_recycler_view, "field 'mUseRecyclerView'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        // This view both fills a field and receives a click listener, so its description names
        // both the field and the method.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
                public void doClick(
                View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The back icon gets only a click listener and has no field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
                public void doClick(
                View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are set to null here; the click listeners set in bind are not removed from
     * their views.
     */
    @Override
    public void unbind(T target) {
        target.mRlRoot = null;
        target.mTvTitle = null;
        target.mEtKilometers = null;
        target.mTvPhotoUpload = null;
        target.mPhotoRecyclerView = null;
        target.mUseRecyclerView = null;
        target.mRecyclerView = null;
        target.mTvSure = null;
    }
}
