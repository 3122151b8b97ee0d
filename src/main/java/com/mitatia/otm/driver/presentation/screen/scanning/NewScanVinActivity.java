/*
 * Runs a camera VIN scanner and passes each VIN it reads to a vehicle lookup. Camera frames reach
 * setPreviewFrame, which queues one at a time on a single-thread executor. processFrame runs
 * VINAPI on the region that setIsVerticalRecog derived from the preview size and scan direction,
 * and reopens the isRecogVin gate unless a VIN was read. A VIN from the scanner, the import screen
 * or the manual-input link is routed by the presenter's task type: the screen either finishes with
 * a toast or starts a lookup whose success opens an inspection screen. The camera view is attached
 * only after the first task-type reply or its failure.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import android.app.Service;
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
import com.mitatia.otm.driver.data.response.CarInfoBean;
import com.mitatia.otm.driver.data.response.ListCommercialResBean;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionNoVinActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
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
 * Acts as the MVP view for CapturePresenter and as the camera's frame listener. It is also the
 * single click handler for every button wired in initListener.
 */
public class NewScanVinActivity extends BaseActivity<CaptureContract.View, CaptureContract.Presenter>
        implements CaptureContract.View, CommonCameraView.PreviewFrameListener, View.OnClickListener {

    /**
     * Filled by activityComponent.inject in injectDependencies, and initPresenter returns this
     * same instance. It stays null until that injection has run.
     */
    @Inject
    CapturePresenter presenter;

    @Override
    protected CaptureContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    private final String TAG = NewScanVinActivity.class.getSimpleName();

    private FrameLayout mFrameLayout;

    /**
     * Both values come from getRealMetrics in initView, so they cover the whole display. The
     * camera-size callback may later lower screenHeight to the shrunk preview height, and the
     * layout helpers position views against whatever value it holds at that time.
     */
    private int screenHeight;//屏幕高
    private int screenWidth;//屏幕宽
    private boolean isVertical = true;//是否竖向识别
    /**
     * onClick flips this before asking the camera to change the flash, and flips it back if the
     * camera refuses.
     */
    private boolean isOpenFlash = false;//是否打开闪光灯

    private RelativeLayout vin_rl_title;
    private CommonCameraView mCameraView;
    private ImageButton mTitleIbBack;//返回
    private ImageButton mTitleIbChange;//切换竖屏/横向
    private LinearLayout mImportLayout;
    private RelativeLayout mRootLayout;//根布局
    private LinearLayout mLlFlashLight;//闪光灯
    private ImageView mIvFlashLight;//闪光灯模式
    private TextView mTvCue;//扫码提示
    private VinScanRectView mRectview;//扫描框
    private ImageView mIvhScanLine;//横扫描线
    private ImageView mIvvScanLine;//竖扫描线
    private PopupWindow mPopupWindow;
    private RelativeLayout mRlManualInput;
    private TextView mTvManualInput;

    private TranslateAnimation verticalAnimation, horizontalAnimation;//竖扫描线 横扫描线动画
    private DetectStateUtil detectStateUtil;

    /**
     * Fetched again in every onStart, so it is null until the first onStart. setIsVerticalRecog
     * and processFrame both call into it.
     */
    private VINAPI vinApi;//初始化manager
    /**
     * These stay 0 until the camera-size callback reports the preview resolution. The recognizer,
     * the region of interest and the saved-image conversion all read them.
     */
    public int preWidth = 0;//预览宽
    public int preHeight = 0;//预览高
    private TextView vin_lic_tip;

    /**
     * Frame gate shared between the camera callback and the worker thread. setPreviewFrame closes
     * it before queuing a frame, and processFrame reopens it after a miss or in debug mode. After
     * a successful read it stays closed, so scanning stops until onStart sets it true again.
     */
    private boolean isRecogVin = true;//是否可以开始识别下一帧
    /**
     * True until the first task-type reply or failure. That first reply sets up the screen; later
     * replies continue a pending VIN lookup instead.
     */
    private boolean isFirst = true;
    /**
     * The core and maximum pool size are both 1, so frames are processed strictly one after
     * another. The queue is unbounded, but the isRecogVin gate keeps at most one frame pending.
     * onDestroy stops it with shutdownNow.
     */
    private final ThreadPoolExecutor recogTPE = new ThreadPoolExecutor(1, 1, 1, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

    /**
     * Holds {left, top, right, bottom} from setIsVerticalRecog. In vertical mode these are rotated
     * coordinates: x spans preHeight and y spans preWidth. processFrame crops saved frames with
     * them.
     */
    private int[] borders;
    /**
     * Holds 1 for vertical and 0 for horizontal. It is passed to the recognizer and also decides
     * which axes the crop in processFrame swaps.
     */
    private int orientation;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_new_scan_vin;
    }

    /**
     * initView must run first, because initVerticalView reads the views and screenHeight it sets
     * and initListener registers on those views.
     */
    @Override
    protected void initViewsAndEvents() {
        initView();//初始化控件
        initVerticalView();//初始化竖向识别
        initListener();//初始化监听事件

        // processFrame saves images only when this directory exists, so a failed mkdirs just
        // disables saving. The failure is only logged.
        File file = new File(VinConfig.saveImgPath);
        if (!file.exists() || !file.isDirectory()) {
            boolean isCreateFile = file.mkdirs();
            if (!isCreateFile) {//文件创建失败
                LogUtil.e(TAG, "图像存储位置创建失败");
            }
        }

        detectStateUtil = new DetectStateUtil();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isRecogVin = true;
        // The VINAPI singleton is read on every start. An init code of 0 is treated as ready and
        // shows the licence end date. Any other code is shown with its error text in the cue view,
        // and frames are still processed.
        vinApi = VINAPI.getVinInstance();
        int ryVinCode = vinApi.getInitCode();
        Log.e("initKernalCode", "" + ryVinCode);
        //检测是否过期
        VinOcrUtils.getOcrInfo(this, vinApi);
        if (ryVinCode == 0) {
            //显示过期时间
            vin_lic_tip.setText(VinOcrUtils.getLicStopDate(vinApi.VinGetEndTime(), 30));
        } else {
            mTvCue.setText(getResources().getString(R.string.ocr_vin_error, ryVinCode, VinConfig.getErrorInfo(ryVinCode)));
        }
    }

    /**
     * shutdownNow drops any queued frame and interrupts a running one before the activity's own
     * teardown.
     */
    @Override
    protected void onDestroy() {
        recogTPE.shutdownNow();
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mFrameLayout = findViewById(R.id.aevs_vin_frame_layout);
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

        //获取手机屏幕高宽
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        mTitleTvHead.setText(getResources().getString(R.string.ocr_vin_title));

        // The view is created here but not attached. getTaskTypeSuccess, showSurePop or
        // getTaskTypeFailed add it to mFrameLayout.
        mCameraView = new CommonCameraView(this, screenWidth, screenHeight, 333, 0);

        // VinConfig flags hide the licence tip and the image-import entry.
        if (!VinConfig.isLicTip) {
            vin_lic_tip.setVisibility(View.GONE);
        }
        if (!VinConfig.isImportScan) {
            mImportLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置监听事件
     */
    private void initListener() {
        //标题部分
        mTitleIbBack.setOnClickListener(this);
        mTitleIbChange.setOnClickListener(this);
        mLlFlashLight.setOnClickListener(this);
        mImportLayout.setOnClickListener(this);
        mTvManualInput.setOnClickListener(this);


        //获取预览分辨率回调，之后注册预览帧回调进行识别
        mCameraView.setOnCameraSizeListener(new CommonCameraView.CameraSizeListener() {
            @Override
            public void setCameraSize(int[] camsize) {
                if (camsize != null) {
                    if (preWidth != camsize[0]) {
                        preWidth = camsize[0];
                    }
                    if (preHeight != camsize[1]) {
                        preHeight = camsize[1];
                    }

                    // This must follow the assignments above, because the region is computed from
                    // preWidth and preHeight.
                    setIsVerticalRecog(isVertical);

                    mCameraView.setOnPreviewFrameListener(NewScanVinActivity.this);

                    //动态调整预览显示区域
                    double sh = preHeight;
                    double sw = preWidth;
                    double ra = sh / sw;

                    double ph = screenWidth;
                    double pw = screenHeight;
                    double ra2 = ph / pw;

                    //如果屏幕和预览的长宽比有差异，动态调整取景框
                    if (Math.abs(ra - ra2) > 0.01) {
                        if (ra > ra2) {
                            ViewGroup.LayoutParams params = mRootLayout.getLayoutParams();
                            int vpHeight = (int) (screenWidth / ra);
                            params.height = vpHeight;
                            mRootLayout.setLayoutParams(params);
                            screenHeight = vpHeight;
                        }
                    }
                } else {
                    // A null size is taken as a missing camera permission. The frame listener is
                    // then never registered, so no recognition runs.
                    Toast.makeText(NewScanVinActivity.this, "请开启相机权限", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // This is the first task-type request. Its reply, handled while isFirst is true, decides
        // whether the camera view is attached.
        presenter.getTaskType();
    }

    @Override
    public void onClick(View v) {
        // Taps that VinOcrUtils.isFastClick reports as too quick are ignored.
        if (VinOcrUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_ib_left:    //返回按钮
                this.finish();
                break;
            case R.id.title_ib_right:   //切换竖屏横屏
                // The scan-line layout is switched first, then the recognizer's region and
                // orientation, then the flag. The flag must be last, because the camera-size
                // callback reuses it.
                if (isVertical) {
                    initHorizontalView();
                    setIsVerticalRecog(false);
                    isVertical = false;
                } else {
                    initVerticalView();
                    setIsVerticalRecog(true);
                    isVertical = true;
                }
                break;
            case R.id.aevs_ll_flashlight:   //闪光灯
                isOpenFlash = !isOpenFlash;
                // 3 is sent when turning the flash on and 2 when turning it off.
                int flashMode = 2;
                if (isOpenFlash) {
                    flashMode = 3;
                }

                // A false return is treated as no flash on the device, and the icon and
                // isOpenFlash are left unchanged.
                boolean isTorchvOn = mCameraView.alterFlash(flashMode);
                if (isTorchvOn) {
                    mIvFlashLight.setBackgroundResource(isOpenFlash ? R.mipmap.vin_flash_light_on : R.mipmap.vin_flash_light);
                } else {
                    isOpenFlash = !isOpenFlash;
                    ToastUtil.show(this, "当前设备不支持闪光灯");
                }

                break;
            case R.id.vin_import_recog:  //导入图片
                // Request code 1 opens the import screen. onActivityResult does not check request
                // codes, so any RESULT_OK result carrying data is treated as a VIN.
                Intent importIntent = new Intent(this, VinRecogActivity.class);
                startActivityForResult(importIntent, 1);
                break;
            case R.id.tv_manual_input:
                // Manual input sends an empty VIN through the same routing that onActivityResult
                // and processFrame use.
                mVin = "";
                // Routing table, which is copied in onActivityResult and processFrame, so keep all
                // three in step. Identify 0 finishes when orderType is 0; otherwise it looks up
                // mVin and leaves mTaskType unchanged. Identify 1 finishes on orderType 0;
                // otherwise it sets mTaskType to 1, copies taskNo and calls getNoVinCarInfoByVin.
                // Identify 2 finishes on 0, calls getNoTaskCarInfoByVin with mTaskType 2 on 1, and
                // finishes otherwise. Identify 3 finishes. Any other identify does nothing. A null
                // bean refetches the task type.
                if (null != mTaskTypeBean) {
                    if ("0".equals(mTaskTypeBean.getIdentify())) {
                        if ("0".equals(mTaskTypeBean.getOrderType())) {
                            ToastUtils.show("板车点检中，请稍后验车");
                            finish();
                        } else {
                            showProgressDialog();
                            presenter.getCarInfoByVin(mVin);
                        }
                    } else if ("1".equals(mTaskTypeBean.getIdentify())) {
                        if ("0".equals(mTaskTypeBean.getOrderType())) {
                            ToastUtils.show("板车点检中，请稍后验车");
                            finish();
                        } else {
                            showProgressDialog();
                            mTaskType = 1;
                            mTaskNo = mTaskTypeBean.getTaskNo();
                            presenter.getNoVinCarInfoByVin(mVin);
                        }
                    } else if ("2".equals(mTaskTypeBean.getIdentify())) {
                        if ("0".equals(mTaskTypeBean.getOrderType())) {
                            ToastUtils.show("板车点检中，请稍后验车");
                            finish();
                        } else if ("1".equals(mTaskTypeBean.getOrderType())) {
                            showProgressDialog();
                            mTaskType = 2;
                            presenter.getNoTaskCarInfoByVin(mVin);
                        } else {
                            ToastUtils.show("暂未收到任务，无法验车");
                            finish();
                        }
                    } else if ("3".equals(mTaskTypeBean.getIdentify())) {
                        ToastUtils.show("暂未收到任务，无法验车");
                        finish();
                    }
                } else {
                    // mVin is already set, so the later getTaskTypeSuccess, with isFirst false,
                    // can run the lookup with it.
                    showProgressDialog();
                    presenter.getTaskType();
                }
                break;
        }
    }

    /**
     * 弹出手动输入框
     */
    private void showVinInputPop() {
        // Builds a centred, width-limited popup. Its right button returns the typed VIN to the
        // caller with result code 1 under the extra "vin", then finishes.
        final View view = View.inflate(this, R.layout.popupwindow_vin_input, null);
        int width = getResources().getDimensionPixelSize(R.dimen.dp_285);
        int Ihight = ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(view, width, Ihight);
        EditText etVin = view.findViewById(R.id.et_vin);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(view1 -> {
            if (null != mPopupWindow && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        });
        tvRight.setOnClickListener(view12 -> {
            // At least seven characters are required: "ABC1234" passes, while "ABC123" shows the
            // hint and keeps the popup open.
            if (TextUtils.isEmpty(etVin.getText().toString()) || etVin.getText().toString().length() <= 6) {
                ToastUtils.show("至少输入vin的后7位");
            } else {
                //传入
                Intent intent = new Intent();
                intent.putExtra("vin", etVin.getText().toString());
                setResult(1, intent);
                finish();
            }
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        // 把触摸事件转交给弹窗内容
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mPopupWindow.isOutsideTouchable()) {
                    View mView = mPopupWindow.getContentView();
                    if (mView != null) {
                        mView.dispatchTouchEvent(event);
                    }
                }
                return mPopupWindow.isFocusable() && !mPopupWindow.isOutsideTouchable();
            }
        });
        mPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // 设置背景颜色变暗
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        // 弹窗消失时恢复透明度
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变亮
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode == -1 和 RESULT_OK效果一样，源码中RESULT_OK被定义为-1
        if (resultCode == RESULT_OK && data != null) {
            final String vinResult = data.getStringExtra(VinKeyDatas.RECOG_RESULT_VIN);
            mCurrentVin = data.getStringExtra(VinKeyDatas.RECOG_RESULT_VIN);
            data.getIntExtra(VinKeyDatas.RECOG_CODE, -1);
            data.getStringExtra(VinKeyDatas.THUMB_PATH);
            data.getIntExtra(VinKeyDatas.RECOG_RESULT_RULE, 0);

            // runOnUiThread runs the block at once, because this callback is already on the main
            // thread.
            NewScanVinActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // mVin must be set before routing, because a null mTaskTypeBean defers the
                    // lookup to getTaskTypeSuccess, which reads it.
                    mVin = vinResult;
                    if (null != mTaskTypeBean) {
                        if ("0".equals(mTaskTypeBean.getIdentify())) {
                            if ("0".equals(mTaskTypeBean.getOrderType())) {
                                ToastUtils.show("板车点检中，请稍后验车");
                                finish();
                            } else {
                                showProgressDialog();
                                presenter.getCarInfoByVin(mVin);
                            }
                        } else if ("1".equals(mTaskTypeBean.getIdentify())) {
                            if ("0".equals(mTaskTypeBean.getOrderType())) {
                                ToastUtils.show("板车点检中，请稍后验车");
                                finish();
                            } else {
                                showProgressDialog();
                                mTaskType = 1;
                                mTaskNo = mTaskTypeBean.getTaskNo();
                                presenter.getNoVinCarInfoByVin(mVin);
                            }
                        } else if ("2".equals(mTaskTypeBean.getIdentify())) {
                            if ("0".equals(mTaskTypeBean.getOrderType())) {
                                ToastUtils.show("板车点检中，请稍后验车");
                                finish();
                            } else if ("1".equals(mTaskTypeBean.getOrderType())) {
                                showProgressDialog();
                                mTaskType = 2;
                                presenter.getNoTaskCarInfoByVin(mVin);
                            } else {
                                ToastUtils.show("暂未收到任务，无法验车");
                                finish();
                            }
                        } else if ("3".equals(mTaskTypeBean.getIdentify())) {
                            ToastUtils.show("暂未收到任务，无法验车");
                            finish();
                        }
                    } else {
                        showProgressDialog();
                        presenter.getTaskType();
                    }
                }
            });
        }
    }

    /**
     * 预览帧回调数据识别
     */
    @Override
    public void setPreviewFrame(final byte[] frame) {

        // The gate is closed before execute, so frames arriving while one is queued or running are
        // dropped rather than queued.
        if (isRecogVin) {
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
     * Counts frames processed since the last debug save. It is shown in the cue on a debug hit and
     * then reset.
     */
    private int debugCount = 0;//循环次数
    /**
     * This is the capacity of recogval, and it is passed to the recognizer with that buffer.
     */
    private final int buffl = 30;
    private final char[] recogval = new char[buffl];//识别vin码
    /**
     * This buffer is passed to the recognizer, and after a hit it is turned into a 400 by 80
     * bitmap. Its size must match that 400 by 80 bitmap.
     */
    private final int[] pLineWarp = new int[400 * 80];

    /**
     * 帧检测识别逻辑
     *
     * @param frame
     */
    private void processFrame(final byte[] frame) {

        debugCount++;
        // Only status values 1, 0 and -1 are passed to the camera as exposure compensation; any
        // other value leaves exposure as it is.
        int exposureSutatus = detectStateUtil.detectExposureLight(frame, preWidth, preHeight);
        if (exposureSutatus == 1 || exposureSutatus == 0 || exposureSutatus == -1) {
            mCameraView.setExposureCompensationLevel(exposureSutatus);
        }


        Log.e("processFrame", "开始识别");
        int recogCode = vinApi.VinRecognizeNV21Android(frame,
                preWidth, preHeight, recogval, buffl, pLineWarp, orientation);
        //recogCode识别结果 =0 表示识别到车辆车架号，其他失败
        Log.e("recogCode", "" + recogCode);

        // Debug mode never routes a result. On a hit it shows the frame count and saves a crop to
        // the debug path. Hit or miss, it reopens the gate so scanning continues.
        if (VinConfig.isDebugGet) {
            if (recogCode == 0) {
                final int count = debugCount;
                NewScanVinActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTvCue.setText(getResources().getString(R.string.ocr_vin_save_count, count));
                    }
                });

                //保存图片
                NV21ToARGBUtil argbUtil = new NV21ToARGBUtil();
                int[] virData = argbUtil.convertYUV420_NV21toARGB8888(frame, preWidth, preHeight);
                Bitmap bmp = Bitmap.createBitmap(virData, preWidth, preHeight, Bitmap.Config.RGB_565);
                Bitmap vertBmp;

                //横向
                if (orientation == 0) {
                    // In horizontal mode, borders are used directly as x, y, width and height. In
                    // vertical mode the axes are swapped to map rotated coordinates back onto the
                    // landscape frame. Example: a 1280x720 frame with borders {0, 384, 720, 896}
                    // crops x 384, y 0, size 512x720.
                    vertBmp = Bitmap.createBitmap(bmp, borders[0], borders[1], borders[2] - borders[0], borders[3] - borders[1]);
                    bmp.recycle();
                    StreamUtil streamUtil = new StreamUtil();
                    streamUtil.saveBitmapFile(vertBmp, VinConfig.saveDebugImgPath, "VIN_Y");
                } else {
                    vertBmp = Bitmap.createBitmap(bmp, borders[1], borders[0], borders[3] - borders[1], borders[2] - borders[0]);
                    bmp.recycle();
                    StreamUtil streamUtil = new StreamUtil();
                    streamUtil.saveBitmapFile2(vertBmp, VinConfig.saveDebugImgPath, "VIN_Y");
                }
                debugCount = 0;
                isRecogVin = true;
                return;
            }

            isRecogVin = true;
            return;
        }

        // The gate is left closed, so no further frame is processed after a successful read until
        // onStart reopens it.
        if (recogCode == 0) {
            //停止循环识别
            isRecogVin = false;
            // 创建Vibrator对象
            Vibrator mVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
            // 启动震动,参数为震动持续时间
            mVibrator.vibrate(100);
            //获取vin码
            final String recogResult = vinApi.VinGetResult();
            mCurrentVin = vinApi.VinGetResult();
            vinApi.VinGetVinRuleResult();
            Log.e("recogResult", recogResult);

            //保存图片
            File saveFile = new File(VinConfig.saveImgPath);
            // Two images are saved here, each only when the save directory exists: the
            // recognizer's 400x80 strip and a crop of the full frame.
            if (saveFile.exists() && saveFile.isDirectory()) {
                Bitmap bmp = Bitmap.createBitmap(pLineWarp, 400, 80, Bitmap.Config.RGB_565);
                StreamUtil streamUtil = new StreamUtil();
                streamUtil.saveBitmapFile(bmp, VinConfig.saveImgPath, "VIN");
                bmp.recycle();
            }

            saveFile = new File(VinConfig.saveImgPath);
            if (saveFile.exists() && saveFile.isDirectory()) {
                //保存图片
                NV21ToARGBUtil argbUtil = new NV21ToARGBUtil();
                int[] virData = argbUtil.convertYUV420_NV21toARGB8888(frame, preWidth, preHeight);
                Bitmap bmp = Bitmap.createBitmap(virData, preWidth, preHeight, Bitmap.Config.RGB_565);
                Bitmap vertBmp;

                //横向
                if (orientation == 0) {
                    vertBmp = Bitmap.createBitmap(bmp, borders[0], borders[1], borders[2] - borders[0], borders[3] - borders[1]);
                    bmp.recycle();
                    StreamUtil streamUtil = new StreamUtil();
                    streamUtil.saveBitmapFile(vertBmp, VinConfig.saveImgPath, "VIN_Y");
                } else {
                    vertBmp = Bitmap.createBitmap(bmp, borders[1], borders[0], borders[3] - borders[1], borders[2] - borders[0]);
                    bmp.recycle();
                    StreamUtil streamUtil = new StreamUtil();
                    streamUtil.saveBitmapFile2(vertBmp, VinConfig.saveImgPath, "VIN_Y");
                }
            }

            //返回识别结果
            NewScanVinActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    mVin = recogResult;
                    if (null != mTaskTypeBean) {
                        if ("0".equals(mTaskTypeBean.getIdentify())) {
                            if ("0".equals(mTaskTypeBean.getOrderType())) {
                                ToastUtils.show("板车点检中，请稍后验车");
                                finish();
                            } else {
                                showProgressDialog();
                                presenter.getCarInfoByVin(mVin);
                            }
                        } else if ("1".equals(mTaskTypeBean.getIdentify())) {
                            if ("0".equals(mTaskTypeBean.getOrderType())) {
                                ToastUtils.show("板车点检中，请稍后验车");
                                finish();
                            } else {
                                showProgressDialog();
                                mTaskType = 1;
                                mTaskNo = mTaskTypeBean.getTaskNo();
                                presenter.getNoVinCarInfoByVin(mVin);
                            }
                        } else if ("2".equals(mTaskTypeBean.getIdentify())) {
                            if ("0".equals(mTaskTypeBean.getOrderType())) {
                                ToastUtils.show("板车点检中，请稍后验车");
                                finish();
                            } else if ("1".equals(mTaskTypeBean.getOrderType())) {
                                showProgressDialog();
                                mTaskType = 2;
                                presenter.getNoTaskCarInfoByVin(mVin);
                            } else {
                                ToastUtils.show("暂未收到任务，无法验车");
                                finish();
                            }
                        } else if ("3".equals(mTaskTypeBean.getIdentify())) {
                            ToastUtils.show("暂未收到任务，无法验车");
                            finish();
                        }
                    } else {
                        showProgressDialog();
                        presenter.getTaskType();
                    }
                }
            });

        } else {
            isRecogVin = true;
        }
    }

    /**
     * Computes the region of interest for the recognizer. Vertical mode spans the full preHeight
     * across, with top and bottom as VinConfig fractions of preWidth. Horizontal mode takes left,
     * right and top as fractions, and bottom mirrors top, so preHeight 720 with top 180 gives
     * bottom 540. Before the size callback, preWidth and preHeight are 0, so a call from onClick
     * yields zeros until the callback recomputes the region.
     */
    public void setIsVerticalRecog(boolean isVertical) {
        int left, top, right, buttom;
        if (isVertical) {   //竖向识别
            orientation = 1;//底层接口：1竖向，0横向
            left = 0;
            top = (int) (preWidth * VinConfig.TOP_V_SCALE);
            right = preHeight;
            buttom = (int) (preWidth * VinConfig.BUTTOM_V_SCALE);
        } else {    //横向识别
            orientation = 0;
            left = (int) (preWidth * VinConfig.LEFT_H_SCALE);
            top = (int) (preHeight * VinConfig.TOP_H_SCALE);
            right = (int) (preWidth * VinConfig.RIGHT_H_SCALE);
            buttom = preHeight - top;
        }

        //车架号识别区域
        borders = new int[]{left, top, right, buttom};
        //开启扫描，并设置扫描区域
        vinApi.VinSetROI(borders, preWidth, preHeight);
    }

    /**
     * 初始化横向识别界面
     **/
    private void initHorizontalView() {
        //status_bar_height 为状态栏高度
        int status_bar_height = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams params_rl_title = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        params_rl_title.topMargin = status_bar_height;
        vin_rl_title.setLayoutParams(params_rl_title);

        RelativeLayout.LayoutParams params_fl = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        params_fl.topMargin = (int) (screenHeight * 0.83);
        mLlFlashLight.setLayoutParams(params_fl);

        RelativeLayout.LayoutParams params_cue = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        params_cue.topMargin = (int) (screenHeight * 0.435);
        mTvCue.setLayoutParams(params_cue);

        mTvCue.setRotation(90);

        RelativeLayout.LayoutParams params_vs = (RelativeLayout.LayoutParams) mIvhScanLine.getLayoutParams();
        params_vs.topMargin = (int) (screenHeight * 0.45);
        mIvhScanLine.setLayoutParams(params_vs);

        if (verticalAnimation != null) {
            verticalAnimation.cancel();
            mIvvScanLine.clearAnimation();
            mIvvScanLine.invalidate();
            mIvvScanLine.setVisibility(View.GONE);
        }

        // The horizontal line sweeps from -12.5% to +12.5% of the parent width, 950 ms per pass,
        // reversing forever.
        horizontalAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.125f, Animation.RELATIVE_TO_PARENT, 0.125f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        horizontalAnimation.setDuration(1000 - 50);
        horizontalAnimation.setRepeatMode(Animation.REVERSE);
        horizontalAnimation.setRepeatCount(Animation.INFINITE);
        mIvhScanLine.startAnimation(horizontalAnimation);

        mIvhScanLine.setVisibility(View.VISIBLE);

        //扫描框切换为横向
        mRectview.setIsVertical(false);
    }

    /**
     * 初始化竖向识别界面
     **/
    private void initVerticalView() {
        //status_bar_height 为状态栏高度
        int status_bar_height = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams params_rl_title = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        params_rl_title.topMargin = status_bar_height;
        vin_rl_title.setLayoutParams(params_rl_title);

        RelativeLayout.LayoutParams params_fl = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // The flash button sits 5% of the screen height below the region's bottom fraction, and
        // the cue sits 5% below its top fraction.
        params_fl.topMargin = (int) (screenHeight * (VinConfig.BUTTOM_V_SCALE + 0.05));
        mLlFlashLight.setLayoutParams(params_fl);

        RelativeLayout.LayoutParams params_cue = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        params_cue.topMargin = (int) (screenHeight * (VinConfig.TOP_V_SCALE + 0.05));
        mTvCue.setLayoutParams(params_cue);

        mTvCue.setRotation(0);

        //扫描框切换为竖向
        mRectview.setIsVertical(true);

        if (horizontalAnimation != null) {
            horizontalAnimation.cancel();
            mIvhScanLine.clearAnimation();
            mIvhScanLine.invalidate();
            mIvhScanLine.setVisibility(View.GONE);
        }

        // The start offset is truncated to whole pixels. The line then travels 90 dp down and
        // back, one second each way.
        final float f = (int) (screenHeight * VinConfig.TOP_V_SCALE);
        float to_y = f + DensityUtil.dip2px(this, 90f);

        verticalAnimation = new TranslateAnimation(0.0f, 0.0f, f, to_y);
        verticalAnimation.setDuration(1000);
        verticalAnimation.setRepeatMode(Animation.REVERSE);
        verticalAnimation.setRepeatCount(Animation.INFINITE);
        mIvvScanLine.startAnimation(verticalAnimation);

        mIvvScanLine.setVisibility(View.VISIBLE);
    }


    private String mCurrentVin;
    /**
     * Holds the first task-type reply. It stays null if that request failed, and routing then
     * refetches the task type.
     */
    private TaskTypeBean mTaskTypeBean;
    /**
     * Holds 1 or 2 from the routing. It is passed to InspectionNoVinActivity as the "taskType"
     * extra.
     */
    private int mTaskType;
    private String mTaskNo;
    /**
     * Holds the VIN waiting for a lookup. It is read when a refetched task type arrives.
     */
    private String mVin;

    @Override
    public void getTaskTypeSuccess(TaskTypeBean bean) {
        if (isFirst) {
            mTaskNo = bean.getTaskNo();
            isFirst = false;
            mTaskTypeBean = bean;
            if ("1".equals(bean.getIdentify())) {
                mRlManualInput.setVisibility(View.VISIBLE);

                mTaskType = 1;
                if (mTaskTypeBean.getListCommercialCount() >= mTaskTypeBean.getCommercialCount()) {
                    showSurePop();
                } else {
                    mFrameLayout.addView(mCameraView);
                }
            } else if ("2".equals(bean.getIdentify())) {
                mRlManualInput.setVisibility(View.VISIBLE);

                mTaskType = 2;
                if (mTaskTypeBean.getListCommercialCount() >= mTaskTypeBean.getCommercialCount()) {
                    showSurePop();
                } else {
                    mFrameLayout.addView(mCameraView);
                }
            } else {
                mFrameLayout.addView(mCameraView);
            }
        } else {
            if ("0".equals(bean.getIdentify())) {
                if ("0".equals(bean.getOrderType())) {
                    hideProgressDialog();
                    ToastUtils.show("板车点检中，请稍后验车");
                    finish();
                } else {
                    presenter.getCarInfoByVin(mVin);
                }
            } else if ("1".equals(bean.getIdentify())) {
                if ("0".equals(bean.getOrderType())) {
                    hideProgressDialog();
                    ToastUtils.show("板车点检中，请稍后验车");
                    finish();
                } else {
                    mTaskType = 1;
                    mTaskNo = bean.getTaskNo();
                    presenter.getNoVinCarInfoByVin(mVin);
                }
            } else if ("2".equals(bean.getIdentify())) {
                if ("0".equals(bean.getOrderType())) {
                    hideProgressDialog();
                    ToastUtils.show("板车点检中，请稍后验车");
                    finish();
                } else if ("1".equals(bean.getOrderType())) {
                    mTaskType = 2;
                    presenter.getNoTaskCarInfoByVin(mVin);
                } else {
                    hideProgressDialog();
                    ToastUtils.show("暂未收到任务，无法验车");
                    finish();
                }
            } else if ("3".equals(bean.getIdentify())) {
                hideProgressDialog();
                ToastUtils.show("暂未收到任务，无法验车");
                finish();
            }
        }
    }

    /**
     * Identify 1 sets the right button's label, and its right and left buttons both finish.
     * Identify 2 leaves sure empty, so its right button attaches the camera and scanning
     * continues. Because this runs only when the loaded count is at least the vehicle count, the
     * identify 2 branch that is not equal means the count exceeds it, for example 9 of 8.
     */
    private void showSurePop() {
        String cancel = "";
        String sure = "";
        String content = "";
        if ("1".equals(mTaskTypeBean.getIdentify())) {
            if (mTaskTypeBean.getListCommercialCount() >= mTaskTypeBean.getCommercialCount()) {
                content = "车辆数现有" + mTaskTypeBean.getListCommercialCount() + "辆，已经达到该任务中装载的车辆数，不可继续扫码验车";
                sure = "知道了";
            }
        } else if ("2".equals(mTaskTypeBean.getIdentify())) {
            if (mTaskTypeBean.getCommercialCount() == mTaskTypeBean.getListCommercialCount()) {
                content = "车辆数现有" + mTaskTypeBean.getListCommercialCount() + "辆，已经满足板车装载的最大量，确认继续扫码验车吗？";
            } else {
                content = "车辆数现有" + mTaskTypeBean.getListCommercialCount() + "辆，已经超过板车装载的最大量，确认继续扫码验车吗";
            }
        }
        int width = getResources().getDimensionPixelSize(R.dimen.dp_285);
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, width, ViewGroup.LayoutParams.WRAP_CONTENT, content, cancel, sure);
        String finalSure = sure;
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void right() {
                if ("知道了".equals(finalSure)) {
                    sharePopupWindow.dismiss();
                    finish();
                } else {
                    mFrameLayout.addView(mCameraView);
                    sharePopupWindow.dismiss();
                }
            }

            @Override
            public void left() {
                sharePopupWindow.dismiss();
                finish();
            }
        });
    }

    @Override
    public void getTaskTypeFailed() {
        // Clearing isFirst sends later successful replies down the routing path. The getParent
        // check avoids adding the camera view twice, since Android throws if a child already has a
        // parent.
        isFirst = false;
        if (mCameraView.getParent() == null) {
            mFrameLayout.addView(mCameraView);
        }
    }

    @Override
    public void getCarInfoByVinSuccess(int taskType, CarInfoBean bean) {
        hideProgressDialog();
        ListCommercialResBean listCommercialResBean = new ListCommercialResBean();
        listCommercialResBean.setVin(bean.getVin());
        listCommercialResBean.setBrand(bean.getBrand());
        listCommercialResBean.setIsNormal(bean.getIsNormal());
        listCommercialResBean.setListCheckCarIds(bean.getListCheckCarIds());
        Intent intent = null;
        if (1 == taskType) {
            intent = new Intent(this, InspectionActivity.class);
        } else if (2 == taskType) {
            intent = new Intent(this, InspectionNoVinActivity.class);
            intent.putExtra("taskType", mTaskType);
            intent.putExtra("taskNo", mTaskNo);

        }
        intent.putExtra("type", "1");
        intent.putExtra("listCommercialResBean", listCommercialResBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void getCarInfoByVinFailed() {
        finish();
    }
}
