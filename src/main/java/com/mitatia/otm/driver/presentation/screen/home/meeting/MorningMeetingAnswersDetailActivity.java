/*
 * Shows the morning-meeting result passed in the morningMeetingInfoBean extra by listing its items
 * through AnswersDetailAdapter. It has no presenter and sends no requests, and back only closes
 * the screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MorningMeetingInfoBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.AnswersDetailAdapter;
import com.elrazo.arch.BaseMVPContract;

public class MorningMeetingAnswersDetailActivity extends BaseActivity {

    TextView mTvTitle;
    RecyclerView mRecyclerView;
    private AnswersDetailAdapter mAnswersDetailAdapter;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_morning_meeting_answers_detail;
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("晨会学习");
        // MorningMeetingAnswersActivity puts the presenter's result bean in this extra before
        // starting the screen.
        MorningMeetingInfoBean morningMeetingInfoBean = getIntent().getParcelableExtra("morningMeetingInfoBean");
        mAnswersDetailAdapter = new AnswersDetailAdapter(this, morningMeetingInfoBean.getList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setAdapter(mAnswersDetailAdapter);
    }

    /**
     * Only the back view is bound to this method, and it finishes without setting a result.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
