/*
 * Binds the two views the web activity needs: bind looks up rl_root and web_view as required
 * views, casts them and stores them in mRlRoot and mWebView, and unbind clears both fields so the
 * activity no longer holds them.
 */
package com.mitatia.otm.driver.presentation.screen.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.R;

public class Html5NoTitleActivity$$ViewBinder<T extends Html5NoTitleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
        target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
        view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    }

    @Override
    public void unbind(T target) {
        target.mRlRoot = null;
        target.mWebView = null;
    }
}
