/*
 * Lets a driver assemble and submit a delivery-exception report. Scanning a VIN opens
 * InspectionActivity, which returns the full updated vehicle list, and that list is shown in a
 * RecyclerView where rows can be deleted. The confirm button is enabled when the switch is on or
 * the list has entries. Confirming in a popup builds a map from preferences and the list and
 * passes it to the presenter, and success closes the screen. mList is shared with the adapter, so
 * each change is followed by notifyDataSetChanged.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.NewPictureBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoDeleteRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ocrgroup.vin.VinOcrApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DeliverAbnormalUploadActivity extends BaseActivity<DeliverAbnormalUploadContract.View
        , DeliverAbnormalUploadContract.Presenter> implements DeliverAbnormalUploadContract.View, CarInfoDeleteRecyclerAdapter.ItemClickListener {

    /**
     * Filled by activityComponent.inject in injectDependencies. initPresenter hands this same
     * instance to the base class, so the field is null until injection has run.
     */
    @Inject
    DeliverAbnormalUploadPresenter presenter;

    /**
     * Three request codes keep apart the scanner result, the permission dialog and the inspection
     * result.
     */
    private static final int VIN_RECOG_CODE = 103;
    private static final int SCAN_PERMISSION_CODE = 104;
    private static final int INSPECTION_REQUEST_CODE = 105;

    /**
     * Set by DeliverAbnormalUploadActivity$$ViewBinder during bind and reset to null by its
     * unbind.
     */
    TextView mTvTitle;
    TextView mTvRight;
    ImageView mIvRight;
    Switch mSwitchButton;
    ConstraintLayout mClScanCode;
    TextView mTvCarInfo;
    RecyclerView mRecyclerView;
    TextView mTvSure;

    /**
     * The adapter is built over mList itself, so mList is only changed in place (clear, addAll,
     * remove) and never reassigned. Because it starts as an ArrayList, the casts to ArrayList used
     * for the intent extras succeed.
     */
    private CarInfoDeleteRecyclerAdapter mCarInfoDeleteRecyclerAdapter;
    //车辆信息列表
    private List<AbnormalReportDetailReqListBean> mList = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.activity_deliver_abnormal_upload;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.deliver_abnormal));

        mIvRight.setVisibility(View.VISIBLE);

        // Starts the VIN OCR kernel that onDestroy releases, so the two calls bracket the
        // activity's lifetime.
        VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_KEY");
        mCarInfoDeleteRecyclerAdapter = new CarInfoDeleteRecyclerAdapter(this, mList);
        mCarInfoDeleteRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mCarInfoDeleteRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Every toggle recomputes the confirm button. Nothing here sets the button's starting
        // state, so it keeps the layout's state until the first toggle or list change.
        mSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> setButtonStatus());
    }

    @Override
    protected DeliverAbnormalUploadContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * Called from the binder's click listeners. cl_scan_code and iv_right both lead to scanCode,
     * and ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_scan_code:
            case R.id.iv_right:
                scanCode();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                showSurePop();
                break;
            default:
                break;
        }
    }

    /**
     * Tapping a row reopens InspectionActivity in type "3" with the whole list and that row's VIN.
     * Its result comes back under INSPECTION_REQUEST_CODE and replaces mList.
     */
    @Override
    public void onItemClickListener(AbnormalReportDetailReqListBean bean) {
        Intent intent = new Intent(this, InspectionActivity.class);
        intent.putExtra("type", "3");
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) mList);
        intent.putExtra("vin", bean.getVin());
        startActivityForResult(intent, INSPECTION_REQUEST_CODE);
    }

    @Override
    public void onDelete(AbnormalReportDetailReqListBean bean) {
        // List.remove(Object) matches by the bean's equals, so a bean not in the list leaves it
        // unchanged.
        mList.remove(bean);
        mCarInfoDeleteRecyclerAdapter.notifyDataSetChanged();
        // The layout switches back to the scan prompt, and the button is re-evaluated, only when
        // the last entry is removed.
        if (mList.size() == 0) {
            mTvCarInfo.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mClScanCode.setVisibility(View.VISIBLE);
            setButtonStatus();
        }
    }

    /**
     * 扫描车架号
     */
    private void scanCode() {
        // On API 23 and above, the scanner opens only if camera and storage permissions are both
        // already granted. Otherwise both are requested together and the scanner is opened from
        // onRequestPermissionsResult. Below 23, permissions are granted at install time, so the
        // scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//大于6.0的动态获取权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, SCAN_PERMISSION_CODE);
            }

        } else {//小于6.0，没有动态获取权限的过程

            startActivityForResult(new Intent(this, NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == SCAN_PERMISSION_CODE) {
            // Results are in the order requested, camera then storage. The length check guards
            // against the empty array returned when the request is interrupted, which counts as a
            // denial.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //用户同意让app使用摄像头
                startActivityForResult(new Intent(this, NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                //申请权限被禁，可以给出相应提示和解释
                ToastUtils.show("权限被禁用");
            }
        }
        // super runs for every request code, so any handling in the base class still happens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showSurePop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this,
                getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
                "上报后的记录可到【我的-我的上报】中查看详情，确认上报？", "", "");
        // The left button only dismisses the popup, while the right button builds and sends the
        // report.
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                // driverId and applyId both read driver_Code, and applyPhone and applyName repeat
                // the driver's phone and name, so the applicant is always the logged-in driver.
                HashMap<String, Object> map = new HashMap<>();
                map.put("driverId", preferences.getStringSharedPreferencesData("driver_Code"));
                map.put("carrierCode", preferences.getStringSharedPreferencesData("carrier_code"));
                map.put("carrierName", preferences.getStringSharedPreferencesData("carrier_name"));
                map.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
                map.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
                map.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
                JsonArray array = new JsonArray();
                for (AbnormalReportDetailReqListBean bean : mList) {
                    // Each vehicle becomes one JSON object, and Gson's addProperty stores a null
                    // getter value as JSON null.
                    JsonObject object = new JsonObject();
                    object.addProperty("lossPartCode", bean.getLossPartCode());
                    object.addProperty("lossPartName", bean.getLossPartName());
                    object.addProperty("otherPart", bean.getOtherPart());
                    object.addProperty("otherQualityLossDesc", bean.getOtherQualityLossDesc());
                    object.addProperty("status", bean.getStatus());
                    object.addProperty("vin", bean.getVin());
                    // The attachmentList key is added only when the bean has at least one picture,
                    // so a null list and an empty list both leave the key out.
                    if (bean.getAttachmentList() != null && bean.getAttachmentList().size() > 0) {
                        JsonArray picArray = new JsonArray();
                        for (NewPictureBean picBean : bean.getAttachmentList()) {
                            JsonObject object1 = new JsonObject();
                            object1.addProperty("name", picBean.getName());
                            object1.addProperty("url", picBean.getUrl());
                            picArray.add(object1);
                        }
                        object.add("attachmentList", picArray);
                    }
                    object.addProperty("qualityLossPartCode", bean.getQualityLossPartCode());
                    object.addProperty("qualityLossPartName", bean.getQualityLossPartName());
                    array.add(object);
                }
                // The map holds a Gson JsonArray, which the presenter's Gson.toJson writes out as
                // a nested array.
                map.put("abnormalReportDetailReqList", array);
                // With the switch on and an empty list the button is still enabled, so the report
                // is sent with an empty detail array.
                map.put("isPressure", mSwitchButton.isChecked() ? "1" : "0");
                map.put("reportTypeCode", "5");
                map.put("reportTypeName", "交付异常");
                map.put("applyId", preferences.getStringSharedPreferencesData("driver_Code"));
                map.put("applyPhone", preferences.getStringSharedPreferencesData("phone_number"));
                map.put("applyName", preferences.getStringSharedPreferencesData("user_name"));
                map.put("reportSource", "1");
                map.put("accidentOccurrenceNodeCode", "2");
                map.put("accidentOccurrenceNodeName", "交付");
                // The dialog is shown before the asynchronous call. deliverAbnormalUploadSuccess
                // hides it on success, and the presenter hides it on error.
                showProgressDialog();
                presenter.deliverAbnormalUpload(map);
                // Dismissal happens right after dispatch and does not wait for the network result.
                sharePopupWindow.dismiss();
            }
        });
    }

    /**
     * Worked cases: switch off with 0 entries gives a disabled button; switch on with 0 entries,
     * or switch off with 1 or more entries, gives an enabled button.
     */
    private void setButtonStatus() {
        if (mSwitchButton.isChecked() || mList.size() > 0) {
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            mTvSure.setEnabled(true);
        } else {
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }
    }

    /**
     * The presenter calls this on the main thread once the upload response arrives. Finishing here
     * closes the screen after a successful report.
     */
    @Override
    public void deliverAbnormalUploadSuccess() {
        hideProgressDialog();
        ToastUtils.show("上报成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode 1 from the scanner is accepted, and a null intent is ignored. The
        // scanned VIN goes straight to InspectionActivity together with the current list.
        if (VIN_RECOG_CODE == requestCode && resultCode == 1) {
            if (data != null) {
                data.getStringExtra("url");
                String vin = data.getStringExtra("vin");

                Intent intent = new Intent(this, InspectionActivity.class);
                intent.putExtra("type", "3");
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) mList);
                intent.putExtra("vin", vin);
                startActivityForResult(intent, INSPECTION_REQUEST_CODE);
            }
        } else if (INSPECTION_REQUEST_CODE == requestCode) {
            if (data != null) {
                mList.clear();
                mList.addAll(data.getParcelableArrayListExtra("list"));
                mCarInfoDeleteRecyclerAdapter.notifyDataSetChanged();
                // The views switch only when the returned list has exactly one entry. With 0 or 2
                // or more entries the views and the button keep their current state.
                if (mList.size() == 1) {
                    mTvCarInfo.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mClScanCode.setVisibility(View.GONE);
                    setButtonStatus();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the OCR kernel started in initViewsAndEvents, after the base class has finished
        // its own teardown.
        VinOcrApi.releaseVinKernal();
    }
}
