/*
 * Shows the driver's stored user name, phone number and department name under a restyled title
 * bar, as a read-only screen. The views come from the binder and the values come straight from
 * preferences, with no presenter or network call. Tapping the back arrow finishes the activity.
 */
package com.mitatia.otm.driver.presentation.screen.obd.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.elrazo.arch.BaseMVPContract;

/**
 * 我的信息
 */

public class OBDMyInformationActivity extends BaseActivity {

    RelativeLayout mLayoutTitle;
    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTvName;
    TextView mTvPhoneNumber;
    TextView mTvOrganization;


    @Override
    protected int initLayoutId() {
        return R.layout.activity_obd_my_information;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);

    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }


    @Override
    protected void initViewsAndEvents() {
        // The title bar is restyled here with a white background, a black back arrow, and a title
        // in the black_2d colour.
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mIvBack.setImageResource(R.mipmap.arrow_left_black_icon);
        mTvTitle.setText(R.string.title_my_information);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_2d));
        // Each value is whatever is stored under its key when the screen opens. Later changes
        // appear only when the activity is created again.
        mTvName.setText(preferences.getStringSharedPreferencesData("user_name"));
        mTvPhoneNumber.setText(preferences.getStringSharedPreferencesData("phone_number"));
        mTvOrganization.setText(preferences.getStringSharedPreferencesData("department_name"));

    }


    public void onViewClicked(View view) {
        // Only the back arrow is bound to this handler; any other id falls through and does
        // nothing.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

}
