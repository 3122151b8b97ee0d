/*
 * Displays caller-supplied HTML in a WebView under a white header whose back arrow finishes the
 * activity. It has no presenter, and injectDependencies does nothing, so the inherited preferences
 * field is not injected for this screen. The view fields are assigned by the ButterKnife binder.
 */
package com.mitatia.otm.driver.presentation.screen;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.elrazo.arch.BaseMVPContract;

/**
 * Shows an HTML text with its title in the header; both come from the "html_title" and
 * "html_content" intent extras.
 */
public class WebLoadContentActivity extends BaseActivity {

    RelativeLayout mLayoutTitle;
    ImageView mIvBack;

    TextView mTvTitle;
    WebView mWebView;


    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void initViewsAndEvents() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mIvBack.setImageResource(R.mipmap.arrow_left_black_icon);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_2d));
        mIvBack.setOnClickListener(view -> finish());

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        // setWebContentsDebuggingEnabled exists from API 19, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        // Setting a plain WebViewClient makes links open inside this WebView instead of being
        // handed to another app.
        mWebView.setWebViewClient(new WebViewClient());

        mTvTitle.setText(getIntent().getStringExtra("html_title"));
        // A null base URL loads the page as about:blank, so relative links in the content have no
        // host to resolve against.
        mWebView.loadDataWithBaseURL(null, getIntent().getStringExtra("html_content"), "text/html", "utf-8", null);
    }
}
