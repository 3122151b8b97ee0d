/*
 * Shows one inspection record. The activity reads a record id from the launching intent, shows a
 * progress dialog and asks the presenter for that record's details. When the success callback
 * arrives, it fills the header text views and a vertical list of abnormal-report items. Tapping a
 * list item opens another detail screen with that item's id, and the back button finishes the
 * activity. The adapter holds the same list object as the activity, so rows appear by filling that
 * list and notifying the adapter.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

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
import com.mitatia.otm.driver.presentation.screen.adapter.NewCarInfoReportRecyclerAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InspectionRecordDetailActivity extends BaseActivity<InspectionRecordDetailContract.View, InspectionRecordDetailContract.Presenter>
        implements InspectionRecordDetailContract.View, NewCarInfoReportRecyclerAdapter.ItemClickListener {


    /**
     * These fields are package-private because the view binder in this package assigns them and
     * nulls them on unbind; they hold no views after unbind.
     */
    TextView mTvTitle;
    TextView mTvDispatchNumber;
    TextView mTvCarNumber;
    TextView mTvDriverName;
    TextView mTvHappenNode;
    TextView mTvOriginPlace;
    TextView mTvInspectTime;
    TextView mTvCarInfo;
    RecyclerView mRecyclerView;


    /**
     * The presenter stays null until injectDependencies runs, and initPresenter returns this same
     * instance.
     */
    @Inject
    InspectionRecordDetailPresenter presenter;
    /**
     * The adapter keeps a reference to this list object, so rows change by changing the list's
     * contents, not by replacing the list.
     */
    private List<AbnormalReportDetailReqListBean> mList = new ArrayList<>();
    private NewCarInfoReportRecyclerAdapter mNewCarInfoReportRecyclerAdapter;


    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_inspection_record_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        // The title text is fixed here in code.
        this.mTvTitle.setText("验车详情");
        // The adapter is built over the list while it is still empty, so the screen shows no rows
        // until the success callback adds them.
        mNewCarInfoReportRecyclerAdapter = new NewCarInfoReportRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mNewCarInfoReportRecyclerAdapter);
        // Row taps come back to onItemClickListener on this activity.
        mNewCarInfoReportRecyclerAdapter.setItemClickListener(this);
        // The dialog is hidden again either by the success callback or by the presenter's error
        // path.
        showProgressDialog();
        // If the launching intent put no "id" extra, getStringExtra returns null, and null is what
        // goes to the presenter.
        presenter.getInspectionDetailRecord(getIntent().getStringExtra("id"));
    }

    @Override
    protected InspectionRecordDetailContract.Presenter initPresenter() {
        return presenter;
    }


    /**
     * Reached through the binder's listener on the back view; any other id falls through to the
     * empty default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickListener(AbnormalReportDetailReqListBean data) {
        //查看某条异常详情
        Intent i = new Intent(this, InspectionDetailActivity.class);
        // The opened screen receives the tapped item's id under the same "id" key that this
        // activity reads.
        i.putExtra("id", data.getId());
        startActivity(i);
    }

    @Override
    public void getInspectionRecordDetailSuccess(MyReportDetailBean data) {
        hideProgressDialog();
        // Dispatch number, occurrence node and origin show "--" when their value is null or empty.
        // Plate, driver and time are formatted as given, and MessageFormat prints a null argument
        // as the text null.
        mTvDispatchNumber.setText(MessageFormat.format("运输单号：{0}", TextUtils.isEmpty(data.getDispatchId()) ? "--" : data.getDispatchId()));
        mTvCarNumber.setText(MessageFormat.format("车牌号：{0}", data.getPlateNo()));
        mTvDriverName.setText(MessageFormat.format("司机：{0}", data.getDriverName()));
        mTvHappenNode.setText(MessageFormat.format("发生节点：{0}", TextUtils.isEmpty(data.getAccidentOccurrenceNodeName()) ? "--" : data.getAccidentOccurrenceNodeName()));
        mTvOriginPlace.setText(MessageFormat.format("始发地：{0}", !TextUtils.isEmpty(data.getSourceLocationName()) ? data.getSourceLocationName() : "--"));
        mTvInspectTime.setText(MessageFormat.format("验车时间：{0}", data.getCreatedTime()));
        // The count comes from the size of the returned list, so a list of three items puts 3 in
        // the label. The same list is then appended to mList, so the label and the rows match.
        mTvCarInfo.setText(MessageFormat.format("车辆信息（{0}台）", data.getAbnormalReportDetailList().size()));
        // addAll appends to what mList already holds, and notifyDataSetChanged makes the adapter
        // redraw every row.
        mList.addAll(data.getAbnormalReportDetailList());
        mNewCarInfoReportRecyclerAdapter.notifyDataSetChanged();
    }
}
