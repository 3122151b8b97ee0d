/*
 * Single-choice picker for a departure location. The list comes in the intent under
 * source_location, and tapping a row makes it the only selected one. Confirm sends the whole list
 * back under the same key, flags included. setButtonStatus runs after setup and after each change,
 * and keeps confirm enabled only while some row is selected.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.SourceLocationBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.SelectSourceLocationAdapter;
import com.elrazo.arch.BaseMVPContract;

import java.util.ArrayList;

public class SelectSourceLocationActivity extends BaseActivity implements SelectSourceLocationAdapter.ClickListener {

    TextView mTvTitle;
    RecyclerView mRecyclerView;
    TextView mTvSure;

    private SelectSourceLocationAdapter mSelectSourceLocationAdapter;
    private ArrayList<SourceLocationBean> mList;


    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("选择始发地");
        // The caller must put the list in the intent; setButtonStatus reads its size at once, and
        // its initial flags decide whether confirm starts enabled.
        mList = getIntent().getParcelableArrayListExtra("source_location");
        mSelectSourceLocationAdapter = new SelectSourceLocationAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mSelectSourceLocationAdapter);
        mSelectSourceLocationAdapter.setClickListener(this);
        setButtonStatus();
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
                intent.putParcelableArrayListExtra("source_location", mList);
                // The caller receives result code 200 rather than RESULT_OK, with the list
                // carrying the chosen flag.
                setResult(200, intent);
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }

    /**
     * Scans every row without stopping early; one selected row is enough to enable confirm and
     * switch to the enabled background.
     */
    public void setButtonStatus() {
        boolean tHasOneSelect = false;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected()) {
                tHasOneSelect = true;
            }
        }
        if (tHasOneSelect) {
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        } else {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        }
    }

    @Override
    public void itemClickListener(int position) {
        // Radio behaviour: with rows 0 to 2 and row 1 selected, tapping row 2 clears rows 0 and 1
        // and sets row 2. Tapping the row that is already selected returns at its index without
        // refreshing, so a row cannot be unselected by tapping it.
        for (int i = 0; i < mList.size(); i++) {
            if (position == i && mList.get(i).isSelected()) {
                return;
            } else if (position == i) {
                mList.get(i).setSelected(true);
            } else {
                mList.get(i).setSelected(false);
            }
        }
        setButtonStatus();
        mSelectSourceLocationAdapter.notifyDataSetChanged();
    }
}
