/*
 * ButterKnife binder for ChoiceDateActivity that finds the title and back views by ID and casts
 * them into the activity's fields. `unbind` sets both fields back to null so the views can be
 * released.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.R;

public class ChoiceDateActivity$$ViewBinder<T extends ChoiceDateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for both lookups, and each lookup uses its field name in the error
    // text if the view is missing.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_back = null;
  }
}
