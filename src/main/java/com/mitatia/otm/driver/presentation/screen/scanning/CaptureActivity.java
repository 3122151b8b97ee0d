/*
 * Asks the presenter for the driver's task type as the screen opens. The confirm button checks
 * that at least seven characters were typed, keeps them as the VIN and shows a progress dialog. If
 * the task type has already arrived, the VIN is routed at once; otherwise the type is requested
 * again and getTaskTypeSuccess routes when it comes. route starts one of three presenter lookups
 * and sets the task fields. getCarInfoByVinSuccess copies the returned car into a
 * ListCommercialResBean and opens an inspection screen, and a failed lookup ends the screen.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CarInfoBean;
import com.mitatia.otm.driver.data.response.ListCommercialResBean;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionNoVinActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;

import javax.inject.Inject;

/**
 * Takes a VIN, looks up the car by the driver's task type and opens the inspection screen, as
 * NewScanVinActivity does for a scanned VIN.
 */
public class CaptureActivity extends BaseActivity<CaptureContract.View, CaptureContract.Presenter>
        implements CaptureContract.View, View.OnClickListener {

    @Inject
    CapturePresenter mCapturePresenter;

    private ImageView mIvBack;
    private TextView mTvTitle;
    private EditText mEtVin;
    private TextView mTvSure;

    private TaskTypeBean mTaskTypeBean;
    /**
     * route sets this to 1 or 2, and it is forwarded to the no-VIN inspection screen; it stays 0
     * on the plain VIN lookup path.
     */
    private int mTaskType;
    /**
     * Filled from every task-type answer and again by route for identify "1"; it is forwarded
     * together with mTaskType.
     */
    private String mTaskNo;
    private String mVin;

    @Override
    protected CaptureContract.Presenter initPresenter() {
        return mCapturePresenter;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initViewsAndEvents() {
        mIvBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mEtVin = findViewById(R.id.et_vin);
        mTvSure = findViewById(R.id.tv_sure);

        mTvTitle.setText(getResources().getString(R.string.ocr_vin_title));
        mIvBack.setOnClickListener(this);
        mTvSure.setOnClickListener(this);

        // Fetched as the screen opens, so a later confirm tap can usually route without another
        // request.
        mCapturePresenter.getTaskType();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Needs at least seven characters: for example, a six-character input only shows a
                // toast, and no dialog is opened.
                if (TextUtils.isEmpty(mEtVin.getText().toString()) || mEtVin.getText().toString().length() <= 6) {
                    ToastUtils.show("至少输入vin的后7位");
                    return;
                }
                mVin = mEtVin.getText().toString();
                // Each route branch that ends the screen without a lookup hides this dialog
                // itself.
                showProgressDialog();
                if (null != mTaskTypeBean) {
                    route(mTaskTypeBean);
                } else {
                    // With no task type yet the type is requested again, and getTaskTypeSuccess
                    // routes the stored VIN when the answer arrives.
                    mCapturePresenter.getTaskType();
                }
                break;
        }
    }

    /**
     * Same routing as NewScanVinActivity: orderType "0" ends the screen, identify "0" looks up by
     * VIN, "1" does a no-VIN lookup with the task number, "2" a no-task lookup for orderType "1",
     * "3" ends the screen.
     */
    private void route(TaskTypeBean bean) {
        if ("0".equals(bean.getIdentify())) {
            if ("0".equals(bean.getOrderType())) {
                hideProgressDialog();
                ToastUtils.show("板车点检中，请稍后验车");
                finish();
            } else {
                mCapturePresenter.getCarInfoByVin(mVin);
            }
        } else if ("1".equals(bean.getIdentify())) {
            if ("0".equals(bean.getOrderType())) {
                hideProgressDialog();
                ToastUtils.show("板车点检中，请稍后验车");
                finish();
            } else {
                mTaskType = 1;
                mTaskNo = bean.getTaskNo();
                mCapturePresenter.getNoVinCarInfoByVin(mVin);
            }
        } else if ("2".equals(bean.getIdentify())) {
            if ("0".equals(bean.getOrderType())) {
                hideProgressDialog();
                ToastUtils.show("板车点检中，请稍后验车");
                finish();
            } else if ("1".equals(bean.getOrderType())) {
                mTaskType = 2;
                mCapturePresenter.getNoTaskCarInfoByVin(mVin);
            } else {
                hideProgressDialog();
                ToastUtils.show("暂未收到任务，无法验车");
                finish();
            }
        } else {
            hideProgressDialog();
            ToastUtils.show("暂未收到任务，无法验车");
            finish();
        }
    }

    @Override
    public void getTaskTypeSuccess(TaskTypeBean taskTypeBean) {
        // True only for the very first answer. If it arrives before any VIN was entered, it routes
        // nothing and later taps route directly. If the opening request and a tap's request are
        // both pending, the second answer only refreshes the stored bean.
        boolean firstAnswer = null == mTaskTypeBean;
        mTaskTypeBean = taskTypeBean;
        // Overwrites the task number even after route set it, so the latest answer's number is the
        // one forwarded.
        mTaskNo = taskTypeBean.getTaskNo();
        // The first answer that arrives after a VIN was entered routes that VIN at once.
        if (firstAnswer && !TextUtils.isEmpty(mVin)) {
            route(taskTypeBean);
        }
    }

    @Override
    public void getTaskTypeFailed() {
    }

    @Override
    public void getCarInfoByVinSuccess(int taskType, CarInfoBean bean) {
        hideProgressDialog();
        ListCommercialResBean listCommercialResBean = new ListCommercialResBean();
        listCommercialResBean.setVin(bean.getVin());
        listCommercialResBean.setBrand(bean.getBrand());
        listCommercialResBean.setIsNormal(bean.getIsNormal());
        listCommercialResBean.setListCheckCarIds(bean.getListCheckCarIds());
        Intent intent;
        // taskType here is the callback's argument, not mTaskType. A value of 1 opens
        // InspectionActivity with only the type and the car. Any other value opens
        // InspectionNoVinActivity and also passes the stored task type and number.
        if (1 == taskType) {
            intent = new Intent(this, InspectionActivity.class);
        } else {
            intent = new Intent(this, InspectionNoVinActivity.class);
            intent.putExtra("taskType", mTaskType);
            intent.putExtra("taskNo", mTaskNo);
        }
        // Both screens get type "1" and the copied car; this activity then finishes, so Back does
        // not return to it.
        intent.putExtra("type", "1");
        intent.putExtra("listCommercialResBean", listCommercialResBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void getCarInfoByVinFailed() {
        // Ends the screen, so the driver returns to the previous one.
        finish();
    }
}
