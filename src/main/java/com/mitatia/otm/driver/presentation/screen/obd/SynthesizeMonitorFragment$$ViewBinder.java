/*
 * Connects SynthesizeMonitorFragment's four view fields to views found by id in its layout. unbind
 * clears them again, so the fields hold views only between bind and unbind.
 */
package com.mitatia.otm.driver.presentation.screen.obd;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.R;

public class SynthesizeMonitorFragment$$ViewBinder<T extends SynthesizeMonitorFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws rather than returning null if the layout lacks this id. The
        // quoted field name appears in that error.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        // castView checks the view against the field's declared type before assigning it.
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
        target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
        view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the destroyed view hierarchy while the fragment itself may
        // live on.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mWebView = null;
    }
}
