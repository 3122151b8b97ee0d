/*
 * Shows a paged, searchable list of the driver's receipt mailing records, with pull-to-refresh,
 * load-more, search clearing, and detail, modify and cancel actions per row. Every load goes
 * through the presenter's getReceiptMailRecordList with the trimmed search text, pageNum and
 * pageSize, and the presenter answers through getReceiptMailRecordListSuccess or
 * getReceiptMailRecordListFailed. pageNum and isRefresh are shared state: each trigger sets them
 * before its request, and the success callback reads them to decide whether to replace or append
 * rows in mList and how to end the refresh layout's animation. onResume reloads page one, so
 * returning from the detail or modify screens shows current data.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ReceiptMailRecordListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.ReceiptMailRecordRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ReceiptMailRecordActivity extends BaseActivity<ReceiptMailRecordContract.View,ReceiptMailRecordContract.Presenter> implements ReceiptMailRecordContract.View, OnRefreshListener, OnLoadMoreListener, ReceiptMailRecordRecyclerAdapter.ItemClickListener {
    /**
     * These view fields are assigned by the generated view binder and nulled by its unbind.
     */
    TextView mTvTitle;
    EditText mEtSearch;
    ImageView mIvClear;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    /**
     * Set by the members injector, and initPresenter hands this same instance to the base class.
     */
    @Inject
    ReceiptMailRecordPresenter presenter;

    /**
     * Page number of the next request; search, refresh, retry and resume reset it to 1, and only
     * load-more increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True when the pending response should replace mList, false when it should be appended for
     * load-more.
     */
    private boolean isRefresh = false;

    private ReceiptMailRecordRecyclerAdapter mReceiptMailRecordRecyclerAdapter;
    /**
     * Holds every row loaded so far across pages and is passed to the adapter at setup.
     */
    private List<ReceiptMailRecordListBean.ListBean> mList = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.activity_receipt_mail_record;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("回单邮寄");
        initSmart();
        // The keyboard's search key starts a fresh page-one query and returns true to consume the
        // action; any other action returns false so its default handling still runs.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getReceiptMailRecordList(mEtSearch.getText().toString().trim(), pageNum, pageSize);
                return true;
            }
            return false;
        });
        mReceiptMailRecordRecyclerAdapter = new ReceiptMailRecordRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//设置盒子的显示方式
        mRecyclerView.setAdapter(mReceiptMailRecordRecyclerAdapter);
        mReceiptMailRecordRecyclerAdapter.setItemClickListener(this);
    }

    @Override
    protected ReceiptMailRecordContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * Runs on first start and on each return to the foreground, always reloading page one with
     * whatever search text is currently present.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        presenter.getReceiptMailRecordList(mEtSearch.getText().toString().trim(), pageNum, pageSize);
    }

    /**
     * With auto load-more off, a further page loads only when the user pulls up; once no more data
     * is flagged, the footer follows the content.
     */
    private void initSmart() {
        //在RefreshLayout中设置主题
        mSmart.setRefreshHeader(new MySmartHeader(this));
        //在RefreshLayout中设置主题
        mSmart.setRefreshFooter(new MySmartFooter(this));
        //下拉回调
        mSmart.setOnRefreshListener(this);
        //上拉回调
        mSmart.setOnLoadMoreListener(this);
        //是否支持自动加载更多，关闭预加载
        mSmart.setEnableAutoLoadMore(false);
        //没有更多数据时Footer跟随内容
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * Clearing the search text does not reload, so the old results stay until a search, refresh or
     * resume.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_clear:
                mEtSearch.setText("");
                break;
            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getReceiptMailRecordList(mEtSearch.getText().toString().trim(), pageNum, pageSize);
                break;
        }
    }

    /**
     * No progress dialog is shown here because the footer shows loading; pageNum is incremented
     * before the request, for example from 2 to 3.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        isRefresh = false;
        presenter.getReceiptMailRecordList(mEtSearch.getText().toString().trim(), pageNum, pageSize);
    }

    /**
     * Like load-more it shows no dialog, since the header animates instead; cancelMailSuccess also
     * calls it to reload after a cancel.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        isRefresh = true;
        presenter.getReceiptMailRecordList(mEtSearch.getText().toString().trim(), pageNum, pageSize);
    }

    /**
     * Opens the detail screen for the clicked row, identified by its ids string.
     */
    @Override
    public void onItemClickListener(String ids) {
        Intent intent = new Intent(this, ReceiptMailDetailActivity.class);
        intent.putExtra("ids", ids);
        startActivity(intent);
    }

    /**
     * Builds a confirmation popup; its left button only dismisses it, while its right button sends
     * a cancel request with the row's waybill code, dispatch id and ids.
     */
    @Override
    public void onCancelClickListener(ReceiptMailRecordListBean.ListBean listBean) {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_285);
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, width, ViewGroup.LayoutParams.WRAP_CONTENT, "确认取消下单？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                sharePopupWindow.dismiss();
                showProgressDialog();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("mailingWaybillCode", listBean.getMailingWaybillCode());
                hashMap.put("dispatchId", listBean.getDispatchId());
                hashMap.put("ids", listBean.getIds());
                presenter.cancelMail(hashMap);
            }
        });
    }

    /**
     * Reuses the mail order screen in modify mode for the row's ids.
     */
    @Override
    public void onModifyClickListener(String ids) {
        Intent intent = new Intent(this, MailOrderActivity.class);
        intent.putExtra("ids", ids);
        intent.putExtra("isModify", true);
        startActivity(intent);
    }

    /**
     * The page count is ceil(total / pageSize); a total of 23 with pageSize 10 gives 2.3, rounded
     * up to 3. On page one, exactly one page marks no more data; otherwise resetNoMoreData clears
     * an earlier end state, and a total of 0 gives 0 pages and takes this branch too. On later
     * pages, with 3 pages, page 2 finishes normally and page 3 finishes with no more data.
     */
    @Override
    public void getReceiptMailRecordListSuccess(ReceiptMailRecordListBean receiptMailRecordListBean) {
        double total = receiptMailRecordListBean.getTotal();
        double f = total * 1.0 / pageSize;
        double v = Math.ceil(f);
        if (pageNum == 1) {
            if (1 == v) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        } else {
            if (v > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();

        // A refresh or search replaces the old rows, while load-more appends to them.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(receiptMailRecordListBean.getList());
        mReceiptMailRecordRecyclerAdapter.notifyDataSetChanged();

        //显示暂无资源
        if (mList.size() > 0) {
            // A non-empty list shows the refresh layout, and an empty one shows only the no-data
            // view.
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        //隐藏暂无网络
        mRlNoNetwork.setVisibility(View.GONE);
    }

    /**
     * Ends both animations as failed and hides both the list and the no-data view, so only the
     * no-network view with its refresh button remains. The presenter hides the progress dialog
     * before calling this.
     */
    @Override
    public void getReceiptMailRecordListFailed() {
        mSmart.finishRefresh(false);
        mSmart.finishLoadMore(false);
        //隐藏无数据
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        //显示暂无网络
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * After a successful cancel, reloads from page one so the cancelled record's new state
     * appears.
     */
    @Override
    public void cancelMailSuccess() {
        hideProgressDialog();
        ToastUtils.show("取消下单成功");
        onRefresh(mSmart);
    }
}
