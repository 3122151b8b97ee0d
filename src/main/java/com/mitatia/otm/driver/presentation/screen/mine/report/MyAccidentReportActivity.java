/*
 * Shows a searchable, paged list of the driver's accident reports, with pull-to-refresh, pull-up
 * load-more, and a detail screen opened when an item is tapped. Every fetch goes through getData,
 * which passes the current search text, pageNum and pageSize to the presenter. The presenter
 * answers through getMyAccidentReportListSuccess or getMyAccidentReportListFailed. Resuming,
 * typing, pulling to refresh and tapping retry all reset pageNum to 1 and set isRefresh, so the
 * next result replaces mList. Load-more raises pageNum and clears isRefresh, so its result is
 * appended instead.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MyAccidentReportBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.MyAccidentReportAdapter;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyAccidentReportActivity
        extends BaseActivity<MyAccidentReportContract.View, MyAccidentReportContract.Presenter>
        implements MyAccidentReportContract.View, OnRefreshListener, OnLoadMoreListener, MyAccidentReportAdapter.ItemClickListener {

    /**
     * Set by MyAccidentReportActivity_MembersInjector and handed to the base class through
     * initPresenter.
     */
    @Inject
    MyAccidentReportPresenter presenter;

    /**
     * Package-visible so the view binder in this package can assign these fields and unbind can
     * null them.
     */
    TextView mTvTitle;
    ImageView mIvClear;
    EditText mEtSearch;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    private MyAccidentReportAdapter mMyAccidentReportAdapter;
    private boolean isFirst = true;
    /**
     * Rows shown so far across all loaded pages; the adapter is built over this list and notified
     * after it changes.
     */
    private List<MyAccidentReportBean.ListBean> mList = new ArrayList<>();
    /**
     * Page to request next; it starts at 1, and success handling treats 1 as the first page.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page; it is also the divisor when the total is turned into a page count.
     */
    private int pageSize = 10;
    /**
     * True when the next successful result should replace mList rather than be appended to it.
     */
    private boolean isRefresh = false;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("我的事故上报");
        initSmart();
        /**
         * 开始输入
         */
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including when iv_clear empties the field, so
                // clearing also fetches page 1 with an empty keyword. Each keystroke sends its own
                // request.
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                }
                /**
                 * 发送请求
                 */
                pageNum = 1;
                isRefresh = true;
                getData();
            }
        });
        mMyAccidentReportAdapter = new MyAccidentReportAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mMyAccidentReportAdapter);
        /**
         * 某条信息的点击
         */
        mMyAccidentReportAdapter.setItemClickListener(this);
    }

    @Override
    protected void onResume() {
        // Reloads page 1 with a progress dialog each time the screen comes back to the foreground,
        // for example after returning from the detail screen.
        super.onResume();
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        getData();
    }

    @Override
    protected MyAccidentReportContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_accident_report;
    }

    private void initSmart() {
        /**
         * 设置下拉刷新上拉加载
         */
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // With auto load-more off, the next page is fetched only when the user pulls up.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * Receives clicks from the view binder on the back, clear and retry views. Retry is the
     * refresh text and reloads page 1 the same way onResume does.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                mEtSearch.setText("");
                break;
            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                getData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request is sent, so getData asks for the next page.
        pageNum = pageNum + 1;
        isRefresh = false;
        getData();
    }

    private void getData() {
        presenter.getMyAccidentReportList(mEtSearch.getText().toString(), pageNum, pageSize);
    }

    @Override
    public void getMyAccidentReportListSuccess(MyAccidentReportBean myAccidentReportBean) {
        /**
         * 判断是否有更多
         */
        double pages = Math.ceil(myAccidentReportBean.getTotal() * 1.0 / pageSize);
        if (1 == pageNum) {
            if (1.0 == pages) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
                // A no-more-data state left from earlier paging would otherwise keep load-more
                // disabled after a fresh first page.
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        } else {
            if (pages > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();
        // Only a refresh clears the list, so a load-more result is appended after the rows already
        // shown.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(myAccidentReportBean.getList());
        mMyAccidentReportAdapter.notifyDataSetChanged();
        // Shows either the list or the no-data view depending on whether any rows have been
        // loaded. A successful response also hides the no-network view.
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
    public void getMyAccidentReportListFailed() {
        // Both the refresh and the load-more animation are finished because the failure may belong
        // to either one; false marks them as unsuccessful.
        mSmart.finishRefresh(false);
        mSmart.finishLoadMore(false);
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(String id) {
        Intent intent = new Intent(this, MyAccidentReportDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
