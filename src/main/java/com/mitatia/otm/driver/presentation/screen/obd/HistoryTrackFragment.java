/*
 * Shows a web page in a WebView under a title bar whose right-hand text button reloads the page.
 * newInstance stores the title and url in the arguments bundle. initViewAndEvent reads them back,
 * configures the WebView and loads the url. updateUrl later swaps in a new address. Page start and
 * finish show and hide the base fragment's progress dialog. The back key walks the WebView's
 * history while there is any. onDestroyView stops and destroys the WebView.
 */
package com.mitatia.otm.driver.presentation.screen.obd;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseFragment;
import com.elrazo.arch.BaseMVPContract;

public class HistoryTrackFragment extends BaseFragment {

    ImageView mIvBack;

    TextView  mTvRight;

    TextView  mTvTitle;

    WebView   mWebView;

    /**
     * Title and url travel in the arguments bundle, which Android restores when it recreates the
     * fragment; constructor parameters would be lost.
     */
    public static HistoryTrackFragment newInstance(String title, String url) {
        HistoryTrackFragment f = new HistoryTrackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        f.setArguments(bundle);
        return f;
    }

    /**
     * The url goes into the arguments first, so a later initViewAndEvent loads the new address.
     * The page is then loaded and asked to reload itself through JavaScript. getArguments() is
     * non-null only for instances made by newInstance.
     */
    public void updateUrl(String url) {
        getArguments().putString("url", url);
        mWebView.loadUrl(url);
        mWebView.loadUrl("javascript:window.location.reload( true )");
    }

    /**
     * The screen has no dependencies to inject, and initPresenter returns null, so no presenter is
     * attached.
     */
    @Override
    protected void injectDependencies() {}

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_html;
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initViewAndEvent() {

        mIvBack.setVisibility(View.GONE);
        // This fixed text is replaced almost at once by the title argument. A null argument leaves
        // the title empty rather than falling back to it.
        mTvTitle.setText("综合监控");

        mTvRight.setText("刷新");
        mTvRight.setVisibility(View.VISIBLE);
        // reload fetches the current page again, which fires onPageStarted and so shows the
        // progress dialog.
        mTvRight.setOnClickListener(v -> mWebView.reload());

        // Settings are applied before the first loadUrl, so the first page already runs with
        // JavaScript and DOM storage enabled.
        initWebSettings();

        mTvTitle.setText(getArguments().getString("title"));
        mWebView.loadUrl(getArguments().getString("url"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The call is static and applies to every WebView in the process. It exists only from
            // KitKat on, hence the version check.
            WebView.setWebContentsDebuggingEnabled(false);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            /**
             * 请求的内容添加到DOM上时调用
             */
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            /**
             * WebView开始加载界面时调用
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Together with onPageFinished, this shows the progress dialog around each page
                // load, including reloads and back navigation.
                showProgressDialog();
            }

            /**
             * WebView加载完界面时调用
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
            }

            /**
             * 处理https证书验证
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses any page whose certificate fails validation, so that page
                // does not load.
                handler.cancel();
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Turns automatic image loading on during a load if it is off at that moment; the
                // check avoids resetting it when it is already on.
                if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
                    mWebView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });

        // Only ACTION_DOWN is handled, so the matching key-up passes through. When the WebView has
        // no history, returning false lets the host handle back and leave the screen.
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                    && mWebView.canGoBack()) { // 表示按返回键，时的操作
                    mWebView.goBack(); // 后退
                    return true; // 已处理
                }
            }
            return false;
        });
    }

    /**
     * Enables JavaScript, DOM storage, file access and pinch zoom without on-screen zoom buttons.
     * The cache mode makes every load go to the network.
     */
    private void initWebSettings() {
        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);

        // 隐藏缩放按钮
        settings.setDisplayZoomControls(false);
        // 不使用缓存，直接从网络加载
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was never bound. Loading stops before destroy frees
        // the WebView's resources, and after that the WebView must not be used.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroyView();
    }

}
