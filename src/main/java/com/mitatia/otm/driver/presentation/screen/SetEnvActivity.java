/*
 * Lets the user pick which backend the app talks to. On start it checks the radio button for the
 * environment index stored in Preferences. A change saves the old index and MyApplication's four
 * static base URLs, writes the new ones and asks for confirmation. Confirming schedules
 * WelcomeActivity through AlarmManager and ends the process. Cancelling or dismissing restores the
 * saved values and the old selection without firing the listener again. The indices run 0 test, 1
 * UAT, 2 official, 3 docker dev, 4 docker test and 5 openapi test.
 */
package com.mitatia.otm.driver.presentation.screen;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.elrazo.arch.BaseMVPContract;

public class SetEnvActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    TextView mTvTitle;
    RadioGroup radiogroup;
    RadioButton rbTest;
    RadioButton rbUat;
    RadioButton rbDockerDev;
    RadioButton rbDockerTest;
    RadioButton rbOpenapiTest;
    RadioButton rbOfficial;

    /**
     * Snapshot taken at the start of every onCheckedChanged, so restoreEnv can undo exactly one
     * change.
     */
    private int mPrevEnv;
    private String mPrevBaseUrl;
    private String mPrevCarServiceBaseUrl;
    private String mPrevZycBaseUrl;
    private String mPrevUploadBaseUrl;

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_setevn;
    }


    @Override
    protected void injectDependencies() {
        // SetEnvActivity_MembersInjector shows that injection sets only the preferences field
        // inherited from BaseActivity.
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("环境切换");
        // An index outside 0–5 leaves every button unchecked.
        switch (preferences.getCurrentEnv()) {
            case 0:
                rbTest.setChecked(true);
                break;
            case 1:
                rbUat.setChecked(true);
                break;
            case 2:
                rbOfficial.setChecked(true);
                break;
            case 3:
                rbDockerDev.setChecked(true);
                break;
            case 4:
                rbDockerTest.setChecked(true);
                break;
            case 5:
                rbOpenapiTest.setChecked(true);
                break;
        }
        // Registered only after the initial check, so restoring the stored selection does not open
        // the confirmation dialog.
        radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Captured before the switch writes anything. For example, moving from UAT to test stores
        // mPrevEnv as 1, and cancelling re-checks rbUat.
        mPrevEnv = preferences.getCurrentEnv();
        mPrevBaseUrl = MyApplication.baseUrl;
        mPrevCarServiceBaseUrl = MyApplication.carServiceBaseUrl;
        mPrevZycBaseUrl = MyApplication.zycBaseUrl;
        mPrevUploadBaseUrl = MyApplication.uploadBaseUrl;
        // An unlisted id refreshes the snapshot but changes nothing and shows no dialog.
        switch (checkedId) {
            case R.id.rb_test:
                // The index and URLs are written before the user confirms, so they are live while
                // the dialog is open.
                preferences.setCurrentEnv(0);
                MyApplication.baseUrl = "http://10.253.96.127/api/";
                MyApplication.carServiceBaseUrl = "http://10.253.96.127/api/";
                MyApplication.zycBaseUrl = "http://10.253.96.127/";
                MyApplication.uploadBaseUrl = "http://10.253.96.127/";
                showDialogBy("测试环境？");
                break;
            case R.id.rb_uat:
                preferences.setCurrentEnv(1);
                MyApplication.baseUrl = "https://uat.sample-app.example/app/";
                MyApplication.carServiceBaseUrl = "https://uat.sample-app.example/api/";
                MyApplication.zycBaseUrl = "https://uat.sample-app.example/";
                MyApplication.uploadBaseUrl = "https://uat.sample-app.example/";
                showDialogBy("UAT环境？");
                break;
            case R.id.rb_official:
                preferences.setCurrentEnv(2);
                MyApplication.baseUrl = "https://www.sample-app.example/";
                MyApplication.carServiceBaseUrl = "https://files.sample-app.example/api/";
                MyApplication.zycBaseUrl = "https://portal.sample-app.example/";
                MyApplication.uploadBaseUrl = "https://files.sample-app.example/";
                showDialogBy("正式环境？");
                break;
            case R.id.rb_docker_dev:
                preferences.setCurrentEnv(3);
                MyApplication.baseUrl = "https://dev.sample-app.example/app/";
                MyApplication.carServiceBaseUrl = "https://dev.sample-app.example/api/";
                MyApplication.zycBaseUrl = "https://dev.sample-app.example/";
                MyApplication.uploadBaseUrl = "https://files.sample-app.example/";
                showDialogBy("dev环境？");
                break;
            case R.id.rb_docker_test:
                preferences.setCurrentEnv(4);
                MyApplication.baseUrl = "https://qa.sample-app.example/app/";
                MyApplication.carServiceBaseUrl = "https://qa.sample-app.example/api/";
                MyApplication.zycBaseUrl = "https://qa.sample-app.example/";
                MyApplication.uploadBaseUrl = "https://qa.sample-app.example/";
                showDialogBy("docker_test环境？");
                break;
            case R.id.rb_openapi_test:
                preferences.setCurrentEnv(5);
                MyApplication.baseUrl = "https://openapi-qa.sample-app.example/app/";
                MyApplication.carServiceBaseUrl = "https://openapi-qa.sample-app.example/api/";
                MyApplication.zycBaseUrl = "https://openapi-qa.sample-app.example/";
                MyApplication.uploadBaseUrl = "https://openapi-qa.sample-app.example/";
                showDialogBy("openapi_test环境？");
                break;
        }
    }

    private void showDialogBy(String string) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message is the fixed prefix followed by the label passed in.
        builder.setTitle("提示").setMessage("确定切换为" + string).setPositiveButton("确定", (dialogInterface, i) -> {
            // The PendingIntent relaunches WelcomeActivity with a fixed request code.
            PendingIntent restartIntent = PendingIntent.getActivity(SetEnvActivity.this, 123456, new Intent(SetEnvActivity.this, WelcomeActivity.class), Intent.FLAG_ACTIVITY_NEW_TASK);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The RTC alarm fires 10 ms ahead and is set before System.exit, so it outlives the
            // process and starts the app again.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 10, restartIntent);
            // Ending the process discards all in-memory state, including MyApplication's statics,
            // so only persisted state carries into the restarted app.
            System.exit(0);
        }).setNegativeButton("取消", (dialogInterface, i) -> {
            restoreEnv();
        }).setOnCancelListener(dialogInterface -> restoreEnv());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void restoreEnv() {
        preferences.setCurrentEnv(mPrevEnv);
        MyApplication.baseUrl = mPrevBaseUrl;
        MyApplication.carServiceBaseUrl = mPrevCarServiceBaseUrl;
        MyApplication.zycBaseUrl = mPrevZycBaseUrl;
        MyApplication.uploadBaseUrl = mPrevUploadBaseUrl;
        // clearCheck reports checkedId -1 and setChecked reports the restored id, both to
        // onCheckedChanged. With the listener attached, that would overwrite the snapshot and
        // reopen the dialog.
        radiogroup.setOnCheckedChangeListener(null);
        radiogroup.clearCheck();
        // This order follows the stored indices, not the order of the fields. Index 2 is
        // rbOfficial, and an mPrevEnv of 3 re-checks rbDockerDev.
        RadioButton[] buttons = {rbTest, rbUat, rbOfficial, rbDockerDev, rbDockerTest, rbOpenapiTest};
        // An index outside the array leaves the group unchecked.
        if (mPrevEnv >= 0 && mPrevEnv < buttons.length) {
            buttons[mPrevEnv].setChecked(true);
        }
        radiogroup.setOnCheckedChangeListener(this);
    }


}
