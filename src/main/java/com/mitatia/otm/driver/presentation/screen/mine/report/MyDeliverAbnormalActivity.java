/*
 * Shows one abnormal report's details. It reads the report type and id from the launching intent,
 * sets the title and labels for type 3 or 5, and wires a vertical list of car entries. It then
 * shows a progress dialog and asks the presenter for the report. The presenter answers through
 * getMyReportDetailSuccess, which fills the text views and appends the report's detail entries to
 * the adapter's backing list. Tapping an entry opens InspectionDetailActivity with that entry's
 * id. The views must be bound before initViewsAndEvents runs, since it writes to them directly.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.MyReportDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoReportRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyDeliverAbnormalActivity extends BaseActivity<MyDeliverAbnormalContract.View, MyDeliverAbnormalContract.Presenter> implements MyDeliverAbnormalContract.View, CarInfoReportRecyclerAdapter.ItemClickListener {
    @Inject
    MyDeliverAbnormalPresenter presenter;
    TextView mTvTitle;
    TextView mTvNumber;
    TextView mTvPath;
    TextView mTvType;
    TextView mTvTypeValue;
    TextView mTvPlace;
    TextView mTvReportTime;
    RecyclerView mRecyclerView;
    /**
     * Report type taken from the intent. Only 3 and 5 change the labels; any other value,
     * including the default 0, leaves the layout's own texts.
     */
    private int mType;
    /**
     * Shared with the adapter by reference, so filling this list and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private List<AbnormalReportDetailReqListBean> mList = new ArrayList<>();
    private CarInfoReportRecyclerAdapter mCarInfoReportRecyclerAdapter;
    private MyReportDetailBean mMyReportDetailBean;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing extra gives 0, which matches neither branch below.
        mType = getIntent().getIntExtra("my_report_type", 0);
        // Null when no id extra is passed, and it reaches the presenter unchecked.
        String id = getIntent().getStringExtra("id");
        if (3 == mType) {
            mTvTitle.setText(getString(R.string.title_commodity_car_accident));
        } else if (5 == mType) {
            mTvTitle.setText(getString(R.string.deliver_abnormal));
            // Type 5 sets this label here and again on success, so the label shows before the data
            // arrives.
            mTvType.setText("压单");
            mTvPlace.setVisibility(View.GONE);
        }
        mCarInfoReportRecyclerAdapter = new CarInfoReportRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mCarInfoReportRecyclerAdapter);
        // setHasFixedSize only promises that the RecyclerView's own size does not follow its
        // content; the item count still changes through notifyDataSetChanged.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mCarInfoReportRecyclerAdapter.setItemClickListener(this);
        // The dialog is closed either by getMyReportDetailSuccess or by the presenter's error
        // path.
        showProgressDialog();
        presenter.getMyReportDetail(id);
    }

    @Override
    protected MyDeliverAbnormalContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * Bound to the back button. Any other view id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClickListener(AbnormalReportDetailReqListBean abnormalReportDetailReqListBean) {
        // Opens the inspection detail screen for the tapped entry, passing its id under the extra
        // "id".
        Intent intent = new Intent(this, InspectionDetailActivity.class);
        intent.putExtra("id", abnormalReportDetailReqListBean.getId());
        startActivity(intent);
    }

    @Override
    public void getMyReportDetailSuccess(MyReportDetailBean myReportDetailBean) {
        hideProgressDialog();
        mMyReportDetailBean = myReportDetailBean;
        // A null or empty dispatch id or line name shows "--" instead. The accident address and
        // created time below have no such fallback, so a null there is printed as the text "null".
        mTvNumber.setText("运输单号：" + (TextUtils.isEmpty(myReportDetailBean.getDispatchId()) ? "--" : myReportDetailBean.getDispatchId()));
        mTvPath.setText("运输路径：" + (TextUtils.isEmpty(myReportDetailBean.getLineName()) ? "--" : myReportDetailBean.getLineName()));
        if (3 == mType) {
            mTvType.setText("事故类型");
            mTvTypeValue.setText(myReportDetailBean.getAccidentTypeName());
            mTvPlace.setText("地点：" + myReportDetailBean.getAccidentAddress());
        } else if (5 == mType) {
            mTvType.setText("压单");
            // Only the exact string "1" selects the first label; null or any other value selects
            // the second.
            mTvTypeValue.setText("1".equals(myReportDetailBean.getIsPressure()) ? "是" : "否");
            mTvPlace.setVisibility(View.GONE);
        }
        mTvReportTime.setText(MessageFormat.format("上报时间：{0}", myReportDetailBean.getCreatedTime()));
        // addAll appends without clearing, so a second success call would list every entry twice.
        // A null detail list throws here.
        mList.addAll(mMyReportDetailBean.getAbnormalReportDetailList());

        // Refreshes the whole list, because the adapter reads mList itself.
        mCarInfoReportRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_deliver_abnormal;
    }
}
