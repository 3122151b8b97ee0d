/*
 * Lets a driver answer the morning-meeting questions in the incoming MorningMeetingInfoBean and
 * submit them. AnswersAdapter shows the bean's list, and each change it reports runs setBtnStatus,
 * which enables confirm only when every item has an operateCorrect value. Confirm builds a request
 * map for the injected presenter, which reports back through answerSubmitSuccess; that method
 * opens the detail screen and closes this screen and the study screen. Back returns the bean as it
 * stands to the caller.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MorningMeetingInfoBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.AnswersAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MorningMeetingAnswersActivity extends BaseActivity<MorningMeetingAnswersContract.View,
        MorningMeetingAnswersContract.Presenter> implements MorningMeetingAnswersContract.View {

    TextView mTvTitle;
    RecyclerView mRecyclerView;
    TextView mTvSure;

    @Inject MorningMeetingAnswersPresenter presenter;

    private final List<MorningMeetingInfoBean.ListBean> mList = new ArrayList<>();
    private AnswersAdapter mAnswersAdapter;
    /**
     * Read from the intent during setup; its list feeds the adapter and is read again by
     * setBtnStatus and by the submit branch.
     */
    private MorningMeetingInfoBean mMorningMeetingInfoBean;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_morning_meeting_answers;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("晨会学习");

        mMorningMeetingInfoBean = getIntent().getParcelableExtra("morningMeetingInfoBean");
        mAnswersAdapter = new AnswersAdapter(this, mMorningMeetingInfoBean.getList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setAdapter(mAnswersAdapter);
        mAnswersAdapter.setClickListener(() -> {//判断按钮是否可点击
            setBtnStatus();
        });
        // Runs once here so the button matches any answers already present before the adapter
        // reports a change.
        setBtnStatus();
    }

    @Override
    protected MorningMeetingAnswersContract.Presenter initPresenter() {
        return presenter;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intent = new Intent();
                intent.putExtra("morningMeetingInfoBean",mMorningMeetingInfoBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_sure:
                // The dialog shown here is hidden in answerSubmitSuccess.
                showProgressDialog();
                HashMap<String,Object> map = new HashMap<>();
                JsonArray jsonArray = new JsonArray();
                // Each item contributes only its id and operateCorrect, collected into a Gson
                // JsonArray stored under list.
                for (MorningMeetingInfoBean.ListBean bean : mMorningMeetingInfoBean.getList()) {
                    JsonObject object = new JsonObject();
                    object.addProperty("id",bean.getId());
                    object.addProperty("operateCorrect",bean.getOperateCorrect());
                    jsonArray.add(object);
                }
                map.put("list",jsonArray);
                map.put("id",mMorningMeetingInfoBean.getId());
                // Driver and carrier details come from preferences, while the three location
                // fields come from the latitude, longitude and address extras.
                map.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
                map.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
                map.put("mainTinId",mMorningMeetingInfoBean.getMainTinId());

                map.put("orientationLatitude",getIntent().getStringExtra("latitude"));
                map.put("orientationLongitude",getIntent().getStringExtra("longitude"));
                map.put("orientationAddress",getIntent().getStringExtra("address"));
                map.put("teamCode", preferences.getStringSharedPreferencesData("carrier_code"));
                map.put("teamName", preferences.getStringSharedPreferencesData("carrier_name"));
                presenter.answerSubmit(map);
                break;
        }
    }

    /**
     * One empty operateCorrect is enough to disable: answers A, empty and B leave isComplete
     * false. An empty list leaves it true, so the button is enabled.
     */
    private void setBtnStatus(){
        boolean isComplete = true;
        for (MorningMeetingInfoBean.ListBean bean : mMorningMeetingInfoBean.getList()) {
            if(TextUtils.isEmpty(bean.getOperateCorrect())){
                isComplete = false;
            }
        }
        if(isComplete){
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        } else{
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        }
    }

    /**
     * The presenter supplies the bean, and the detail screen receives that bean rather than the
     * local one; the static finishActivity call closes the study screen as well.
     */
    @Override
    public void answerSubmitSuccess(MorningMeetingInfoBean bean) {
        hideProgressDialog();
        Intent intent = new Intent(MorningMeetingAnswersActivity.this, MorningMeetingAnswersDetailActivity.class);
        intent.putExtra("morningMeetingInfoBean",bean);
        startActivity(intent);
        finish();
        MorningMeetingStudyActivity.finishActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the iv_back branch and returns true, so the superclass never handles the back
        // key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            intent.putExtra("morningMeetingInfoBean",mMorningMeetingInfoBean);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
