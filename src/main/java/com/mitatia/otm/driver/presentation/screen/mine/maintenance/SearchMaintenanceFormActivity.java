/*
 * Lets the user search repair orders by a typed key and act on the matching rows. A search box
 * edit, pull-to-refresh, the retry text, a later onResume, and each finished cancel or complete
 * all reset to page 1 and call getMaintenanceListByKey; load-more requests the next page. The
 * presenter answers through the MaintenanceContract.View callbacks. Those callbacks close the
 * refresh layout, replace or append to mList, and switch between the list, no-data and no-network
 * panels. Row buttons from the adapter open the detail or project-selection screens, or start a
 * cancel or signed-completion flow whose row is held in mCurrentListBean.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaintenanceBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.MaintenanceRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectActivity;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.MaintenanceSignaturePopupWindow;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SearchMaintenanceFormActivity extends BaseActivity<MaintenanceContract.View, MaintenanceContract.Presenter> implements MaintenanceContract.View, OnRefreshListener, OnLoadMoreListener, MaintenanceRecyclerAdapter.ItemClickListener {
    TextView mTvTitle;
    ImageView mIvClear;
    EditText mEtSearch;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    /**
     * Skips the reload on the first onResume because no search has been typed yet. Every later
     * resume with a non-empty text reloads page 1 for that text.
     */
    private boolean isFirst = true;
    @Inject
    MaintenancePresenter mMaintenancePresenter;
    /**
     * The adapter is built on this same list object, so it must be mutated in place and followed
     * by notifyDataSetChanged; reassigning it would detach the adapter.
     */
    private List<MaintenanceBean.ListBean> mList = new ArrayList<>();
    private MaintenanceRecyclerAdapter mMaintenanceRecyclerAdapter;
    private MaintenanceBean.ListBean mCurrentListBean;
    private SharePopupWindow mCancelPopupWindow;
    private MaintenanceSignaturePopupWindow mMaintenanceSignaturePopupWindow;
    /**
     * One-based page number of the last request; reset to 1 for a new search and raised by
     * load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set true before any page-1 request so the success callback replaces mList instead of
     * appending to it.
     */
    private boolean isRefresh = false;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_search_maintenance_form;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("搜索报修单");
        initSmart();
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke that leaves text starts a fresh page-1 search for the whole
                // current text.
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    mIvClear.setVisibility(View.VISIBLE);
                    pageNum = 1;
                    isRefresh = true;
                    mMaintenancePresenter.getMaintenanceListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
                } else {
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

        mMaintenanceRecyclerAdapter = new MaintenanceRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mMaintenanceRecyclerAdapter);

        mMaintenanceRecyclerAdapter.setItemClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 when the user returns from a detail or project screen, so edits made
        // there show in the results.
        if (!isFirst && !TextUtils.isEmpty(mEtSearch.getText().toString())) {
            pageNum = 1;
            isRefresh = true;
            showProgressDialog();
            mMaintenancePresenter.getMaintenanceListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
        }

        isFirst = false;
    }

    @Override
    protected MaintenanceContract.Presenter initPresenter() {
        return mMaintenancePresenter;
    }

    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        mSmart.setEnableAutoLoadMore(false);//是否开启自动加载到底
        // Keeps the footer showing its no-more-data state after the last page instead of hiding
        // it.
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * Shared click handler for the three views wired by the view binder, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the text fires onTextChanged with an empty value, which hides the
                // result panels.
                mEtSearch.setText("");
                break;
            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                mMaintenancePresenter.getMaintenanceListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears a previous no-more-data flag so load-more works again after the refresh.
        mSmart.resetNoMoreData();
        pageNum = 1;
        isRefresh = true;
        mMaintenancePresenter.getMaintenanceListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is raised before the request, so the success callback sees the page just loaded.
        pageNum++;
        isRefresh = false;
        mMaintenancePresenter.getMaintenanceListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
    }

    @Override
    public void getMaintenanceListSuccess(MaintenanceBean bean) {
        // Page count rounds the total up: total 25 with pageSize 10 gives 25 % 10 = 5, so pages =
        // 2 + 1 = 3. Page 1 then calls finishRefresh, page 2 calls finishLoadMore because 3 > 2,
        // and page 3 calls finishLoadMoreWithNoMoreData. A total of 0 gives 0 pages, so page 1
        // takes the plain finishRefresh branch.
        int pages;
        if (bean.getTotal() % pageSize == 0) {
            pages = bean.getTotal() / pageSize;
        } else {
            pages = bean.getTotal() / pageSize + 1;
        }

        if (1 == pageNum) {
            if (1 == pages) {
                mSmart.setNoMoreData(true);
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.setNoMoreData(false);
                mSmart.finishRefresh();
            }
        } else if (pages > pageNum) {
            mSmart.finishLoadMore();
        } else {
            mSmart.finishLoadMoreWithNoMoreData();
        }

        hideProgressDialog();

        // Page-1 results replace the list; later pages are appended to the rows already shown.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(bean.getList());
        mMaintenanceRecyclerAdapter.notifyDataSetChanged();

        // The visible panel is chosen from the accumulated list, not from this page alone.
        if (mList.size() > 0) {
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }

        mRlNoNetwork.setVisibility(View.GONE);
    }

    /**
     * Closes any running refresh or load-more animation as failed, then shows only the no-network
     * panel, whose tv_refresh retries page 1.
     */
    @Override
    public void getMaintenanceListFailed() {
        mSmart.finishRefresh(false);
        mSmart.finishLoadMore(false);
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Second step of completion: the uploaded signature file is passed with the row stored in
     * mCurrentListBean by onSureClickListener.
     */
    @Override
    public void uploadSuccess(UploadFileBean bean) {
        mMaintenancePresenter.completeOrder(mCurrentListBean.getDriverName(), mCurrentListBean.getDriverTel(), mCurrentListBean.getRepairOrderId(), bean);
    }

    /**
     * After the presenter confirms the cancel, the popup closes and page 1 is reloaded so the list
     * reflects the new state.
     */
    @Override
    public void cancelOrderSuccess() {
        mCancelPopupWindow.dismiss();
        pageNum = 1;
        isRefresh = true;
        mMaintenancePresenter.getMaintenanceListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
        ToastUtils.show("报修单取消成功");
    }

    @Override
    public void completeOrderSuccess() {
        mMaintenanceSignaturePopupWindow.dismiss();
        pageNum = 1;
        isRefresh = true;
        mMaintenancePresenter.getMaintenanceListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
        ToastUtils.show("报修单确认完成");
    }

    @Override
    public void onItemClickListener(MaintenanceBean.ListBean listBean) {
        Intent intent = new Intent(this, MaintenanceDetailActivity.class);
        intent.putExtra("repair_order_id", listBean.getRepairOrderId());
        // repairCategory 0 is sent as maintenance_type 1, and any other value as 2.
        intent.putExtra("maintenance_type", (listBean.getRepairCategory() == 0 ? 1 : 2));
        startActivity(intent);
    }

    /**
     * Remembers the row and builds the confirm popup; only the right button calls cancelOrder, and
     * cancelOrderSuccess then dismisses this popup.
     */
    @Override
    public void onCancelClickListener(MaintenanceBean.ListBean listBean) {
        mCurrentListBean = listBean;
        mCancelPopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "确认取消报修单？", "", "");
        mCancelPopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mCancelPopupWindow.dismiss();
            }

            @Override
            public void right() {
                showProgressDialog();
                mMaintenancePresenter.cancelOrder(listBean.getDriverName(), listBean.getDriverTel(), listBean.getRepairOrderId());
            }
        });
    }

    /**
     * Opens project selection for editing an existing order, passing its id, its type, and its
     * three item lists under list1, list2 and list4.
     */
    @Override
    public void onModifyClickListener(MaintenanceBean.ListBean listBean) {
        Intent intent = new Intent(this, SelectProjectActivity.class);
        intent.putExtra("maintenance_entrance", 2);
        intent.putExtra("repair_order_id", listBean.getRepairOrderId());
        intent.putExtra("maintenance_type", (listBean.getRepairCategory() == 0 ? 1 : 2));
        intent.putParcelableArrayListExtra("list1", listBean.getSubRpItemList());
        intent.putParcelableArrayListExtra("list2", listBean.getSubMtItemList());
        intent.putParcelableArrayListExtra("list4", listBean.getSafeTyItemList());
        startActivity(intent);
    }

    /**
     * Starts a new order from project selection; the row itself is not passed on.
     */
    @Override
    public void onAgainClickListener(MaintenanceBean.ListBean listBean) {
        Intent intent = new Intent(this, SelectProjectActivity.class);
        intent.putExtra("maintenance_entrance", 2);
        startActivity(intent);
    }

    /**
     * First step of completion: the popup supplies a signature image path to right(), which
     * uploads it. uploadSuccess then calls completeOrder, and completeOrderSuccess dismisses this
     * popup and reloads the list.
     */
    @Override
    public void onSureClickListener(MaintenanceBean.ListBean listBean) {
        mCurrentListBean = listBean;
        mMaintenanceSignaturePopupWindow = new MaintenanceSignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, null);
        mMaintenanceSignaturePopupWindow.setClickListener(new MaintenanceSignaturePopupWindow.ClickListener() {
            @Override
            public void right(String path) {
                // Upload the compressed signature image; completion follows in uploadSuccess
                HashMap<String, RequestBody> hashMap = new HashMap<>();
                hashMap.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                hashMap.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                List<File> images = new ArrayList<>();
                // The image is compressed before it is packed into multipart parts under the form
                // name file.
                images.add(ImageCompressUtil.compress(SearchMaintenanceFormActivity.this, path));
                List<MultipartBody.Part> imagesPart = Utils.imagesToMultipartBodyParts(images, "file");
                showProgressDialog();
                mMaintenancePresenter.upload(hashMap, imagesPart);
            }

            @Override
            public void haveSignatureRight(String path) {

            }

            @Override
            public void left() {
                // The field is set to null after dismissing, so a cancelled popup is not kept.
                mMaintenanceSignaturePopupWindow.dismiss();
                mMaintenanceSignaturePopupWindow = null;
            }
        });
    }
}
