/*
 * Binds the completion screen's views to AccidentUploadStep3Activity fields by resource id and
 * wires its return-home and check-detail buttons to onViewClicked. bind looks up each view with
 * findRequiredView, which fails if the id is not in the inflated layout, then casts it to the
 * field's type. unbind sets the same fields back to null. The string passed with each lookup names
 * the field or method, for use in the failure message.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class AccidentUploadStep3Activity$$ViewBinder<T extends AccidentUploadStep3Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
    // view1 and view2 are stored as plain View fields, so they are assigned without a cast.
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
    // The two buttons are not kept in fields; only their listeners refer to them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a second tap that arrives before the first one is handled,
    // so a quick double tap starts the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_detail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay set on the buttons.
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
  }
}
