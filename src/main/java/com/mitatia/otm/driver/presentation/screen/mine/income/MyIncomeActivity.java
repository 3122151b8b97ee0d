/*
 * Shows the driver's income summary and a paged list of income entries. It switches between a
 * current-month query (type 1) and a last-three-months query (type 3). Every load goes through the
 * presenter's getIncomeList with the current type, page number and page size. The result comes
 * back through getIncomeListSuccess or getIncomeListFailed, which read the shared pageNum and
 * isRefresh fields to decide whether to replace or append to mList and how to close the refresh
 * layout. Each caller must therefore set both fields before it makes a request.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.IncomeListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.IncomeRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的收益
 * */
public class MyIncomeActivity extends BaseActivity<MyIncomeContract.View, MyIncomeContract.Presenter> implements MyIncomeContract.View, OnRefreshListener, OnLoadMoreListener, IncomeRecyclerAdapter.ItemClickListener {

    TextView mTvTitle;
    TextView mTvCurrentMonth;
    View mViewCurrentMonth;
    TextView mTvLastThreeMonths;
    View mViewLastThreeMonths;
    TextView mTvIncome;
    TextView mTvCount;
    TextView mTvHeavyMileage;
    TextView mTvEmptyMileage;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;

    @Inject
    MyIncomePresenter mMyIncomePresenter;

    /**
     * Query type sent as queryMonth. The value is 1 for the current month and 3 for the last three
     * months, and the tab handlers compare against these same literals.
     */
    private int mCurrentType = 1;

    /**
     * The adapter is built on this same list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<IncomeListBean.ProfitListBean> mList = new ArrayList<>();
    private IncomeRecyclerAdapter mIncomeRecyclerAdapter;
    /**
     * 1-based page index. It is raised before a load-more request and rolled back if that request
     * fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * When true, the next successful response replaces mList; when false, the response is
     * appended. It starts false, so the very first load appends to the empty list.
     */
    private boolean isRefresh = false;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected MyIncomeContract.Presenter initPresenter() {
        return mMyIncomePresenter;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("我的收益");
        initSmart();

        mIncomeRecyclerAdapter = new IncomeRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mIncomeRecyclerAdapter);
        mIncomeRecyclerAdapter.setItemClickListener(this);

        // The first request uses type 1 and page 1 while isRefresh is still false. This works only
        // because mList is empty at this point.
        showProgressDialog();
        mMyIncomePresenter.getIncomeList(mCurrentType, pageNum, pageSize);
    }

    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // With auto load-more off, the next page is requested only when the user pulls up the
        // footer.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.rl_current_month:
                // Tapping the tab that is already selected does nothing, so no duplicate request
                // is sent.
                if (1 != mCurrentType) {
                    mCurrentType = 1;
                    mTvCurrentMonth.setTextAppearance(this, R.style.text_bold);
                    mTvLastThreeMonths.setTextAppearance(this, R.style.text_normal);
                    mViewCurrentMonth.setVisibility(View.VISIBLE);
                    mViewLastThreeMonths.setVisibility(View.GONE);

                    // Any open header or footer is closed first. The new query then starts at page
                    // 1 with isRefresh set, so its result replaces the old tab's entries.
                    mSmart.closeHeaderOrFooter();
                    pageNum = 1;
                    isRefresh = true;
                    showProgressDialog();
                    mMyIncomePresenter.getIncomeList(mCurrentType, pageNum, pageSize);
                }
                break;

            case R.id.rl_last_three_months:
                if (3 != mCurrentType) {
                    mCurrentType = 3;
                    mTvCurrentMonth.setTextAppearance(this, R.style.text_normal);
                    mTvLastThreeMonths.setTextAppearance(this, R.style.text_bold);
                    mViewCurrentMonth.setVisibility(View.GONE);
                    mViewLastThreeMonths.setVisibility(View.VISIBLE);

                    mSmart.closeHeaderOrFooter();
                    pageNum = 1;
                    isRefresh = true;
                    showProgressDialog();
                    mMyIncomePresenter.getIncomeList(mCurrentType, pageNum, pageSize);
                }
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data state left by an earlier last page, so load-more works again
        // after a refresh.
        mSmart.resetNoMoreData();
        pageNum = 1;
        isRefresh = true;
        mMyIncomePresenter.getIncomeList(mCurrentType, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is advanced before the request is made; getIncomeListFailed reverses it if the
        // call fails.
        pageNum++;
        isRefresh = false;
        mMyIncomePresenter.getIncomeList(mCurrentType, pageNum, pageSize);
    }

    @Override
    public void onItemClickListener(IncomeListBean.ProfitListBean bean) {
        // Entries from this message source have no detail screen, so the user sees a notice
        // instead of IncomeDetailActivity.
        if ("连连运".equals(bean.getMessageSource())) {
            ToastUtils.show("本运输单的具体收益明细可联系车队长或财务查看");
        } else {
            // The detail screen receives the entry's id and city-to-city label under the keys "id"
            // and "cityToCity".
            Intent intent = new Intent(this, IncomeDetailActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("cityToCity", bean.getCityToCity());
            startActivity(intent);
        }
    }

    @Override
    public void getIncomeListSuccess(IncomeListBean bean) {
        // Ceiling division of the total item count by pageSize. A total of 25 gives 25 % 10 = 5,
        // so 2 + 1 = 3 pages; a total of 20 gives exactly 2; a total of 0 gives 0.
        int totalPageCount = bean.getTotal() % pageSize == 0 ?  bean.getTotal() / pageSize : bean.getTotal() / pageSize + 1;
        // Page 1 finishes the refresh and marks no more data when there are 0 or 1 pages, for
        // example a total of 10. With 3 pages, page 2 finishes loading normally and page 3
        // finishes with no more data.
        if (1 == pageNum) {
            if (totalPageCount <= 1) { //不满一页
                mSmart.setNoMoreData(true);
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.setNoMoreData(false);
                mSmart.finishRefresh();
            }
        } else if (totalPageCount > pageNum) {
            mSmart.finishLoadMore();
        } else { //无数据了
            mSmart.finishLoadMoreWithNoMoreData();
        }
        hideProgressDialog();
        // Refreshes and tab switches replace the list, while load-more keeps earlier pages and
        // appends to them.
        if (isRefresh) {
            mList.clear();
        }
        // The summary figures are overwritten by every response, including load-more pages.
        mTvIncome.setText(bean.getTotalProfit());
        mTvCount.setText(MessageFormat.format("累计{0}板", bean.getTotalCount()));
        mTvHeavyMileage.setText(Utils.formatDouble(bean.getTotalReMileage()));
        mTvEmptyMileage.setText(Utils.formatDouble(bean.getTotalEmMileage()));
        mList.addAll(bean.getProfitList());
        mIncomeRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getIncomeListFailed() {
        // Both finish calls are made because the layout may be in either the refresh state or the
        // load-more state; the false flag marks the attempt as failed.
        mSmart.finishRefresh(false);
        mSmart.finishLoadMore(false);
        // Reverses the increment from onLoadMore, so the next pull-up asks for the same page
        // again. After a refresh, pageNum is already 1 and is left alone.
        if (!isRefresh && pageNum > 1) {
            pageNum--;
        }
    }
}
