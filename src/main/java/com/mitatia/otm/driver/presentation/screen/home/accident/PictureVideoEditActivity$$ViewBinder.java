/*
 * Connects the edit screen's layout to its fields and click handler. bind looks up each required
 * view by id, casts it into the matching field of the target activity, and hooks the back arrow to
 * onViewClicked. unbind clears those same four fields so the activity stops holding the views.
 * bind must run before the activity touches any of these fields.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class PictureVideoEditActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload'");
    target.mTvUpload = finder.castView(view, R.id.tv_upload, "field 'mTvUpload'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The back arrow is never stored in a field; only its listener is set. The debouncing base
    // class drops repeat taps that come too close together.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mTvUpload = null;
    target.mRecyclerView = null;
  }
}
