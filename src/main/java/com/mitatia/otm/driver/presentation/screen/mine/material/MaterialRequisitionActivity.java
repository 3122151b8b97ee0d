/*
 * Shows the driver's material requisition forms in five status tabs, with paged pull-to-refresh
 * loading through MaterialPresenter, and lets the user open, cancel, reapply, modify or confirm
 * receipt of a form. Every list load sets pageNum and isRefresh before calling getMaterialList.
 * The success or failure callback then reads those fields to decide whether to replace or append
 * to mList and how to finish the SmartRefreshLayout. Confirming receipt is a chain: the form's ID
 * is kept in mCurrentId, the signature image is compressed and uploaded, and uploadSuccess passes
 * the returned URL to confirmOrder before the list reloads.
 */
package com.mitatia.otm.driver.presentation.screen.mine.material;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * 物资申领
 */
public class MaterialRequisitionActivity extends BaseActivity<MaterialContract.View, MaterialContract.Presenter>
        implements MaterialContract.View, OnRefreshListener, OnLoadMoreListener, MaterialRequisitionRecyclerAdapter.ItemClickListener {

    /**
     * Not private because the view binder in this package assigns these fields in bind and nulls
     * them in unbind; they are null outside that span.
     */
    TextView mTvTitle;
    ImageView mIvRight;
    TextView mTvWaitingApprove;
    View mViewWaitingApprove;
    TextView mTvWaitingOut;
    View mViewWaitingOut;
    TextView mTvWaitingReceive;
    View mViewWaitingReceive;
    TextView mTvReceived;
    View mViewReceived;
    TextView mTvRejected;
    View mViewRejected;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    /**
     * Filled by activityComponent.inject in injectDependencies and returned by initPresenter;
     * every list, cancel, upload and confirm request goes through it.
     */
    @Inject
    MaterialPresenter mMaterialPresenter;

    /**
     * Sent as the first argument of every getMaterialList call; the tab handlers return early when
     * the tapped tab already matches it.
     */
    private int mCurrentType = 1;//1待审核 2待出库 3 待领取 4已领取 5已驳回

    private MaterialRequisitionRecyclerAdapter mMaterialRequisitionRecyclerAdapter;
    private List<MaterialRequisitionBean.ListBean> mList = new ArrayList<>();

    /**
     * One-based page index; each request asks for pageSize items, and getMaterialListSuccess
     * compares the index with the page count derived from the total.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True when the pending request should replace mList, false when it should append a further
     * page.
     */
    private boolean isRefresh = false;
    private SharePopupWindow mCancelPopupWindow;
    private MaterialSignaturePopupWindow mSignaturePopupWindow;
    /**
     * ID of the form whose receipt is being confirmed, held from the signature popup until
     * uploadSuccess so that confirmOrder knows which form the uploaded signature belongs to.
     */
    private String mCurrentId;


    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }


    @Override
    protected int initLayoutId() {
        return R.layout.activity_material_requisition;
    }


    /**
     * The adapter is built over mList itself, so later loads only change mList and call
     * notifyDataSetChanged.
     */
    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("物资申领");
        mIvRight.setImageResource(R.mipmap.search_white_icon);
        mIvRight.setVisibility(View.VISIBLE);

        initSmart();
        mMaterialRequisitionRecyclerAdapter = new MaterialRequisitionRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mMaterialRequisitionRecyclerAdapter);
        mMaterialRequisitionRecyclerAdapter.setItemClickListener(this);

    }

    /**
     * Every return to the foreground, the first showing included, reloads page 1 of the current
     * tab under a progress dialog, so coming back from any screen started here refreshes the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
    }

    @Override
    protected MaterialContract.Presenter initPresenter() {
        return mMaterialPresenter;
    }


    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // With auto load-more off, the next page loads only when the user pulls up; the footer
        // stays in view once no more data remains.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //搜索
            case R.id.iv_right:
                Intent RequisitionIntent = new Intent(this, SearchRequisitionFormActivity.class);
                startActivity(RequisitionIntent);
                break;

            //待审核
            case R.id.rl_waiting_approve:
                // Tapping the active tab does nothing; otherwise its label turns bold and its
                // indicator shows while the other four revert, then page 1 of that status loads.
                // The other tab cases repeat these steps with their own type number.
                if (1 == mCurrentType) return;
                mCurrentType = 1;
                mTvWaitingApprove.setTextAppearance(this, R.style.text_bold);
                mTvWaitingOut.setTextAppearance(this, R.style.text_normal);
                mTvWaitingReceive.setTextAppearance(this, R.style.text_normal);
                mTvReceived.setTextAppearance(this, R.style.text_normal);
                mTvRejected.setTextAppearance(this, R.style.text_normal);
                mViewWaitingApprove.setVisibility(View.VISIBLE);
                mViewWaitingOut.setVisibility(View.GONE);
                mViewWaitingReceive.setVisibility(View.GONE);
                mViewReceived.setVisibility(View.GONE);
                mViewRejected.setVisibility(View.GONE);

                // Stops any refresh or load-more animation still running for the old tab before
                // the new tab's request starts.
                mSmart.closeHeaderOrFooter();
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
                break;
            //待出库
            case R.id.rl_waiting_out:
                if (2 == mCurrentType) return;
                mCurrentType = 2;
                mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
                mTvWaitingOut.setTextAppearance(this, R.style.text_bold);
                mTvWaitingReceive.setTextAppearance(this, R.style.text_normal);
                mTvReceived.setTextAppearance(this, R.style.text_normal);
                mTvRejected.setTextAppearance(this, R.style.text_normal);
                mViewWaitingApprove.setVisibility(View.GONE);
                mViewWaitingOut.setVisibility(View.VISIBLE);
                mViewWaitingReceive.setVisibility(View.GONE);
                mViewReceived.setVisibility(View.GONE);
                mViewRejected.setVisibility(View.GONE);

                mSmart.closeHeaderOrFooter();
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
                break;
            //待领取
            case R.id.rl_waiting_receive:
                if (3 == mCurrentType) return;
                mCurrentType = 3;
                mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
                mTvWaitingOut.setTextAppearance(this, R.style.text_normal);
                mTvWaitingReceive.setTextAppearance(this, R.style.text_bold);
                mTvReceived.setTextAppearance(this, R.style.text_normal);
                mTvRejected.setTextAppearance(this, R.style.text_normal);
                mViewWaitingApprove.setVisibility(View.GONE);
                mViewWaitingOut.setVisibility(View.GONE);
                mViewWaitingReceive.setVisibility(View.VISIBLE);
                mViewReceived.setVisibility(View.GONE);
                mViewRejected.setVisibility(View.GONE);

                mSmart.closeHeaderOrFooter();
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
                break;
            //已领取
            case R.id.rl_received:
                if (4 == mCurrentType) return;
                mCurrentType = 4;
                mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
                mTvWaitingOut.setTextAppearance(this, R.style.text_normal);
                mTvWaitingReceive.setTextAppearance(this, R.style.text_normal);
                mTvReceived.setTextAppearance(this, R.style.text_bold);
                mTvRejected.setTextAppearance(this, R.style.text_normal);
                mViewWaitingApprove.setVisibility(View.GONE);
                mViewWaitingOut.setVisibility(View.GONE);
                mViewWaitingReceive.setVisibility(View.GONE);
                mViewReceived.setVisibility(View.VISIBLE);
                mViewRejected.setVisibility(View.GONE);

                mSmart.closeHeaderOrFooter();
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
                break;
            //已驳回
            case R.id.rl_rejected:
                if (5 == mCurrentType) return;
                mCurrentType = 5;
                mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
                mTvWaitingOut.setTextAppearance(this, R.style.text_normal);
                mTvWaitingReceive.setTextAppearance(this, R.style.text_normal);
                mTvReceived.setTextAppearance(this, R.style.text_normal);
                mTvRejected.setTextAppearance(this, R.style.text_bold);
                mViewWaitingApprove.setVisibility(View.GONE);
                mViewWaitingOut.setVisibility(View.GONE);
                mViewWaitingReceive.setVisibility(View.GONE);
                mViewReceived.setVisibility(View.GONE);
                mViewRejected.setVisibility(View.VISIBLE);

                mSmart.closeHeaderOrFooter();
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
                break;

            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
                break;
        }
    }


    /**
     * Pull-down refresh. Resetting the no-more-data state re-enables load-more after an earlier
     * last page turned it off, and no progress dialog is opened because the refresh header is
     * already showing.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mSmart.resetNoMoreData();
        pageNum = 1;
        isRefresh = true;
        mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request; getMaterialListFailed steps it back, so a failed
        // load-more retries the same page.
        pageNum++;
        isRefresh = false;
        mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
    }

    //物资列表点击事件
    @Override
    public void onItemClickListener(String id) {
        Intent OldIntent = new Intent(this, MaterialRequisitionDetailActivity.class);
        OldIntent.putExtra("id", id);
        OldIntent.putExtra("material_requisition_type", 3);
        startActivity(OldIntent);
    }

    //取消申领单点击事件
    @Override
    public void onCancelClickListener(final String id) {
        // The popup's right button sends cancelOrder for this form, and cancelOrderSuccess later
        // dismisses it; the left button only dismisses.
        mCancelPopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285),
                ViewGroup.LayoutParams.WRAP_CONTENT, "确认取消申领单？", "", "");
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

    //再次申领点击事件
    @Override
    public void onAgainClickListener(String id) {
        Intent againIntent = new Intent(this, SelectMaterialActivity.class);
        againIntent.putExtra("material_requisition_type", 2);
        startActivity(againIntent);
    }

    //重新申领点击事件
    @Override
    public void onModifyClickListener(String id, ArrayList<MaterialItemBean> list) {
        // Modification sends type 3 with the form ID and its items as a parcelable list under
        // MaterialItemList, whereas the reapply path sends only type 2.
        Intent modifyIntent = new Intent(this, SelectMaterialActivity.class);
        modifyIntent.putExtra("material_requisition_type", 3);
        modifyIntent.putExtra("id", id);
        modifyIntent.putParcelableArrayListExtra("MaterialItemList", list);
        startActivity(modifyIntent);
    }

    //领取确认点击事件
    @Override
    public void onSureClickListener(String id, ArrayList<MaterialItemBean> list) {
        // Kept in a field because the ID is needed only later, in uploadSuccess, after the
        // signature upload finishes.
        mCurrentId = id;
        showSignaturePopupWindow(list);
    }

    //领取确认签名弹窗
    private void showSignaturePopupWindow(ArrayList<MaterialItemBean> list) {

        // Builds one paragraph per item that has a material number, each ending in a newline;
        // items with an empty number are skipped.
        StringBuffer strBuffer = new StringBuffer();
        for (MaterialItemBean bean : list) {
            if (!TextUtils.isEmpty(bean.getMaterialNo())) {
                //物资本次领取信息
                strBuffer.append("本次共申领" + bean.getApplicantCount() + bean.getUnitName() + bean.getMaterialCategoryName() + "，请核对编号：\n" + bean.getMaterialNo());
                strBuffer.append("\n");
            }
        }
        // With no numbered items, msg stays null. Otherwise the trailing newline is cut: items A
        // and B give "A\nB\n", which is trimmed to "A\nB".
        String msg = null;
        if (!TextUtils.isEmpty(strBuffer.toString())) {
            msg = strBuffer.substring(0, strBuffer.length() - 1);    //去掉最后连接的“\n”
        }

        mSignaturePopupWindow = new MaterialSignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285),
                ViewGroup.LayoutParams.WRAP_CONTENT, null, msg);
        // Left closes the popup and drops the reference; right receives the path of the signature
        // image and starts the upload.
        mSignaturePopupWindow.setClickListener(new MaterialSignaturePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSignaturePopupWindow.dismiss();
                mSignaturePopupWindow = null;
            }

            @Override
            public void right(String path) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                //按图片路径，创建用于 multipart/form-data 上传的多个part
                List<File> imageFiles = new ArrayList<>();
                // The signature image is compressed first, and the single resulting file goes in a
                // one-element list that Utils turns into multipart parts named file.
                File file = ImageCompressUtil.compress(MaterialRequisitionActivity.this, path);
                imageFiles.add(file);
                List<MultipartBody.Part> uploadParts = Utils.imagesToMultipartBodyParts(imageFiles, "file");

                // On success, this dialog is hidden only by getMaterialListSuccess, after
                // confirmOrderSuccess triggers the reload.
                showProgressDialog();
                mMaterialPresenter.upload(params, uploadParts);
            }

            @Override
            public void haveSignatureRight(String path) {

            }
        });

    }

    @Override
    public void getMaterialListSuccess(MaterialRequisitionBean b) {

        // The page count is the total divided by pageSize, rounded up. A total of 25 gives 2
        // remainder 5, so 3 pages; 20 gives exactly 2; 0 gives 0.
        int pages = b.getTotal() % pageSize == 0 ? b.getTotal() / pageSize : b.getTotal() / pageSize + 1;
        // On page 1, exactly one page puts the footer into the no-more-data state, while any other
        // count, 0 included, leaves load-more enabled. On later pages, page 2 of 3 still allows
        // loading, and page 3 of 3 finishes with no more data.
        if (1 == pageNum) {
            if (1 == pages) {
                mSmart.setNoMoreData(true);
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.setNoMoreData(false);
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
        // A refresh replaces the list and a load-more appends, following the flag set by whichever
        // call started the request.
        if (isRefresh) mList.clear();
        mList.addAll(b.getList());
        mMaterialRequisitionRecyclerAdapter.notifyDataSetChanged();

        // An empty result hides the refresh layout and shows the no-data panel; either way, a
        // success clears the no-network panel.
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
     * A failure hides both the list and the no-data panel in favour of the no-network panel, whose
     * refresh button reloads page 1.
     */
    @Override
    public void getMaterialListFailed() {
        if (isRefresh) {
            mSmart.finishRefresh();
        } else {
            // Undoes the increment from onLoadMore: failing to load page 3 leaves pageNum at 2, so
            // the next pull-up asks for page 3 again.
            pageNum--;
            mSmart.finishLoadMore();
        }
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    //上传成功
    @Override
    public void uploadSuccess(UploadFileBean bean) {
        // Second step of receipt confirmation: the uploaded signature's URL is sent with the form
        // ID saved in onSureClickListener.
        mMaterialPresenter.confirmOrder(mCurrentId, bean.getUrl());
    }

    //取消申领单成功
    @Override
    public void cancelOrderSuccess() {
        // The cancel popup closes only after the server call succeeds; page 1 of the current tab
        // is then refetched as a refresh.
        mCancelPopupWindow.dismiss();
        pageNum = 1;
        isRefresh = true;
        mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
        ToastUtils.show("申领单取消成功");
    }

    //确认领取成功
    @Override
    public void confirmOrderSuccess() {
        // The signature popup likewise closes only once confirmOrder succeeds, and the reload
        // hides the progress dialog opened before the upload.
        mSignaturePopupWindow.dismiss();
        pageNum = 1;
        isRefresh = true;
        mMaterialPresenter.getMaterialList(mCurrentType, null, pageNum, pageSize);
        ToastUtils.show("申领单领取成功");
    }


}
