/*
 * Read-only screen that loads one device binding by the intent's id and shows its fields.
 * initViewsAndEvents opens a progress dialog and asks the presenter for the record. The presenter
 * delivers getEquipmentBindDetailSuccess on the main thread, which closes the dialog and fills
 * each TextView. The back view is the only interactive element.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EquipmentBindDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;

import javax.inject.Inject;

public class EquipmentBindDetailActivity extends
        BaseActivity<EquipmentBindDetailContract.View, EquipmentBindDetailContract.Presenter>
        implements EquipmentBindDetailContract.View {

    @Inject
    EquipmentBindDetailPresenter presenter;

    TextView mTvTitle;
    TextView mTvStatusValue;
    TextView mTvVinValue;
    TextView mTvEquipmentNumValue;
    TextView mTvThingInternetNumValue;
    TextView mTvOrganizationValue;
    TextView mTvClaimantValue;
    TextView mTvClaimStatusValue;
    TextView mTvBindStatusValue;
    TextView mTvElectricityQuantityValue;
    TextView mTvLastGpsTimeValue;
    TextView mTvCreateTimeValue;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("设备绑定详情");
        // The dialog must be showing before the request starts, because both the success callback
        // below and the presenter's error path hide it.
        showProgressDialog();
        // getStringExtra returns null when the intent has no id extra, and that null is passed on
        // to the presenter as is.
        presenter.getEquipmentBindDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected EquipmentBindDetailContract.Presenter initPresenter() {
        return presenter;
    }


    @Override
    protected int initLayoutId() {
        return R.layout.activity_equipment_bind_detail;
    }

    /**
     * The view binder wires only the back view to this method, so the switch has a single case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getEquipmentBindDetailSuccess(EquipmentBindDetailBean bean) {
        hideProgressDialog();
        // A null bean leaves every value view at its layout default, with the dialog already
        // closed.
        if (null != bean) {
            // TextUtils.isEmpty is true for null and for a zero-length string, so either one shows
            // the "--" placeholder. A single space is not empty and is shown as is. Each of the
            // eleven fields below repeats this check.
            if (TextUtils.isEmpty(bean.getCurrentStatus())) {
                mTvStatusValue.setText("--");
            } else {
                mTvStatusValue.setText(bean.getCurrentStatus());
            }
            if (TextUtils.isEmpty(bean.getVin())) {
                mTvVinValue.setText("--");
            } else {
                mTvVinValue.setText(bean.getVin());
            }
            if (TextUtils.isEmpty(bean.getSimNo())) {
                mTvEquipmentNumValue.setText("--");
            } else {
                mTvEquipmentNumValue.setText(bean.getSimNo());
            }
            if (TextUtils.isEmpty(bean.getIotNo())) {
                mTvThingInternetNumValue.setText("--");
            } else {
                mTvThingInternetNumValue.setText(bean.getIotNo());
            }
            if (TextUtils.isEmpty(bean.getDepartmentName())) {
                mTvOrganizationValue.setText("--");
            } else {
                mTvOrganizationValue.setText(bean.getDepartmentName());
            }
            if (TextUtils.isEmpty(bean.getClaimByName())) {
                mTvClaimantValue.setText("--");
            } else {
                mTvClaimantValue.setText(bean.getClaimByName());
            }
            if (TextUtils.isEmpty(bean.getClaimStatusName())) {
                mTvClaimStatusValue.setText("--");
            } else {
                mTvClaimStatusValue.setText(bean.getClaimStatusName());
            }
            if (TextUtils.isEmpty(bean.getBindingStatusName())) {
                mTvBindStatusValue.setText("--");
            } else {
                mTvBindStatusValue.setText(bean.getBindingStatusName());
            }
            // The electricity quantity comes from the bean as a string and is shown exactly as
            // received, with nothing added to it.
            if (TextUtils.isEmpty(bean.getElectricityQuantity())) {
                mTvElectricityQuantityValue.setText("--");
            } else {
                mTvElectricityQuantityValue.setText(bean.getElectricityQuantity());
            }
            // The last GPS time view is filled from the bean's getGasTime value.
            if (TextUtils.isEmpty(bean.getGasTime())) {
                mTvLastGpsTimeValue.setText("--");
            } else {
                mTvLastGpsTimeValue.setText(bean.getGasTime());
            }
            if (TextUtils.isEmpty(bean.getCreatedTime())) {
                mTvCreateTimeValue.setText("--");
            } else {
                mTvCreateTimeValue.setText(bean.getCreatedTime());
            }
        }
    }
}
