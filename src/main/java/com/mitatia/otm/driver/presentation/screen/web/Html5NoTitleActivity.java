/*
 * Hosts a web page whose URL arrives in the "html_url" intent extra and bridges it to native
 * features. Page scripts call the bridge registered as "android" to open picture, camera or video
 * pickers, or to ask for a location. Picker results come back through onActivityResult, where
 * pictures are compressed (optionally watermarked) and handed to the presenter for upload; each
 * successful upload is reported to the page through getAnPicInfo. Location requests check
 * permissions and GPS, then run a location client whose listener sends the address back through
 * returnLocation. Picker choice, watermark settings and upload counters are fields shared by the
 * bridge, the result handler and the upload callback.
 */
package com.mitatia.otm.driver.presentation.screen.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.AndroidBug5497Workaround;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.Glide4Engine;
import com.mitatia.otm.driver.presentation.utils.ImgUtils;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPictureVideoPopupWindow;
import com.facebook.stetho.common.LogUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;

import gaode.zhongjh.com.common.entity.SaveStrategy;
import gaode.zhongjh.com.common.enums.MimeType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The presenter comes from injection, and GPS_Interface is met through gpsSwitchState; this
 * activity is passed to GPS_Presenter both as context and as that interface.
 */
public class Html5NoTitleActivity extends BaseActivity<Html5NoTitleContract.View, Html5NoTitleContract.Presenter> implements Html5NoTitleContract.View, GPS_Interface {

    RelativeLayout mRlRoot;
    WebView mWebView;
    @Inject
    Html5NoTitlePresenter presenter;
    ImagePicker imagePicker;
    private int maxImgCount = 12;
    /**
     * True when the current pictures came from the camera, so that uploadSingleSuccess deletes
     * each original file after upload; the camera paths set it, and the gallery and video paths
     * clear it.
     */
    private boolean isCamera = false;

    private boolean mIsNeedWatermark = false;//是否需要水印
    private String mAddress; //水印地址

    /**
     * mCurrentSelectSum holds the size of the latest picker result; uploadSingleSuccess counts
     * successes in mCurrentUploadSum and hides the progress dialog when the two match, e.g. 3
     * picked files hide it on the third success.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    private GPS_Presenter gps_presenter;
    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected Html5NoTitleContract.Presenter initPresenter() {
        // Returns the field that injectDependencies fills, so injection has to run before the
        // presenter is asked for.
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void initViewsAndEvents() {
        gps_presenter = new GPS_Presenter(this,this);
        try {
            // Consent is flagged before the client is built, as getLocation also does; any
            // exception from creating the client is rethrown unchecked, so the screen fails at
            // once instead of running without a client.
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(getApplicationContext()); //声明LocationClient类
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Settings, picker setup and both WebView clients are all in place before loadUrl, so the
        // first page load already runs with JavaScript enabled and with the bridge present.
        initWebSettings();
        initImagePicker();
        initVideoSetting();

        // 关闭WebView调试功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setWebContentsDebuggingEnabled exists only from API 19, hence the KITKAT guard.
            WebView.setWebContentsDebuggingEnabled(false);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start shows the progress dialog and every page finish hides it, so
                // each navigation drives the dialog.
                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to every origin that asks; retain is false, so the grant is
                // not remembered and the next request comes through here again.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Switches automatic image loading back on at the first progress event if any
                // setting left it off, so that images still appear.
                if (mWebView.getSettings().getLoadsImagesAutomatically() == false) {
                    mWebView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are never shown: confirming at once lets the script go on as if OK was
                // pressed, and returning true tells WebView that the dialog was handled.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // confirm() dialogs are suppressed as well; cancelling makes the script's
                // confirm() call return false.
                result.cancel();
                return true;
            }
        });

        // Back steps back through the page history while there is history; returning false
        // otherwise lets the activity handle Back and close.
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }

            }
            return false;
        });

        JavaScriptInterface jsi = new JavaScriptInterface(this);
        // Registered under "android", so scripts reach the bridge as window.android; it is added
        // before loadUrl so that it is present on the first page.
        mWebView.addJavascriptInterface(jsi, "android");
        String url = getIntent().getStringExtra("html_url");
        LogUtil.e(url);
        mWebView.loadUrl(url);

        // Starts the client built above with no listener registered and ties assistant location to
        // the WebView; getLocation later replaces this client with one that reports to mListener.
        mLocationClient.start();
        mLocationClient.enableAssistantLocation(mWebView);

    }


    /**
     * Applies WebView settings once, before the first load; where a setting is written twice the
     * later call decides, so on every API level images load automatically and network images are
     * not blocked.
     */
    private void initWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //自动加载图片
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptEnabled(true); //设置支持javascript
        webSettings.setBlockNetworkImage(true); //设置网页在加载的时候暂时不加载图片
        webSettings.setBuiltInZoomControls(true);  //设置支持缩放
        // 支持JS中Windows使用window.open()打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webSettings.setBlockNetworkLoads(false);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * 初始化照片选择器
     */
    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings hold for every later picker launch;
        // the select limit is set per launch in the pop-up callbacks, and since crop is off the
        // focus and output sizes only matter if cropping is turned on.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * 初始化视频选择
     */
    private void initVideoSetting() {
        // globalSetting is kept in a field so that openVideo can launch it later; its result
        // returns to onActivityResult under REQUEST_CODE_CHOOSE.
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll()) // 设置录制类型，ofImage()为图片,ofVideo()为视频
                // 设置最大录制时长
                .duration(15);
        globalSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofAll());
        globalSetting.cameraSetting(cameraSetting);
        // 监听获取图片回调,这里可以自己定义错误提示
        globalSetting.setOnMainListener(message -> ToastUtils.show("自定义失败信息：录音已经达到上限"))
                .allStrategy(new SaveStrategy(true, "com.mitatia.otm.driver.provider", "AA/test"))
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(0, 1000, 0);
    }

    /**
     * 显示上传图片pop
     */
    private void showUploadPicturePop(String type, int maxImgCount) {
        // Each call builds a new pop-up at the bottom of the root layout; maxImgCount becomes the
        // picker's select limit only when an option is tapped, because the picker instance is
        // shared.
        final UploadPicturePopupWindow pop = new UploadPicturePopupWindow(this, type);
        pop.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        pop.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // Camera pictures are meant to be removed after use, so setting isCamera makes
                // uploadSingleSuccess delete each original; choosePicture clears it so that
                // gallery files are kept.
                isCamera = true;
                ImagePicker.getInstance().setSelectLimit(maxImgCount);
                Intent intent1 = new Intent(Html5NoTitleActivity.this, ImageGridActivity.class);
                // With EXTRAS_TAKE_PICKERS set, ImageGridActivity opens straight into the camera;
                // the result returns under REQUEST_CODE_SELECT.
                intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                isCamera = false;
                ImagePicker.getInstance().setSelectLimit(maxImgCount);
                Intent intent = new Intent(Html5NoTitleActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * 显示上传图片和视频pop
     */
    private void showUploadPictureVideoPop(int type, int maxImgCount) {
        // Works like showUploadPicturePop but adds a third option that leads to uploadVideo; type
        // is passed to the pop-up unchanged.
        final UploadPictureVideoPopupWindow pop = new UploadPictureVideoPopupWindow(this, type);
        pop.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        pop.setClickListener(new UploadPictureVideoPopupWindow.ClickListener() {
            @Override
            public void camera() {
                ImagePicker.getInstance().setSelectLimit(maxImgCount);
                Intent intent1 = new Intent(Html5NoTitleActivity.this, ImageGridActivity.class);
                intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                ImagePicker.getInstance().setSelectLimit(maxImgCount);
                Intent intent = new Intent(Html5NoTitleActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void video() {
                uploadVideo();
            }
        });
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        // Recorded videos are not deleted after upload, so isCamera is cleared first.
        isCamera = false;
        // Runtime permissions exist from API 23 on; RxPermissions emits true only when all three
        // permissions are granted, and any exception from opening the recorder is logged rather
        // than thrown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 获取读写权限
            new RxPermissions(Html5NoTitleActivity.this)
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            try {
                                openVideo();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("您拒绝了存储读取权限");
                        }
                    });
        } else {
            //不需要处理
            openVideo();
        }
    }

    private void openVideo() {
        // Launches the multimedia screen configured in initVideoSetting, which requires
        // initVideoSetting to have run first.
        globalSetting.forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param intent      返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are dispatched on resultCode first: RESULT_CODE_ITEMS means ImagePicker returned
        // pictures, RESULT_CODE_BACK means the user backed out, and any other code is checked for
        // the REQUEST_CODE_CHOOSE request from the video library.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//添加图片返回
            if (intent != null && requestCode == REQUEST_CODE_SELECT) {
                // A null or empty list skips the upload block entirely, leaving the counters
                // unchanged.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                // 准备上传参数
                HashMap<String, RequestBody> map = new HashMap<>();
                // This one map of form fields is reused for every upload in the loop below.
                map.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                map.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                if (images != null && images.size() > 0) {
                    // Stores the batch size so that uploadSingleSuccess can tell when the last
                    // upload has finished.
                    mCurrentSelectSum = images.size();

                    for (int i = 0; i < images.size(); i++) {
                        File file = new File(images.get(i).path);
                        LogUtil.e("file=" + file.getAbsolutePath());
                        File newFile = null;
                        try {
                            if (mIsNeedWatermark) {
                                // Each picture is re-encoded as JPEG at quality 100, with 640 and
                                // 480 as the size arguments, into the cache directory under its
                                // original name; the watermark variant also passes mAddress from
                                // the last four-argument showUploadPictureDialog call.
                                newFile = ImgUtils.compressImage(file, 640, 480, Bitmap.CompressFormat.JPEG, 100,
                                        getCacheDir().getAbsolutePath() + File.separator + file.getName(), mAddress);
                            } else {
                                newFile = ImgUtils.compressImage(file, 640, 480, Bitmap.CompressFormat.JPEG, 100,
                                        getCacheDir().getAbsolutePath() + File.separator + file.getName());
                            }
                        } catch (IOException e) {
                            // A failed compression is rethrown unchecked, which ends the loop and
                            // leaves the rest of the batch unsent.
                            throw new RuntimeException(e);
                        }
                        LogUtil.e("newFile=" + newFile.getAbsolutePath());


                        // The compressed copy is what gets uploaded, while the original file goes
                        // along to the presenter so that uploadSingleSuccess can delete it for
                        // camera pictures.
                        MultipartBody.Part part = Utils.imageToMultipartBodyPart(newFile, "file");
                        showProgressDialog();
                        mCurrentUploadSum = 0;

                        // Type 1 marks a picture; uploadSingleSuccess passes it on to the page
                        // unchanged.
                        presenter.uploadSingle(map, part, file, 1);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // 用户取消选择
        } else {
            // Results from the video library: a null intent or any other request code is ignored.
            if (intent != null && requestCode == REQUEST_CODE_CHOOSE) {
                //  获取当前获取的类型
                int resultType = MultiMediaSetting.obtainMultimediaType(intent);
                // Only results of type 1 are uploaded; types 0 and 2 and any other value are
                // dropped.
                switch (resultType) {
                    case 0:
                        // 全部
                        break;
                    case 1:
                        // 视频
                        List<String> list = MultiMediaSetting.obtainPathResult(intent);

                        // 准备上传参数
                        HashMap<String, RequestBody> map = new HashMap<>();
                        map.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                        map.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                        if (list != null && list.size() > 0) {
                            mCurrentSelectSum = list.size();

                            for (int i = 0; i < list.size(); i++) {
                                File file = new File(list.get(i));
                                MultipartBody.Part part = Utils.videoToMultipartBodyPart(file, "file");
                                showProgressDialog();
                                mCurrentUploadSum = 0;
                                // Videos are uploaded as picked, without compression, and type 2
                                // marks them as video for getAnPicInfo on the page.
                                presenter.uploadSingle(map, part, file, 2);
                            }
                        }
                        break;
                    case 2:
                        // 图片
                        break;
                    default:
                        // 音频
                        break;
                }
            }
        }
    }

    /**
     * Handles one successful upload: it deletes the original camera file, counts the success
     * toward the batch and, when the response carries a content type, calls the page's
     * getAnPicInfo with the URL and the type, 1 for a picture or 2 for a video.
     */
    @Override
    public void uploadSingleSuccess(UploadFileBean bean, File file, int type) {
        // file is the original picked or captured file, not the compressed copy in the cache
        // directory.
        if (file.exists() && isCamera) {
            file.delete();
        }
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }

        if (null != bean && !TextUtils.isEmpty(bean.getContentType())) {
            // The URL and type are placed inside single quotes in the script text; the callback
            // only logs what the page function returns.
            mWebView.evaluateJavascript("getAnPicInfo('" + bean.getUrl() + "','" + type + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtil.e("value=" + value);
                }
            });
        }
    }

    /**
     * 供js调用的接口
     */
    class JavaScriptInterface {
        private Activity activity;

        public JavaScriptInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void goHome() {
            // Finishing the activity closes the web page along with this screen.
            activity.finish();
        }

        /**
         * type ==3 或 type =4  弹起选择视频的界面
         */
        @JavascriptInterface
        public void handlePhoto(String type) {
            // Types "3" and "4" open the video recorder; any other value, null included, opens the
            // camera directly with isCamera set, using whatever select limit ImagePicker last had.
            if ("3".equals(type) || "4".equals(type)) { // 选择视频
                runOnUiThread(() -> uploadVideo());
            } else {
                isCamera = true;
                Intent intent = new Intent(Html5NoTitleActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }

        /**
         * 获取定位权限
         */
        @JavascriptInterface
        public void getLocationPermission() {
            // With both location permissions granted and GPS on, getLocation starts a fix; with
            // GPS off, the settings prompt opens; on denial only a toast is shown and the page
            // gets no reply.
            runOnUiThread(() -> {
                new RxPermissions(Html5NoTitleActivity.this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            if (granted) {
                                if (gps_presenter.gpsIsOpen(Html5NoTitleActivity.this)) {
                                    Logger.i("手机GPS 打开");
                                    getLocation();

                                } else {
                                    Logger.i("手机GPS 关闭");
                                    showGPSPop();
                                }
                            } else {
                                ToastUtils.show("请开启位置信息权限");
                            }
                        });
            });
        }


        @JavascriptInterface
        public void showUploadPictureDialog(int maxImgCount) {
            // Uses the fixed type "1" and leaves mIsNeedWatermark and mAddress as any earlier
            // four-argument call set them.
            runOnUiThread(() -> showUploadPicturePop("1", maxImgCount));
        }

        @JavascriptInterface
        public void showUploadPictureDialog(String type, int isNeedWatermark, int maxImgCount, String address) {
            // Only the value 1 turns the watermark on; both fields are written before the pop-up
            // opens and are read in onActivityResult when pictures come back.
            mIsNeedWatermark = 1 == isNeedWatermark;

            mAddress = address;
            runOnUiThread(() -> showUploadPicturePop(type, maxImgCount));
        }

        @JavascriptInterface
        public void showUploadPictureVideoDialog(int type, int maxImgCount) {
            runOnUiThread(() -> showUploadPictureVideoPop(type, maxImgCount));
        }
    }

    /**
     * Request code for ImageGridActivity launches; onActivityResult also requires
     * ImagePicker.RESULT_CODE_ITEMS alongside it.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    private GlobalSetting globalSetting;
    /**
     * Request code for the multimedia screen launched by openVideo.
     */
    protected static final int REQUEST_CODE_CHOOSE = 236;

    /**
     * Built on demand by showGPSPop and then reused; gpsSwitchState and onDestroy set it to null
     * after dismissing it, so a later call builds a fresh one.
     */
    private PopupWindow mGPSPopupWindow;

    private void showGPSPop() {

        // Built only once; later calls show the same window again with its existing button
        // listeners.
        if (mGPSPopupWindow == null) {
            View pop = View.inflate(this, R.layout.popupwindow_share, null);
            // Fixed width from dp_285 and wrapped height, using the title and two buttons of the
            // popupwindow_share layout.
            mGPSPopupWindow = new PopupWindow(pop, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_title = (TextView) pop.findViewById(R.id.tv_title);
            TextView tv_left = (TextView) pop.findViewById(R.id.tv_left);
            pop.findViewById(R.id.view);
            TextView tv_right = (TextView) pop.findViewById(R.id.tv_right);
            tv_title.setText("GPS未开启，是否马上设置？");
            tv_right.setText("设置");
            tv_left.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mGPSPopupWindow.dismiss();
                    // The left button declines: the pop-up closes and returnLocationPermission('')
                    // tells the page that no location will come.
                    mWebView.evaluateJavascript("returnLocationPermission('')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtil.e("value=" + value);
                        }
                    });
                }
            });
            tv_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The right button opens the system location settings but leaves the pop-up
                    // showing; gpsSwitchState closes it once GPS is turned on.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            // 设置透明的背景BACKGROUND
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置点击外部不消失 （这行需要写在背景设置下面）
            mGPSPopupWindow.setOutsideTouchable(false);
            // 设置可以获取事件
            mGPSPopupWindow.setFocusable(true);
            // Touches are forwarded to the content view and then consumed while the window is
            // focusable and not outside-touchable, so taps outside neither dismiss it nor reach
            // the activity.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!mGPSPopupWindow.isOutsideTouchable()) {
                        View view = mGPSPopupWindow.getContentView();
                        if (view != null) {
                            /* just dispatch the event to its content view, so that to give
                             * content view a chance to handle the event. */
                            view.dispatchTouchEvent(event);
                        }
                    }
                    /* then, we only focusable popupwindow can drop the event, in other words,
                     *  only focusable return true.
                     *  just keep the origin logic of touch event when touch out side.
                     */
                    return mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable();
                }
            });
        }
        // 居中显示
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);

        // 显示pop时背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 70% opacity while the prompt shows; the dismiss listener
        // below sets it back to 1.0.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // Set again on every show, which replaces the previous listener.
        mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //dimiss消失的时候 设置透明度为原来的
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

    }

    @Override
    public void gpsSwitchState(boolean state) {
        // When GPS turns on, the prompt is closed and discarded and a location fix starts; when it
        // turns off, the change is only logged.
        if (state) {
            Logger.i("手机GPS 打开");
            if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
                mGPSPopupWindow.dismiss();
                mGPSPopupWindow=null;
            }

            getLocation();
        } else {
            Logger.i("手机GPS 关闭");
        }
    }

    private LocationClient mLocationClient;

    /**
     * Reports only fixes whose type is not a server error, network exception or criteria
     * exception, and only when an address string is present.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && location.getLocType() != BDLocation.TypeServerError
                    && location.getLocType() != BDLocation.TypeNetWorkException
                    && location.getLocType() != BDLocation.TypeCriteriaException) {
                Logger.i("经度====" + location.getLongitude());
                Logger.i("纬度====" + location.getLatitude());
                Logger.i("地址====" + location.getAddrStr());

                if (!TextUtils.isEmpty(location.getAddrStr())) {
                    // The address goes to returnLocation with its first two characters removed,
                    // e.g. "ab1234" becomes "1234".
                    mWebView.evaluateJavascript("returnLocation('" + location.getAddrStr().substring(2) + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtil.e("value=" + value);
                        }
                    });
                }
            }
        }

    };

    /**
     * 开始定位
     */
    private void getLocation() {
        // Each call tears down the current client (assistant location off, listener removed,
        // client stopped) before building a new one, so mListener stays registered on one client
        // only.
        try {
            LocationClient.setAgreePrivacy(true);
            if (mLocationClient != null) {
                mLocationClient.disableAssistantLocation();
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            // Built with the activity context, whereas initViewsAndEvents used the application
            // context.
            mLocationClient = new LocationClient(this);
            mLocationClient.registerLocationListener(mListener);
            LocationClientOption option = new LocationClientOption();
            // 设置定位模式为高精度
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll"); // 设置返回经纬度坐标类型，bd09ll：百度经纬度坐标
            option.setScanSpan(0); // 设置发起定位请求的间隔，单位ms
            option.setOpenGps(true);
            option.setIsNeedAddress(true); //设置需要地址信息

            // Options are set before start so that the first request already asks for high
            // accuracy and for the address text that mListener needs.
            mLocationClient.setLocOption(option);
            mLocationClient.start();
            // Ties assistant location to mWebView again, this time for the new client.
            mLocationClient.enableAssistantLocation(mWebView);

        } catch (Exception e) {
            // Failures are only logged, and the page receives no location.
            e.printStackTrace();
        }
    }


    @Override
    protected int initLayoutId() {
        // The layout must hold rl_root and web_view, because the view binder looks both up as
        // required views.
        return R.layout.activity_html_no_title;
    }

    @Override
    protected void onDestroy() {
        // Releases the location client, the GPS presenter and the prompt, so that none of them
        // outlives the activity.
        super.onDestroy();
        mLocationClient.disableAssistantLocation();
        if(mLocationClient!=null){
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }

        if (null != gps_presenter) {
            gps_presenter.onDestroy();
        }
        if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
            mGPSPopupWindow.dismiss();
            mGPSPopupWindow=null;
        }
    }
}
