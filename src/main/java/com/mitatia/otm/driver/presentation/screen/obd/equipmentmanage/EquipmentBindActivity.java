/*
 * Screen where the user confirms binding a device's sim_no to a vehicle VIN. The launching intent
 * supplies id, sim_no and an initial vin. The VIN field's text decides whether the confirm view is
 * enabled. Confirming sends a map of all three values to the injected presenter, which reports
 * back through equipmentBindSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class EquipmentBindActivity extends
        BaseActivity<EquipmentBindContract.View, EquipmentBindContract.Presenter>
        implements EquipmentBindContract.View {

    @Inject
    EquipmentBindPresenter presenter;

    TextView mTvTitle;
    TextView mTvEquipmentNumValue;
    EditText mEtVinValue;
    TextView mTvSure;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("设备绑定");
        // The watcher is added before the intent's vin is written below, so that setText also
        // fires afterTextChanged and the confirm view's state matches the prefilled value from the
        // start.
        mEtVinValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                setBtnStatus();

            }
        });
        mTvEquipmentNumValue.setText(getIntent().getStringExtra("sim_no"));
        mEtVinValue.setText(getIntent().getStringExtra("vin"));
    }

    @Override
    protected EquipmentBindContract.Presenter initPresenter() {
        return presenter;
    }


    @Override
    protected int initLayoutId() {
        return R.layout.activity_equipment_bind;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // The length rule lives here, not in setBtnStatus: any non-empty VIN enables the
                // view, but only exactly 17 characters go on. For example, a 16-character entry
                // shows a toast and sends nothing.
                if (mEtVinValue.getText().toString().length() !=17){
                    ToastUtils.show("请输入17位VIN码");
                    return;
                }

                HashMap<String, Object> map1 = new HashMap<>();
                // The progress dialog opens before the request, and equipmentBindSuccess is the
                // place in this class that hides it.
                showProgressDialog();
                map1.put("id", getIntent().getStringExtra("id"));
                map1.put("sim_no", getIntent().getStringExtra("sim_no"));
                map1.put("vin", mEtVinValue.getText().toString());
                presenter.equipmentBind(map1);
                break;
        }
    }

    /**
     * Zero-length text disables the confirm view and gives it the disabled background. Any other
     * text, even a single character, enables it with the enabled background.
     */
    private void setBtnStatus() {
        String vin = mEtVinValue.getText().toString();
        if (TextUtils.isEmpty(vin)) {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        } else {
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        }
    }

    @Override
    public void equipmentBindSuccess() {
        ToastUtils.show("绑定成功");
        hideProgressDialog();
        finish();
    }
}
