/*
 * Shows one batch of scanned vehicles and drives its two stages: departure while the batch status
 * is "1", and arrival otherwise. On each resume it shows a progress dialog and asks the presenter
 * for the batch. getSDLeaveArriveSuccess stores the batch and then requests the start and
 * destination lists, and getSDStartEndSuccess hides the dialog and lays out the screen for the
 * status. The click handlers read the stored batch to decide which popup to open. Those popups end
 * in presenter calls, and each success callback reloads or updates the screen. Scanning opens
 * NewSDScanVinActivity with the batch id once the camera and storage permissions are granted.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.SDLeaveArriveBean;
import com.mitatia.otm.driver.data.response.SDStartEndBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.SDCarInfoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.SDStartEndRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.ocrgroup.vin.VinOcrApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SDLeaveArriveActivity extends BaseActivity<SDLeaveArriveContract.View, SDLeaveArriveContract.Presenter>
    implements SDLeaveArriveContract.View, SDCarInfoRecyclerAdapter.ClickListener {


  /**
   * Filled by activityComponent.inject in injectDependencies, then returned to the base class by
   * initPresenter.
   */
  @Inject
  SDLeaveArrivePresenter presenter;
  /**
   * Vehicle count shown in the hint popup; the tv_left and tv_right11 branches recompute it before
   * showHintPop reads it.
   */
  private int mCurrentLeaveCarNum = 0;
  private static final int VIN_RECOG_CODE = 101;
  private static final int SCAN_PERMISSION_CODE = 102;


  @Override
  protected int initLayoutId() {
    return R.layout.activity_sd_leave_arrive;
  }


  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
  }

  @Override
  protected SDLeaveArriveContract.Presenter initPresenter() {
    return presenter;
  }

  /**
   * These fields are assigned and cleared by the generated view binder, which is why they are not
   * private.
   */
  TextView mTvTitle;
  ImageView mIvRight;
  ConstraintLayout mClHead;
  TextView mTvCarNumber;
  TextView mTvUserName;
  TextView mTvCarInfo;
  RecyclerView mRecyclerView;
  ConstraintLayout mClScanCode;
  ImageView mIvStatus;
  ConstraintLayout mClBottom;
  TextView mTvLeft;
  TextView mTvRight;
  RelativeLayout mRlNoNetwork;

  @Override
  protected void initViewsAndEvents() {
    mTvTitle.setText("沈大发车");

    mIvRight.setVisibility(View.VISIBLE);

    // The VIN recognition kernel is set up once per activity and released in onDestroy.
    VinOcrApi.initVinKernal(SDLeaveArriveActivity.this, "YOUR_VIN_OCR_LICENSE_KEY");

    // Both labels come from the shared preferences keys car_number and user_name.
    mTvCarNumber.setText("车牌号：" + preferences.getStringSharedPreferencesData("car_number"));
    mTvUserName.setText("司机：" + preferences.getStringSharedPreferencesData("user_name"));

    // The adapter keeps the mList instance, which is later cleared and refilled in place, so
    // notifyDataSetChanged is enough to refresh it.
    mSDCarInfoRecyclerAdapter = new SDCarInfoRecyclerAdapter(this, mList);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    mRecyclerView.setAdapter(mSDCarInfoRecyclerAdapter);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setNestedScrollingEnabled(false);
    mSDCarInfoRecyclerAdapter.setClickListener(this);

  }

  /**
   * Reloads on every resume, including the return from the scan screen that was started with
   * VIN_RECOG_CODE, because no activity result is read here.
   */
  @Override
  protected void onResume() {
    super.onResume();
    showProgressDialog();
    presenter.getSDLeaveArrive();
  }


  /**
   * One entry point for the seven clickable ids bound by the view binder.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_refresh:
        // 重新加载
        showProgressDialog();
        presenter.getSDLeaveArrive();
        break;

      case R.id.iv_back:
        finish();
        break;

      case R.id.iv_right:
      case R.id.iv_scan_code:
      case R.id.tv_scan_code:
        // 扫码出车
        scanCode();
        break;

      case R.id.tv_left:
        // 沿途发车
        // 预校验还有车次未发车

        // 新扫描未发车的个数
        mCurrentLeaveCarNum = 0;

        if (mSDLeaveArriveBean != null) {
          for (SDLeaveArriveBean.VinBean vinBean : mSDLeaveArriveBean.getList()) {
            if ("0".equals(vinBean.getCombine())) {
              mCurrentLeaveCarNum++;
            }
          }
        }

        if (mCurrentLeaveCarNum == 0) {
          ToastUtils.show("没有新扫描的商品车，不可沿途发车");

        } else if (mCurrentLeaveCarNum >= 8) {
          showStartEndPop();

        } else {
          // 小于8台车 提示
          showHintPop();
        }

        break;

      case R.id.tv_right11:
        // 预校验
        if (mSDLeaveArriveBean != null && "1".equals(mSDLeaveArriveBean.getStatus())) {
          if (mSDLeaveArriveBean.getList().size() >= 8) {
            showStartEndPop();

          } else {
            mCurrentLeaveCarNum = mSDLeaveArriveBean.getList().size();
            showHintPop();
          }

        } else {
          // 统计未发车的商品车
          mCurrentLeaveCarNum = 0;
          for (SDLeaveArriveBean.VinBean vinBean : mSDLeaveArriveBean.getList()) {
            if ("0".equals(vinBean.getCombine())) {
              mCurrentLeaveCarNum++;
            }
          }

          if (mCurrentLeaveCarNum > 0) {
            ToastUtils.show("存在未发车的商品车，无法运抵");
          } else {
            showArrivePop();
          }
        }
        break;

    }
  }

  /**
   * On API 23 and later, both write-storage and camera must already be granted; otherwise both are
   * requested and the launch continues in onRequestPermissionsResult. The batchId extra comes from
   * the loaded batch.
   */
  private void scanCode() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // 校验有没有读写和相机权限
      if (ContextCompat.checkSelfPermission(SDLeaveArriveActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED &&
          ContextCompat.checkSelfPermission(SDLeaveArriveActivity.this, Manifest.permission.CAMERA)
              == PackageManager.PERMISSION_GRANTED

      ) {
        Intent intent = new Intent(SDLeaveArriveActivity.this, NewSDScanVinActivity.class);
        // 传递batchId
        intent.putExtra("batchId", mSDLeaveArriveBean.getBatchId());
        startActivityForResult(intent, VIN_RECOG_CODE);
      } else {
        // 申请相机和读写权限
        ActivityCompat.requestPermissions(SDLeaveArriveActivity.this,
            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            SCAN_PERMISSION_CODE);
      }
    } else {
      Intent intent = new Intent(SDLeaveArriveActivity.this, NewSDScanVinActivity.class);
      intent.putExtra("batchId", mSDLeaveArriveBean.getBatchId());
      startActivityForResult(intent, VIN_RECOG_CODE);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The permissions were requested camera first and storage second, so both index 0 and index 1
    // must be granted. The length check covers a cancelled request, which returns an empty array.
    if (requestCode == SCAN_PERMISSION_CODE) {
      if (grantResults.length > 1
          && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

        Intent intent = new Intent(SDLeaveArriveActivity.this, NewSDScanVinActivity.class);
        intent.putExtra("batchId", mSDLeaveArriveBean.getBatchId());
        startActivityForResult(intent, VIN_RECOG_CODE);
      } else {
        ToastUtils.show("权限被禁用");
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * The confirm button closes this popup and opens the start and destination picker, so departure
   * always goes through that picker.
   */
  private void showHintPop() {
    String content = "商品车台数为" + mCurrentLeaveCarNum + "台，是否要发车？";
    SharePopupWindow sharePopupWindow = new SharePopupWindow(this,
        getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
        content, "", "");
    sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
      @Override
      public void left() {
        sharePopupWindow.dismiss();
      }

      @Override
      public void right() {
        sharePopupWindow.dismiss();
        // 选择起始地点 目的地
        showStartEndPop();
      }
    });
  }

  /**
   * mPopupWindow is set to null when the picker is closed by its left button or after a successful
   * departure, which lets those paths check it safely.
   */
  private PopupWindow mPopupWindow;
  private SDStartEndBean.ListBean mStartListBean, mEndListBean;

  private void showStartEndPop() {
    // The selections are cleared so a choice from an earlier popup cannot be sent with a new
    // departure.
    mStartListBean = null;
    mEndListBean = null;
    View view = View.inflate(this, R.layout.popupwindow_start_end, null);
    mPopupWindow = new PopupWindow(view,
        getResources().getDimensionPixelSize(R.dimen.dp_285),
        ViewGroup.LayoutParams.WRAP_CONTENT);

    RecyclerView mRvStart = view.findViewById(R.id.rv_start);
    RecyclerView mRvEnd = view.findViewById(R.id.rv_end);

    // The source and destination lists come from mSDStartEndBean, which getSDStartEndSuccess
    // stored during the last load.
    SDStartEndRecyclerAdapter startAdapter = new SDStartEndRecyclerAdapter(this, mSDStartEndBean.getSourceList());
    mRvStart.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    mRvStart.setAdapter(startAdapter);
    mRvStart.setHasFixedSize(true);
    mRvStart.setNestedScrollingEnabled(false);
    // The lambda parameter has the same name as the field, so this is needed to write the
    // selection into the field.
    startAdapter.setItemClickListener(mStartListBean -> this.mStartListBean = mStartListBean);


    SDStartEndRecyclerAdapter endAdapter = new SDStartEndRecyclerAdapter(this, mSDStartEndBean.getDestList());
    mRvEnd.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    mRvEnd.setAdapter(endAdapter);
    mRvEnd.setHasFixedSize(true);
    mRvEnd.setNestedScrollingEnabled(false);
    endAdapter.setItemClickListener(mEndListBean -> this.mEndListBean = mEndListBean);


    TextView tvLeft = view.findViewById(R.id.tv_left);
    TextView tvRight = view.findViewById(R.id.tv_right);

    tvLeft.setOnClickListener(v -> {
      if (mPopupWindow != null && mPopupWindow.isShowing()) {
        mPopupWindow.dismiss();
        mPopupWindow = null;
      }
    });

    // Both a start and a destination must be picked before leaveSD is called.
    tvRight.setOnClickListener(v -> {
      // 执行发车操作
      if (mStartListBean == null) {
        ToastUtils.show("请选择始发地");
      } else if (mEndListBean == null) {
        ToastUtils.show("请选择目的地");
      } else {
        // The dialog stays up through the reload that leaveSDSuccess triggers, and
        // getSDStartEndSuccess hides it at the end of that chain.
        showProgressDialog();
        presenter.leaveSD(mSDLeaveArriveBean.getBatchId(),
            mStartListBean.getCode(), mStartListBean.getName(), mEndListBean.getCode(), mEndListBean.getName());
      }

    });

    mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    mPopupWindow.setOutsideTouchable(false);
    mPopupWindow.setFocusable(true);

    // While outside touches are disabled, every touch is forwarded to the content view and
    // reported as consumed. This skips the popup's default handling, so a tap outside does not
    // close it.
    mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent event) {
        if (!mPopupWindow.isOutsideTouchable()) {
          View contentView = mPopupWindow.getContentView();
          if (contentView != null) {
            contentView.dispatchTouchEvent(event);
          }
        }
        return mPopupWindow.isFocusable() && !mPopupWindow.isOutsideTouchable();
      }
    });
    mPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    // The activity window is dimmed to 0.4 alpha while the picker shows, and the dismiss listener
    // below restores it to 1.
    WindowManager.LayoutParams attributes1 = this.getWindow().getAttributes();
    attributes1.alpha = 0.4f;
    this.getWindow().setAttributes(attributes1);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        WindowManager.LayoutParams attributes = SDLeaveArriveActivity.this.getWindow().getAttributes();
        attributes.alpha = 1f;
        SDLeaveArriveActivity.this.getWindow().setAttributes(attributes);
      }
    });

  }

  /**
   * Confirming arrival starts the progress dialog; arriveSDSuccess hides it and stamps the screen.
   */
  private void showArrivePop() {
    SharePopupWindow sharePopupWindow = new SharePopupWindow(this,
        getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
        "确认运抵？", "", "");
    sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
      @Override
      public void left() {
        sharePopupWindow.dismiss();
      }

      @Override
      public void right() {
        showProgressDialog();
        presenter.arriveSD(mSDLeaveArriveBean.getBatchId());
        sharePopupWindow.dismiss();
      }
    });
  }

  private SDLeaveArriveBean mSDLeaveArriveBean;
  private SDStartEndBean mSDStartEndBean;

  /**
   * The two loads are chained, so the progress dialog started before getSDLeaveArrive stays up
   * until the start and destination lists also arrive.
   */
  @Override
  public void getSDLeaveArriveSuccess(SDLeaveArriveBean mSDLeaveArriveBean) {
    this.mSDLeaveArriveBean = mSDLeaveArriveBean;
    // 获取始发地、目的地
    presenter.getSDStartEnd();
  }

  /**
   * Hides all batch content and shows the no-network layout, whose tv_refresh button restarts the
   * load.
   */
  @Override
  public void getSDLeaveArriveFailed() {
    mIvRight.setVisibility(View.GONE);
    mClHead.setVisibility(View.GONE);
    mTvCarInfo.setVisibility(View.GONE);
    mRecyclerView.setVisibility(View.GONE);
    mIvStatus.setVisibility(View.GONE);
    mClScanCode.setVisibility(View.GONE);
    mClBottom.setVisibility(View.GONE);
    mRlNoNetwork.setVisibility(View.VISIBLE);
  }

  @Override
  public void getSDStartEndSuccess(SDStartEndBean mSDStartEndBean) {
    this.mSDStartEndBean = mSDStartEndBean;
    hideProgressDialog();

    mIvRight.setVisibility(View.VISIBLE);
    mClHead.setVisibility(View.VISIBLE);
    mClBottom.setVisibility(View.VISIBLE);
    mRlNoNetwork.setVisibility(View.GONE);

    // Status "1" means departure, and the layout depends on whether any vehicles have been scanned
    // yet.
    if ("1".equals(mSDLeaveArriveBean.getStatus())) {
      // 预发车
      mIvStatus.setVisibility(View.GONE);

      if (mSDLeaveArriveBean.getList() == null ||
          mSDLeaveArriveBean.getList().size() == 0) {
        mTvCarInfo.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mClScanCode.setVisibility(View.VISIBLE);

        // With no vehicles, the right button is disabled and only the scan prompt is shown.
        mTvRight.setBackgroundResource(R.drawable.background_btn_disable);
        mTvRight.setEnabled(false);

      } else {
        mTvCarInfo.setVisibility(View.VISIBLE);
        mTvCarInfo.setText("车辆信息（" + mSDLeaveArriveBean.getList().size() + "台）");

        mRecyclerView.setVisibility(View.VISIBLE);
        mClScanCode.setVisibility(View.GONE);

        mTvRight.setBackgroundResource(R.drawable.background_btn_able);
        mTvRight.setEnabled(true);

        mList.clear();
        mList.addAll(mSDLeaveArriveBean.getList());
        mSDCarInfoRecyclerAdapter.notifyDataSetChanged();

      }

    } else {
      // Any other status is treated as arrival: the title and the right button's label change, and
      // the status stamp becomes visible.
      mTvTitle.setText("沈大运抵");

      mTvCarInfo.setVisibility(View.VISIBLE);
      mRecyclerView.setVisibility(View.VISIBLE);
      mIvStatus.setVisibility(View.VISIBLE);

      mTvLeft.setVisibility(View.VISIBLE);
      mTvRight.setText("全部运抵");

      mTvCarInfo.setText("车辆信息（" + mSDLeaveArriveBean.getList().size() + "台）");

      mList.clear();
      mList.addAll(mSDLeaveArriveBean.getList());
      mSDCarInfoRecyclerAdapter.notifyDataSetChanged();
    }
  }

  /**
   * After a delete, the batch is reloaded so the list and counts match the server.
   */
  @Override
  public void deleteSDScanInfoSuccess() {
    presenter.getSDLeaveArrive();
  }

  @Override
  public void leaveSDSuccess() {
    // The picker is closed before the reload, and its dismiss listener restores the window alpha.
    if (mPopupWindow != null && mPopupWindow.isShowing()) {
      mPopupWindow.dismiss();
      mPopupWindow = null;
    }
    presenter.getSDLeaveArrive();
  }

  @Override
  public void arriveSDSuccess() {
    // After arrival the stamp image changes, and the scan and bottom actions are hidden so the
    // batch cannot be acted on again from this screen.
    hideProgressDialog();
    mIvStatus.setImageResource(R.mipmap.stamp_arrived_icon);
    mIvRight.setVisibility(View.GONE);
    mClBottom.setVisibility(View.GONE);

  }

  /**
   * This list is shared with the adapter and is refilled in place on each successful load.
   */
  private List<SDLeaveArriveBean.VinBean> mList = new ArrayList<>();
  private SDCarInfoRecyclerAdapter mSDCarInfoRecyclerAdapter;

  /**
   * Called by the car-info adapter for a vehicle's delete action; deleteSDScanInfoSuccess then
   * reloads the batch.
   */
  @Override
  public void delete(SDLeaveArriveBean.VinBean vinBean) {
    showProgressDialog();
    presenter.deleteSDScanInfo(vinBean.getBatchId(), vinBean.getVin());
  }

  /**
   * Releases the VIN kernel that was set up in initViewsAndEvents.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    VinOcrApi.releaseVinKernal();
  }
}
