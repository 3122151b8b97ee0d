/*
 * Runs a live camera scan that reads a vehicle identification number (VIN), with manual entry and
 * import from another screen as alternatives, and passes whatever number it gets, together with
 * the batch id, to the presenter. The screen closes once the presenter reports back. The camera
 * view first reports its preview size. That callback computes the recognition region through
 * setIsVerticalRecog and only then subscribes to preview frames. Each frame goes through
 * setPreviewFrame, where the isRecogVin flag lets only one frame at a time onto a single-thread
 * executor. processFrame then adjusts exposure, runs recognition against the shared orientation
 * and borders, saves crops when the image folder exists, and posts any result back to the UI
 * thread.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.mitatia.otm.driver.data.response.SDCarInfoBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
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
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The screen acts as the contract view for presenter callbacks, as the camera's frame listener and
 * as the click handler for every button registered in initListener.
 */
public class NewSDScanVinActivity extends BaseActivity<SDScanVinContract.View, SDScanVinContract.Presenter> implements SDScanVinContract.View, CommonCameraView.PreviewFrameListener, View.OnClickListener {

    //Views
    private TextView vin_lic_tip;//识别授权到期提示
    private RelativeLayout vin_rl_title;//标题topbar
    private RelativeLayout mRootLayout;//最外层根布局
    private LinearLayout mImportLayout;
    private ImageButton mTitleIbBack;
    private ImageButton mTitleIbChange;
    private VinScanRectView mRectview;
    private ImageView mIvvScanLine;
    private ImageView mIvhScanLine;
    private LinearLayout mLlFlashLight;//闪光灯
    private ImageView mIvFlashLight;
    private RelativeLayout mRlManualInput;//手动输入
    private TextView mTvCue;
    private TextView mTvManualInput;//手动输入
    private PopupWindow mPopupWindow;//手动输入弹窗
    private CommonCameraView mCameraView;
    /**
     * Holds {left, top, right, bottom} in preview pixels. setIsVerticalRecog replaces the whole
     * array, and processFrame reads it under the activity lock.
     */
    private int[] borders;//识别区域边框
    private boolean isVertical = true;//当前是否是纵向识别（默认纵向）
    private boolean isOpenFlash = false;//是否开启了闪光灯（默认关了）
    private TranslateAnimation verticalAnimation, horizontalAnimation;//识别线的动画（一条左右移一条上下移）
    private DetectStateUtil detectStateUtil;//曝光检测
    private VINAPI vinApi;//识别库
    private String mBatchId;//批次id

    private int screenHeight;//屏幕实际高度（px）
    /**
     * Stays 0 until the camera size callback fills it. Frames only start arriving after that
     * callback, so processFrame always sees the real preview size.
     */
    public int preHeight = 0;//相机预览高度（px）
    private int screenWidth;//屏幕实际宽度（px）
    public int preWidth = 0;//相机预览宽度（px）

    //识别参数
    private final String TAG = "NewSDScanVinActivity";//本activity日志tag
    /**
     * Gate for recognition: setPreviewFrame clears it before queuing a frame, and processFrame
     * sets it again only when scanning should continue.
     */
    private boolean isRecogVin = true;//当前是否处于识别vin的状态
    /**
     * One core thread, one maximum thread and an unbounded queue, so recognition runs strictly one
     * frame at a time off the UI thread. onDestroy shuts it down.
     */
    private final ThreadPoolExecutor recogTPE = new ThreadPoolExecutor(1, 1, 1, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    private final int buffl = 30;//车架号字符数量
    /**
     * Receives up to buffl characters written by the recognizer on each call.
     */
    private final char[] recogval = new char[buffl];
    /**
     * 80 * 400 = 32000 ints. After a successful read, processFrame turns this into a 400-wide,
     * 80-high bitmap.
     */
    private final int[] pLineWarp = new int[80 * 400];//识别框大小
    private int orientation;//识别方向（1竖向 0横向）

    @Inject
    SDScanVinPresenter presenter;

    @Override
    protected void injectDependencies() {
        // Fills the injected presenter field, which initPresenter hands back to the base class.
        activityComponent.inject(this);
    }

    @Override
    protected SDScanVinContract.Presenter initPresenter() {
        return presenter;
    }


    @Override
    protected void initViewsAndEvents() {
        // initView must run first: initVerticalView reads screenHeight and layout params it sets
        // up, and initListener needs mCameraView.
        initView();
        // Runs before the camera callback, so this first vertical layout uses the full real screen
        // height, not the possibly shortened one.
        initVerticalView();
        initListener();

        // processFrame saves images only when this directory exists. If mkdirs fails, saving is
        // skipped and only the log records it.
        File file = new File(VinConfig.saveImgPath);
        if (!file.exists() || !file.isDirectory()) {
            if (!file.mkdirs()) {
                LogUtil.e(TAG, "图像存储位置创建失败");
            }
        }
        detectStateUtil = new DetectStateUtil();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_new_sd_scan_vin;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reopens the recognition gate on every start, because a successful scan leaves it closed.
        isRecogVin = true;
        //初始化识别库
        vinApi = VINAPI.getVinInstance();//获取vin的对象
        // An init code of 0 is treated as "library ready". Any other code is shown in the cue text
        // together with its error description.
        int recogCode = vinApi.getInitCode();
        Log.e("initKernalCode", recogCode + "");
        //获取识别库信息
        VinOcrUtils.getOcrInfo(this, vinApi);
        //授权到期提示（days）
        if (0 == recogCode) {
            vin_lic_tip.setText(VinOcrUtils.getLicStopDate(vinApi.VinGetEndTime(), 30));
        } else {
            mTvCue.setText(getResources().getString(R.string.ocr_vin_error, recogCode, VinConfig.getErrorInfo(recogCode)));
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        FrameLayout mCetVin = (FrameLayout) findViewById(R.id.aevs_vin_frame_layout);
        vin_rl_title = (RelativeLayout) findViewById(R.id.vin_rl_title);
        mRootLayout = (RelativeLayout) findViewById(R.id.vin_root_layout);
        mImportLayout = (LinearLayout) findViewById(R.id.vin_import_recog);
        mTitleIbBack = (ImageButton) findViewById(R.id.title_ib_left);
        TextView title = (TextView) findViewById(R.id.title_tv_head);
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
        //获取屏幕长度和宽度（单位px）
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics gives the full display size, including the system bar areas, so the
        // camera view covers the whole screen.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        //设置标题
        title.setText(getResources().getString(R.string.ocr_vin_title));
        mCameraView = new CommonCameraView(this, screenWidth, screenHeight, 0x14D, 0);
        // The camera view goes inside the frame layout, behind the overlay views declared in the
        // layout.
        mCetVin.addView(mCameraView);

        if (!VinConfig.isLicTip) {
            vin_lic_tip.setVisibility(View.GONE);
        }
        //导入按钮
        if (!VinConfig.isImportScan) {
            mImportLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        mTitleIbBack.setOnClickListener(this);
        mTitleIbChange.setOnClickListener(this);
        mLlFlashLight.setOnClickListener(this);
        mImportLayout.setOnClickListener(this);
        mTvManualInput.setOnClickListener(this);

        // A null size is treated as the camera being unavailable, and the user is asked for camera
        // permission.
        mCameraView.setOnCameraSizeListener(preSize -> {
            if (null != preSize) {
                preWidth = preSize[0];
                preHeight = preSize[1];
                // The region has to be set before the frame listener is attached, so the first
                // frame already has valid borders.
                setIsVerticalRecog(true);//设置识别区域
                mCameraView.setOnPreviewFrameListener(NewSDScanVinActivity.this);//开始接收预览帧
                // The preview is landscape, so preHeight/preWidth is compared against the portrait
                // width/height ratio. Example: screen 1080x2340 (ratio 0.4615) and preview
                // 1920x1080 (ratio 0.5625). The gap exceeds 0.01 and the preview ratio is larger,
                // so the root height becomes 1080 / 0.5625 = 1920.
                if (Math.abs((double) preHeight / preWidth - (double) screenWidth / screenHeight) > 0.01
                        && (double) preHeight / preWidth > (double) screenWidth / screenHeight) {
                    ViewGroup.LayoutParams layoutParams = mRootLayout.getLayoutParams();
                    layoutParams.height = (int) (screenWidth / ((double) preHeight / (double) preWidth));
                    mRootLayout.setLayoutParams(layoutParams);
                    // From here on, the toggled layouts compute their margins from this shortened
                    // height.
                    screenHeight = layoutParams.height;
                }
            } else {
                Toast.makeText(NewSDScanVinActivity.this, "请开启相机权限", Toast.LENGTH_SHORT).show();
            }
        });
        // This batch id goes along with every lookup, whether the VIN was scanned, imported or
        // typed.
        mBatchId = getIntent().getStringExtra("batchId");
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that come too quickly after the previous one.
        if (VinOcrUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.title_ib_left) {
            finish();
        } else if (id == R.id.title_ib_right) {//横屏竖屏切换
            // Layout and recognition region are switched together, so the on-screen frame always
            // matches the region the recognizer uses.
            if (isVertical) {
                initHorizontalView();//横屏切换
                setIsVerticalRecog(false);
                isVertical = false;
            } else {
                initVerticalView();//竖屏切换
                setIsVerticalRecog(true);
                isVertical = true;
            }
        } else if (id == R.id.aevs_ll_flashlight) {//闪光灯按钮
            isOpenFlash = !isOpenFlash;
            // When alterFlash returns false, the icon is left as it was and a toast says flash is
            // unsupported.
            if (mCameraView.alterFlash(isOpenFlash ? 3 : 2)) {
                mIvFlashLight.setBackgroundResource(isOpenFlash ? R.mipmap.vin_flash_light_on : R.mipmap.vin_flash_light);
            } else {
                ToastUtil.show(NewSDScanVinActivity.this, "当前设备不支持闪光灯");
            }
        } else if (id == R.id.vin_import_recog) {
            Intent intent = new Intent(NewSDScanVinActivity.this, VinRecogActivity.class);
            // Any RESULT_OK reply that carries data starts a lookup in onActivityResult, whatever
            // the request code.
            startActivityForResult(intent, 1);
        } else if (id == R.id.tv_manual_input) {
            showVinInputPop();
        }
    }


    //显示手动输入弹窗
    private void showVinInputPop() {
        // Each call inflates a new popup and overwrites mPopupWindow.
        View popView = View.inflate(this, R.layout.popupwindow_vin_input, null);
        int width = getResources().getDimensionPixelSize(R.dimen.dp_285);
        mPopupWindow = new PopupWindow(popView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText mEtVin = popView.findViewById(R.id.et_vin);
        TextView mTvLeft = popView.findViewById(R.id.tv_left);
        TextView mTvRight = popView.findViewById(R.id.tv_right);

        mTvLeft.setOnClickListener(view -> {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        });
        mTvRight.setOnClickListener(view -> {
            // Requires at least 7 characters, matching the toast. For example, "1234567" passes
            // and "123456" is rejected.
            if (!TextUtils.isEmpty(mEtVin.getText().toString()) && mEtVin.getText().toString().length() > 6) {
                // The popup stays open during the lookup. Both presenter outcomes then finish the
                // activity.
                showProgressDialog();
                presenter.getSDScanInfo(mBatchId, mEtVin.getText().toString());
            } else {
                ToastUtils.show("至少输入vin的后7位");
            }
        });
        //设置透明背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(false);
        // Focusable lets the EditText take the keyboard. Together with outsideTouchable false, it
        // makes the interceptor below consume touches.
        mPopupWindow.setFocusable(true);
        //设置触摸事件，避免点击框外popupwindow区域消失
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch is forwarded to the content view. With the settings above the method
                // returns true, so touches outside the popup do not dismiss it.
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
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window while the popup shows. The dismiss listener sets alpha back to
        // 1.0.
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String vin = "";
        // A lookup starts only when the import screen returned OK with data.
        if (resultCode == Activity.RESULT_OK && null != data) {
            vin = data.getStringExtra(VinKeyDatas.RECOG_RESULT_VIN);
            data.getIntExtra(VinKeyDatas.RECOG_CODE, -1);
            data.getStringExtra(VinKeyDatas.THUMB_PATH);
            data.getIntExtra(VinKeyDatas.RECOG_RESULT_RULE, 0);
            String finalVin = vin;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showProgressDialog();
                    presenter.getSDScanInfo(mBatchId, finalVin);
                }
            });
        }

    }

    @Override
    public void setPreviewFrame(final byte[] frame) {//识别车架号
        // The gate closes here, on the camera callback thread, before the task is queued. Later
        // frames are dropped until processFrame reopens it.
        if (isRecogVin) {//开始识别车架号
            isRecogVin = false;
            recogTPE.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        processFrame(frame);
                    }
                }
            });
        }
    }

    /**
     * Counts frames processed since the last debug save. Debug mode shows this count in the cue
     * text.
     */
    private int debugCount = 0;

    private void processFrame(byte[] frame) {
        debugCount++;
        final int curOrientation;
        final int[] curBorders;
        // Takes orientation and borders under the same lock as setIsVerticalRecog. A toggle
        // mid-frame therefore cannot pair one mode's orientation with the other mode's borders.
        synchronized (this) {
            curOrientation = orientation;
            curBorders = borders;
        }

        int exposureLight = detectStateUtil.detectExposureLight(frame, preWidth, preHeight);
        // Exposure compensation is applied only for results 1, 0 and -1. Any other result leaves
        // the camera unchanged.
        if (1 == exposureLight || 0 == exposureLight || -1 == exposureLight) {
            mCameraView.setExposureCompensationLevel(exposureLight);
        }
        Log.e("processFrame", "开始识别");
        // The recognizer writes the characters into recogval and the line image into pLineWarp.
        // The code treats a return of 0 as a successful read.
        int recogCode = vinApi.VinRecognizeNV21Android(frame, preWidth, preHeight, recogval, buffl, pLineWarp, curOrientation);
        Log.e("recogCode", recogCode + "");
        // In debug mode a successful read only saves the cropped region, resets the counter and
        // reopens the gate. Nothing is sent to the presenter, so scanning goes on.
        if (VinConfig.isDebugGet && 0 == recogCode) {
            final int count = debugCount;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvCue.setText(getResources().getString(R.string.ocr_vin_save_count, count));
                }
            });

            int[] argbPixels = new NV21ToARGBUtil().convertYUV420_NV21toARGB8888(frame, preWidth, preHeight);
            Bitmap bmp = Bitmap.createBitmap(argbPixels, preWidth, preHeight, Bitmap.Config.RGB_565);
            Bitmap targetBmp;
            if (0 == curOrientation) {
                // Horizontal crop: x=left, y=top, width right-left, height bottom-top, taken on
                // the landscape preview bitmap.
                targetBmp = Bitmap.createBitmap(bmp, curBorders[0], curBorders[1], curBorders[2] - curBorders[0], curBorders[3] - curBorders[1]);
                bmp.recycle();
                StreamUtil su = new StreamUtil();
                su.saveBitmapFile(targetBmp, VinConfig.saveDebugImgPath, "VIN_Y");
            } else {
                // Vertical borders are in rotated coordinates, so their axes are swapped here. For
                // example, top 400 and bottom 600 on a 1080-high preview crop a 200x1080 strip
                // starting at x=400.
                targetBmp = Bitmap.createBitmap(bmp, curBorders[1], curBorders[0], curBorders[3] - curBorders[1], curBorders[2] - curBorders[0]);
                bmp.recycle();
                StreamUtil su = new StreamUtil();
                su.saveBitmapFile2(targetBmp, VinConfig.saveDebugImgPath, "VIN_Y");
            }
            debugCount = 0;
            isRecogVin = true;
            return;
        }
        if (0 == recogCode) {
            // The gate stays closed after success, so no further frames are recognized until
            // onStart reopens it.
            isRecogVin = false;
            Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // A 100 ms vibration signals the successful read.
            vib.vibrate(100);

            final String recogResult = vinApi.VinGetResult();
            vinApi.VinGetVinRuleResult();

            Log.e("recogResult", recogResult);
            File file = new File(VinConfig.saveImgPath);
            if (file.exists() && file.isDirectory()) {
                // Width 400 and height 80, matching the size of pLineWarp.
                Bitmap bmp = Bitmap.createBitmap(pLineWarp, 400, 80, Bitmap.Config.RGB_565);
                StreamUtil su = new StreamUtil();
                su.saveBitmapFile(bmp, VinConfig.saveImgPath, "VIN");
                bmp.recycle();
            }

            if (file.exists() && file.isDirectory()) {
                int[] argbPixels = new NV21ToARGBUtil().convertYUV420_NV21toARGB8888(frame, preWidth, preHeight);
                Bitmap bmp = Bitmap.createBitmap(argbPixels, preWidth, preHeight, Bitmap.Config.RGB_565);
                Bitmap targetBmp;
                if (0 == curOrientation) {
                    targetBmp = Bitmap.createBitmap(bmp, curBorders[0], curBorders[1], curBorders[2] - curBorders[0], curBorders[3] - curBorders[1]);
                    bmp.recycle();
                    StreamUtil su = new StreamUtil();
                    su.saveBitmapFile(targetBmp, VinConfig.saveImgPath, "VIN_Y");
                } else {
                    targetBmp = Bitmap.createBitmap(bmp, curBorders[1], curBorders[0], curBorders[3] - curBorders[1], curBorders[2] - curBorders[0]);
                    bmp.recycle();
                    StreamUtil su = new StreamUtil();
                    su.saveBitmapFile2(targetBmp, VinConfig.saveImgPath, "VIN_Y");
                }
            }

            // The lookup is started on the UI thread because this code runs on the executor
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showProgressDialog();
                    presenter.getSDScanInfo(mBatchId, recogResult);
                }
            });
        } else {
            // A failed read reopens the gate so the next preview frame is tried.
            isRecogVin = true;
        }
    }

    /**
     * 设置当前竖向识别还是横向识别
     *
     * @param isVertical true:竖向（默认） false:横向
     */
    public synchronized void setIsVerticalRecog(boolean isVertical) {
        // Synchronized with the snapshot in processFrame, so orientation and borders always change
        // as a pair.
        if (isVertical) {
            orientation = 1;
            // In vertical mode the band's top and bottom are fractions of preWidth, and it spans
            // 0..preHeight across, in rotated coordinates.
            int top = (int) (preWidth * VinConfig.TOP_V_SCALE);
            int bottom = (int) (preWidth * VinConfig.BUTTOM_V_SCALE);
            int left = 0;
            int right = preHeight;
            borders = new int[]{left, top, right, bottom};
            vinApi.VinSetROI(borders, preWidth, preHeight);
        } else {
            orientation = 0;
            int left = (int) (preWidth * VinConfig.LEFT_H_SCALE);
            int right = (int) (preWidth * VinConfig.RIGHT_H_SCALE);
            int top = (int) (preHeight * VinConfig.TOP_H_SCALE);
            // The horizontal band is centred vertically. Example: preHeight 1080 and top 300 give
            // bottom 780.
            int bottom = preHeight - top;
            borders = new int[]{left, top, right, bottom};
            vinApi.VinSetROI(borders, preWidth, preHeight);
        }
    }

    /**
     * 初始化横屏View
     */
    private void initHorizontalView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams tempLL = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        tempLL.topMargin = statusBarHeight;
        vin_rl_title.setLayoutParams(tempLL);
        RelativeLayout.LayoutParams tempPro = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // Example with screenHeight 1920: the flash button sits at 1593 px and the cue at 835 px.
        // The cue is then rotated 90 degrees.
        tempPro.topMargin = (int) (screenHeight * 0.83);
        mLlFlashLight.setLayoutParams(tempPro);
        RelativeLayout.LayoutParams tempRRL = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        tempRRL.topMargin = (int) (screenHeight * 0.435);
        mTvCue.setLayoutParams(tempRRL);
        mTvCue.setRotation(90);

        RelativeLayout.LayoutParams tempHorizontal = (RelativeLayout.LayoutParams) mIvhScanLine.getLayoutParams();
        tempHorizontal.topMargin = (int) (screenHeight * 0.45);
        mIvhScanLine.setLayoutParams(tempHorizontal);
        // The vertical line's animation is stopped and the line hidden, so only one scan line
        // moves at a time.
        if (null != verticalAnimation) {
            verticalAnimation.cancel();
            mIvvScanLine.clearAnimation();
            mIvvScanLine.invalidate();
            mIvvScanLine.setVisibility(View.GONE);
        }
        // Slides the line from -12.5% to +12.5% of the parent width, reversing every 950 ms,
        // forever.
        horizontalAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.125f, Animation.RELATIVE_TO_PARENT, 0.125f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        horizontalAnimation.setDuration(950);
        horizontalAnimation.setRepeatMode(Animation.REVERSE);
        horizontalAnimation.setRepeatCount(Animation.INFINITE);
        mIvhScanLine.startAnimation(horizontalAnimation);
        mIvhScanLine.setVisibility(View.VISIBLE);
        mRectview.setIsVertical(false);
    }

    /**
     * 初始化竖屏View
     */
    private void initVerticalView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams tempLL = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        tempLL.topMargin = statusBarHeight;
        vin_rl_title.setLayoutParams(tempLL);
        RelativeLayout.LayoutParams tempPro = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // Uses the same scale constants as the recognition region, plus 0.05, so the flash button
        // sits just below the band and the cue just below its top edge.
        tempPro.topMargin = (int) (screenHeight * (VinConfig.BUTTOM_V_SCALE + 0.05));
        mLlFlashLight.setLayoutParams(tempPro);
        RelativeLayout.LayoutParams tempRRL = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        tempRRL.topMargin = (int) (screenHeight * (VinConfig.TOP_V_SCALE + 0.05));
        mTvCue.setLayoutParams(tempRRL);
        mTvCue.setRotation(0);

        mRectview.setIsVertical(true);
        // The horizontal line's animation is stopped and the line hidden before the vertical one
        // starts.
        if (null != horizontalAnimation) {
            horizontalAnimation.cancel();
            mIvhScanLine.clearAnimation();
            mIvhScanLine.invalidate();
            mIvhScanLine.setVisibility(View.GONE);
        }
        // The line starts at the top edge of the band and moves 90 dp down and back every 1000 ms.
        float y = (int) (screenHeight * VinConfig.TOP_V_SCALE);
        float y1 = (float) DensityUtil.dip2px(this, 90.0f) + y;
        verticalAnimation = new TranslateAnimation(0f, 0f, y, y1);
        verticalAnimation.setDuration(1000);
        verticalAnimation.setRepeatMode(Animation.REVERSE);
        verticalAnimation.setRepeatCount(Animation.INFINITE);
        mIvvScanLine.startAnimation(verticalAnimation);
        mIvvScanLine.setVisibility(View.VISIBLE);
    }


    @Override
    public void getSDScanInfoSuccess(SDCarInfoBean bean) {
        // Success hides the progress dialog and closes the screen.
        hideProgressDialog();
        finish();
    }

    @Override
    public void getSDScanInfoFailed() {
        // Failure also closes the screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow stops any recognition still running or queued. The popup is dismissed so its
        // window does not outlive the activity.
        recogTPE.shutdownNow();
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
}
