/*
 * Lets the driver pick one destination for a vehicle without a VIN and submit the inspection.
 * Setup shows the VIN from the intent and asks the presenter for destinations by taskNo and id. A
 * tap selects one row or toggles it off, and the confirm button is enabled only while a row is
 * selected. Confirm adds destination and id to the intent's paramsList map and submits it. On
 * success, MainActivity and InspectionConfirmActivity are opened together.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DestinationBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.DestinationRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 无VIN码车辆检查
 */
public class CommodityCarInfoActivity extends BaseActivity<CommodityCarInfoContract.View, CommodityCarInfoContract.Presenter>
        implements CommodityCarInfoContract.View,
        DestinationRecyclerAdapter.ItemClickListener {

    @Inject
    CommodityCarInfoPresenter mCommodityCarInfoPresenter;

    TextView mTvTitle;
    TextView mTvVinValue;
    RecyclerView mRecyclerView;
    TextView mTvSure;

    /**
     * This is the record id from the intent. It is sent with the destination request and again in
     * the submitted map.
     */
    private String mId;
    /**
     * Holds the last selected row's destination. It is not reset when the selection is cleared,
     * but the confirm button is disabled then.
     */
    private String mDestination;
    /**
     * The adapter shares this list by reference, so edits here appear after notifyDataSetChanged.
     */
    private List<DestinationBean> mList = new ArrayList<>();
    private DestinationRecyclerAdapter mDestinationRecyclerAdapter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_commodity_car_info));
        mDestinationRecyclerAdapter = new DestinationRecyclerAdapter(mList);
        mDestinationRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mDestinationRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mTvVinValue.setText(getIntent().getStringExtra("vin"));
        mId = getIntent().getStringExtra("id");
        // The dialog is hidden in getDestinationSuccess or in the presenter's error path.
        showProgressDialog();
        mCommodityCarInfoPresenter.getDestination(getIntent().getStringExtra("taskNo"), mId);
    }

    /**
     * Scans every row, so the last selected row's destination wins. onItemClickListener keeps at
     * most one row selected. Example: rows A, B, C with B selected give mDestination = B's
     * destination and an enabled button. With none selected, the button is disabled.
     */
    private void setButtonStatus() {
        boolean status = false;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                mDestination = mList.get(i).getDestination();
                status = true;
            }
        }
        if (status) {
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        } else {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_commodity_car_info;
    }

    @Override
    protected CommodityCarInfoContract.Presenter initPresenter() {
        return mCommodityCarInfoPresenter;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // The map comes from the launching intent's serialized extra. destination and id
                // are added on top, replacing any keys of the same name.
                HashMap<String, Object> map = (HashMap<String, Object>)
                        getIntent().getSerializableExtra("paramsList");
                map.put("destination", mDestination);
                map.put("id", mId);
                showProgressDialog();
                mCommodityCarInfoPresenter.noVinInspection(map);
                break;
            default:
                break;
        }
    }

    @Override
    public void getDestinationSuccess(List<DestinationBean> list) {
        hideProgressDialog();
        // Rows are appended, not replaced, so each successful load adds to the rows already shown.
        mList.addAll(list);
        mDestinationRecyclerAdapter.notifyDataSetChanged();
        setButtonStatus();
    }

    @Override
    public void noVinInspectionSuccess() {
        hideProgressDialog();
        // InspectionConfirmActivity is placed on top of MainActivity, so Back from the
        // confirmation returns to the main screen.
        startActivities(new Intent[]{new Intent(this, MainActivity.class),
                new Intent(this, InspectionConfirmActivity.class)});

    }

    @Override
    public void onItemClickListener(int position) {
        for (int i = 0; i < mList.size(); i++) {
            DestinationBean bean = mList.get(i);
            if (i == position) {
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
            } else {
                bean.setSelect(false);
            }
        }
        setButtonStatus();
        mDestinationRecyclerAdapter.notifyDataSetChanged();
    }
}
