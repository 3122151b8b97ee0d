/*
 * Shows the driver's reports in a paged, pull-to-refresh list and opens a detail screen for some
 * report types. initViewsAndEvents styles the title, builds the adapter over the shared mList and
 * requests page 1. Pull-to-refresh, load-more and the retry text each set pageNum and isRefresh
 * before they ask the presenter for a page. The presenter answers through getMyReportSuccess or
 * getMyReportFailed, which finish the refresh or load-more animation, merge the page into mList
 * and switch between the list, the empty view and the no-network view.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MyReportBean;
import com.mitatia.otm.driver.data.response.MyReportDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.ReportRecyclerAdapter;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyReportActivity extends BaseActivity<MyReportContract.View, MyReportContract.Presenter> implements MyReportContract.View, OnRefreshListener, OnLoadMoreListener, ReportRecyclerAdapter.ItemClickListener {

    RelativeLayout mLayoutTitle;
    ImageView mIvBack;
    TextView mTvTitle;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    @Inject
    MyReportPresenter mMyReportPresenter;

    /**
     * The adapter gets this list by reference; it is changed in place and the adapter notified,
     * never reassigned.
     */
    private List<MyReportDetailBean> mList = new ArrayList<>();
    private ReportRecyclerAdapter mReportRecyclerAdapter;
    /**
     * 1-based page index sent to the presenter; refresh and retry reset it to 1, and load-more
     * increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tells getMyReportSuccess whether to clear mList before appending; it is false for the first
     * load, which appends into the still-empty list.
     */
    private boolean isRefresh = false;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mIvBack.setImageResource(R.mipmap.arrow_left_black_icon);
        mTvTitle.setText(R.string.title_my_report);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_2d));

        initSmart();
        mReportRecyclerAdapter = new ReportRecyclerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mReportRecyclerAdapter);
        mReportRecyclerAdapter.setItemClickListener(this);

        showProgressDialog();
        mMyReportPresenter.getMyReport(pageNum, pageSize);
    }

    @Override
    protected MyReportContract.Presenter initPresenter() {
        return mMyReportPresenter;
    }

    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // Load-more runs only when the user pulls up at the end of the list, not automatically
        // while scrolling.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears an earlier no-more-data state so load-more works again once the list restarts at
        // page 1.
        mSmart.resetNoMoreData();
        pageNum = 1;
        isRefresh = true;
        mMyReportPresenter.getMyReport(pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so getMyReportSuccess compares the page
        // count with the page just loaded.
        pageNum++;
        isRefresh = false;
        mMyReportPresenter.getMyReport(pageNum, pageSize);
    }

    @Override
    public void onItemClickListener(MyReportDetailBean bean) {
        // reportTypeCode 为 1 时不跳转
        if (!"1".equals(bean.getReportTypeCode())) {
            // Codes 2 and 4 open MyInTransitAbnormalActivity, while 3 and 5 open
            // MyDeliverAbnormalActivity; each passes its code as my_report_type plus the report
            // id, and any other code does nothing.
            if ("2".equals(bean.getReportTypeCode())) {
                Intent intent = new Intent(MyReportActivity.this, MyInTransitAbnormalActivity.class);
                intent.putExtra("my_report_type", 2);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            } else if ("3".equals(bean.getReportTypeCode())) {
                Intent intent = new Intent(MyReportActivity.this, MyDeliverAbnormalActivity.class);
                intent.putExtra("my_report_type", 3);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            } else if ("4".equals(bean.getReportTypeCode())) {
                Intent intent = new Intent(MyReportActivity.this, MyInTransitAbnormalActivity.class);
                intent.putExtra("my_report_type", 4);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            } else if ("5".equals(bean.getReportTypeCode())) {
                Intent intent = new Intent(MyReportActivity.this, MyDeliverAbnormalActivity.class);
                intent.putExtra("my_report_type", 5);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refresh:
                // Retry from the no-network view restarts at page 1 and replaces the list on
                // success.
                pageNum = 1;
                isRefresh = true;
                mMyReportPresenter.getMyReport(pageNum, pageSize);
                break;
        }
    }

    @Override
    public void getMyReportSuccess(MyReportBean myReportBean) {
        // The page count is the total rounded up: a total of 23 with pageSize 10 gives 2.3, so 3
        // pages; page 1 then finishes the refresh normally, page 2 finishes load-more, and page 3
        // ends with no more data.
        double total = ((double) myReportBean.getTotal()) * 1.0 / ((double) pageSize);
        double page = Math.ceil(total);
        if (1 == pageNum) {
            // Only an exact single page marks no more data on refresh; a total of 0 gives 0 pages
            // and takes the plain finishRefresh branch.
            if (1 == (int) page) {
                mSmart.setNoMoreData(true);
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.finishRefresh();
            }
        } else {
            if (page > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();
        // Refresh and retry replace the list; load-more appends to it.
        if (isRefresh)
            mList.clear();
        mList.addAll(myReportBean.getList());
        mReportRecyclerAdapter.notifyDataSetChanged();
        if (mList.size() > 0) {
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        mRlNoNetwork.setVisibility(View.GONE);
    }

    @Override
    public void getMyReportFailed() {
        // Both animations are stopped as failed, since either kind of request may have been
        // pending; mList is left as it was and only hidden.
        mSmart.finishRefresh(false);
        mSmart.finishLoadMore(false);
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_report;
    }
}
