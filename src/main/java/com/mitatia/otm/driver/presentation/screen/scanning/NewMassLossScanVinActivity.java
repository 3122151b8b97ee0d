/*
 * Runs a camera screen that reads a VIN from live preview frames with the VINAPI engine and hands
 * the result back to the calling screen. initViewsAndEvents builds the views, adds the camera
 * view, applies the vertical layout and wires the listeners. The frame listener is registered only
 * after the camera reports its preview size, once the recognition region has been set for the
 * current orientation. Each accepted frame goes to a single worker thread that adjusts exposure
 * and runs recognition; success saves images, vibrates and finishes with result code 1, while
 * failure lets the next frame through. The toggle button switches layout, scan-line animation and
 * region together; gallery import and manual input also finish with result code 1.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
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
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.facebook.stetho.common.LogUtil;
import com.elrazo.arch.BaseMVPContract;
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
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Receives preview frames through setPreviewFrame and taps on the title buttons, flash, import and
 * manual-input views through onClick.
 */
public class NewMassLossScanVinActivity extends BaseActivity implements CommonCameraView.PreviewFrameListener, View.OnClickListener {
    private final String TAG = "NewMassLossScanVinActivity";
    //融合-Sdk
    private VINAPI vinApi;
    private RelativeLayout vin_rl_title;
    private RelativeLayout mRootLayout;
    private LinearLayout mImportLayout;
    /**
     * Current layout mode; starts true to match the initVerticalView call in initViewsAndEvents
     * and is flipped in onClick only after the new layout and region are applied.
     */
    private boolean isVertical = true;
    private ImageView mIvhScanLine;
    private ImageView mIvvScanLine;
    private TranslateAnimation verticalAnimation;
    private ImageButton mTitleIbBack;
    private ImageButton mTitleIbChange;
    private CommonCameraView mCameraView;
    private VinScanRectView mRectview;
    private LinearLayout mLlFlashLight;
    private ImageView mIvFlashLight;
    /**
     * Flipped before the flash call and flipped back if the camera rejects it, so it tracks the
     * real torch state.
     */
    private boolean isOpenFlash = false;
    private TextView mTvCue;
    private TextView vin_lic_tip;
    private RelativeLayout mRlManualInput;
    private TextView mTvManualInput;
    private PopupWindow mPopupWindow;
    /**
     * Both screen sizes come from getRealMetrics in initView; screenHeight may later shrink to the
     * resized root layout height in the camera size callback, and the layout margins read it
     * afterwards.
     */
    private int screenWidth;//屏幕宽度
    private int screenHeight;//手机高度
    /**
     * Zero until the camera size callback fills them; the region, exposure check, recognizer and
     * bitmap crops all use these preview dimensions.
     */
    public int preWidth = 0;
    public int preHeight = 0;
    /**
     * 1 for vertical recognition and 0 for horizontal; passed to the recognizer and used to choose
     * how borders map to crop coordinates.
     */
    private int orientation;
    /**
     * Region as {left, top, right, bottom} in preview pixels; null until setIsVerticalRecog first
     * runs.
     */
    private int[] borders;
    /**
     * Gate that lets at most one frame into the worker at a time: closed when a frame is handed
     * off, reopened after a failed recognition or a debug save, and reset to true in onStart.
     */
    private boolean isRecogVin = true;
    /**
     * One worker thread with an unbounded queue, so frames are processed in order, one at a time,
     * off the UI thread.
     */
    private final ThreadPoolExecutor recogTPE = new ThreadPoolExecutor(1, 1,
            1L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());//创建线程池;

    private DetectStateUtil detectStateUtil;//曝光检测
    //OCR识别返回的结果信息
    private final int buffl = 30;
    /**
     * Buffer of buffl (30) chars passed to the recognizer together with its length.
     */
    private final char[] recogval = new char[buffl];
    /**
     * Holds 320 * 100 = 32000 ints filled by the recognizer; on success it is drawn as a 400 x 80
     * bitmap, which is also 32000 pixels.
     */
    private final int pLineWarp[] = new int[320 * 100];

    private TranslateAnimation horizontalAnimation;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_new_mass_loss_scan_vin;
    }


    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // initView must run first because initVerticalView and initListener read the fields and
        // screen sizes it assigns.
        initView();
        //初始为垂直布局
        initVerticalView();
        initListener();
        // Makes sure the image directory exists; a failed mkdirs is only logged, and processFrame
        // checks the directory again before saving.
        String SAVE_IMG_PATH = VinConfig.saveImgPath;
        File saveImgPath = new File(SAVE_IMG_PATH);
        boolean isFile = saveImgPath.exists() && saveImgPath.isDirectory();
        if (!isFile) {
            boolean isCreate = saveImgPath.mkdirs();
            if (!isCreate) {
                LogUtil.e(TAG, "图像存储位置创建失败");
            }
        }
        // Created here and used on the worker thread by processFrame for exposure checks.
        detectStateUtil = new DetectStateUtil();
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reopens the frame gate each time the screen starts, so scanning resumes after returning
        // from another screen.
        isRecogVin = true;
        vinApi = VINAPI.getVinInstance();
        //获取内核码
        int init_code = vinApi.getInitCode();
        Log.e("initKernalCode", "" + init_code);
        //获取底层叠加版信息
         VinOcrUtils.getOcrInfo( this,vinApi);
        if (init_code == 0) {
            long endTime = vinApi.VinGetEndTime();
            vin_lic_tip.setText(VinOcrUtils.getLicStopDate(endTime, 30));
        } else {
            mTvCue.setText(getResources().getString(R.string.ocr_vin_error, init_code, VinConfig.getErrorInfo(init_code)));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the executor from taking new frames; shutdown still lets an already queued task
        // run.
        recogTPE.shutdown();
    }


    /**
     * 初始化View
     */
    private void initView() {
        FrameLayout mFrameLayout = findViewById(R.id.aevs_vin_frame_layout);
        vin_rl_title = findViewById(R.id.vin_rl_title);
        mRootLayout = findViewById(R.id.vin_root_layout);
        mImportLayout = findViewById(R.id.vin_import_recog);
        mTitleIbBack = findViewById(R.id.title_ib_left);
        TextView mTitleTvHead = findViewById(R.id.title_tv_head);
        mTitleIbChange = findViewById(R.id.title_ib_right);
        mRectview = findViewById(R.id.aevs_vsrv_rectview);
        mIvvScanLine = findViewById(R.id.aevs_ivv_scanline);
        mIvhScanLine = findViewById(R.id.aevs_ivh_scanline);
        mLlFlashLight = findViewById(R.id.aevs_ll_flashlight);
        mIvFlashLight = findViewById(R.id.aevs_iv_flashlight);
        mTvCue = findViewById(R.id.aevs_tv_cue);
        vin_lic_tip = findViewById(R.id.vin_lic_tip);
        mRlManualInput = findViewById(R.id.rl_manual_input);
        mTvManualInput = findViewById(R.id.tv_manual_input);
        //获取屏幕大小
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        // getRealMetrics reports the full display including system bar areas, which is the size
        // given to the camera view.
        getWindowManager().getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        screenHeight = mDisplayMetrics.heightPixels;
        screenWidth = mDisplayMetrics.widthPixels;

        mTitleTvHead.setText(getResources().getString(R.string.ocr_vin_title));
        // The camera view is created in code with the screen size and added into the frame layout
        // from the layout file.
        mCameraView = new CommonCameraView(this, screenWidth, screenHeight, 333, 0);
        mFrameLayout.addView(mCameraView);
        // Configuration flags hide the licence tip and the import entry when those features are
        // off.
        if (!VinConfig.isLicTip) {// 不显示许可剩余时间
            vin_lic_tip.setVisibility(View.GONE);
        }
        if (!VinConfig.isImportScan) {// 无识别导入入口
            mImportLayout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mTitleIbBack.setOnClickListener(this);
        mTitleIbChange.setOnClickListener(this);
        mLlFlashLight.setOnClickListener(this);
        mImportLayout.setOnClickListener(this);
        mTvManualInput.setOnClickListener(this);
        // A null size means the camera could not be opened, which is treated as a missing camera
        // permission. Otherwise the preview size is stored and the region is set before the frame
        // listener is attached, so processFrame never sees zero sizes or null borders.
        mCameraView.setOnCameraSizeListener(new CommonCameraView.CameraSizeListener() {
            @Override
            public void setCameraSize(int[] size) {
                //获取预览大小后，进行该功能的开启
                if (size != null) {
                    preWidth = size[0];
                    preHeight = size[1];
                    //按当前横竖向设置ROI模式
                    setIsVerticalRecog(isVertical);
                    mCameraView.setOnPreviewFrameListener(NewMassLossScanVinActivity.this);
                    //矫正图像大小
                    double previewWHRatio = (preHeight * 1.0) / preWidth;
                    double screenWHRatio = (screenWidth * 1.0) / screenHeight;
                    double delta = 0.01;
                    if (Math.abs(previewWHRatio - screenWHRatio) > delta) {
                        if (previewWHRatio > screenWHRatio) {
                            ViewGroup.LayoutParams layoutParams = mRootLayout.getLayoutParams();
                            int height = (int) (screenWidth / previewWHRatio);
                            layoutParams.height = height;
                            mRootLayout.setLayoutParams(layoutParams);
                            // Later layout margins are computed from this reduced height.
                            screenHeight = height;
                        }
                    }
                } else {
                    //无相机权限
                    Toast.makeText(NewMassLossScanVinActivity.this, "请开启相机权限", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }


    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are ignored.
        if (VinOcrUtils.isFastClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.title_ib_left) {//返回
            finish();
        } else if (viewId == R.id.title_ib_right) {//切换横向与竖向布局
            // Layout switches first, then the recognition region, then the flag, so both stay in
            // step with isVertical.
            if (isVertical) {
                initHorizontalView();
                this.setIsVerticalRecog(false);
                isVertical = false;
            } else {
                initVerticalView();
                this.setIsVerticalRecog(true);
                isVertical = true;
            }
        } else if (viewId == R.id.aevs_ll_flashlight) {//闪光灯
            isOpenFlash = !isOpenFlash;
            // Mode 3 is requested when turning the flash on and 2 when turning it off; a false
            // return reverts the flag and shows a toast instead of changing the icon.
            if (mCameraView.alterFlash(isOpenFlash ? 3 : 2)) {
                mIvFlashLight.setBackgroundResource(isOpenFlash ? R.mipmap.vin_flash_light_on : R.mipmap.vin_flash_light);
            } else {
                isOpenFlash = !isOpenFlash;
                ToastUtil.show(NewMassLossScanVinActivity.this, "当前设备不支持闪光灯");
            }
        } else if (viewId == R.id.vin_import_recog) {
            Intent mIntent = new Intent(this, VinRecogActivity.class);
            // Request code 1; the gallery recognition result is handled in onActivityResult.
            startActivityForResult(mIntent, 1);
        } else if (viewId == R.id.tv_manual_input) {
            // Finishes with result code 1 and an Intent without extras, unlike the scan and import
            // paths, which put "vin" and "url".
            Intent it = new Intent();
            setResult(1, it);
            finish();
        }

    }

    /**
     * 输入vin
     */
    private void showVinInputPop() {
        //设置contentView
        View contentView = View.inflate(this, R.layout.popupwindow_vin_input, null);
        // Popup is a fixed dimension wide and wraps its content height.
        mPopupWindow = new PopupWindow(contentView,
                getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText etVin = contentView.findViewById(R.id.et_vin);
        TextView tvLeft = contentView.findViewById(R.id.tv_left);
        TextView tvRight = contentView.findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(v -> {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        });
        tvRight.setOnClickListener(v -> {
            // Accepts only input longer than 6 characters, so a 7-character entry such as
            // "ABC1234" passes and "123456" is rejected.
            if (TextUtils.isEmpty(etVin.getText().toString()) || etVin.getText().toString().length() <= 6) {
                ToastUtils.show("至少输入vin的后7位");
                return;
            }
            Intent mIntent = new Intent();
            mIntent.putExtra("vin", etVin.getText().toString());
            setResult(1, mIntent);
            finish();

        });
        // Focusable lets the EditText receive the keyboard while the popup is shown.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        //设置PopupWindow的触摸拦截
        mPopupWindow.setTouchInterceptor((v, event) -> {
            if (!mPopupWindow.isOutsideTouchable()) {
                //获取contentView
                View popupView = mPopupWindow.getContentView();
                if (popupView != null) {
                    //对contentView没有获得焦点但是showing的popupWindow进行事件分发
                    popupView.dispatchTouchEvent(event);
                }
            }
            return mPopupWindow.isFocusable() && !mPopupWindow.isOutsideTouchable();
        });

        // The window is dimmed to 0.4 alpha while the popup shows; the dismiss listener restores
        // 1.0.
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.4f;
        this.getWindow().setAttributes(lp);

        //关闭时恢复透明度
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
        // Only RESULT_OK is handled; a null Intent or any other result code leaves this screen
        // open for scanning.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data == null) return;
                String recogResult = data.getStringExtra(VinKeyDatas.RECOG_RESULT_VIN);
                int recogCode = data.getIntExtra(VinKeyDatas.RECOG_CODE, -1);
                String savePicUrl = data.getStringExtra(VinKeyDatas.THUMB_PATH);
                int rule = data.getIntExtra(VinKeyDatas.RECOG_RESULT_RULE, 0x000);
                Intent mIntent = new Intent();
                // The gallery result is forwarded as "vin" and "url" with result code 1, the same
                // keys the live scan uses.
                mIntent.putExtra("vin", recogResult);
                mIntent.putExtra("url", savePicUrl);
                setResult(1, mIntent);
                finish();
                break;
        }
    }


    //相机预览帧回调
    @Override
    public void setPreviewFrame(final byte[] data) {
        // The gate is closed on the camera callback thread before submitting, so further preview
        // frames are dropped until processFrame reopens it.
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


    //在线程池中进行帧的处理流程
    private void processFrame(byte[] data) {
        // Counts frames processed since the last debug save; shown on screen in debug mode.
        debugCount++;
        int code = detectStateUtil.detectExposureLight(data, preWidth, preHeight);
        // Only codes 1, 0 and -1 are passed to the camera's exposure level; any other result
        // leaves exposure unchanged.
        if (code == 1 || code == 0 || code == -1) {
            mCameraView.setExposureCompensationLevel(code);
        }
        //进行识别
        Log.e("processFrame", "开始识别");
        // Recognizes the NV21 frame within the region set by VinSetROI; a return of 0 is the
        // success case both branches below test for.
        int recogCode = vinApi.VinRecognizeNV21Android(data, preWidth, preHeight, recogval, buffl, pLineWarp, orientation);
        String recogResult = "", saveimgPath = "";

        Log.e("recogCode", "" + recogCode);

        // In debug mode a successful frame is saved and counted, then the gate is reopened and the
        // method returns without finishing, so scanning keeps collecting images.
        if (VinConfig.isDebugGet && recogCode == 0) {
            //自动获取保存测试
            //此处打印张数，识别成功才打印
            final int count = debugCount;
            // processFrame runs on the worker thread, so the cue text must be set on the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvCue.setText(getResources().getString(R.string.ocr_vin_save_count, count));
                }
            });
            NV21ToARGBUtil nv21ToARGBUtil = new NV21ToARGBUtil();
            int[] argbBytes = nv21ToARGBUtil.convertYUV420_NV21toARGB8888(data, preWidth, preHeight);
            Bitmap bmp = Bitmap.createBitmap(argbBytes, preWidth, preHeight, Bitmap.Config.RGB_565);
            Bitmap bit = null;//创建裁剪图像
            // Horizontal mode crops x = left, y = top, width right - left, height bottom - top;
            // vertical mode swaps axes to x = top, y = left, width bottom - top, height right -
            // left.
            if (orientation == 0) {
                bit = Bitmap.createBitmap(bmp, borders[0], borders[1], borders[2] - borders[0], borders[3] - borders[1]);
                bmp.recycle();
                saveimgPath = new StreamUtil().saveBitmapFile(bit, VinConfig.saveDebugImgPath, "VIN_Y");
            } else {
                bit = Bitmap.createBitmap(bmp, borders[1], borders[0], borders[3] - borders[1], borders[2] - borders[0]);
                bmp.recycle();
                saveimgPath = new StreamUtil().saveBitmapFile2(bit, VinConfig.saveDebugImgPath, "VIN_Y");
            }
            debugCount = 0;
            isRecogVin = true;
            return;
        }
        //-----------------------结束识别---------------------------------
        if (recogCode == 0) {
            // Keeps the gate closed so no other frame is processed while the screen finishes.
            isRecogVin = false;
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            // The text result and rule result are read from the engine only after a 0 code.
            recogResult = vinApi.VinGetResult();//识别的最终结果
            String recogRule2 = vinApi.VinGetVinRuleResult();//vin规则识别返回
            Log.e("recogResult", recogResult);
            //加入自动进行保存，校正位图--保存SD路径
            File saveImgPath = new File(VinConfig.saveImgPath);
            boolean isFile = saveImgPath.exists() && saveImgPath.isDirectory();
            if (isFile) {//读取到存在，进行保存
                // Saves the recognizer's line image from pLineWarp into the image directory.
                Bitmap bmp = Bitmap.createBitmap(pLineWarp, 400, 80, Bitmap.Config.RGB_565);
                new StreamUtil().saveBitmapFile(bmp, VinConfig.saveImgPath, "VIN");
                bmp.recycle();
            }
            //==============增加原始图像保存====================================
            if (saveImgPath.exists() && saveImgPath.isDirectory()) {
                Bitmap bmp = Bitmap.createBitmap(new NV21ToARGBUtil().convertYUV420_NV21toARGB8888(data, preWidth, preHeight), preWidth, preHeight, Bitmap.Config.RGB_565);
                Bitmap bit = null;//创建裁剪图像
                if (orientation == 0) {
                    bit = Bitmap.createBitmap(bmp, borders[0], borders[1], borders[2] - borders[0], borders[3] - borders[1]);
                    bmp.recycle();
                    saveimgPath = new StreamUtil().saveBitmapFile(bit, VinConfig.saveImgPath, "VIN_Y");
                } else {
                    bit = Bitmap.createBitmap(bmp, borders[1], borders[0], borders[3] - borders[1], borders[2] - borders[0]);
                    bmp.recycle();
                    saveimgPath = new StreamUtil().saveBitmapFile2(bit, VinConfig.saveImgPath, "VIN_Y");
                }
            }
            //返回结果: vin 与图片路径
            Intent mIntent = new Intent();
            // The result goes back with code 1 and the screen finishes, both called from the
            // worker thread.
            mIntent.putExtra("vin", recogResult);
            mIntent.putExtra("url", saveimgPath);
            setResult(1, mIntent);
            finish();
        } else {
            // Any nonzero code reopens the gate so the next preview frame is submitted.
            isRecogVin = true;
        }


    }


    /**
     * Incremented and read only inside processFrame on the worker thread; reset after each debug
     * save.
     */
    private int debugCount = 0;

    //设置是否是垂直方向OCR识别
    public void setIsVerticalRecog(boolean vertical) {
        int top, left, right, buttom;//ROI区域初始化上下左右
        if (vertical) {
            orientation = 1;//竖屏识别
            top = (int) (preWidth * VinConfig.TOP_V_SCALE);
            buttom = (int) (preWidth * VinConfig.BUTTOM_V_SCALE);
            left = 0;
            right = preHeight;
        } else {
            orientation = 0;
            left = (int) (preWidth * VinConfig.LEFT_H_SCALE);
            right = (int) (preWidth * VinConfig.RIGHT_H_SCALE);
            top = (int) (preHeight * VinConfig.TOP_H_SCALE);
            // Bottom mirrors top, so the band is centred: with preHeight 1080 and top 300, bottom
            // is 780.
            buttom = preHeight - top;//保证左右，上中时ROI区域一致
        }
        //初始化识别ROI区域
        borders = new int[]{left, top, right, buttom};
        // The engine receives the same borders that processFrame later uses for cropping.
        vinApi.VinSetROI(borders, preWidth, preHeight);
    }


    /**
     * Places the title below the status bar and puts the flash, cue and horizontal scan line at
     * fixed fractions of screenHeight (0.83, 0.435, 0.45), rotating the cue 90 degrees.
     */
    private void initHorizontalView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(NewMassLossScanVinActivity.this);
        RelativeLayout.LayoutParams layoutParams0 = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        layoutParams0.topMargin = statusBarHeight;
        vin_rl_title.setLayoutParams(layoutParams0);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        layoutParams1.topMargin = (int) (screenHeight * 0.83);
        mLlFlashLight.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        layoutParams2.topMargin = (int) (screenHeight * 0.435);
        mTvCue.setLayoutParams(layoutParams2);
        mTvCue.setRotation(90);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mIvhScanLine.getLayoutParams();
        layoutParams3.topMargin = (int) (screenHeight * 0.45);
        mIvhScanLine.setLayoutParams(layoutParams3);

        // The vertical scan line is stopped and hidden before the horizontal one starts, so only
        // one line animates.
        if (verticalAnimation != null) {
            verticalAnimation.cancel();
            mIvvScanLine.clearAnimation();
            mIvvScanLine.invalidate();
            mIvvScanLine.setVisibility(View.GONE);
        }

        // Sweeps the line from -12.5% to +12.5% of the parent width, 950 ms each way, reversing
        // forever.
        horizontalAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -0.125f, Animation.RELATIVE_TO_PARENT, 0.125f,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        horizontalAnimation.setDuration(950);
        horizontalAnimation.setRepeatMode(Animation.REVERSE);//重复模式
        horizontalAnimation.setRepeatCount(Animation.INFINITE);//无限重复
        mIvhScanLine.startAnimation(horizontalAnimation);
        mIvhScanLine.setVisibility(View.VISIBLE);
        // The scan frame view is switched to its horizontal shape to match the region.
        mRectview.setIsVertical(false);
    }

    //初始化垂直的布局
    private void initVerticalView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(NewMassLossScanVinActivity.this);
        RelativeLayout.LayoutParams layoutParams0 = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        layoutParams0.topMargin = statusBarHeight;
        vin_rl_title.setLayoutParams(layoutParams0);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // Flash and cue sit 5% of screenHeight past the same scale fractions that define the
        // vertical region, keeping them aligned with the frame.
        layoutParams1.topMargin = (int) (screenHeight * (VinConfig.BUTTOM_V_SCALE + 0.05));
        mLlFlashLight.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        layoutParams2.topMargin = (int) (screenHeight * (VinConfig.TOP_V_SCALE + 0.05));
        mTvCue.setLayoutParams(layoutParams2);
        mTvCue.setRotation(0);
        //端框初始化
        mRectview.setIsVertical(true);

        // Stops and hides the horizontal scan line before the vertical one starts; it is null on
        // the first call from initViewsAndEvents.
        if (horizontalAnimation != null) {
            horizontalAnimation.cancel();
            mIvhScanLine.clearAnimation();
            mIvhScanLine.invalidate();
            mIvhScanLine.setVisibility(View.GONE);
        }

        // Absolute pixel positions: with screenHeight 2000 and a scale of 0.3 the line starts at
        // 600 and moves 90 dp down, 1000 ms each way, reversing forever.
        float startLevel = (int) (screenHeight * VinConfig.TOP_V_SCALE);//表示当前行（竖直方向），距离屏幕显示区域左上角
        float endLevel = startLevel + DensityUtil.dip2px(this, 90.0f);//表示当前行（竖直方向），距离屏幕显示区域左上角
        verticalAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, startLevel, Animation.ABSOLUTE, endLevel);
        verticalAnimation.setDuration(1000);
        verticalAnimation.setRepeatMode(Animation.REVERSE);
        verticalAnimation.setRepeatCount(Animation.INFINITE);
        mIvvScanLine.startAnimation(verticalAnimation);
        mIvvScanLine.setVisibility(View.VISIBLE);
    }


}
