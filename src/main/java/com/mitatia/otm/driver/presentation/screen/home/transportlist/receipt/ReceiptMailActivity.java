/*
 * Lists receipt waybills page by page and lets the user select waybills to mail. A search,
 * onResume, the retry button and pull-to-refresh all reload from page 1 through
 * presenter.getReceiptMailList, while load-more asks for the next page. The presenter answers
 * through getReceiptMailListSuccess or getReceiptMailListFailed, which settle the refresh layout
 * and switch between the list, empty and no-network views. Item taps build a selection in mIds
 * that is restricted to one receive address, and the confirm button passes the selected ids,
 * joined with commas, to MailOrderActivity.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.ReceiptMailRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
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
 * Fun:回单邮寄
 */
public class ReceiptMailActivity extends BaseActivity<ReceiptMailContract.View, ReceiptMailContract.Presenter> implements ReceiptMailContract.View, ReceiptMailRecyclerAdapter.ItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled by activityComponent.inject in injectDependencies; initPresenter hands this same
     * instance to the base class.
     */
    @Inject
    ReceiptMailPresenter presenter;
    /**
     * These view fields are assigned by ReceiptMailActivity$$ViewBinder and nulled again on
     * unbind.
     */
    TextView mTvTitle;
    ConstraintLayout mClSearch;
    EditText mEtSearch;
    ImageView mIvClear;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    TextView mTvSure;
    /**
     * 1-based page index; onLoadMore increments it before the request and getReceiptMailListFailed
     * rolls it back if that request fails.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * True when the pending request restarts from page 1, so the success callback replaces mList
     * instead of appending to it.
     */
    private boolean isRefresh = false;

    private ReceiptMailRecyclerAdapter mReceiptMailRecyclerAdapter;
    /**
     * The adapter is built over this list, so it is changed in place and then the adapter is
     * notified.
     */
    private final List<ReceiptMailListBean.ListBean> mList = new ArrayList<>();
    /**
     * Ids of the selected waybills in tap order; all of them share mReceiveAddress.
     */
    private final List<String> mIds = new ArrayList<>();
    /**
     * Receive address of the first selected waybill; set back to null whenever the selection is
     * emptied.
     */
    private String mReceiveAddress;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_receipt_mail;
    }

    @Override
    protected ReceiptMailContract.Presenter initPresenter() {
        return this.presenter;
    }

    @Override
    protected void initViewsAndEvents() {

        mTvTitle.setText("回单邮寄");
        initSmart();

        // Only the search action triggers a reload; returning false for other actions leaves them
        // to default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                isRefresh = true;
                mIds.clear();
                mReceiveAddress = null;
                showProgressDialog();
                presenter.getReceiptMailList(mEtSearch.getText().toString().trim(), pageNum, pageSize);
                return true;
            }
            return false;
        });

        mReceiptMailRecyclerAdapter = new ReceiptMailRecyclerAdapter(ReceiptMailActivity.this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mReceiptMailRecyclerAdapter);
        mReceiptMailRecyclerAdapter.setItemClickListener(this);

        // When opened with a dispatchId, the search box is prefilled and hidden, so the requests,
        // which read mEtSearch, filter on that id and the user cannot change it.
        String dispatchId = getIntent().getStringExtra("dispatchId");
        if (dispatchId != null) {

            mEtSearch.setText(dispatchId);
            mClSearch.setVisibility(View.GONE);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1 and drops the current selection; setBtnStatus
        // is left to the response callbacks.
        pageNum = 1;
        isRefresh = true;
        mIds.clear();
        mReceiveAddress = null;
        showProgressDialog();
        presenter.getReceiptMailList(mEtSearch.getText().toString().trim(), pageNum, pageSize);
    }

    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // Load more runs only on an explicit pull, not automatically at the end of the list.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clearing the text does not reload; the next search or refresh uses the empty
            // keyword.
            case R.id.iv_clear:
                mEtSearch.setText("");
                break;
            case R.id.tv_refresh:
                // Unlike the other page-1 reloads, this does not clear mIds before the request;
                // the success callback clears them because isRefresh is set.
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getReceiptMailList(mEtSearch.getText().toString().trim(), pageNum, pageSize);
                break;
            case R.id.tv_sure:
                Intent intent = new Intent(this, MailOrderActivity.class);

                // For ids 12 and 34 the buffer becomes "12,34," and the substring below cuts the
                // trailing comma to give "12,34".
                StringBuffer stringBuffer = new StringBuffer();
                for (String id : mIds) {
                    stringBuffer.append(id).append(",");
                }

                intent.putExtra("ids", stringBuffer.substring(0, stringBuffer.length() - 1));
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    /**
     * Toggles the tapped waybill. Deselecting removes its id and releases the address once nothing
     * is selected; selecting the first waybill fixes mReceiveAddress, and later selections from a
     * different address are refused with a toast and no state change.
     */
    @Override
    public void onItemClickListener(int position, ReceiptMailListBean.ListBean.ReceiveAddressListBean receiveAddressBean, ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean waybillBean) {
        if (waybillBean.isSelected()) {
            waybillBean.setSelected(false);
            mReceiptMailRecyclerAdapter.notifyItemChanged(position);
            // getId yields a String here, so this is remove(Object) by value, not removal by
            // index.
            mIds.remove(waybillBean.getId());
            if (mIds.size() == 0) {
                mReceiveAddress = null;
            }
        } else {
            if (mIds.size() == 0) {
                mReceiveAddress = receiveAddressBean.getReceiveAddress();
            } else {
                // Example: with a waybill from address A selected, tapping one from B shows the
                // toast and returns before setBtnStatus, while another from A is added.
                if (!receiveAddressBean.getReceiveAddress().equals(mReceiveAddress)) {
                    ToastUtils.show("请选择同一个收件地址的运单进行邮寄");
                    return;
                }
            }
            mIds.add(waybillBean.getId());
            waybillBean.setSelected(true);
            mReceiptMailRecyclerAdapter.notifyItemChanged(position);
        }

        // Brings the confirm button in line with the updated mIds.
        setBtnStatus();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        isRefresh = true;
        mIds.clear();
        mReceiveAddress = null;
        // Unlike the search and onResume paths, no progress dialog is shown here.
        presenter.getReceiptMailList(mEtSearch.getText().toString().trim(), pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 1, a pull requests page 2 with isRefresh false, so its rows are
        // appended.
        pageNum++;
        isRefresh = false;
        presenter.getReceiptMailList(mEtSearch.getText().toString().trim(), pageNum, pageSize);

    }

    @Override
    public void getReceiptMailListSuccess(ReceiptMailListBean response) {
        // Example: a total of 25 with pageSize 10 gives ceil(2.5) = 3 pages; a total of 0 gives 0
        // pages.
        int totalPage = (int) Math.ceil(response.getTotal() * 1.0 / pageSize);//计算页数

        // On page 1 the no-more state is set only when exactly one page exists; with a total of 0,
        // totalPage is 0, so the else branch resets it and finishes normally.
        if (1 == pageNum) {
            if (1 == totalPage) {
                mSmart.finishRefreshWithNoMoreData();//此次刷新全部数据展示完毕
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }

        } else {
            // On later pages loading stays enabled while pages remain; page 3 of 3 finishes with
            // no more data.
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
        mList.addAll(response.getList());
        mReceiptMailRecyclerAdapter.notifyDataSetChanged();

        // The empty view depends on the whole accumulated list, not only on this response.
        if (mList.size() > 0) {
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        mRlNoNetwork.setVisibility(View.GONE);
        // The selection is dropped after a reload from page 1; load more keeps it.
        if (isRefresh) {
            mIds.clear();
            mReceiveAddress = null;
        }
        setBtnStatus();
    }

    @Override
    public void getReceiptMailListFailed() {
        // Both finish calls run because the failure may come from either a refresh or a load-more.
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
        // A failed load-more undoes the increment from onLoadMore, so the next pull asks for the
        // same page again; a failed refresh leaves pageNum at 1.
        if (!isRefresh) {
            pageNum--;
        }
        // The list is hidden even when earlier pages were loaded, so any failure shows only the
        // no-network view.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
        setBtnStatus();
    }

    /**
     * The enabled state and background follow mIds alone: at least one selected id enables the
     * confirm button, and an empty selection disables it.
     */
    private void setBtnStatus() {
        if (mIds.size() > 0) {
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            mTvSure.setEnabled(true);
        } else {
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);

        }

    }


}
