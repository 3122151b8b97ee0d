/*
 * Looks up each view of the points screen by id in the given source and stores it in the matching
 * activity field. It also sends clicks on the confirm button and the back arrow to the activity's
 * onViewClicked. bind must run before the activity touches any of these fields. unbind later
 * clears the six fields but leaves the click listeners on the views.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class DrivingLicensePointsActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails binding with the quoted description if the id is absent from
   * the layout; castView then assigns the view to the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_points, "field 'mEtPoints'");
    target.mEtPoints = finder.castView(view, R.id.et_points, "field 'mEtPoints'");
    view = finder.findRequiredView(source, R.id.tv_picture, "field 'mTvPicture'");
    target.mTvPicture = finder.castView(view, R.id.tv_picture, "field 'mTvPicture'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so one tap on confirm does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field; only its listener is set, and onViewClicked tells it apart from
    // the confirm button by view id.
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
    target.mEtPoints = null;
    target.mTvPicture = null;
    target.mRecyclerView = null;
    target.mTvSure = null;
  }
}
