/*
 * Collects the first page of an accident report and hands it to AccidentUploadStep2Activity as
 * string extras: a free-text description (typed or dictated), the current location, and a category
 * with one of two options. Location starts on the first window focus. A permission request, then a
 * GPS check, then a single location fix whose callback fills the address fields; a GPS prompt and
 * gpsSwitchState handle the case where GPS is off. Dictation runs in a recognizer dialog. Its
 * final result is written into the description, and its saved audio is uploaded through the
 * presenter, with each returned URL collected in sbVoiceUrl. The category picker sets
 * mCurrentPosition, and the two option buttons then turn that index into mAccidentType.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.JsonParser;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.utils.picker.OptionsPickerBuilder;
import com.mitatia.otm.driver.presentation.utils.picker.OptionsPickerView;
import com.facebook.stetho.common.LogUtil;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccidentUploadActivity extends BaseActivity<AccidentUploadContract.View, AccidentUploadContract.Presenter> implements AccidentUploadContract.View, GPS_Interface {
    @Inject
    AccidentUploadPresenter presenter;

    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTv1;
    View mView1;
    TextView mTv2;
    View mView2;
    TextView mTv3;
    TextView mTv1Value;
    TextView mTv2Value;
    TextView mTv3Value;
    TextView mTvDescription;
    EditText mEtDescription;
    TextView mTvCount;
    TextView mTvLocation;
    TextView mTvAccidentType;
    EditText mEtAccidentType;
    TextView mTvUnilateralAccident;
    TextView mTvBilateralAccident;
    TextView mTvSure;

    /**
     * Picker entries. An index into this list is mCurrentPosition, and index 2 switches the option
     * buttons to the on-site/off-site pair.
     */
    private final List<String> mAccidentTypeList = new ArrayList<>();
    /**
     * Starts at 0, so the first entry is preselected in the picker and is sent as the
     * classification even if the picker is never opened.
     */
    private int mCurrentPosition = 0;
    /**
     * Set only by the two option buttons, from mCurrentPosition: index 2 gives 3 or 4, any other
     * index gives 1 or 2. The value 0 blocks the submit step.
     */
    private int mAccidentType = 0;//0-未选择 1-单方事故 2-双方事故 3-有现场（商品车质损） 4-无现场（商品车质损）
    private PopupWindow mGPSPopupWindow;
    private GPS_Presenter gps_presenter;
    private LocationClient mLocationClient = null;
    /**
     * Cleared by the first window focus gain, so the permission request is not re-run on later
     * ones.
     */
    private Boolean isFirst = true;
    /**
     * Filled by the location callback. They stay at 0.0 or null until a fix succeeds, and are sent
     * as strings.
     */
    private double mLongitude;
    private double mLatitude;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mPartAddress;
    /**
     * Null until a fix with a non-empty address arrives; the submit step refuses to continue while
     * it is null.
     */
    private String mAddress;
    /**
     * Comma-separated URLs of uploaded recordings, appended by uploadSingleSuccess and never
     * cleared in this class.
     */
    private StringBuilder sbVoiceUrl = new StringBuilder();
    private RecognizerDialog mIatDialog;// 听写UI
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    // 引擎类型
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    // 听写语言
    private String language = "zh_cn";
    // 语音输入结果格式
    private String resultType = "json";

    /**
     * Reports recognizer engine initialisation. Any code other than ErrorCode.SUCCESS is shown in
     * a toast.
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            LogUtil.d("SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                ToastUtils.show("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    /**
     * Every result, partial or final, goes to printResult. Only the last one (b true) also uploads
     * the recording saved at the path set in setParam, sent as a multipart file with two form
     * fields through presenter.uploadSingle.
     */
    private final RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            LogUtil.e("isLast==================" + b);
            printResult(recognizerResult, b);
            if (b) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                map.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                // This path must match ASR_AUDIO_PATH in setParam, otherwise the upload reads a
                // file the recognizer did not write.
                File voiceFile = new File(getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
                MultipartBody.Part body = Utils.voiceToMultipartBodyPart(voiceFile, "file");
                presenter.uploadSingle(map, body, voiceFile);
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            ToastUtils.show(speechError.getPlainDescription(true));
        }
    };

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    /**
     * Returns the injected field, which stays null until injectDependencies has run.
     */
    @Override
    protected AccidentUploadContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_accident_upload;
    }

    /**
     * Creates the recognizer dialog and sets its parameters before any tap on tv_voice can show
     * it, adds the length counter, and fills the three categories the picker reads.
     */
    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(R.string.accident_upload);

        gps_presenter = new GPS_Presenter(this, this);

        mIatDialog = new RecognizerDialog(this, mInitListener);
        setParam();

        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the full length after every edit, e.g. 12 characters gives "12/1000";
                // nothing in this method enforces the limit.
                mTvCount.setText(MessageFormat.format("{0}/1000", mEtDescription.getText().length()));
            }
        });
        mAccidentTypeList.add("运输车事故（不涉及商品车）");
        mAccidentTypeList.add("运输车事故（涉及商品车）");
        mAccidentTypeList.add("商品车质损（不涉及运输车事故）");

        // The red asterisk marks both labels as required, matching the description and category
        // checks in the submit case.
        String accidentDescription = "<font color='#ff0000'>*</font>" + "事故描述";
        mTvDescription.setText(Html.fromHtml(accidentDescription));
        String accidentType = "<font color='#ff0000'>*</font>" + "事故分类";
        mTvAccidentType.setText(Html.fromHtml(accidentType));
    }

    /**
     * Starts the location flow only on the first focus gain; getLocation and showGPSPop also clear
     * isFirst.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && isFirst) {//防止多次调用
            isFirst = false;
            getLocationPermission();
        }
    }

    /**
     * Clears earlier recognizer parameters, then sets cloud dictation in Mandarin with punctuated
     * JSON results and 5000 ms / 1800 ms silence limits. It saves each session's audio as a wav
     * file in the app's external msc directory, which the final-result listener uploads.
     * mIatDialog must exist before this runs.
     */
    public void setParam() {
        // 清空参数
        mIatDialog.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIatDialog.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIatDialog.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        //设置语言
        mIatDialog.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIatDialog.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIatDialog.setParameter(SpeechConstant.VAD_BOS, "5000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIatDialog.setParameter(SpeechConstant.VAD_EOS, "1800");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIatDialog.setParameter(SpeechConstant.ASR_PTT, "1");
        // 设置音频保存格式wav，保存到应用外部存储的msc目录下
        mIatDialog.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIatDialog.setParameter(SpeechConstant.ASR_AUDIO_PATH, getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
        Log.e("音频保存路径======", getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

    /**
     * One click handler for every view wired in the view binder, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_accident_type:
            case R.id.iv_accident_type:
                // Shows a one-level picker over mAccidentTypeList with mCurrentPosition
                // preselected. On confirm, the chosen index replaces mCurrentPosition, its text
                // fills mEtAccidentType, and both option buttons become visible with labels for
                // that category.
                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    // Picking a different category clears mAccidentType, so one of the two
                    // buttons must be tapped again after picking.
                    if (options1 != mCurrentPosition) {
                        mAccidentType = 0;
                        mTvUnilateralAccident.setBackgroundResource(R.drawable.background_accident_default);
                        mTvBilateralAccident.setBackgroundResource(R.drawable.background_accident_default);
                        mTvUnilateralAccident.setTextColor(getResources().getColor(R.color.black_2d));
                        mTvBilateralAccident.setTextColor(getResources().getColor(R.color.black_2d));
                    }
                    mCurrentPosition = options1;
                    mEtAccidentType.setText(mAccidentTypeList.get(options1));

                    mTvUnilateralAccident.setVisibility(View.VISIBLE);
                    mTvBilateralAccident.setVisibility(View.VISIBLE);

                    // Example: confirming index 2 labels the buttons 有现场/无现场, so tapping the first
                    // one later gives mAccidentType 3. Indexes 0 and 1 keep the 单方/双方 labels,
                    // which give types 1 and 2.
                    if (options1 == 2) {
                        mTvUnilateralAccident.setText("有现场");
                        mTvBilateralAccident.setText("无现场");
                    } else {
                        mTvUnilateralAccident.setText("单方事故");
                        mTvBilateralAccident.setText("双方事故");
                    }

                })
                        .setTitleText("事故分类")
                        .setTitleColor(getResources().getColor(R.color.black_2d))
                        .setTitleSize(15)//标题文字大小
                        .setCancelText("取消")
                        .setSubCalSize(14)
                        .setCancelColor(getResources().getColor(R.color.black_2d))
                        .setSubmitText("确定")//确定按钮文字
                        .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                        .setContentTextFont(Typeface.DEFAULT_BOLD)//设置选项文字样式
                        .setContentTextSize(16)
                        .setTextColorCenter(getResources().getColor(R.color.black_2d))
                        .setLineSpacingMultiplier(3f)
                        .setDividerColor(getResources().getColor(R.color.gray_e8))
                        .setSelectOptions(mCurrentPosition)//设置默认选中项
                        .build();
                pvNoLinkOptions.setPicker(mAccidentTypeList);//一级选择器
                pvNoLinkOptions.show();
                break;
            // Highlights this button and resets the other, so only one looks checked after a tap.
            case R.id.tv_unilateral_accident://单方事故//有现场
                if (mCurrentPosition == 2) {
                    mAccidentType = 3;
                } else {
                    mAccidentType = 1;
                }
                mTvUnilateralAccident.setBackgroundResource(R.drawable.background_accident_checked);
                mTvBilateralAccident.setBackgroundResource(R.drawable.background_accident_default);
                mTvUnilateralAccident.setTextColor(getResources().getColor(R.color.blue));
                mTvBilateralAccident.setTextColor(getResources().getColor(R.color.black_2d));
                break;
            case R.id.tv_bilateral_accident://双方事故//无现场
                if (mCurrentPosition == 2) {
                    mAccidentType = 4;
                } else {
                    mAccidentType = 2;
                }
                mTvUnilateralAccident.setBackgroundResource(R.drawable.background_accident_default);
                mTvBilateralAccident.setBackgroundResource(R.drawable.background_accident_checked);
                mTvUnilateralAccident.setTextColor(getResources().getColor(R.color.black_2d));
                mTvBilateralAccident.setTextColor(getResources().getColor(R.color.blue));
                break;
            case R.id.tv_sure:
                // The checks run in order and stop at the first failure: description, then
                // location, then category option.
                if (TextUtils.isEmpty(mEtDescription.getText().toString())) {
                    ToastUtils.show("请输入事故描述");
                    return;
                }
                if (mAddress == null) {
                    ToastUtils.show("未获取到当前定位，请点击“重新定位”获取最新的定位信息");
                    return;
                }

                if (mAccidentType == 0) {
                    ToastUtils.show("请选择事故分类");
                    return;
                }

                // Every value travels as a string. classificationCode is the picker index plus
                // one, e.g. index 2 gives "3". accidentDescriptionVoice is the comma-joined URL
                // list, or empty when no upload succeeded.
                Intent intent2 = new Intent(this, AccidentUploadStep2Activity.class);
                intent2.putExtra("accidentType", "" + mAccidentType);
                intent2.putExtra("accidentAddress", mAddress);
                intent2.putExtra("accidentDescription", mEtDescription.getText().toString());
                intent2.putExtra("accidentDescriptionVoice", sbVoiceUrl.toString());
                intent2.putExtra("classificationCode", "" + (mCurrentPosition + 1));
                intent2.putExtra("classificationName", mAccidentTypeList.get(mCurrentPosition));
                intent2.putExtra("longitude", "" + mLongitude);
                intent2.putExtra("latitude", "" + mLatitude);
                intent2.putExtra("province", mProvince);
                // Joining with "" turns a null city, district or partAddress into the text "null",
                // while province is passed as is and may be null.
                intent2.putExtra("city", "" + mCity);
                intent2.putExtra("district", "" + mDistrict);
                intent2.putExtra("partAddress", "" + mPartAddress);
                startActivity(intent2);
                break;

            case R.id.tv_voice:
                // Runtime permission requests apply from API 23; below that, the dialog is shown
                // at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    // The request emits true only when both permissions are granted. Any denial
                    // shows the refusal toast instead of the dialog.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    try {
                                        // Clearing first keeps fragments of an earlier session out
                                        // of the text that printResult builds.
                                        mIatResults.clear();
                                        // 显示听写对话框
                                        mIatDialog.setListener(mRecognizerDialogListener);
                                        mIatDialog.show();

                                        ToastUtils.show("请开始说话…");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ToastUtils.show("您拒绝了存储读取权限");
                                }
                            });
                } else {
                    mIatResults.clear();
                    // 显示听写对话框
                    mIatDialog.setListener(mRecognizerDialogListener);
                    mIatDialog.show();

                    ToastUtils.show("请开始说话…");
                }
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                // Clears only the shown address before asking again. mAddress keeps its old value
                // until a new fix replaces it, so submit still passes meanwhile.
                mTvLocation.setText("");
                getLocationPermission();
                break;
        }
    }

    @Override
    public void uploadSingleSuccess(UploadFileBean bean, File file) {
        if (bean != null) {
            LogUtil.e("uploadFileBean=====" + bean.getUrl());
            if (TextUtils.isEmpty(sbVoiceUrl.toString())) {
                sbVoiceUrl.append(bean.getUrl());
            } else {
                sbVoiceUrl.append(",").append(bean.getUrl());
            }
        }
    }

    /**
     * Stores each result's text under its sn field in the insertion-ordered mIatResults, rebuilds
     * the whole text from all entries, and writes it into the description only on the last result.
     * If the JSON cannot be parsed, the text is stored under a null key.
     */
    private void printResult(RecognizerResult results, boolean isLast) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A repeated sn overwrites its earlier text but keeps its place in the LinkedHashMap
        // order.
        mIatResults.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        LogUtil.e("resultBuffer.toString()=======" + resultBuffer.toString());

        if (isLast) {
            int cursor = mEtDescription.getSelectionStart();
            // 在光标处插入识别结果，否则追加到末尾
            Editable editable = mEtDescription.getEditableText();
            // With no cursor getSelectionStart gives -1, and a cursor at the end is not below the
            // length, so both cases append. With text length 10 and cursor 4, the result goes
            // after the fourth character.
            if (cursor >= 0 && cursor < editable.length()) {
                editable.insert(cursor, resultBuffer.toString());
            } else {
                editable.append(resultBuffer.toString());
            }
        }
    }

    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        // Asks for both location permissions. Once they are granted, it starts a fix if GPS is on,
        // or shows the GPS prompt otherwise.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (gps_presenter.gpsIsOpen(AccidentUploadActivity.this)) {
                            Logger.i("手机GPS 打开");
                            getLocation();
                        } else {
                            Logger.i("手机GPS 关闭");
                            showGPSPop();
                        }
                    } else {
                        ToastUtils.show("您拒绝了打开GPS定位权限");
                    }
                });
    }

    /**
     * Builds a new client for one high-accuracy fix in bd09ll coordinates with address data,
     * reported to mListener. Exceptions are only printed, so a failure here leaves the address
     * unset.
     */
    private void getLocation() {
        try {
            isFirst = false;
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(this);
            //注册监听函数
            mLocationClient.registerLocationListener(mListener);
            LocationClientOption option = new LocationClientOption();
            //设置定位模式：高精度
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回经纬度坐标类型：百度经纬度坐标
            option.setCoorType("bd09ll");
            //单次定位
            option.setScanSpan(0);
            //使用gps
            option.setOpenGps(true);
            //需要地址信息
            option.setIsNeedAddress(true);

            mLocationClient.setLocOption(option);
            //发起定位请求
            mLocationClient.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 实现定位回调监听
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        // Stops the client on the first callback, so each start yields one result. Server, network
        // and criteria errors, or a null location, leave every location field unchanged.
        @Override
        public void onReceiveLocation(final BDLocation location) {
            mLocationClient.stop();
            if (location == null || location.getLocType() == BDLocation.TypeServerError
                    || location.getLocType() == BDLocation.TypeNetWorkException
                    || location.getLocType() == BDLocation.TypeCriteriaException) {
                return;
            }

            Logger.i("经度" + "====" + location.getLongitude());
            Logger.i("纬度" + "====" + location.getLatitude());
            Logger.i("地址" + "====" + location.getAddrStr());
            mLongitude = location.getLongitude();
            mLatitude = location.getLatitude();
            mProvince = location.getProvince();
            mCity = location.getCity();
            mDistrict = location.getDistrict();
            // Town, street and number are joined without separators, and a null part adds the text
            // "null".
            mPartAddress = location.getTown() + location.getStreet() + location.getStreetNumber();
            if (!TextUtils.isEmpty(location.getAddrStr())) {
                // Drops the first two characters of the address string, both for mAddress and for
                // the label.
                mAddress = location.getAddrStr().substring(2);
                mTvLocation.setText(location.getAddrStr().substring(2));
            }

        }
    };

    /**
     * Builds the GPS prompt once and reuses it. It shows the prompt centred and dims the activity
     * window to 0.7 alpha until dismissal restores it. The left button dismisses the prompt and
     * closes the activity. The right button opens the system location settings and leaves the
     * prompt open.
     */
    private void showGPSPop() {
        isFirst = false;
        if (mGPSPopupWindow == null) {
            View contentView = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView title = (TextView) contentView.findViewById(R.id.tv_title);
            TextView left = (TextView) contentView.findViewById(R.id.tv_left);
            contentView.findViewById(R.id.view);
            TextView right = (TextView) contentView.findViewById(R.id.tv_right);

            title.setText("GPS未开启，是否马上设置？");
            right.setText("设置");
            left.setOnClickListener(v -> {
                mGPSPopupWindow.dismiss();
                finish();
            });
            right.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });

            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

            mGPSPopupWindow.setOutsideTouchable(false);
            mGPSPopupWindow.setFocusable(true);
            // Because outside touches are disabled, every touch is forwarded to the content view
            // and then consumed, since focusable is true, so nothing reaches the window beneath.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!mGPSPopupWindow.isOutsideTouchable()) {
                        View contentView = mGPSPopupWindow.getContentView();
                        if (contentView != null) {
                            contentView.dispatchTouchEvent(event);
                        }
                    }
                    return (mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable());
                }
            });
        }
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        // Set again on every call, replacing the earlier listener.
        mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 监听GPS开关
     */
    @Override
    public void gpsSwitchState(boolean gpsIsOpen) {
        // Turning GPS on closes a visible prompt and drops it, so the next showGPSPop builds a new
        // one, then starts a fix. Turning GPS off shows the prompt again.
        if (gpsIsOpen) {
            Logger.i("手机GPS 打开");
            if (mGPSPopupWindow != null) {
                if (mGPSPopupWindow.isShowing()) {
                    mGPSPopupWindow.dismiss();
                    mGPSPopupWindow = null;
                }
            }
            getLocation();
        } else {
            Logger.i("手机GPS 关闭");
            showGPSPop();
        }
    }

    /**
     * Detaches mListener from the last created location client and stops it, releases
     * gps_presenter, and closes the GPS prompt if it is showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
        if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
            mGPSPopupWindow.dismiss();
            mGPSPopupWindow = null;
        }
    }
}
