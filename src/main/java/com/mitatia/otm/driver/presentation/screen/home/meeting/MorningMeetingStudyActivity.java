/*
 * Shows the day's morning-meeting PDF, locates the driver with the Baidu location SDK and reports
 * that the document was read. On start it requests the meeting info, and the success callback sets
 * the confirm button from the learn status and streams the PDF. Location starts on first window
 * focus or on relocate: permissions first, then a GPS check that either locates or shows a popup.
 * read() is called both when a location fix arrives and when the last page is reached, and it
 * submits once, only when both are in hand. Confirm opens the answers screen, whose result
 * replaces the meeting info.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MorningMeetingInfoBean;
import com.mitatia.otm.driver.data.response.ReadSubmitBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;

import javax.inject.Inject;

public class MorningMeetingStudyActivity extends BaseActivity<MorningMeetingStudyContract.View, MorningMeetingStudyContract.Presenter> implements
  MorningMeetingStudyContract.View, GPS_Interface {

  /**
   * Static weak reference so finishActivity can close the latest instance without keeping it
   * alive; initViewsAndEvents overwrites it on each creation.
   */
  private static WeakReference<BaseActivity> sActivityRef;

  TextView mTvTitle;
  TextView mTvLocation;
  PDFView mPDFView;
  TextView mTvSure;

  @Inject
  MorningMeetingStudyPresenter presenter;


  private String mUrl;
  /**
   * Set once the read report is queued; stops read() from submitting again in this instance.
   */
  private boolean isRead = false;
  /**
   * Set when the PDF reaches its last page and never cleared.
   */
  private boolean isLastPage = false;

  /**
   * Comes from the info request and is replaced by the bean returned from the answers screen.
   */
  private MorningMeetingInfoBean mMorningMeetingInfoBean;


  @Override
  protected int initLayoutId() {
    return R.layout.activity_morning_meeting_study;
  }

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
  }

  @Override
  protected void initViewsAndEvents() {
    sActivityRef = new WeakReference<>(this);
    mTvTitle.setText("晨会学习");

    // Built with this activity as its GPS_Interface; gpsSwitchState below is that interface's
    // method.
    gps_presenter = new GPS_Presenter(this, this);

    // The dialog stays up until getMorningMeetingInfoSuccess hides it.
    showProgressDialog();
    presenter.getMorningMeetingInfo();

  }

  @Override
  protected MorningMeetingStudyContract.Presenter initPresenter() {
    return presenter;
  }


  /**
   * Null until the first locate; getLocation replaces it each time.
   */
  private LocationClient mLocationClient = null;
  private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
      // The client is stopped before the result is checked, so a failed fix is not retried; the
      // user has to tap relocate.
      mLocationClient.stop();
      if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError
        || bdLocation.getLocType() == BDLocation.TypeNetWorkException
        || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
        return;
      }
      //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的结果

      Logger.i("经度====" + bdLocation.getLongitude());
      Logger.i("纬度====" + bdLocation.getLatitude());
      Logger.i("地址====" + bdLocation.getAddrStr());


      mLongitude = bdLocation.getLongitude();
      mLatitude = bdLocation.getLatitude();
      mProvince = bdLocation.getProvince();
      mCity = bdLocation.getCity();

      // An address is taken only when non-empty, and its first two characters are dropped, e.g.
      // "ABCDEF" becomes "CDEF". Without one, mAddress keeps its earlier value and read() may
      // return early.
      if (!TextUtils.isEmpty(bdLocation.getAddrStr())) {
        mAddress = bdLocation.getAddrStr().substring(2);
        mTvLocation.setText(bdLocation.getAddrStr().substring(2));
      }

      // Lets a fix that arrives after the last page was viewed still send the read report.
      read();
    }
  };

  /**
   * Cleared once locating or the GPS prompt starts, or permission is denied, so later focus gains
   * do not request permission again.
   */
  private Boolean isFirst = true;

  /**
   * Permission is requested on the first focus gain, once the window is showing; isFirst stops
   * repeats on later focus gains, such as returning from settings.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus && isFirst) {
      getLocationPermission();
    }
  }


  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        //返回
        finish();
        break;

      case R.id.tv_get_location:
      case R.id.iv_get_location:
        //重新定位
        mTvLocation.setText("");
        getLocationPermission();
        break;

      case R.id.tv_sure:
        //确定
        if (TextUtils.isEmpty(mAddress)) {
          ToastUtils.show("未能获取到您当前定位，请点击“重新定位”获取最新的定位信息");
          return;
        }

        Intent intent = new Intent(this, MorningMeetingAnswersActivity.class);
        intent.putExtra("morningMeetingInfoBean", mMorningMeetingInfoBean);
        intent.putExtra("address", mAddress);
        // Coordinates travel as strings built by concatenation, e.g. 116.4 becomes "116.4".
        intent.putExtra("longitude", mLongitude + "");
        intent.putExtra("latitude", mLatitude + "");

        // onActivityResult matches this request code to take back the updated meeting info.
        startActivityForResult(intent, 111);

        break;
    }
  }

  @Override
  public void getMorningMeetingInfoSuccess(MorningMeetingInfoBean morningMeetingInfoBean) {
    hideProgressDialog();
    mMorningMeetingInfoBean = morningMeetingInfoBean;

    if (morningMeetingInfoBean != null) {
      // Status "1" enables confirm, "2" disables it and replaces its label, and any other value,
      // null included, disables it; read() re-enables it later only when the status is empty.
      if ("1".equals(morningMeetingInfoBean.getLearnStatusCode())) {
        mTvSure.setEnabled(true);
        mTvSure.setBackgroundResource(R.drawable.background_btn_able);
      } else if ("2".equals(morningMeetingInfoBean.getLearnStatusCode())) {
        mTvSure.setEnabled(false);
        mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        mTvSure.setText("今日已答题");
      } else {
        mTvSure.setEnabled(false);
        mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
      }

      // Runs only for a non-null bean; a null bean leaves the PDF empty and the button as the
      // layout set it.
      getPdf(morningMeetingInfoBean.getPdfUrl());

    }
  }

  @Override
  public void readSubmitSuccess(ReadSubmitBean readSubmitBean) {
    hideProgressDialog();
  }

  private void getPdf(final String url) {
    // A one-element array lets the background task hand the stream to onPostExecute, because the
    // anonymous class can capture only effectively final locals.
    final InputStream[] input = new InputStream[1];
    new AsyncTask<Void, Void, Void>() {
      @Override
      protected Void doInBackground(Void... voids) {
        try {
          URL adress = new URL(url);

          // Opening the URL blocks, which is why it runs in doInBackground; on IOException
          // input[0] stays null.
          input[0] = adress.openStream();

        } catch (IOException e) {
          e.printStackTrace();
        }

        return null;
      }

      /**
       * doInBackground()执行完毕后，用取得的输入流加载PDF
       */
      @Override
      protected void onPostExecute(Void vVoid) {
        super.onPostExecute(vVoid);
        // The stream is closed once loading finishes or fails, so it is not held open while the
        // PDF is shown.
        mPDFView.fromStream(input[0]).enableAnnotationRendering(true)
          .onLoad(nbPages -> closeQuietly(input[0]))
          .onError(t -> closeQuietly(input[0]))
          .onPageChange((page, pageCount) -> {

            // Pages count from zero: with pageCount 5, reaching page 4 marks the last page and
            // tries the read report.
            if (page == pageCount - 1) {
              isLastPage = true;
              read();
            }
          })
          .load();
      }
    }.execute();
  }

  /**
   * Null-tolerant close that prints and swallows close errors, so the load and error callbacks can
   * call it unconditionally.
   */
  private static void closeQuietly(InputStream stream) {
    if (stream == null) {
      return;
    }
    try {
      stream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }


  /**
   * Sends the read report only when info is loaded, its learn status is empty, the last page was
   * reached, an address is known and no report was sent yet. Both the location listener and the
   * page-change listener call it, so whichever event comes second sends the report.
   */
  private void read() {

    if (mMorningMeetingInfoBean != null && TextUtils.isEmpty(mMorningMeetingInfoBean.getLearnStatusCode()) && isLastPage) {
      if (!isRead) {

        if (TextUtils.isEmpty(mAddress))
          return;

        HashMap<String, Object> map = new HashMap<>();
        // Driver and team details come from shared preferences under fixed keys; the location
        // fields come from the last fix.
        map.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
        map.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));

        map.put("mainTinId", mMorningMeetingInfoBean.getMainTinId());
        map.put("orientationLatitude", mLatitude);
        map.put("orientationLongitude", mLongitude);
        map.put("orientationAddress", mAddress);

        map.put("teamCode", preferences.getStringSharedPreferencesData("carrier_code"));
        map.put("teamName", preferences.getStringSharedPreferencesData("carrier_name"));

        presenter.readSubmit(map);

        // The flag is set and confirm is enabled right after the request is queued, not when it
        // succeeds.
        isRead = true;
        mTvSure.setEnabled(true);
        mTvSure.setBackgroundResource(R.drawable.background_btn_able);
      }
    }

  }


  private GPS_Presenter gps_presenter;
  private String mAddress;
  private String mProvince;
  private String mCity;
  private double mLongitude;
  private double mLatitude;

  /**
   * Asks for coarse and fine location together; the single boolean is true only if both are
   * granted.
   */
  private void getLocationPermission() {
    // 动态申请权限
    RxPermissions rxPermission = new RxPermissions(this);
    rxPermission
      .request(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION)
      .subscribe(granted -> {
        if (granted) {
          // 已经获取权限
          if (gps_presenter.gpsIsOpen(this)) {
            //手机GPS 打开
            Logger.i("手机GPS 打开");
            getLocation();
          } else {
            //手机GPS 关闭
            Logger.i("手机GPS 关闭");
            showGPSPop();
          }
        } else {
          // 未获取权限
          isFirst = false;
          ToastUtils.show("您拒绝了打开GPS定位权限");
        }
      });
  }

  /**
   * Any earlier client is unregistered and stopped before a new one is built, so repeated
   * relocates don't leave two clients reporting into the same listener.
   */
  private void getLocation() {
    try {
      isFirst = false;
      // Privacy consent is set before the client is constructed.
      LocationClient.setAgreePrivacy(true);
      if (mLocationClient != null) {
        mLocationClient.unRegisterLocationListener(mListener);
        mLocationClient.stop();
      }
      mLocationClient = new LocationClient(this);
      //声明LocationClient类
      mLocationClient.registerLocationListener(mListener);
      LocationClientOption option = new LocationClientOption();


      //设置定位模式为高精度
      option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

//设置返回经纬度坐标类型，bd09ll：百度经纬度坐标
      option.setCoorType("bd09ll");

//设置发起定位请求的间隔，0代表单次定位，即仅定位一次
      option.setScanSpan(0);

//设置使用gps，高精度定位模式下必须为true
      option.setOpenGps(true);

      // Without this the fix carries no address, and the listener would never fill mAddress.
      option.setIsNeedAddress(true);

      mLocationClient.setLocOption(option);

      mLocationClient.start();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }


  private PopupWindow mGPSPopupWindow;

  /**
   * Builds the popup once and reuses it; gpsSwitchState drops it once GPS is on, so the next call
   * builds it again.
   */
  private void showGPSPop() {
    isFirst = false;
    if (mGPSPopupWindow == null) {
      View mPopupView = View.inflate(this, R.layout.popupwindow_share, null);

      mGPSPopupWindow = new PopupWindow(mPopupView,
        getResources().getDimensionPixelSize(R.dimen.dp_285), WindowManager.LayoutParams.WRAP_CONTENT);
      TextView tv_title = (TextView) mPopupView.findViewById(R.id.tv_title);
      TextView tv_left = (TextView) mPopupView.findViewById(R.id.tv_left);
      View view = mPopupView.findViewById(R.id.view);
      TextView tv_right = (TextView) mPopupView.findViewById(R.id.tv_right);

      tv_title.setText("GPS未开启，是否马上设置？");

      tv_right.setText("设置");

      // Declining GPS both dismisses the popup and finishes the activity.
      tv_left.setOnClickListener(view1 -> {
        mGPSPopupWindow.dismiss();
        finish();
      });

      // Opens the system location settings without dismissing; the popup stays until
      // gpsSwitchState reports GPS on.
      tv_right.setOnClickListener(view1 -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));

      mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      mGPSPopupWindow.setOutsideTouchable(false);
      mGPSPopupWindow.setFocusable(true);
      // While not outside-touchable, each touch is forwarded to the content view and reported
      // consumed whenever the popup is focusable.
      mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          if (!mGPSPopupWindow.isOutsideTouchable()) {
            View contentView = mGPSPopupWindow.getContentView();
            if (contentView != null) {
              contentView.dispatchTouchEvent(event);
            }
          }

          return mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable();
        }
      });
    }

    // The activity window is dimmed to 0.7 alpha while the popup shows; the dismiss listener
    // restores it to 1.0.
    mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = 0.7f;
    getWindow().setAttributes(lp);

    // Set on every show, replacing the earlier listener on the same popup.
    mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);

      }
    });
  }

  @Override
  public void gpsSwitchState(boolean b) {
    if (b) {
      //手机GPS 打开
      Logger.i("手机GPS 打开");

      // Dismissing also restores the window alpha through the dismiss listener before a new fix is
      // requested.
      if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
        mGPSPopupWindow.dismiss();
        mGPSPopupWindow = null;
      }

      getLocation();
    } else {
      //手机GPS 关闭
      Logger.i("手机GPS 关闭");
      showGPSPop();
    }
  }

  /**
   * Releases the location client, the GPS presenter and any showing popup so none of them call
   * back into a destroyed activity.
   */
  @Override
  public void onDestroy() {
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

  /**
   * Finishes the latest instance if it is still alive; otherwise does nothing.
   */
  public static void finishActivity() {
    if (sActivityRef != null && sActivityRef.get() != null)
      sActivityRef.get().finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Results without an intent are ignored, keeping the current meeting info.
    if (null == data)
      return;

    switch (requestCode) {
      case 111:
        // If the answers screen sent no bean, this becomes null and read() will not submit.
        mMorningMeetingInfoBean = data.getParcelableExtra("morningMeetingInfoBean");
        break;
    }
  }
}
