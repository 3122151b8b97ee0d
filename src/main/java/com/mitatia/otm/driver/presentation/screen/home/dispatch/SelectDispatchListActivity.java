/*
 * Screen where a driver picks one or more dispatch orders from a searchable, paged list and then
 * either moves on to fee-item selection or signs and submits the chosen orders in one step. Every
 * list load goes through presenter.getDispatchListByKey with the current search text, pageNum and
 * pageSize. The isRefresh flag set before each request tells getDispatchListSuccess whether to
 * replace or append to mList, which the adapter is built on. Item taps toggle checked flags in
 * mList, and setBtnStatus enables the confirm button only while something is checked. With one
 * order checked, confirm opens SelectFeeProjectActivity; with several, a signature popup leads to
 * an upload, then saveEmptyDispatchInfo, then the fee detail screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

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
import com.mitatia.otm.driver.data.response.DispatchListBean;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.DispatchListRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailActivity;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.DriverFeeSignaturePopupWindow;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as its own refresh and load-more listener, item click listener and contract view, so list
 * gestures and presenter callbacks all work on the fields of this one instance.
 */
public class SelectDispatchListActivity extends BaseActivity<SelectDispatchListContract.View,
        SelectDispatchListContract.Presenter> implements OnRefreshListener, OnLoadMoreListener,
        DispatchListRecyclerAdapter.ItemClickListener, SelectDispatchListContract.View {

    // 视图由 SelectDispatchListActivity$$ViewBinder 绑定
    TextView mTvTitle;
    TextView mTvHint;
    ImageView mIvClear;
    EditText mEtSearch;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    TextView mTvSure;

    /**
     * Filled in by injectPresenter of SelectDispatchListActivity_MembersInjector; initPresenter
     * hands this same instance to the base class.
     */
    @Inject
    SelectDispatchListPresenter presenter;
    //第一次打开标记
    private boolean isFirst = true;
    //待办运输单列表
    private List<DispatchListBean.DataBean> mList = new ArrayList<>();
    //待办运输单列表适配器
    private DispatchListRecyclerAdapter mDispatchListRecyclerAdapter;
    //当前页
    private int pageNum = 1;
    //页长
    private int pageSize = 10;
    //是否为刷新操作
    private boolean isRefresh = false;
    //空驶单号
    private String mTaskNo;
    //签名图片链接
    private String mSignature;
    private String mSignatureName;
    /**
     * Non-null only while the signature popup is open; left, haveSignatureRight and uploadSuccess
     * each dismiss it and reset it to null.
     */
    private DriverFeeSignaturePopupWindow mSignaturePopupWindow;


    /**
     * Static but weak, so finishActivity can close the most recently opened instance without
     * keeping a finished activity alive; it is reassigned in initViewsAndEvents.
     */
    private static WeakReference<BaseActivity> sActivityRef;

    /**
     * Does nothing when no instance has been opened yet or the referenced one has been
     * garbage-collected.
     */
    public static void finishActivity() {
        if (null != sActivityRef && null != sActivityRef.get()) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        sActivityRef = new WeakReference<>(this);
        mTvTitle.setText("选择运输单");
        initSmart();
        //输入框监听事件
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every edit restarts the search from page 1 with refresh semantics, so results for
            // the new text replace the list instead of being appended; unlike the other reload
            // paths it shows no progress dialog.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box has text.
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                }
                pageNum = 1;
                isRefresh = true;
                presenter.getDispatchListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter is given mList, and every later change edits mList in place and then calls
        // notifyDataSetChanged.
        mDispatchListRecyclerAdapter = new DispatchListRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mDispatchListRecyclerAdapter);
        mDispatchListRecyclerAdapter.setItemClickListener(this);
        //判断按钮是否可点击
        setBtnStatus();

        // First load of page 1 with the current search text; isRefresh is still false here, which
        // only matters for appending and mList starts empty.
        showProgressDialog();
        presenter.getDispatchListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
    }

    @Override
    protected SelectDispatchListContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * Pull-down triggers onRefresh and pull-up triggers onLoadMore; auto loading at the bottom is
     * off, so the next page is fetched only by an explicit pull.
     */
    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        mSmart.setEnableAutoLoadMore(false);//滑到底部是否自动加载更多
        mSmart.setEnableFooterFollowWhenNoMoreData(true);//没有更多数据时 Footer 是否跟随内容
    }

    /**
     * Click handler for the four views wired in the ViewBinder, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Setting empty text fires the TextWatcher, which hides this icon and reloads the
                // unfiltered list from page 1.
                mEtSearch.setText("");
                break;
            case R.id.tv_refresh:
                // Retry button on the no-network view: restarts from page 1 and replaces the list.
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getDispatchListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
                break;
            case R.id.tv_sure:
                // tv_sure is enabled only while setBtnStatus finds a checked item, so at least one
                // task number is appended and the trailing comma can be stripped. Example: checked
                // "T1" and "T2" build "T1,T2," and mTaskNo becomes "T1,T2".
                StringBuilder taskNoList = new StringBuilder();
                int num = 0;
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChecked()) {
                        taskNoList.append(mList.get(i).getTaskNo());
                        taskNoList.append(",");
                        num++;
                    }
                }
                mTaskNo = taskNoList.substring(0, taskNoList.length() - 1);
                // Exactly one checked order goes to SelectFeeProjectActivity with its task number;
                // two or more, which arise from the "空驶" multi-select path in onItemClickListener,
                // go through the signature popup.
                if (num == 1) {//选择了1个运输单，直接跳转至选择费用项目页面
                    Intent intent = new Intent(this, SelectFeeProjectActivity.class);
                    intent.putExtra("first", true);
                    intent.putExtra("task_no", mTaskNo);
                    startActivity(intent);
                } else {
                    //选择多个，弹出注意事项
                    showSubmitPop();
                }
                break;
        }
    }

    /**
     * Clears the footer's no-more-data state so load more works again after a refresh, then
     * reloads page 1 for replacement.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //重置加载更多
        mSmart.resetNoMoreData();
        pageNum = 1;
        isRefresh = true;
        presenter.getDispatchListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances pageNum before the request; getDispatchListSuccess compares it with the page
        // count to decide whether the footer shows no more data.
        pageNum = pageNum + 1;
        isRefresh = false;
        presenter.getDispatchListByKey(mEtSearch.getText().toString(), pageNum, pageSize);
    }

    /**
     * Orders already declared (isExistence), orders marked isEmptyNone and orders with status
     * "已申请" only show a toast. Only a "未申请" order passing those checks changes selection, and any
     * other status does nothing.
     */
    @Override
    public void onItemClickListener(DispatchListBean.DataBean dataBean) {
        if (dataBean.isExistence()) {
            ToastUtils.show("该运输单已申报过，不可重复申报");
        } else {
            if ("未申请".equals(dataBean.getSettlementStatus())) {
                if (dataBean.isEmptyNone()) {
                    ToastUtils.show("该空驶单已申报过，不可重复上报");
                } else {
                    //为空驶，可多选空驶单；不是空驶，切换单选
                    if ("空驶".equals(dataBean.getState())) {
                        // Tapped item in state "空驶": it toggles and only items in state "重驶" are
                        // unchecked, so several "空驶" orders can stay checked together. Items are
                        // matched by task number, so every entry sharing the tapped number toggles
                        // together.
                        for (int i = 0; i < mList.size(); i++) {
                            if (dataBean.getTaskNo().equals(mList.get(i).getTaskNo())) {
                                //当前选择的切换选择状态
                                if (mList.get(i).isChecked()) {
                                    mList.get(i).setChecked(false);
                                } else {
                                    mList.get(i).setChecked(true);
                                }
                            } else {//不是当前选择的，如果是重驶，则置为不选，否则不切换
                                if ("重驶".equals(mList.get(i).getState())) {
                                    mList.get(i).setChecked(false);
                                }
                            }
                        }

                    } else {
                        // Any other state gives single choice: the tapped item toggles and every
                        // other item is unchecked.
                        for (int i = 0; i < mList.size(); i++) {
                            if (dataBean.getTaskNo().equals(mList.get(i).getTaskNo())) {
                                //当前选择的切换选择状态
                                if (mList.get(i).isChecked()) {
                                    mList.get(i).setChecked(false);
                                } else {
                                    mList.get(i).setChecked(true);
                                }
                            } else {//不是当前选择的，全部置为不选
                                mList.get(i).setChecked(false);
                            }
                        }
                    }
                    // Redraws the rows and re-evaluates the confirm button after the flags change.
                    mDispatchListRecyclerAdapter.notifyDataSetChanged();
                    setBtnStatus();
                }
            } else if ("已申请".equals(dataBean.getSettlementStatus())) {
                //不可点击,提示
                ToastUtils.show("该运输单已结算，不允许申请");
            }
        }
    }

    //设置按钮是否可点击
    private void setBtnStatus() {
        // The button is enabled if any item in mList is checked; an empty list leaves it disabled.
        boolean isCanBeClicked = false;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChecked()) {
                isCanBeClicked = true;

            }
        }
        if (isCanBeClicked) {
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            mTvSure.setEnabled(true);
        } else {
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }
    }

    /**
     * 获取条件下的待办运单列表
     *
     * @param o 运单列表数据
     */
    @Override
    public void getDispatchListSuccess(DispatchListBean o) {
        // Ceiling division of the total by pageSize. Example: total 25 with pageSize 10 gives 25 %
        // 10 = 5, so pages = 2 + 1 = 3; total 20 gives 2; total 0 gives 0.
        int pages = 0;
        if (o.getTotal() % pageSize == 0) {
            pages = o.getTotal() / pageSize;
        } else {
            pages = o.getTotal() / pageSize + 1;
        }
        //刷新或加载收起动画
        if (1 == pageNum) {
            // On page 1, a single page marks no more data so pull-up stops; a count of 0 or more
            // than 1 just ends the refresh.
            if (1 == pages) {//只有一页数据，没有更多数据
                mSmart.setNoMoreData(true);
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.finishRefresh();
            }
        } else {
            // For later pages the footer switches to no more data once pageNum reaches pages.
            // Example: with pages 3, pageNum 2 calls finishLoadMore and pageNum 3 calls
            // finishLoadMoreWithNoMoreData.
            if (pages > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();
        // Page-1 reloads clear the list first; load more appends o.getData() to what is already
        // shown.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(o.getData());
        mDispatchListRecyclerAdapter.notifyDataSetChanged();
        setBtnStatus();
        // An empty result after a refresh swaps the list for the no-data view.
        if (mList.size() > 0) {
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        // Any success hides the no-network view shown by getDispatchListFailed.
        mRlNoNetwork.setVisibility(View.GONE);
    }

    @Override
    public void getDispatchListFailed() {
        // Ends whichever animation is running and shows only the no-network view, whose tv_refresh
        // retries from page 1.
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    private void showSubmitPop() {
        // Width is dp_285 in pixels and height -2 is the Android wrap-content value; mSignature is
        // null until an upload has succeeded.
        mSignaturePopupWindow = new DriverFeeSignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), -2, mSignature, "提示", "请核对已勾选的空驶单是否存在其他司途费用项目申报，如果存在，请逐一进行每单申报。如果不存在，签名确认后，视为直接申请结算。", "公司将根据司途费运营政策审核报销金额，并视为您默许同意最后报销的费用金额以结算审批金额为准，请知悉。");
        mSignaturePopupWindow.setClickListener(new DriverFeeSignaturePopupWindow.ClickListener() {
            // Cancel closes and forgets the popup without submitting anything.
            @Override
            public void left() {
                mSignaturePopupWindow.dismiss();
                mSignaturePopupWindow = null;
            }

            // New signature: compresses the image given by entryId, sends it as the multipart
            // "file" part with apiKey and objectKey text parts, and leaves the popup open until
            // uploadSuccess.
            @Override
            public void right(String entryId) {
                HashMap<String, RequestBody> param = new HashMap<>();
                param.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                param.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                List<File> fileList = new ArrayList<>();
                fileList.add(ImageCompressUtil.compress(SelectDispatchListActivity.this, entryId));
                List<MultipartBody.Part> imgs = Utils.imagesToMultipartBodyParts(fileList, "file");
                showProgressDialog();
                presenter.upload(param, imgs);
            }

            // Reuses the already uploaded mSignature and submits straight away, skipping the
            // upload.
            @Override
            public void haveSignatureRight(String entryId) {
                mSignaturePopupWindow.dismiss();
                mSignaturePopupWindow = null;
                showProgressDialog();
                presenter.saveEmptyDispatchInfo(mTaskNo, mSignature);
            }
        });
    }

    /**
     * Second step after right(): closes the popup, keeps the returned URL and name for later
     * reuse, then submits mTaskNo with that URL while the progress dialog stays up across both
     * requests. An empty URL hides the dialog and asks the user to retry.
     */
    @Override
    public void uploadSuccess(UploadFileBean o) {
        mSignaturePopupWindow.dismiss();
        mSignaturePopupWindow = null;
        if (!TextUtils.isEmpty(o.getUrl())) {
            mSignature = o.getUrl();
            mSignatureName = o.getName();
            presenter.saveEmptyDispatchInfo(mTaskNo, mSignature);
        } else {
            hideProgressDialog();
            ToastUtils.show("签名上传失败，请重试");
        }
    }

    @Override
    public void saveEmptyDispatchInfoFailed() {
        //申报失败
    }

    /**
     * Opens DriverFeeDetailActivity with the new record's id and the whole bean, then finishes
     * this screen so back does not return to the list.
     */
    @Override
    public void saveEmptyDispatchInfoSuccess(DriverFeeDetailBean o) {
        ToastUtils.show("申报成功");
        hideProgressDialog();
        Intent intent = new Intent(this, DriverFeeDetailActivity.class);
        intent.putExtra("id", o.getId());
        intent.putExtra("dispatchDetailBean", o);
        startActivity(intent);
        finish();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_dispatch_list;
    }

}
