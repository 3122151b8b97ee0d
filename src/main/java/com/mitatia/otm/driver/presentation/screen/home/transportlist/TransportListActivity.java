/*
 * Shows a paged list of dispatch tasks with pull-to-refresh and load-more. onResume, the refresh
 * button and a pull all reset to page 1 and set isRefresh, while load-more advances pageNum and
 * clears that flag. getTransportListSuccess then replaces or appends to mList, which the adapter
 * renders, and switches between the list and a no-data panel. A failure shows a no-network panel
 * instead. Taps open the upload screen, the receipt-mail screen or, for a task, a per-dispatch
 * upload list.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.TaskDispatchBean;
import com.mitatia.otm.driver.data.response.TaskListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.TaskRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailActivity;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransportListActivity extends BaseActivity<TransportListContract.View, TransportListContract.Presenter> implements TransportListContract.View, TaskRecyclerAdapter.ItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.smart)
    SmartRefreshLayout mSmart;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.iv_upload)
    ImageView mIvUpload;
    @Bind(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @Bind(R.id.rl_no_network)
    RelativeLayout mRlNoNetwork;
    @Bind(R.id.tv_refresh)
    TextView mTvRefresh;

    private TaskRecyclerAdapter mTaskRecyclerAdapter;
    /**
     * The adapter is built with this same list, so it is changed in place and never reassigned.
     */
    private List<TaskDispatchBean> mList = new ArrayList<>();

    /**
     * Total item count from the last response; onLoadMore uses it to work out the last page.
     */
    private int mTotal = 0;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tells the next success callback whether to clear the list before adding. It is set before
     * each request, so it reflects the most recent one.
     */
    private boolean isRefresh = false;

    @Inject
    TransportListPresenter presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.transport_list_upload));

        // Only a stored mark of "1" reveals the receipt-mail entry; otherwise the right-side views
        // keep the visibility the layout gives them.
        String mark = preferences.getStringSharedPreferencesData("mark");

        if("1".equals(mark)){
            mTvRight.setText("回单邮寄");
            mIvRight.setImageResource(R.mipmap.ic_receipt_mail);
            mTvRight.setVisibility(View.VISIBLE);
            mIvRight.setVisibility(View.VISIBLE);
        }

        initSmart();
        // The adapter is given mList itself, so later adds and clears show up after
        // notifyDataSetChanged.
        mTaskRecyclerAdapter = new TaskRecyclerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mTaskRecyclerAdapter);
        mTaskRecyclerAdapter.setItemClickListener(this);
    }

    @Override
    protected TransportListContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_transport_list;
    }

    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // Automatic load-more is off, so the next page loads only when the user pulls up.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen becomes visible, including on return from
        // screens opened here, so changes made there are shown.
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        presenter.getTransportList(pageNum, pageSize);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_right, R.id.iv_upload, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_upload:
                startActivity(new Intent(this, WaybillUploadActivity.class));
                break;
            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getTransportList(pageNum, pageSize);
                break;
            case R.id.iv_right:
            case R.id.tv_right:
                startActivity(new Intent(this, ReceiptMailActivity.class));
                break;
        }
    }

    @Override
    public void onItemClickListener(TaskDispatchBean bean) {
        Intent intent = new Intent(TransportListActivity.this, TransportListUploadListActivity.class);
        // The dispatch id is the only data passed to the next screen.
        intent.putExtra("dispatch_id", bean.getDispatchId());
        startActivity(intent);
    }

    @Override
    public void getTransportListSuccess(TaskListBean taskListBean) {
        hideProgressDialog();
        mTotal = taskListBean.getTotal();
        if (isRefresh) {
            // On a refresh the old rows are removed first; on load-more the new page is appended
            // after them.
            mList.clear();
        }
        mList.addAll(taskListBean.getList());
        mTaskRecyclerAdapter.notifyDataSetChanged();
        if(mList.size()>0){
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        }else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        // A success always hides the no-network panel, even if an earlier failure showed it.
        mRlNoNetwork.setVisibility(View.GONE);
    }

    @Override
    public void getTransportListFailed() {
        // The list is hidden even if it already has rows, and mList itself is left unchanged.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both loading animations are stopped at once, before the request is sent; the data
        // arrives later through getTransportListSuccess.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();//恢复没有更多数据的原始状态

        pageNum = 1;
        isRefresh = true;
        // No progress dialog is shown on this path, unlike onResume and the refresh button.
        presenter.getTransportList(pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int totalCount = mTotal;
        int eachPageCount = pageSize;
        // This is ceiling division. A total of 25 with a page size of 10 gives 2 with remainder 5,
        // so 3 pages, while a total of 20 gives exactly 2.
        int pageCount = totalCount % eachPageCount == 0 ? (totalCount / eachPageCount) : (totalCount / eachPageCount + 1);
        // On the last page the footer switches to the no-more-data state and pageNum stays where
        // it is.
        if (pageCount == pageNum) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            // pageNum is advanced before the response arrives, so a failed load leaves it pointing
            // at the page that did not load.
            pageNum = pageNum + 1;
            isRefresh = false;
            presenter.getTransportList(pageNum, pageSize);
        }
    }
}
