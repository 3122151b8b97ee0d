/*
 * Shows one task's details. On start it reads taskNo and orderId from the launching intent, shows
 * a progress dialog and asks the presenter for the detail list. When getTaskDetailListSuccess
 * arrives, it fills the header and route, decides whether the question-mark icon is visible, and
 * fills the recycler with the waybills, with this activity as the item click listener. Tapping a
 * waybill opens TransportListDetailActivity. Tapping the question mark opens a popup with the old
 * and current task numbers, read from the bean stored by the success callback.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ListWaybillBean;
import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.TransportListRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.TaskNoPopupWindow;

import javax.inject.Inject;

public class TaskDetailActivity extends BaseActivity<TaskDetailContract.View, TaskDetailContract.Presenter>
        implements TaskDetailContract.View , TransportListRecyclerAdapter.ItemClickListener{

    // Views and click handlers are wired up by TaskDetailActivity$$ViewBinder
    TextView mTvTitle;
    TextView mTvHeadLeft;
    ImageView mIvQuestionMark;
    TextView mTvHeadRight;
    TextView mTvPath;
    RecyclerView mRecyclerView;


    /**
     * Filled by activityComponent.inject in injectDependencies; initPresenter returns this same
     * field, so it is null until injection has run.
     */
    @Inject
    TaskDetailPresenter mTaskDetailPresenter;

    private TransportListRecyclerAdapter mTransportListRecyclerAdapter;
    private String mOrderId;

    /**
     * Holds the last loaded detail. The question-mark popup reads its task numbers from here, so
     * this is null until getTaskDetailListSuccess has run.
     */
    private TransportListBean mTransportListBean;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_task_detail));
        // If an extra is absent, getStringExtra returns null, and that null is passed on to the
        // presenter's request.
        String taskNo = getIntent().getStringExtra("taskNo");
        mOrderId = getIntent().getStringExtra("orderId");
        showProgressDialog();
        mTaskDetailPresenter.getTaskDetailList(taskNo, mOrderId);
    }

    @Override
    protected TaskDetailContract.Presenter initPresenter() {
        return mTaskDetailPresenter;
    }

    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_question_mark:
                new TaskNoPopupWindow(this,
                        getResources().getDimensionPixelSize(R.dimen.dp_285),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        mTransportListBean.getOldTaskNo(),
                        mTransportListBean.getTaskNo()
                        );
                break;
        }

    }

    @Override
    public void onItemClickListener(ListWaybillBean listWaybillBean) {
        Intent intent = new Intent(this, TransportListDetailActivity.class);
        intent.putExtra("taskNo",listWaybillBean.getTaskNo());
        // The destination extra carries the virtual number when one is set and non-empty, and the
        // real destination otherwise.
        if (!TextUtils.isEmpty(listWaybillBean.getVirtualNo())) {
            intent.putExtra("destination", listWaybillBean.getVirtualNo());
        } else {
            intent.putExtra("destination", listWaybillBean.getDestination());
        }
        intent.putExtra("waybillNo",listWaybillBean.getWaybillNo());
        startActivity(intent);
    }

    /**
     * Button clicks from list items do nothing on this screen.
     */
    @Override
    public void onButtonClickListener(ListWaybillBean listWaybillBean) {

    }

    @Override
    public void getTaskDetailListSuccess(TransportListBean transportListBean) {
        hideProgressDialog();
        this.mTransportListBean = transportListBean;
        mTvHeadLeft.setText(mTransportListBean.getTaskNo());

        // The icon is shown only when an old task number exists, because the popup it opens
        // displays that number.
        if (TextUtils.isEmpty(mTransportListBean.getOldTaskNo())){
            mIvQuestionMark.setVisibility(View.GONE);
        }else {
            mIvQuestionMark.setVisibility(View.VISIBLE);
        }

        mTvHeadRight.setText(Utils.strToTime(mTransportListBean.getSendCarConfirmTime()));
        mTvPath.setText(mTransportListBean.getTransportRoutes());

        // A new adapter is built on every successful load; 5 is passed to the adapter's
        // constructor as it stands.
        mTransportListRecyclerAdapter = new TransportListRecyclerAdapter(this,5, mTransportListBean.getListWaybill());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mTransportListRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mTransportListRecyclerAdapter.setItemClickListener(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_task_detail;
    }
}
