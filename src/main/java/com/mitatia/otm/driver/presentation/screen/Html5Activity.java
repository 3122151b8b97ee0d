/*
 * Shows a web page in a WebView under a white title bar, with the title and URL taken from the
 * "html_title" and "html_url" intent extras. initViewsAndEvents styles the bar and applies WebView
 * settings. It then installs clients that show the progress dialog while a page loads and refuse
 * pages with certificate errors. It also makes the back key step through page history before
 * leaving. The screen has no presenter and no injected dependencies.
 */
package com.mitatia.otm.driver.presentation.screen;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.elrazo.arch.BaseMVPContract;

public class Html5Activity extends BaseActivity {

    /**
     * These fields are package-private so Html5Activity$$ViewBinder can assign them.
     */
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
        // The html_title extra set at the end of this method replaces this text, and a missing
        // extra leaves the title empty.
        mTvTitle.setText(R.string.title_my_information);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_2d));
        mIvBack.setOnClickListener(view -> finish());


        // Applied before loadUrl at the end of this method, so the first load already uses these
        // settings.
        initWebSettings();
        if (Build.VERSION.SDK_INT >= 19) {
            // Keeps remote debugging of WebView contents off. The call needs API 19.
            WebView.setWebContentsDebuggingEnabled(false);

        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the shared dialog and each page finish hides it.
                showProgressDialog();
            }

            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时不加载
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            //进度改变时确保自动加载图片
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Turns image loading on as soon as any progress is reported.
                if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
                    mWebView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            //Android 获取 webView 加载网页的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });



        // Consumes the back key-down only while history exists. Otherwise it returns false, so the
        // normal back handling finishes the screen.
        mWebView.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {//Android WebView，返回键如何操作网页返回上一步
                if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
            }
            return false;
        });

        String title = getIntent().getStringExtra("html_title");
        String url = getIntent().getStringExtra("html_url");
        mTvTitle.setText(title);
        mWebView.loadUrl(url);
    }


    private void initWebSettings() {
        WebSettings settings = mWebView.getSettings();
        // Later calls in this method set this flag to true and unblock network images, so images
        // end up enabled on every API level.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setJavaScriptEnabled(true); // 支持JavaScript
        settings.setBlockNetworkImage(true); // 禁止加载网络图片
        settings.setBuiltInZoomControls(true); // 设置显示缩放按缺
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setDisplayZoomControls(false); //隐藏放大和缩小的按钮
        // Always loads from the network and ignores the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


}
