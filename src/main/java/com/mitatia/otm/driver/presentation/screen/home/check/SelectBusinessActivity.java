/*
 * Lets the user pick one business point from a list passed in under the "business" extra, then
 * hands the whole list, with its selection flags, back to the caller. Row taps keep a single
 * selected entry and re-check whether the confirm button is usable. Confirm returns result code
 * 100 with the list under the same key.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.BusinessBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.SelectBusinessAdapter;
import com.elrazo.arch.BaseMVPContract;

import java.util.ArrayList;

/**
 * 选择所属业务
 */
public class SelectBusinessActivity extends BaseActivity implements SelectBusinessAdapter.ClickListener {

    TextView mTvTitle;
    RecyclerView mRecyclerView;
    TextView mTvSure;

    private SelectBusinessAdapter mSelectBusinessAdapter;
    /**
     * The list received from the intent. The adapter holds the same object, so selection changes
     * made here show after notifyDataSetChanged.
     */
    private ArrayList<BusinessBean> mList;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("选择所属业务点");
        mList = getIntent().getParcelableArrayListExtra("business");
        mSelectBusinessAdapter = new SelectBusinessAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mSelectBusinessAdapter);
        mSelectBusinessAdapter.setClickListener(this);

        // Called once at start so the button reflects any selection already present in the
        // incoming list.
        setButtonStatus();
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        // No presenter is used; this screen works only on the list it was given.
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_business;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("business", mList);
                SelectBusinessActivity.this.setResult(100, intent);
                finish();
                break;
        }
    }

    /**
     * Enables confirm when at least one entry is selected. For flags [false, true] the button is
     * enabled with the active background; for an empty or unselected list it is disabled with the
     * inactive one.
     */
    public void setButtonStatus() {
        boolean isEnable = false;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected()) {
                isEnable = true;
            }
        }
        if (isEnable) {
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        } else {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        }
    }

    @Override
    public void itemClickListener(int position) {
        // Selects only the tapped row and clears the rest: with three rows and position 2 tapped,
        // the flags become [false, false, true]. Tapping a row that is already selected returns
        // before any refresh, leaving the button and adapter as they were.
        for (int i = 0; i < mList.size(); i++) {
            if (position == i && mList.get(i).isSelected()) {
                // already selected: nothing to update
                return;
            } else if (position == i) {
                mList.get(i).setSelected(true);
            } else {
                mList.get(i).setSelected(false);
            }
        }
        setButtonStatus();
        mSelectBusinessAdapter.notifyDataSetChanged();
    }
}
