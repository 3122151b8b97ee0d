/*
 * Connects the upload screen's layout to InspectionFormUploadActivity's fields. bind looks up each
 * required view by id and casts it into the matching field. It attaches debounced click listeners
 * to the confirm button and the back icon, and both listeners call the activity's onViewClicked.
 * unbind nulls the six view fields so the activity stops referencing the views, while the
 * listeners stay attached to the views themselves.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class InspectionFormUploadActivity$$ViewBinder<T extends InspectionFormUploadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_picture, "field 'mTvPicture'");
    target.mTvPicture = finder.castView(view, R.id.tv_picture, "field 'mTvPicture'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.mTvHint = finder.castView(view, R.id.tv_hint, "field 'mTvHint'");
    // tv_sure is both stored as a field and used as a click target, and the description names both
    // uses so a missing-view error reports each of them.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back gets no field; it is bound only for its click, so onViewClicked has to tell the two
    // targets apart by view id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mTvPicture = null;
    target.mRecyclerView = null;
    target.mTvHint = null;
    target.mTvSure = null;
  }
}
