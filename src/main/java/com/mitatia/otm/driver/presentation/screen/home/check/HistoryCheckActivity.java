/*
 * Shows the driver's check history as a paged list split into three review-status tabs. Tab
 * clicks, pull-to-refresh, the retry button and every onResume reset to page one and ask the
 * presenter for the list. Dragging the footer asks for the next page, until the page count derived
 * from the last response is reached. Results come back through getHistoryCheckListSuccess, which
 * replaces or appends to mList depending on isRefresh and then chooses the list, empty or offline
 * panel. Item taps open a detail or an edit screen by record id.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.HistoryCheckListBean;
import com.mitatia.otm.driver.data.response.LoadCheckDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.HistoryCheckAdapter;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * @description: 货盘检测历史界面
 */
public class HistoryCheckActivity extends BaseActivity<HistoryCheckContract.View,
        HistoryCheckContract.Presenter> implements HistoryCheckContract.View, OnRefreshListener,
        OnLoadMoreListener, HistoryCheckAdapter.ItemClickListener
{
    /**
     * Package-private, so the members injector in this package can assign it directly.
     */
    @Inject
    HistoryCheckPresenter presenter;

    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    /**
     * 右侧图标
     */
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    /**
     * 待审核
     */
    @Bind(R.id.tv_waiting_audit)
    TextView mTvWaitingAudit;
    /**
     * 待审核标签指示线
     */
    @Bind(R.id.view_waiting_audit)
    View mViewWaitingAudit;
    /**
     * 已审核
     */
    @Bind(R.id.tv_audited)
    TextView mTvAudited;
    /**
     * 已审核标签指示线
     */
    @Bind(R.id.view_audited)
    View mViewAudited;
    /**
     * 已拒绝
     */
    @Bind(R.id.tv_rejected)
    TextView mTvRejected;
    /**
     * 已拒绝标签指示线
     */
    @Bind(R.id.view_rejected)
    View mViewRejected;
    /**
     * 智能刷新控件
     */
    @Bind(R.id.smart)
    SmartRefreshLayout mSmart;
    /**
     * 历史检查列表
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * 无数据
     */
    @Bind(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    /**
     * 无网络
     */
    @Bind(R.id.rl_no_network)
    RelativeLayout mRlNoNetwork;
    /**
     * 刷新
     */
    @Bind(R.id.tv_refresh)
    TextView mTvRefresh;

    /**
     * 历史检查列表适配器
     */
    private HistoryCheckAdapter mHistoryCheckAdapter;
    /**
     * 当前选择的类型
     * 0待审核，1已审核，2已拒绝
     */
    private String mCurrentType = "0";

    /**
     * 默认为第一页
     */
    private int pageNum = 1;
    /**
     * 每页显示条数，默认 10
     */
    private int pageSize = 10;
    /**
     * true代表为刷新，false代表加载更多
     */
    private boolean isRefresh = false;

    /**
     * The last successful response. onLoadMore reads its total to compute the page count, so a
     * page must have loaded before the footer is dragged.
     */
    private HistoryCheckListBean mHistoryCheckListBean;

    /**
     * The adapter receives this same list object, so it is only mutated in place by clear and
     * addAll and never reassigned; notifyDataSetChanged then redraws from it.
     */
    private List<LoadCheckDetailBean> mList = new ArrayList<>();

    @Override
    protected void injectDependencies()
    {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents()
    {

        mTvTitle.setText(getString(R.string.title_history_check));
        // The right icon is reused as a search button; its click opens the search screen.
        mIvRight.setImageResource(R.mipmap.search_white_icon);
        mIvRight.setVisibility(View.VISIBLE);

        initSmart();

        mHistoryCheckAdapter = new HistoryCheckAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 设置Adapter
        mRecyclerView.setAdapter(mHistoryCheckAdapter);
        // Item and modify taps reach this activity through its ItemClickListener methods.
        mHistoryCheckAdapter.setItemClickListener(this);

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The list is refetched from page one whenever the activity comes back to the foreground,
        // including after returning from screens it starts.
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        // This screen passes only the status filter; keyword is null in every call here.
        presenter.getHistoryCheckList(mCurrentType, null, pageNum, pageSize);
    }

    @Override
    protected int initLayoutId()
    {
        return R.layout.activity_history_check;
    }

    @Override
    protected HistoryCheckContract.Presenter initPresenter()
    {
        return presenter;
    }

    /**
     * 初始化smart
     */
    private void initSmart()
    {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // Auto load-more is off, so the next page is requested only when the user drags the
        // footer; the footer keeps following the content once no more data is flagged.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    @OnClick({
            R.id.iv_right, R.id.tv_waiting_audit, R.id.tv_audited, R.id.tv_rejected,
            R.id.iv_back, R.id.tv_refresh
    })
    public void onViewClicked(View view)
    {
        Intent intent;
        switch (view.getId()) {
            // 返回
            case R.id.iv_back:
                finish();
                break;
            // 搜索
            case R.id.iv_right:
                intent = new Intent(HistoryCheckActivity.this,
                        SearchHistoryCheckActivity.class);
                startActivity(intent);
                break;
            // 待审核
            case R.id.tv_waiting_audit:
                // Tapping the tab that is already selected does nothing, so no duplicate request
                // is sent.
                if (!"0".equals(mCurrentType)) {
                    mCurrentType = "0";
                    // The selected tab's text becomes bold and only its indicator line is shown;
                    // the other two tabs are reset.
                    mTvWaitingAudit.setTextAppearance(HistoryCheckActivity.this,
                            R.style.text_bold);
                    mTvAudited.setTextAppearance(HistoryCheckActivity.this,
                            R.style.text_normal);
                    mTvRejected.setTextAppearance(HistoryCheckActivity.this,
                            R.style.text_normal);

                    mViewWaitingAudit.setVisibility(View.VISIBLE);
                    mViewAudited.setVisibility(View.GONE);
                    mViewRejected.setVisibility(View.GONE);
                    // onRefresh is called directly with mSmart, so a tab switch reuses the
                    // pull-to-refresh path, including clearing the previous tab's no-more-data
                    // state.
                    showProgressDialog();
                    onRefresh(mSmart);
                }
                break;
            // 已审核
            case R.id.tv_audited:
                if (!"1".equals(mCurrentType)) {
                    mCurrentType = "1";
                    mTvWaitingAudit.setTextAppearance(HistoryCheckActivity.this,
                            R.style.text_normal);
                    mTvAudited.setTextAppearance(HistoryCheckActivity.this,
                            R.style.text_bold);
                    mTvRejected.setTextAppearance(HistoryCheckActivity.this,
                            R.style.text_normal);

                    mViewWaitingAudit.setVisibility(View.GONE);
                    mViewAudited.setVisibility(View.VISIBLE);
                    mViewRejected.setVisibility(View.GONE);
                    showProgressDialog();
                    onRefresh(mSmart);
                }
                break;
            // 已拒绝
            case R.id.tv_rejected:
                if (!"2".equals(mCurrentType)) {
                    mCurrentType = "2";
                    mTvWaitingAudit.setTextAppearance(HistoryCheckActivity.this,
                            R.style.text_normal);
                    mTvAudited.setTextAppearance(HistoryCheckActivity.this,
                            R.style.text_normal);
                    mTvRejected.setTextAppearance(HistoryCheckActivity.this,
                            R.style.text_bold);

                    mViewWaitingAudit.setVisibility(View.GONE);
                    mViewAudited.setVisibility(View.GONE);
                    mViewRejected.setVisibility(View.VISIBLE);
                    showProgressDialog();
                    onRefresh(mSmart);
                }
                break;
            // 刷新
            case R.id.tv_refresh:
                // Retry from the no-network panel does the same reset as onResume.
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getHistoryCheckList(mCurrentType, null, pageNum, pageSize);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        // Header and footer animations end immediately, not when the response arrives.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Clears any earlier no-more-data state, so load-more works again for the new first page.
        refreshLayout.resetNoMoreData();

        pageNum = 1;
        isRefresh = true;

        presenter.getHistoryCheckList(mCurrentType, null, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        // Ceiling division of total by pageSize: a total of 25 gives 25 % 10 = 5, so 25 / 10 + 1 =
        // 3 pages; a total of 20 gives exactly 2.
        int totalPage =
                mHistoryCheckListBean.getTotal() % pageSize == 0 ? mHistoryCheckListBean.getTotal() / pageSize :
                        (mHistoryCheckListBean.getTotal() / pageSize + 1);

        // On the last page the footer shows no more data and no request is sent; with 3 pages, for
        // example, loading stops after page 3.
        if (totalPage == pageNum) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // The footer is released at once. pageNum advances before the request so the presenter
            // is asked for the next page, and setting isRefresh to false makes the response
            // append.
            refreshLayout.finishLoadMore();
            pageNum++;
            isRefresh = false;

            presenter.getHistoryCheckList(mCurrentType, null, pageNum, pageSize);
        }
    }

    @Override
    public void getHistoryCheckListSuccess(HistoryCheckListBean mHistoryCheckListBean)
    {
        hideProgressDialog();
        this.mHistoryCheckListBean = mHistoryCheckListBean;

        // A refresh replaces the list and a load-more appends to it; page 2, for example, adds up
        // to ten rows after the first ten.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(this.mHistoryCheckListBean.getList());
        mHistoryCheckAdapter.notifyDataSetChanged();


        // Visibility follows the accumulated list, not just this page, so an empty later page
        // keeps the list visible.
        if (mList.size() > 0) {
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        // Any success hides the offline panel left by an earlier failure.
        mRlNoNetwork.setVisibility(View.GONE);

    }

    @Override
    public void getHistoryCheckListFailed()
    {
        // A failure replaces both the list and the empty panel with the offline panel, whose
        // refresh button retries page one.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(String id)
    {
        Intent intent = new Intent(HistoryCheckActivity.this,
                LoadCheckDetailActivity.class);
        // Passes the record id under the key "id"; the edit path uses the same key.
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onModifyClickListener(String id)
    {
        // 修改
        Intent intent = new Intent(HistoryCheckActivity.this,
                LoadCheckDetailEditActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
