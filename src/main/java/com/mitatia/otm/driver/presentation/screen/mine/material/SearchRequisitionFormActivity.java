/*
 * Drives a search screen for material requisition forms. Every non-empty edit of the search box
 * asks MaterialPresenter for page 1 with first argument 0, and pull-down, retry, resume and a
 * successful cancel or confirm do the same, while pull-up asks for the next page. The shared
 * pageNum, pageSize and isRefresh fields tell getMaterialListSuccess whether to replace or append
 * mList, which the adapter displays, and how to finish the refresh layout. Confirming receipt runs
 * in a fixed order: a signature popup, an upload of the compressed signature image, then
 * confirmOrder with the uploaded URL.
 */
package com.mitatia.otm.driver.presentation.screen.mine.material;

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

import butterknife.Bind;
import butterknife.OnClick;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialItemBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.MaterialRequisitionRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialActivity;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.MaterialSignaturePopupWindow;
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

/**
 * 搜索申领单界面
 */

public class SearchRequisitionFormActivity extends BaseActivity<MaterialContract.View, MaterialContract.Presenter> implements MaterialContract.View ,OnRefreshListener, OnLoadMoreListener,MaterialRequisitionRecyclerAdapter.ItemClickListener{


    /**
     * Filled by SearchRequisitionFormActivity_MembersInjector and returned from initPresenter;
     * every request on this screen goes through it.
     */
    @Inject
    MaterialPresenter mMaterialPresenter;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_clear)
    ImageView mIvClear;
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.smart)
    SmartRefreshLayout mSmart;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @Bind(R.id.rl_no_network)
    RelativeLayout mRlNoNetwork;
    @Bind(R.id.tv_refresh)
    TextView mTvRefresh;
    private SharePopupWindow mCancelPopupWindow;
    private MaterialSignaturePopupWindow mSignaturePopupWindow;
    /**
     * Requisition id saved by onSureClickListener so that uploadSuccess, which only receives the
     * upload result, knows which order to confirm.
     */
    private String mCurrentId;
    private MaterialRequisitionRecyclerAdapter mMaterialRequisitionRecyclerAdapter;
    /**
     * Lets onResume skip its first call, because results load only once text is typed. Every later
     * resume with a non-empty query reloads page 1 with that query.
     */
    private boolean isFirst = true;
    /**
     * Backing list handed to the adapter; it is mutated in place and never replaced, so the
     * adapter always sees the current rows.
     */
    private List<MaterialRequisitionBean.ListBean> mList = new ArrayList<>();
    /**
     * 1-based page number of the most recent request; load-more increments it and a failed
     * load-more rolls it back.
     */
    private int pageNum = 1;
    /**
     * Used both as the page size sent in each request and to compute the total page count from the
     * server's total.
     */
    private int pageSize = 10;
    /**
     * True when the next success should replace mList (page-1 requests), false when it should
     * append (load-more).
     */
    private boolean isRefresh = false;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("搜索申领单");
        initSmart();
        //添加搜索框文本修改监听器
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当文本不为空
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    //显示清除图标
                    mIvClear.setVisibility(View.VISIBLE);
                    // Each non-empty change, including every typed character, starts a fresh
                    // page-1 search whose result will replace the list; no progress dialog is
                    // shown on this path.
                    pageNum = 1;
                    isRefresh = true;
                    mMaterialPresenter.getMaterialList(0, mEtSearch.getText().toString(), pageNum, pageSize);
                } else {
                    //否则隐藏清除图标
                    mIvClear.setVisibility(View.GONE);
                    //隐藏下拉刷新框，隐藏无数据、网络异常控件
                    mSmart.setVisibility(View.GONE);
                    // With an empty query the list and both status views are hidden, so the screen
                    // shows nothing until text is typed again; mList itself is not cleared here.
                    mRlNoData.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //通过设置适配器实现Recycler View每一项的呈现，定义数据以及每一项的条目样式。
        mMaterialRequisitionRecyclerAdapter = new MaterialRequisitionRecyclerAdapter(this, mList);
        //Layout Manager：设置RecyclerView的样式，展现为常规的列表样式或者瀑布流样式
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setAdapter(mMaterialRequisitionRecyclerAdapter);
        mMaterialRequisitionRecyclerAdapter.setItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with a progress dialog on every return to this screen, so changes made on
        // a screen opened from here show up; nothing happens while the box is empty.
        if (!isFirst && !TextUtils.isEmpty(mEtSearch.getText().toString())) {
            pageNum = 1;
            isRefresh = true;
            showProgressDialog();
            mMaterialPresenter.getMaterialList(0, mEtSearch.getText().toString(), pageNum, pageSize);
        }
        isFirst = false;
    }

    @Override
    protected MaterialContract.Presenter initPresenter() {
        return mMaterialPresenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_search_requistion_form;
    }

    /**
     * Sets the custom header and footer, routes pull-down to onRefresh and pull-up to onLoadMore,
     * and turns off automatic load-more so that a next page is requested only by an explicit pull.
     */
    private void initSmart() {
        //设置刷新头部
        mSmart.setRefreshHeader(new MySmartHeader(this));
        //设置刷新底部，本质上是自定义View实现Footer接口
        mSmart.setRefreshFooter(new MySmartFooter(this));
        //设置下拉刷新监听事件
        mSmart.setOnRefreshListener(this);
        //设置上拉加载监听事件
        mSmart.setOnLoadMoreListener(this);
        //关闭加载更多自动触发
        mSmart.setEnableAutoLoadMore(false);
        //没有更多数据时底部跟随内容
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    @OnClick({R.id.iv_back, R.id.iv_clear,R.id.tv_refresh})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the text fires onTextChanged with an empty string, which hides the
                // clear icon and the result views.
                mEtSearch.setText("");
                break;
            case R.id.tv_refresh:
                // Retry from the no-network view restarts at page 1 with the current query.
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                mMaterialPresenter.getMaterialList(0, mEtSearch.getText().toString(), pageNum, pageSize);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data flag left by an earlier last page so the footer can load again
        // after this refresh.
        mSmart.resetNoMoreData();
        pageNum = 1;
        isRefresh = true;
        mMaterialPresenter.getMaterialList(0, mEtSearch.getText().toString(), pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum += 1;
        isRefresh = false;
        mMaterialPresenter.getMaterialList(0, mEtSearch.getText().toString(), pageNum, pageSize);

    }

    @Override
    public void onItemClickListener(String id) {
        Intent intent = new Intent(this, MaterialRequisitionDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void getMaterialListSuccess(MaterialRequisitionBean response) {
        int totalPage;
        // Ceiling division: a total of 25 with pageSize 10 gives 25 % 10 = 5, so 25 / 10 + 1 = 3
        // pages, while a total of 20 gives exactly 2.
        if (response.getTotal() % pageSize == 0) {
            totalPage = response.getTotal() / pageSize;
        } else {
            totalPage = response.getTotal() / pageSize + 1;
        }
        // On page 1 the refresh is finished, marking no more data when everything fits on one
        // page; a total of 0 gives totalPage 0, which takes the else branch and leaves load-more
        // enabled.
        if (1 == pageNum) {
            if (1 == totalPage) {
                mSmart.setNoMoreData(true);
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.setNoMoreData(false);
                mSmart.finishRefresh();
            }
        } else {
            // With 3 total pages, page 2 finishes normally and page 3 finishes with no more data.
            if (totalPage > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();
        // Refresh results replace the list; load-more results are appended after the rows already
        // shown.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(response.getList());
        //通知适配器数据已更新，刷新全部可见的items。
        mMaterialRequisitionRecyclerAdapter.notifyDataSetChanged();

        // Shows the list only if it holds rows and otherwise the no-data view; the no-network view
        // is hidden after any success.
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
    public void getMaterialListFailed() {
        // A failed first page just ends the refresh; a failed later page rolls pageNum back, so if
        // page 3 fails pageNum returns to 2 and the next pull-up asks for 3 again.
        if (1 == pageNum) {
            mSmart.finishRefresh();
        } else {
            pageNum -= 1;
            mSmart.finishLoadMore();
        }
        // Any failure hides the list and shows the no-network view, whose retry text leads back to
        // onViewClicked.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelClickListener(String id) {
        //实例化弹窗管理类
        mCancelPopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
                "确认取消申领单？", "", "");
        //设置弹窗按钮点击监听
        mCancelPopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mCancelPopupWindow.dismiss();
            }

            @Override
            public void right() {
                showProgressDialog();
                mMaterialPresenter.cancelOrder(id);
            }
        });
    }

    @Override
    public void onAgainClickListener(String id) {
        Intent intent = new Intent(this, SelectMaterialActivity.class);
        // Passes requisition type 2 and no id or items to the selection screen;
        // onModifyClickListener passes type 3 with both.
        intent.putExtra("material_requisition_type", 2);
        startActivity(intent);
    }

    @Override
    public void onModifyClickListener(String id, ArrayList<MaterialItemBean> mList) {
        Intent intent = new Intent(this, SelectMaterialActivity.class);
        intent.putExtra("material_requisition_type", 3);
        intent.putExtra("id", id);
        intent.putParcelableArrayListExtra("MaterialItemList", mList);
        startActivity(intent);
    }

    @Override
    public void onSureClickListener(String id, ArrayList<MaterialItemBean> mList) {
        mCurrentId = id;
        showSignaturePopupWindow(mList);
    }

    /**
     * Builds one block of text for each item that has a material number, stating its count, unit
     * and category and asking the user to check the number, each block ending in a newline.
     */
    private void showSignaturePopupWindow(ArrayList<MaterialItemBean> mList) {
        StringBuffer materialNo = new StringBuffer();
        for (MaterialItemBean bean :
                mList) {
            if (!TextUtils.isEmpty(bean.getMaterialNo())) {
                materialNo.append("本次共申领" + bean.getApplicantCount() + bean.getUnitName() + bean.getMaterialCategoryName() + "，" + "请核对编号：\n" + bean.getMaterialNo());
                materialNo.append("\n");
            }
        }
        String receiveNo = null;
        // Drops the final newline, so two qualifying items give two blocks separated by one
        // newline; with no qualifying items receiveNo stays null.
        if (!TextUtils.isEmpty(materialNo.toString()))
            receiveNo = materialNo.substring(0, materialNo.length() - 1);
        mSignaturePopupWindow = new MaterialSignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
                null, receiveNo);
        mSignaturePopupWindow.setClickListener(new MaterialSignaturePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSignaturePopupWindow.dismiss();
                mSignaturePopupWindow = null;
            }

            @Override
            public void right(String path) {
                // Sends the signature as a multipart upload of two text parts plus the compressed
                // image at path as a part named file; uploadSuccess continues the flow.
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                List<File> files = new ArrayList<>();
                files.add(ImageCompressUtil.compress(SearchRequisitionFormActivity.this, path));
                List<MultipartBody.Part> fileParts = Utils.imagesToMultipartBodyParts(files, "file");
                showProgressDialog();
                mMaterialPresenter.upload(params, fileParts);
            }

            @Override
            public void haveSignatureRight(String path) {

            }
        });
    }

    @Override
    public void uploadSuccess(UploadFileBean response) {
        // Second step of confirming receipt: the uploaded signature's URL is attached to the order
        // saved in mCurrentId.
        mMaterialPresenter.confirmOrder(mCurrentId, response.getUrl());
    }

    @Override
    public void cancelOrderSuccess() {
        mCancelPopupWindow.dismiss();

        // Reloads page 1 of the same query so the cancelled order's new state replaces the old
        // rows.
        pageNum = 1;
        isRefresh = true;
        mMaterialPresenter.getMaterialList(0, mEtSearch.getText().toString(), pageNum, pageSize);
        ToastUtils.show("申领单取消成功");
    }

    @Override
    public void confirmOrderSuccess() {
        mSignaturePopupWindow.dismiss();
        pageNum = 1;
        isRefresh = true;
        mMaterialPresenter.getMaterialList(0, mEtSearch.getText().toString(), pageNum, pageSize);
        ToastUtils.show("申领单领取成功");
    }
}
