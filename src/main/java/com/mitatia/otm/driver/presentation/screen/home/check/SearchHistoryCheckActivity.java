/*
 * Searches past check records by the text typed into the search field and shows them in a paged
 * list. A change of the search text, a pull-to-refresh, a retry tap or a return to the screen asks
 * the presenter for page 1, while dragging the footer asks for the next page. The presenter
 * answers through getHistoryCheckListSuccess or getHistoryCheckListFailed. These use isRefresh to
 * decide between replacing and appending the list, then choose which of the list, empty and
 * no-network panels is visible. Tapping a row opens its detail screen and tapping modify opens the
 * edit screen, each carrying the row id.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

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

/**
 * 查看历史盘货
 */
public class SearchHistoryCheckActivity extends BaseActivity<HistoryCheckContract.View, HistoryCheckContract.Presenter> implements HistoryCheckContract.View, OnRefreshListener, OnLoadMoreListener,HistoryCheckAdapter.ItemClickListener {


    /**
     * Set by SearchHistoryCheckActivity$$ViewBinder from the layout and set back to null by its
     * unbind.
     */
    TextView mTvTitle;
    ImageView mIvClear;
    EditText mEtSearch;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    private HistoryCheckAdapter mHistoryCheckAdapter;

    @Inject
    HistoryCheckPresenter presenter;

    /**
     * Stays true only until the first onResume, so the first resume skips the fetch while the
     * search field is still empty. Every later resume with non-empty text reloads page 1 with it.
     */
    private boolean isFirst=true;

    //数据与页码
    private HistoryCheckListBean mHistoryCheckListBean;
    /**
     * Page index of the last request, starting at 1. It is reset to 1 for every fresh query and
     * raised only in onLoadMore.
     */
    private  int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set just before each request: true makes the next success clear mList, false makes it
     * append. Only one flag exists, so a response is read against the intent of the latest
     * request.
     */
    private boolean isRefresh=false;
    /**
     * The adapter is given this same list object, so it is only changed in place and each change
     * is followed by notifyDataSetChanged.
     */
    private  List<LoadCheckDetailBean> mList = new ArrayList<>();

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_search_check));

        initSmart();

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke with non-empty text starts a new page-1 search without a
                // progress dialog, so typing "abc" sends three requests, for "a", "ab" and "abc".
                if(!TextUtils.isEmpty(mEtSearch.getText().toString())){
                    mIvClear.setVisibility(View.VISIBLE);

                    pageNum = 1;
                    isRefresh = true;
                    presenter.getHistoryCheckList(null,mEtSearch.getText().toString(),pageNum,pageSize);

                }else{
                    // Emptying the field sends no request and hides all three result panels,
                    // leaving nothing below the search box.
                    mIvClear.setVisibility(View.GONE);
                    mSmart.setVisibility(View.GONE);
                    mRlNoData.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mHistoryCheckAdapter = new HistoryCheckAdapter(this,mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SearchHistoryCheckActivity.this,LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setAdapter(mHistoryCheckAdapter);

        mHistoryCheckAdapter.setItemClickListener(this);
    }

    @Override
    protected HistoryCheckContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike the text watcher, this path shows a progress dialog, which
        // getHistoryCheckListSuccess hides.
        if(!isFirst && !TextUtils.isEmpty(mEtSearch.getText().toString())){
            pageNum = 1;
            isRefresh = true;
            showProgressDialog();
            presenter.getHistoryCheckList(null,mEtSearch.getText().toString(),pageNum,pageSize);
        }
        isFirst = false;
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private void initSmart(){
        mSmart.setRefreshHeader(new MySmartHeader(SearchHistoryCheckActivity.this));
        mSmart.setRefreshFooter(new MySmartFooter(SearchHistoryCheckActivity.this));

        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);

        // With auto load-more off, the next page is fetched only when the user drags the footer.
        // The footer follows the last item once no more data is flagged.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_search_history_check;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the text triggers the watcher's empty branch, which hides the result
                // panels.
                mEtSearch.setText("");
                break;
            case R.id.tv_refresh:
                pageNum =1;
                isRefresh = true;
                showProgressDialog();
                presenter.getHistoryCheckList(null,mEtSearch.getText().toString(),pageNum,pageSize);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The header is closed at once, before the request. resetNoMoreData lets the footer load
        // again after an earlier finishLoadMoreWithNoMoreData.
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
        pageNum = 1;
        isRefresh = true;
        presenter.getHistoryCheckList(null,mEtSearch.getText().toString(),pageNum,pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page count is total divided by pageSize, rounded up: total 25 gives 25 / 10 + 1 = 3,
        // and total 20 gives exactly 2. When pageNum already equals that count, the footer is
        // marked as having no more data and nothing is requested.
        int p = mHistoryCheckListBean.getTotal() % pageSize == 0 ? mHistoryCheckListBean.getTotal() / pageSize : mHistoryCheckListBean.getTotal() / pageSize + 1;
        if(p == pageNum){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            // The footer is closed before the next page arrives, and that page is appended because
            // isRefresh is false.
            refreshLayout.finishLoadMore();
            pageNum ++;
            isRefresh = false;
            presenter.getHistoryCheckList(null,mEtSearch.getText().toString(),pageNum,pageSize);
        }
    }

    @Override
    public void getHistoryCheckListSuccess(HistoryCheckListBean historyCheckListBean) {
        hideProgressDialog();
        // Kept so onLoadMore can read the total from the latest response.
        mHistoryCheckListBean = historyCheckListBean;
        if(isRefresh){
            mList.clear();
        }
        mList.addAll(mHistoryCheckListBean.getList());
        mHistoryCheckAdapter.notifyDataSetChanged();
        // Visibility follows the accumulated list, not the latest page, so an empty later page
        // still leaves the list shown.
        if(mList.size()>0){
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        }else{
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        mRlNoNetwork.setVisibility(View.GONE);
    }

    @Override
    public void getHistoryCheckListFailed() {
        // Hides the list even if earlier pages were loaded; the retry text in the no-network panel
        // reloads page 1.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(String id) {
        Intent intent = new Intent(SearchHistoryCheckActivity.this,LoadCheckDetailActivity.class);
        // Both target screens receive the row id under the key "id".
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @Override
    public void onModifyClickListener(String id) {
        Intent intent = new Intent(SearchHistoryCheckActivity.this, LoadCheckDetailEditActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }
}
