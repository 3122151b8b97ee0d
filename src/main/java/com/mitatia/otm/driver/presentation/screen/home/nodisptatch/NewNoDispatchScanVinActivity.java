/*
 * Runs a camera-preview scanner that reads a VIN and returns it, with an uploaded image URL, to
 * the calling screen. When the camera reports its preview size, the scan region is set and frames
 * start flowing. Each accepted frame goes to one worker thread that adjusts exposure and runs the
 * recognizer. On success the cropped region is saved, compressed and passed to the presenter for
 * upload, and uploadSuccess returns the VIN and URL. Import recognition takes the same upload
 * path, while manual entry returns only the typed VIN. The orientation and borders fields are
 * shared between the UI thread and the worker under the activity's lock.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.facebook.stetho.common.LogUtil;
import com.ocrgroup.activity.VinRecogActivity;
import com.ocrgroup.camera.CommonCameraView;
import com.ocrgroup.model.VinKeyDatas;
import com.ocrgroup.utils.DensityUtil;
import com.ocrgroup.utils.DetectStateUtil;
import com.ocrgroup.utils.NV21ToARGBUtil;
import com.ocrgroup.utils.StatusBarUtil;
import com.ocrgroup.utils.StreamUtil;
import com.ocrgroup.utils.ToastUtil;
import com.ocrgroup.utils.VinConfig;
import com.ocrgroup.utils.VinOcrUtils;
import com.ocrgroup.view.VinScanRectView;
import com.ocrgroup.vin.VINAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewNoDispatchScanVinActivity extends BaseActivity<NoDispatchScanVinContract.View, NoDispatchScanVinContract.Presenter> implements NoDispatchScanVinContract.View, CommonCameraView.PreviewFrameListener, View.OnClickListener {
    private final String TAG = "NewNoDispatchVinScanActivity";
    //VIN识别主程序
    private VINAPI vinApi;

    //屏幕信息
    private int screenHeight;
    private int screenWidth;
    /**
     * Tracks which layout is shown. It starts true to match the initVerticalView call at startup
     * and is changed only by the title's right button.
     */
    private boolean isVertical = true;  //是否为竖屏
    /**
     * Picks the mode passed to alterFlash: 3 when turning the light on, 2 when turning it off.
     */
    private boolean isOpenFlash = false;    //是否开启闪光灯

    //识别核心
    private CommonCameraView mCameraView;
    /**
     * Both stay 0 until the camera size callback fills them. The ROI, exposure detection and
     * recognition all read them.
     */
    public int preWidth = 0;
    public int preHeight = 0;
    private RelativeLayout mRootLayout;

    //控件相关
    private RelativeLayout vin_rl_title;
    private LinearLayout mImportLayout;
    private ImageButton mTitleIbBack;
    private ImageButton mTitleIbChange;
    private VinScanRectView mRectview;
    private ImageView mIvvScanLine;
    private ImageView mIvhScanLine;
    private LinearLayout mLlFlashLight;
    private ImageView mIvFlashLight;
    private TextView mTvCue;
    private TextView vin_lic_tip;
    private RelativeLayout mRlManualInput;
    private TextView mTvManualInput;
    private PopupWindow mPopupWindow;

    //区域识别, 当前识别区域
    private int[] borders;

    //动画
    private TranslateAnimation horizontalAnimation;
    private TranslateAnimation verticalAnimation;

    /**
     * Created in initViewsAndEvents and used by processFrame to rate each frame's exposure before
     * recognition.
     */
    private DetectStateUtil detectStateUtil;
    /**
     * Holds 1 for vertical and 0 for horizontal recognition, as set by setIsVerticalRecog. It is
     * passed to the recognizer and decides which axis the crop uses.
     */
    private int orientation; //是否为竖直模式
    /**
     * Gates frame intake: true lets the next preview frame be queued. It becomes false when a
     * frame is accepted and returns to true on failure or after a debug save. After a successful
     * read it stays false, so scanning stops until onStart resets it.
     */
    private boolean isRecogVin = true;
    /**
     * The pool has a single worker, so frames are recognized one at a time in order. The
     * isRecogVin gate keeps at most one task in it.
     */
    private final ThreadPoolExecutor recogTPE =
            new ThreadPoolExecutor(1, 1,
                    1, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>());

    /**
     * Filled either by the recognizer or by the import result, and sent back to the caller in
     * uploadSuccess.
     */
    private String mCurrentVin;

    // VIN识别核心需要的参数
    private final int buffl = 30;
    /**
     * The recognizer writes into this buffer and is passed buffl as its length.
     */
    private final char[] recogval = new char[buffl]; // 识别结果字符串缓存
    /**
     * Holds 640 * 50 = 32000 ints, filled by the recognizer. On success it is read as a 400 x 80 =
     * 32000-pixel bitmap.
     */
    private final int[] pLineWarp = new int[640 * 50]; // 裁剪出VIN图像

    @Override
    protected int initLayoutId() {
        return R.layout.activity_new_no_dispatch_scan_vin;
    }

    /**
     * initPresenter returns this field, so it holds null unless injectDependencies has already
     * run.
     */
    @Inject
    NoDispatchScanVinPresenter presenter;

    @Override
    protected void initViewsAndEvents() {

        //初始化控件
        initView();
        // Uses screenHeight, so it must run after initView has measured the display. It starts the
        // scan in the vertical layout, matching isVertical = true.
        initVerticalView();
        //注册监听
        initListener();
        //判断图像存储文件夹是否存在，不存在则需要提前创建
        File destDir = new File(VinConfig.saveImgPath);
        // The folder is created up front because processFrame saves images only when this
        // directory exists. A failed mkdirs is just logged, and the later saves are then skipped.
        if (!destDir.exists() || !destDir.isDirectory()) {
            boolean mkdirs = destDir.mkdirs();
            if (!mkdirs) {
                LogUtil.e(TAG, "图像存储位置创建失败");
            }
        }
        //实例化状态识别
        detectStateUtil = new DetectStateUtil();
    }

    @Override
    protected NoDispatchScanVinContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-opens the frame gate so scanning resumes when the activity comes back into view.
        isRecogVin = true;
        //获取应用中已经初始化的识别核心单例类
        vinApi = VINAPI.getVinInstance();
        //判断是否初始化识别核心成功
        int initKernalCode = vinApi.getInitCode();
        // Prints the init code read from the shared recognizer instance.
        Log.e("initKernalCode", "" + initKernalCode);
        VinOcrUtils.getOcrInfo(this, vinApi);
        // With code 0 the license tip shows the end-time text, with 30 passed to getLicStopDate.
        // Any other code shows the error string, built from the code and VinConfig.getErrorInfo.
        if (initKernalCode == 0) {
            vin_lic_tip.setText(VinOcrUtils.getLicStopDate(vinApi.VinGetEndTime(), 30));
        } else {
            mTvCue.setText(getResources().getString(R.string.ocr_vin_error, initKernalCode, VinConfig.getErrorInfo(initKernalCode)));
        }
    }

    private void initView() {
        // Binds views, measures the real display size and attaches the camera preview into the
        // frame layout.
        FrameLayout mFrameLayout = (FrameLayout) findViewById(R.id.aevs_vin_frame_layout);
        vin_rl_title = (RelativeLayout) findViewById(R.id.vin_rl_title);
        mRootLayout = (RelativeLayout) findViewById(R.id.vin_root_layout);
        mImportLayout = (LinearLayout) findViewById(R.id.vin_import_recog);
        mTitleIbBack = (ImageButton) findViewById(R.id.title_ib_left);
        TextView mTitleTvHead = (TextView) findViewById(R.id.title_tv_head);
        mTitleIbChange = (ImageButton) findViewById(R.id.title_ib_right);
        mRectview = (VinScanRectView) findViewById(R.id.aevs_vsrv_rectview);
        mIvvScanLine = (ImageView) findViewById(R.id.aevs_ivv_scanline);
        mIvhScanLine = (ImageView) findViewById(R.id.aevs_ivh_scanline);
        mLlFlashLight = (LinearLayout) findViewById(R.id.aevs_ll_flashlight);
        mIvFlashLight = (ImageView) findViewById(R.id.aevs_iv_flashlight);
        mTvCue = (TextView) findViewById(R.id.aevs_tv_cue);
        vin_lic_tip = (TextView) findViewById(R.id.vin_lic_tip);

        mRlManualInput = (RelativeLayout) findViewById(R.id.rl_manual_input);
        mTvManualInput = (TextView) findViewById(R.id.tv_manual_input);

        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics gives the full physical display size. The camera size callback may later
        // shrink screenHeight to match the preview ratio.
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        mTitleTvHead.setText(getResources().getString(R.string.ocr_vin_title));

        //打开相机拍摄
        mCameraView = new CommonCameraView(this, screenWidth, screenHeight, 333, 0);
        mFrameLayout.addView(mCameraView);

        // Hides the license tip and the import entry when the VinConfig flags disable them.
        if (!VinConfig.isLicTip)
            vin_lic_tip.setVisibility(View.GONE);

        if (!VinConfig.isImportScan) {
            mImportLayout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mTitleIbBack.setOnClickListener(this);
        mTitleIbChange.setOnClickListener(this);
        mLlFlashLight.setOnClickListener(this);
        mImportLayout.setOnClickListener(this);
        mTvManualInput.setOnClickListener(this);
        // The frame listener is registered only inside this callback. That way preWidth, preHeight
        // and the ROI are set before setPreviewFrame can run.
        mCameraView.setOnCameraSizeListener(new CommonCameraView.CameraSizeListener() {
            @Override
            public void setCameraSize(int[] PreviewSize) {
                if (PreviewSize != null) {
                    //PreviewSize[0] 宽度
                    //PreviewSize[1] 高度
                    preWidth = PreviewSize[0];
                    preHeight = PreviewSize[1];
                    // The first ROI is always vertical, which matches the vertical layout applied
                    // at startup.
                    setIsVerticalRecog(true);
                    //开始执行预览回调
                    mCameraView.setOnPreviewFrameListener(NewNoDispatchScanVinActivity.this);
                    //在此次分析图片比例，然后动态调整识别区域的位置
                    double before = (double) preHeight / preWidth;
                    double now = (double) screenWidth / screenHeight;
                    // Letterboxes the root layout when the preview ratio differs from the screen
                    // ratio by more than 0.01. For example, a 1920x1080 preview gives before =
                    // 0.5625 and a 1080x2340 screen gives now = 0.4615. The root height becomes
                    // 1080 / 0.5625 = 1920, and screenHeight follows it. When before is smaller,
                    // nothing changes.
                    if (Math.abs(before - now) > 0.01) {
                        if (before > now) {
                            ViewGroup.LayoutParams params = mRootLayout.getLayoutParams();
                            params.height = (int) (screenWidth / before);
                            mRootLayout.setLayoutParams(params);
                            screenHeight = params.height;
                        }
                    }
                } else {
                    // A null preview size is treated as missing camera permission, and frames are
                    // never registered.
                    Toast.makeText(NewNoDispatchScanVinActivity.this, "请开启相机权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // 防止快速点击
        if (VinOcrUtils.isFastClick())
            return;

        // Presses that come too quickly are already dropped above, so each branch runs at most
        // once per fast-click window.
        int id = v.getId();
        if (id == R.id.title_ib_left) {//返回
            finish();
        } else if (id == R.id.title_ib_right) {//横竖屏切换
            // The layout switches first, then the ROI and orientation via setIsVerticalRecog, and
            // last the flag.
            if (isVertical) {
                //设置为横屏
                initHorizontalView();
                setIsVerticalRecog(false);
                isVertical = false;
            } else {
                //设置为竖屏
                initVerticalView();
                setIsVerticalRecog(true);
                isVertical = true;
            }
        } else if (id == R.id.aevs_ll_flashlight) {//开启或关闭闪光灯
            isOpenFlash = !isOpenFlash;
            //设置闪光灯状态
            boolean iSetFlash = mCameraView.alterFlash(isOpenFlash ? 3 : 2);
            // The icon changes only when alterFlash reports success; otherwise a toast says the
            // flash is unsupported.
            if (iSetFlash) {
                mIvFlashLight.setBackgroundResource(isOpenFlash ? R.mipmap.vin_flash_light_on : R.mipmap.vin_flash_light);
            } else {
                ToastUtil.show(this, "当前设备不支持闪光灯");
            }
        } else if (id == R.id.vin_import_recog) {
            // Request code 1. onActivityResult checks only RESULT_OK and non-null data, not this
            // code.
            Intent intent2 = new Intent(NewNoDispatchScanVinActivity.this, VinRecogActivity.class);
            startActivityForResult(intent2, 1);
        } else if (id == R.id.tv_manual_input) {
            showVinInputPop();
        }
    }

    /**
     * Shows a centered dialog-like popup for typing a VIN by hand, dimming the activity window
     * while it is open.
     */
    private void showVinInputPop() {
        View contentView = View.inflate(this, R.layout.popupwindow_vin_input, null);
        // The popup width comes from the dp_285 dimension, and its height wraps the content.
        mPopupWindow = new PopupWindow(contentView,
                getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText editText = contentView.findViewById(R.id.et_vin);
        TextView leftTv = contentView.findViewById(R.id.tv_left);
        TextView rightTv = contentView.findViewById(R.id.tv_right);
        // Cancel dismisses the popup and clears the field, so onDestroy has nothing left to close.
        leftTv.setOnClickListener(v -> {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        });

        rightTv.setOnClickListener(v -> {
            // Needs at least 7 characters: "1234567" is accepted, while "123456" or an empty field
            // shows the toast. The result uses code 1 and carries only "vin", with no "url" as
            // uploadSuccess adds.
            if (TextUtils.isEmpty(editText.getText().toString()) || editText.getText().toString().length() <= 6) {
                ToastUtils.show("至少输入vin的后7位");
            } else {
                Intent i = new Intent();
                i.putExtra("vin", editText.getText().toString());
                setResult(1, i);
                finish();
            }
        });
        // A transparent background drawable is set together with focusable true and
        // outside-touchable false, so the popup takes input focus.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside-touchable is false here, so each touch reaching the popup window is
                // forwarded to its content view. The return value is true while the popup is
                // focusable and not outside-touchable, which consumes the event.
                if (!mPopupWindow.isOutsideTouchable()) {
                    View contentView = mPopupWindow.getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return mPopupWindow.isFocusable() && !mPopupWindow.isOutsideTouchable();
            }
        });

        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 40% opacity behind the popup. The dismiss listener below restores
        // it to 1.0 on any dismissal.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for RESULT_OK with data; any other result leaves the scanner as it is.
        if (resultCode == RESULT_OK && data != null) {
            String vinResult = data.getStringExtra(VinKeyDatas.RECOG_RESULT_VIN);

            // The VIN returned by the import screen becomes the value uploadSuccess sends back.
            mCurrentVin = data.getStringExtra(VinKeyDatas.RECOG_RESULT_VIN);
            //结果的外检码
            int resultRecogCode = data.getIntExtra(VinKeyDatas.RECOG_CODE, -1);
            //裁出来的VIN图片路径
            final String resultThumbnailPath = data.getStringExtra(VinKeyDatas.THUMB_PATH);
            //VIN编码规则代码
            final int resultRule = data.getIntExtra(VinKeyDatas.RECOG_RESULT_RULE, 0);
            //压缩图片
            runOnUiThread(() -> showProgressDialog());
            // Sends the same multipart upload as a live scan: two text parts plus the compressed
            // thumbnail as "file". The presenter answers through uploadSuccess or uploadFailed.
            HashMap<String, RequestBody> params = new HashMap<>();
            RequestBody fileParam = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY");
            RequestBody fileParam2 = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            params.put("apiKey", fileParam);
            params.put("objectKey", fileParam2);
            List<File> files = new ArrayList<>();
            files.add(ImageCompressUtil.compress(this, resultThumbnailPath));
            List<MultipartBody.Part> partList = Utils.imagesToMultipartBodyParts(files, "file");
            presenter.upload(params, partList);
        }
    }

    @Override
    public void setPreviewFrame(byte[] data) {
        // The flag is cleared before submitting, so later frames are dropped until processFrame
        // sets it back.
        if (isRecogVin) {
            isRecogVin = false;
            recogTPE.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        processFrame(data);
                    }
                }
            });
        }
    }

    private int debugCount = 0;

    private void processFrame(byte[] data) {
        // Counts the frames processed since the last debug save. The count is shown on screen in
        // debug mode and reset after each save.
        debugCount++;
        final int curOrientation;
        final int[] curBorders;
        // Copies orientation and borders under the activity lock, the same lock as the
        // synchronized setIsVerticalRecog. A layout switch mid-frame therefore cannot mix an old
        // orientation with new borders.
        synchronized (this) {
            curOrientation = orientation;
            curBorders = borders;
        }

        //使用状态检测工具检测是否进入区域，暗亮程度是否合适
        int state = detectStateUtil.detectExposureLight(data, preWidth, preHeight);

        //根据检测结果的code，调整曝光补偿
        if (state == 1 || state == 0 || state == -1) {
            // Only states 1, 0 and -1 are passed on as exposure compensation; any other state
            // leaves exposure unchanged.
            mCameraView.setExposureCompensationLevel(state);
        }
        Log.e("processFrame", "开始识别");
        // The recognizer fills recogval and pLineWarp from the NV21 frame, using the ROI last set
        // through VinSetROI. Code 0 is the success path below.
        int codeInt = vinApi.VinRecognizeNV21Android(data, preWidth, preHeight, recogval, buffl, pLineWarp, curOrientation);
        Log.e("recogCode", codeInt + "");
        // In debug mode a successful frame only saves the ROI crop and shows the count, then
        // scanning resumes with no upload.
        if (VinConfig.isDebugGet && codeInt == 0) {
            final int saveCount = debugCount;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvCue.setText(getResources().getString(R.string.ocr_vin_save_count, saveCount));
                }
            });
            int[] argb = new NV21ToARGBUtil().convertYUV420_NV21toARGB8888(data, preWidth, preHeight);
            Bitmap mbmYUV = Bitmap.createBitmap(argb, preWidth, preHeight, Bitmap.Config.RGB_565);
            StreamUtil streamUtil = new StreamUtil();
            // For orientation 0 the crop starts at x = left, y = top, with size (right - left) x
            // (bottom - top). The else branch swaps the axes. With borders {0, 384, 1080, 576},
            // for example, the crop starts at x = 384, y = 0 and is 192 wide by 1080 high.
            if (curOrientation == 0) {
                Bitmap trueImage2 = Bitmap.createBitmap(mbmYUV, curBorders[0], curBorders[1], curBorders[2] - curBorders[0], curBorders[3] - curBorders[1]);
                mbmYUV.recycle();
                streamUtil.saveBitmapFile(trueImage2, VinConfig.saveDebugImgPath, "VIN_Y");
            } else {
                Bitmap trueImage2 = Bitmap.createBitmap(mbmYUV, curBorders[1], curBorders[0], curBorders[3] - curBorders[1], curBorders[2] - curBorders[0]);
                mbmYUV.recycle();
                streamUtil.saveBitmapFile2(trueImage2, VinConfig.saveDebugImgPath, "VIN_Y");
            }
            debugCount = 0;
            isRecogVin = true;
            return;
        }
        if (codeInt == 0) {
            //识别执行成功
            isRecogVin = false;
            // Vibrates for 100 ms to signal a read.
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(100);

            String recogResult = vinApi.VinGetResult();
            mCurrentVin = vinApi.VinGetResult();
            vinApi.VinGetVinRuleResult();
            Log.e("recogResult", recogResult);

            //VIN识别图片保存到SD卡
            File destDir = new File(VinConfig.saveImgPath);
            if (destDir.exists() && destDir.isDirectory()) {
                // Saves the recognizer's cropped VIN strip as a 400x80 image.
                Bitmap bitmap = Bitmap.createBitmap(pLineWarp, 400, 80, Bitmap.Config.RGB_565);
                StreamUtil streamUtil = new StreamUtil();
                streamUtil.saveBitmapFile(bitmap, VinConfig.saveImgPath, "VIN");
                bitmap.recycle();
            }
            String thumbPath = "";
            //VIN区域图片保存到SD卡
            if (destDir.exists() && destDir.isDirectory()) {
                // Converts the whole frame to ARGB, cuts out the ROI as in the debug branch, and
                // frees the full bitmap once cropped. The returned path becomes the file that gets
                // uploaded.
                int[] argb = new NV21ToARGBUtil().convertYUV420_NV21toARGB8888(data, preWidth, preHeight);
                Bitmap mbmYUV = Bitmap.createBitmap(argb, preWidth, preHeight, Bitmap.Config.RGB_565);
                StreamUtil streamUtil = new StreamUtil();
                if (curOrientation == 0) {
                    Bitmap trueImage2 = Bitmap.createBitmap(mbmYUV, curBorders[0], curBorders[1], curBorders[2] - curBorders[0], curBorders[3] - curBorders[1]);
                    mbmYUV.recycle();
                    thumbPath = streamUtil.saveBitmapFile(trueImage2, VinConfig.saveImgPath, "VIN_Y");
                } else {
                    Bitmap trueImage2 = Bitmap.createBitmap(mbmYUV, curBorders[1], curBorders[0], curBorders[3] - curBorders[1], curBorders[2] - curBorders[0]);
                    mbmYUV.recycle();
                    thumbPath = streamUtil.saveBitmapFile2(trueImage2, VinConfig.saveImgPath, "VIN_Y");
                }
            }
            //压缩图片
            runOnUiThread(() -> showProgressDialog());
            // This code runs on the executor thread, so only the progress dialog is posted to the
            // UI thread. The upload request is built and handed to the presenter from the worker.
            HashMap<String, RequestBody> params = new HashMap<>();
            RequestBody fileParam = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY");
            RequestBody fileParam2 = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            params.put("apiKey", fileParam);
            params.put("objectKey", fileParam2);
            List<File> files = new ArrayList<>();
            files.add(ImageCompressUtil.compress(this, thumbPath));
            List<MultipartBody.Part> partList = Utils.imagesToMultipartBodyParts(files, "file");
            presenter.upload(params, partList);
        } else {
            //识别执行失败，继续识别下一帧
            isRecogVin = true;
        }
    }

    /**
     * 设置是否进行竖屏识别
     */
    public synchronized void setIsVerticalRecog(boolean flag) {
        // Computes the ROI in preview-frame pixels and pushes it to the recognizer. The frame is
        // landscape, so in vertical mode top and bottom are fractions of preWidth and left/right
        // span 0 to preHeight. In horizontal mode bottom mirrors top: with preHeight 1080 and top
        // 270, bottom is 810.
        int left;
        int top;
        int right;
        int bottom;
        if (flag) {
            //设置识别方向为竖屏
            orientation = 1;
            //竖屏识别区域按配置的上下比例截取
            top = (int) (preWidth * VinConfig.TOP_V_SCALE);
            bottom = (int) (preWidth * VinConfig.BUTTOM_V_SCALE);
            left = 0;
            right = preHeight;
        } else {
            //设置识别方向为横屏
            orientation = 0;
            //横屏识别区域按配置的左右及上方比例截取，上下对称
            left = (int) (preWidth * VinConfig.LEFT_H_SCALE);
            right = (int) (preWidth * VinConfig.RIGHT_H_SCALE);

            top = (int) (preHeight * VinConfig.TOP_H_SCALE);
            bottom = preHeight - top;
        }
        // A new array is made on each call, so a borders copy that processFrame is still holding
        // keeps its old values.
        borders = new int[]{left, top, right, bottom};
        vinApi.VinSetROI(borders, preWidth, preHeight);
    }

    /**
     * Places controls as fractions of screenHeight. With screenHeight 1920, for example, the flash
     * sits at 1593 px, the cue at 835 px (rotated 90 degrees) and the scan line at 864 px.
     */
    private void initHorizontalView() {
        //设置Title向下移动
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        vin_rl_title.setLayoutParams(layoutParams);

        //设置闪光灯的位置
        layoutParams = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        layoutParams.topMargin = (int) (screenHeight * 0.83);
        mLlFlashLight.setLayoutParams(layoutParams);

        //设置提示框的位置
        layoutParams = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        layoutParams.topMargin = (int) (screenHeight * 0.435);
        mTvCue.setLayoutParams(layoutParams);
        mTvCue.setRotation(90);

        //设置扫描框内的动画
        //横屏识别设置扫描框位置
        layoutParams = (RelativeLayout.LayoutParams) mIvhScanLine.getLayoutParams();
        layoutParams.topMargin = (int) (screenHeight * 0.45);
        mIvhScanLine.setLayoutParams(layoutParams);
        //当前处在竖屏场景
        if (verticalAnimation != null) {
            verticalAnimation.cancel();
            mIvvScanLine.clearAnimation();
            mIvvScanLine.invalidate();
            mIvvScanLine.setVisibility(View.GONE);
        }
        //横屏扫描线左右往返移动
        horizontalAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, -0.125f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.125f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        // The line sweeps from -12.5% to +12.5% of the parent width over 950 ms and reverses back
        // and forth without end.
        horizontalAnimation.setDuration(950);
        horizontalAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        horizontalAnimation.setRepeatCount(Animation.INFINITE);
        mIvhScanLine.startAnimation(horizontalAnimation);
        mIvhScanLine.setVisibility(View.VISIBLE);
        mRectview.setIsVertical(false);
    }

    /**
     * Applies the vertical layout: controls are placed relative to the configured ROI fractions,
     * and a vertical scan line is animated.
     */
    private void initVerticalView() {
        //设置Title向下移动
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        vin_rl_title.setLayoutParams(layoutParams);

        //设置闪光灯的位置
        layoutParams = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // Puts the flash 5% of screen height below the ROI bottom fraction. If BUTTOM_V_SCALE were
        // 0.5 and screenHeight 2000, it would sit at 1100 px.
        layoutParams.topMargin = (int) (screenHeight * (VinConfig.BUTTOM_V_SCALE + 0.05));
        mLlFlashLight.setLayoutParams(layoutParams);
        //设置提示框的位置
        layoutParams = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        layoutParams.topMargin = (int) (screenHeight * (VinConfig.TOP_V_SCALE + 0.05));
        mTvCue.setLayoutParams(layoutParams);
        mTvCue.setRotation(0);

        mRectview.setIsVertical(true);
        //设置扫描框动画
        //当前处在横屏场景
        if (horizontalAnimation != null) {
            horizontalAnimation.cancel();
            mIvhScanLine.clearAnimation();
            mIvhScanLine.invalidate();
            mIvhScanLine.setVisibility(View.GONE);
        }
        //竖屏识别动画设定，从上到下
        float scanLineStartY = (int) (screenHeight * VinConfig.TOP_V_SCALE);
        float dipValue = DensityUtil.dip2px(this, 90);
        float scanLineEndY = scanLineStartY + dipValue;

        int scanDuration = 1000;//动画持续1秒
        verticalAnimation = new TranslateAnimation(0, 0, scanLineStartY, scanLineEndY);
        verticalAnimation.setDuration(scanDuration);
        verticalAnimation.setRepeatMode(Animation.REVERSE);
        verticalAnimation.setRepeatCount(Animation.INFINITE);
        mIvvScanLine.startAnimation(verticalAnimation);
        mIvvScanLine.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the progress dialog and returns result code 1 with the VIN and the uploaded URL.
     */
    @Override
    public void uploadSuccess(UploadFileBean bean) {
        hideProgressDialog();
        Intent i = new Intent();
        i.putExtra("vin", mCurrentVin);
        i.putExtra("url", bean.getUrl());
        setResult(1, i);
        finish();
    }

    @Override
    public void uploadFailed() {
        // Closes the screen without calling setResult.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shutdown stops the pool from taking new frames; a task already queued can still run.
        recogTPE.shutdown();
        // Closes a popup that is still showing so its window does not outlive the activity.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
}
