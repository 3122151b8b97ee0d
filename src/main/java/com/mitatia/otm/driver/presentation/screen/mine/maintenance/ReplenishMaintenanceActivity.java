/*
 * Shows the driver's replenish-repair orders in three tabs with status codes 0, 1 and 2, with
 * pull-to-refresh and load-more paging, and lets an order be cancelled or reopened for editing.
 * Each load passes the current tab, page number and page size to the presenter, which calls back
 * the success or failed method on the main thread. mList backs the adapter: it is replaced on a
 * refresh or appended on load-more, and the adapter is then notified. onResume reloads page 1, so
 * the list is current again after returning from the edit screen.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.PictureListBean;
import com.mitatia.otm.driver.data.response.RepairItemListBean;
import com.mitatia.otm.driver.data.response.ReplenishMaintenanceListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.ReplenishMaintenanceRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectActivity;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** 功能描述: 补增报修Activity
 */
public class ReplenishMaintenanceActivity extends BaseActivity<ReplenishMaintenanceContract.View, ReplenishMaintenanceContract.Presenter> implements ReplenishMaintenanceContract.View, OnRefreshListener, OnLoadMoreListener, ReplenishMaintenanceRecyclerAdapter.ItemClickListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.tv_waiting_audit)
    TextView mTvWaitingAudit;
    @Bind(R.id.view_waiting_audit)
    View mViewWaitingAudit;

    @Bind(R.id.tv_audited)
    TextView mTvAudited;
    @Bind(R.id.view_audited)
    View mViewAudited;

    @Bind(R.id.tv_rejected)
    TextView mTvRejected;
    @Bind(R.id.view_rejected)
    View mViewRejected;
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

    @Inject
    ReplenishMaintenancePresenter presenter;
    /**
     * Selected tab, sent as the addStatusCode string: 0 for the waiting-audit tab, 1 for audited,
     * 2 for rejected. It starts at 0, which matches the first load in onResume.
     */
    private int mCurrentType = 0;

    private ReplenishMaintenanceRecyclerAdapter mReplenishMaintenanceRecyclerAdapter;
    /**
     * Handed to the adapter at creation; the code only changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<ReplenishMaintenanceListBean.ListDTO> mList = new ArrayList<>();
    /**
     * 1-based page index. It is reset to 1 on every refresh and incremented by onLoadMore.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True when the pending request is a page-1 reload, so the success callback replaces mList
     * instead of appending to it and scrolls back to the top.
     */
    private boolean isRefresh = false;
    ImagePicker imagePicker;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_replenish_maintenance;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("补增报修");
        initSmart();
        mReplenishMaintenanceRecyclerAdapter = new ReplenishMaintenanceRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mReplenishMaintenanceRecyclerAdapter);
        mReplenishMaintenanceRecyclerAdapter.setItemClickListener(this);
        initImagePicker();
    }

    @Override
    protected ReplenishMaintenanceContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initViewsAndEvents, so coming back
        // from another screen reloads page 1 of the current tab with the progress dialog shown.
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        presenter.getReplenishMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
    }

    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        // 设置图片加载器
        imagePicker.setImageLoader(new PHGlideImageLoader());
        // 是否显示拍照按钮
        imagePicker.setShowCamera(false);
        // 是否允许裁剪（单选才有效）
        imagePicker.setCrop(false);
        // 是否按矩形区域保存
        imagePicker.setSaveRectangle(false);
        //裁剪框的形状 矩形
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);

        //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusWidth(800);
        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);

        //保存文件的宽度。单位像素
        imagePicker.setOutPutX(1000);
        //保存文件的高度。单位像素
        imagePicker.setOutPutY(1000);
    }

    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // Load-more starts only when the user pulls up past the end, not automatically on reaching
        // the bottom. The footer stays after the content once no more data is flagged.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);

    }

    @OnClick({R.id.iv_back, R.id.rl_waiting_audit, R.id.rl_audited, R.id.rl_rejected, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_waiting_audit:
                // Only a change of tab does anything. The chosen label goes bold and shows its
                // underline, the others reset, and page 1 of the new status is loaded through
                // onRefresh. That call is made directly, so the dialog is the only sign of
                // loading.
                if (0 != mCurrentType) {
                    mCurrentType = 0;
                    mTvWaitingAudit.setTextAppearance(this, R.style.text_bold);
                    mTvAudited.setTextAppearance(this, R.style.text_normal);
                    mTvRejected.setTextAppearance(this, R.style.text_normal);
                    mViewWaitingAudit.setVisibility(View.VISIBLE);
                    mViewAudited.setVisibility(View.GONE);
                    mViewRejected.setVisibility(View.GONE);
                    showProgressDialog();
                    onRefresh(mSmart);
                }
                break;
            case R.id.rl_audited:
                if (1 != mCurrentType) {
                    mCurrentType = 1;
                    mTvWaitingAudit.setTextAppearance(this, R.style.text_normal);
                    mTvAudited.setTextAppearance(this, R.style.text_bold);
                    mTvRejected.setTextAppearance(this, R.style.text_normal);
                    mViewWaitingAudit.setVisibility(View.GONE);
                    mViewAudited.setVisibility(View.VISIBLE);
                    mViewRejected.setVisibility(View.GONE);
                    showProgressDialog();
                    onRefresh(mSmart);
                }
                break;
            case R.id.rl_rejected:
                if (2 != mCurrentType) {
                    mCurrentType = 2;
                    mTvWaitingAudit.setTextAppearance(this, R.style.text_normal);
                    mTvAudited.setTextAppearance(this, R.style.text_normal);
                    mTvRejected.setTextAppearance(this, R.style.text_bold);
                    mViewWaitingAudit.setVisibility(View.GONE);
                    mViewAudited.setVisibility(View.GONE);
                    mViewRejected.setVisibility(View.VISIBLE);
                    showProgressDialog();
                    onRefresh(mSmart);
                }
                break;
            case R.id.tv_refresh:
                // Retry from the no-network layout. It does the same page-1 reload of the current
                // tab as onResume.
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getReplenishMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Called by the pull-down gesture, and directly by tab switches and after a cancel. It
        // resets paging but shows no dialog itself.
        pageNum = 1;
        isRefresh = true;
        presenter.getReplenishMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page. For example, after pages 1 and 2 are shown, pageNum becomes 3
        // and the result is appended because isRefresh is false.
        pageNum++;
        isRefresh = false;
        presenter.getReplenishMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
    }

    @Override
    public void getReplenishMaintenanceListSuccess(ReplenishMaintenanceListBean bean) {
        // Total page count. The 1.0 forces floating-point division so ceil can round up: a total
        // of 23 with pageSize 10 gives 2.3 and then 3.0, whereas integer division would give 2 and
        // ceil would keep 2.
        double pages = Math.ceil(1.0 * bean.getTotal().intValue() / pageSize);
        // Sets the refresh-layout state. For a total of 23, page 1 resets the no-more flag and
        // ends the refresh, page 2 ends load-more normally since 3 > 2, and page 3 ends it with no
        // more data. A total from 1 to 10 gives exactly 1.0 pages, so the first page already flags
        // no more data.
        if (1 == pageNum) {
            if (1.0 == pages) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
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
        // Hidden on each success, which covers loads started with the dialog from onResume, tab
        // switches and retry.
        hideProgressDialog();
        if (isRefresh) {
            mList.clear();
        }
        if (bean.getList() != null) {
            List<ReplenishMaintenanceListBean.ListDTO> repairOrderList = bean.getList();
            // Converts each order's picture list into ImageItem objects, with name from fileName
            // and path from fileUrl, and stores them on the item. onModifyClickListener can then
            // pass them on as select_image_list without converting again.
            for (ReplenishMaintenanceListBean.ListDTO item : repairOrderList) {
                if (item.getAddRepairPicList() != null) {
                    List<PictureListBean> imageList = item.getAddRepairPicList();
                    ArrayList<ImageItem> list = new ArrayList<>();
                    for (PictureListBean pictureBean : imageList) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.name = pictureBean.getFileName();
                        imageItem.path = pictureBean.getFileUrl();
                        list.add(imageItem);
                    }
                    item.setSelImageList(list);
                }
            }
            // Appended after conversion, so the adapter sees items with their image lists set; on
            // a refresh mList was cleared just above.
            mList.addAll(bean.getList());
        }
        mReplenishMaintenanceRecyclerAdapter.notifyDataSetChanged();
        // Posted so it runs after the layout from notifyDataSetChanged. Only a refresh moves the
        // view back to the first row.
        if (isRefresh) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.smoothScrollToPosition(0);
                }
            });
        }
        // When nothing has been loaded, for example a refresh that returned no items, the empty
        // layout is shown in place of the refresh layout.
        if (mList.size() > 0) {
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        // Any success clears a network error shown earlier by getReplenishMaintenanceListFailed.
        mRlNoNetwork.setVisibility(View.GONE);
    }

    @Override
    public void getReplenishMaintenanceListFailed() {
        // Ends whichever of refresh or load-more is pending as failed, then swaps the list for the
        // no-network layout, whose retry button is tv_refresh. The presenter's error handler has
        // already hidden the progress dialog.
        mSmart.finishRefresh(false);
        mSmart.finishLoadMore(false);
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancelReplenishMaintenanceSuccess() {
        // Reloads page 1 of the current tab so the cancelled order's new state is shown. onRefresh
        // shows no dialog, so the dialog from onCancelClickListener is hidden first.
        hideProgressDialog();
        onRefresh(mSmart);
        ToastUtils.show("补增报修已取消");
    }

    @Override
    public void onCancelClickListener(String repairOrderId) {
        // The dialog is hidden by cancelReplenishMaintenanceSuccess or by the presenter's error
        // handler.
        showProgressDialog();
        presenter.cancelReplenishMaintenance(repairOrderId);
    }

    @Override
    public void onModifyClickListener(ReplenishMaintenanceListBean.ListDTO bean) {
        // Opens SelectProjectActivity filled from this order: fixed entrance 2 and type 3, the
        // order id, the items already on the order, the added items under list1, list2 or list4,
        // the explanation text and the converted images.
        Intent intent = new Intent(this, SelectProjectActivity.class);
        //维修入口
        intent.putExtra("maintenance_entrance", 2);
        //维修订单ID
        intent.putExtra("repair_order_id", bean.getRepairOrderId());
        //维修类型
        intent.putExtra("maintenance_type", 3);
        //已加修车项目
        List<RepairItemListBean> list = new ArrayList<>();
        // Keeps items already accepted on the order and leaves out an added item (isAddCode 1)
        // that is still waiting or was rejected (addStatusCode 0 or 2). For example, an added item
        // with status 1 is kept, and so is any item whose isAddCode is not 1.
        if (bean.getRepairOrderDetailResList() != null) {
            List<ReplenishMaintenanceListBean.ListDTO.RepairOrderDetailResListDTO> addedList = bean.getRepairOrderDetailResList();
            for (ReplenishMaintenanceListBean.ListDTO.RepairOrderDetailResListDTO item : addedList) {
                //跳过待审核或已驳回的补增项目
                if (("1".equals(item.getIsAddCode())) && (("0".equals(item.getAddStatusCode())) || ("2".equals(item.getAddStatusCode())))) {
                    continue;
                } else {
                    RepairItemListBean itemBean = new RepairItemListBean();
                    itemBean.setItemId(item.getRepairItemId());
                    itemBean.setItemName(item.getRepairItemName());
                    list.add(itemBean);
                }
            }
        }
        // The cast holds at runtime because list was created as an ArrayList.
        intent.putParcelableArrayListExtra("added_list", (ArrayList<? extends Parcelable>) list);

        // Only the first non-empty id string among repairTypeIds, maintainTypeIds and
        // safetyTypeIds is used. It sets added_type to 1, 2 or 3 and puts the order's added items
        // in list1, list2 or list4 respectively, with empty lists in the other two. If all three
        // are empty, none of these extras is added.
        if (!TextUtils.isEmpty(bean.getRepairTypeIds())) {
            //添加修车项的类型
            intent.putExtra("added_type", 1);
            intent.putParcelableArrayListExtra("list1", bean.getAddRepairItemList());
            intent.putParcelableArrayListExtra("list2", new ArrayList<>());
            intent.putParcelableArrayListExtra("list4", new ArrayList<>());
        } else if (!TextUtils.isEmpty(bean.getMaintainTypeIds())) {
            //添加修车项的类型
            intent.putExtra("added_type", 2);
            intent.putParcelableArrayListExtra("list1", new ArrayList<>());
            intent.putParcelableArrayListExtra("list2", bean.getAddRepairItemList());
            intent.putParcelableArrayListExtra("list4", new ArrayList<>());
        } else if (!TextUtils.isEmpty(bean.getSafetyTypeIds())) {
            //添加修车项的类型
            intent.putExtra("added_type", 3);
            intent.putParcelableArrayListExtra("list1", new ArrayList<>());
            intent.putParcelableArrayListExtra("list2", new ArrayList<>());
            intent.putParcelableArrayListExtra("list4", bean.getAddRepairItemList());
        }
        intent.putExtra("description", bean.getExplain());
        // Images converted to ImageItem in getReplenishMaintenanceListSuccess.
        intent.putParcelableArrayListExtra("select_image_list", bean.getSelImageList());
        startActivity(intent);
    }
}
