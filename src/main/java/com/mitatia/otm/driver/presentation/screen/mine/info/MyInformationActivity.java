/*
 * Shows the driver's stored profile. The title bar is styled, four text fields are filled from
 * saved preference strings, and two certificate rows are shown or hidden by a stored flag. Clicks
 * forwarded by the view binder either close the screen or open the driving licence points,
 * qualification certificate or password screens.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordActivity;
import com.elrazo.arch.BaseMVPContract;

public class MyInformationActivity extends BaseActivity {

    /**
     * These fields carry no annotations; the binder in this package assigns them, and
     * initViewsAndEvents dereferences them, so binding has to happen before that method runs.
     */
    RelativeLayout mLayoutTitle;
    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTvName;
    TextView mTvPhoneNumber;
    TextView mTvCarNumber;
    TextView mTvCarrier;
    RelativeLayout mRlDrivingLicensePoints;
    RelativeLayout mRlQualificationCertificate;

    @Override
    protected void injectDependencies() {
        // Passes this activity to the component, whose members injector fills the inherited
        // preferences field read in initViewsAndEvents.
        activityComponent.inject(this);
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        // No presenter backs this screen; everything it shows comes from local preferences.
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_information;
    }

    @Override
    protected void initViewsAndEvents() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mIvBack.setImageResource(R.mipmap.arrow_left_black_icon);
        mTvTitle.setText(R.string.title_my_information);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_2d));

        // Each key is read as a string and shown unchanged; what an absent key yields depends on
        // Preferences.
        mTvName.setText(preferences.getStringSharedPreferencesData("user_name"));
        mTvPhoneNumber.setText(preferences.getStringSharedPreferencesData("phone_number"));
        mTvCarNumber.setText(preferences.getStringSharedPreferencesData("car_number"));
        mTvCarrier.setText(preferences.getStringSharedPreferencesData("carrier_name"));

        // Calling equals on the literal means a missing mark value cannot throw here. Any value
        // other than "1", including none, hides both rows with GONE, so they take no space in the
        // layout.
        if ("1".equals(preferences.getStringSharedPreferencesData("mark"))) {
            mRlDrivingLicensePoints.setVisibility(View.VISIBLE);
            mRlQualificationCertificate.setVisibility(View.VISIBLE);
        } else {
            mRlDrivingLicensePoints.setVisibility(View.GONE);
            mRlQualificationCertificate.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        // Ids not listed here fall through the switch and the click does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_driving_license_points:
                startActivity(new Intent(this, DrivingLicensePointsActivity.class));
                break;
            case R.id.rl_qualification_certificate:
                startActivity(new Intent(this, QualificationCertificateActivity.class));
                break;
            case R.id.rl_modify_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
        }
    }
}
