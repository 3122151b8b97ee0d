/*
 * Lists the driver's evaluation results page by page, with pull-to-refresh and pull-up load-more,
 * and opens EvaluateDetailActivity for a tapped item. pageNum and isRefresh are set before each
 * getData call and read back in the callbacks. They decide whether rows are replaced or appended,
 * how the refresh layout finishes, and whether a failed page is rolled back.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EvaluateResultBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.EvaluateResultAdapter;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/*
 * 评价结果
 * */
public class EvaluateResultActivity extends BaseActivity<EvaluateResultContract.View, EvaluateResultContract.Presenter>
        implements EvaluateResultContract.View, OnRefreshListener, OnLoadMoreListener, EvaluateResultAdapter.ItemClickListener {

    TextView mTvTitle;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True while the pending request is for page one; success then clears mList first, and failure
     * finishes a refresh instead of a load-more.
     */
    private boolean isRefresh = false;
    private final List<EvaluateResultBean.ListBean> mList = new ArrayList<>();
    private EvaluateResultAdapter mEvaluateResultAdapter;

    @Inject
    EvaluateResultPresenter presenter;

    @Override
    protected EvaluateResultContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_evaluate_result;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("评价结果");

        initSmart();

        mEvaluateResultAdapter = new EvaluateResultAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mEvaluateResultAdapter);
        mEvaluateResultAdapter.setItemClickListener(this);

        pageNum = 1;
        isRefresh = true;

        showProgressDialog();
        getData();
    }

    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));

        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);

        // With auto load-more off, the next page loads only on the user's pull-up; the footer then
        // follows the content once no more data is flagged.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                getData();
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
        pageNum = pageNum + 1;
        isRefresh = false;
        getData();
    }

    /**
     * Callers must set pageNum and isRefresh first, because the callbacks read them when the
     * answer arrives. The progress dialog is shown here for every request, pull gestures included.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", preferences.getStringSharedPreferencesData("phone_number"));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        showProgressDialog();
        presenter.getEvaluateResult(params);
    }

    /*
     * 跳转到评价详情页
     * */
    @Override
    public void onItemClickListener(EvaluateResultBean.ListBean listBean) {
        // The whole item goes as the "list_bean" parcelable, the key EvaluateDetailActivity reads.
        Intent intent = new Intent(this, EvaluateDetailActivity.class);
        intent.putExtra("list_bean", listBean);
        startActivity(intent);
    }

    @Override
    public void getEvaluateResultSuccess(EvaluateResultBean evaluateResultBean) {
        // With total 25 and pageSize 10, 25 * 1.0 / 10 is 2.5 and ceil gives 3 pages, so a partly
        // filled last page still counts.
        double totalPage = Math.ceil(evaluateResultBean.getTotal() * 1.0 / pageSize);
        // A total of 0 gives 0 pages, which takes the else branch and clears the no-more-data
        // flag; exactly one page finishes with no more data.
        if (1 == pageNum) {
            if (1d == totalPage) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        } else {
            // With 3 pages in total, page 2 finishes normally and page 3 flags no more data.
            if (totalPage > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }

        hideProgressDialog();
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(evaluateResultBean.getList());
        mEvaluateResultAdapter.notifyDataSetChanged();

        // An empty list hides the refresh layout and shows the no-data panel; the no-network panel
        // is hidden on any success.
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
    public void getEvaluateResultFailed() {
        if (isRefresh) {
            mSmart.finishRefresh(false);
        } else {
            // Undoes the increment from onLoadMore so the next pull-up asks for the same page; a
            // failed request for page 3 leaves pageNum at 2.
            pageNum = pageNum - 1;
            mSmart.finishLoadMore(false);
        }
        // Any failure hides the list and the no-data panel and shows the no-network panel, whose
        // tv_refresh restarts at page one.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }
}
