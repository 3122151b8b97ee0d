/*
 * Connects WebLoadContentActivity's four view fields to views in its inflated layout. bind looks
 * up each id through the Finder, which requires the view to exist, then casts it to the field's
 * type. unbind clears the same fields.
 */
package com.mitatia.otm.driver.presentation.screen;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.R;

public class WebLoadContentActivity$$ViewBinder<T extends WebLoadContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description the Finder puts in its error if the id is absent.
    view = finder.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    target.mLayoutTitle = finder.castView(view, R.id.layout_title, "field 'mLayoutTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    // Reached via ButterKnife.unbind in BaseActivity.onDestroy.
    target.mLayoutTitle = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mWebView = null;
  }
}
