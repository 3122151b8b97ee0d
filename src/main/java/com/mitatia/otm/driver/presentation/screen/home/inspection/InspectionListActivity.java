/*
 * Shows the inspection records for one vehicle. It reads the VIN and status from the launching
 * intent, fills the header, sets up a vertical list over mList and asks the presenter to load the
 * records for that VIN. The presenter calls back getInspectionListSuccess, which appends the
 * records and refreshes the adapter, and tapping a row opens InspectionDetailActivity with that
 * row's id. A progress dialog is shown before the request and hidden either here on success or by
 * the presenter on error.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.InspectionListRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InspectionListActivity extends BaseActivity<InspectionListContract.View, InspectionListContract.Presenter>
        implements InspectionListContract.View , InspectionListRecyclerAdapter.ItemClickListener {

    TextView mTvTitle;
    TextView mTvVinValue;
    TextView mTvStatus;
    RecyclerView mRecyclerView;
    private InspectionListRecyclerAdapter mInspectionListRecyclerAdapter;
    /**
     * Backing list handed to the adapter; rows are only ever appended to it.
     */
    private List<AbnormalReportDetailReqListBean> mList = new ArrayList<>();

    @Inject
    InspectionListPresenter presenter;
    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_vehicle_inspection_list));
        // Either extra may be absent; a status other than "0" or "1", including null, leaves the
        // status view untouched.
        String vin = getIntent().getStringExtra("vin");
        String status = getIntent().getStringExtra("status");//0正常 1异常
        mTvVinValue.setText(vin);
        if ("0".equals(status))  {
            mTvStatus.setText("正常");
            mTvStatus.setTextColor( getResources().getColor(R.color.black_2d));
        } else if ("1".equals(status)){
            mTvStatus.setText("异常");
            mTvStatus.setTextColor( getResources().getColor(R.color.red_ec));
        }
        //定义适配器、布局管理器
        mInspectionListRecyclerAdapter = new InspectionListRecyclerAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mInspectionListRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mInspectionListRecyclerAdapter);
        //对固定大小进行优化，可以提高效率
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        showProgressDialog();
        presenter.getInspectionList(vin);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_inspection_list;
    }

    @Override
    protected InspectionListContract.Presenter initPresenter() {
        // Returns the injected field, so injectDependencies must already have run or this returns
        // null.
        return presenter;
    }

    public void onViewClicked(View view) {
        // Only the back button is wired to this handler by the view binder.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onItemClickListener(String id) {
        Intent intent = new Intent(this, InspectionDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void getInspectionListSuccess(List<AbnormalReportDetailReqListBean> data) {
        hideProgressDialog();
        // Appends rather than replaces, so a second load would add its rows after the first; a
        // null list would make addAll throw.
        mList.addAll(data);
        mInspectionListRecyclerAdapter.notifyDataSetChanged();
    }
}
