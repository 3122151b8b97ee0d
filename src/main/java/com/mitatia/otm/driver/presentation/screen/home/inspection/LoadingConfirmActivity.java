/*
 * Shows the loading check screen for one order and lets the driver confirm that loading is
 * complete. Each onResume shows a progress dialog and asks the presenter for the task type of the
 * order id taken from the intent. getTaskTypeSuccess then uses the identify code to choose an
 * empty state, the task-based detail request, or the no-task detail request. The detail callbacks
 * fill the header, list and bottom button and record the isSkip flag. The confirm dialog and
 * inspectionLoadingSuccess later read the stored beans.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.AppGoodsCodeResBean;
import com.mitatia.otm.driver.data.response.ListCommercialResBean;
import com.mitatia.otm.driver.data.response.ListWaybillBean;
import com.mitatia.otm.driver.data.response.NoTaskTransportListBean;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoDeleteRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.DestinationPopRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.InspectionLoadingRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.TaskNoPopupWindow;

import javax.inject.Inject;

/**
 * @Description：装车点检界面
 */
public class LoadingConfirmActivity extends BaseActivity<InspectionLoadingContract.View, InspectionLoadingContract.Presenter>
        implements InspectionLoadingContract.View, InspectionLoadingRecyclerAdapter.ItemClickListener,
        DestinationPopRecyclerAdapter.ItemClickListener, CarInfoDeleteRecyclerAdapter.ItemClickListener, CarInfoRecyclerAdapter.ItemClickListener {

    /**
     * The view binder fills these fields and unbind clears them, so they are only valid between
     * the two calls.
     */
    TextView mTvTitle;
    RelativeLayout mRlRoot;

    NestedScrollView mNestedScrollView;
    TextView mTvHeadLeft;
    ImageView mIvQuestionMark;
    TextView mTvHeadRight;
    TextView mTvPath;
    TextView mTvCarInfo;
    RecyclerView mRecyclerView;
    LinearLayout mLlBottom;
    TextView mTvSure;

    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    RelativeLayout mRlScanCode;
    TextView mTvScanCode;

    /**
     * The members injector sets this field, and initPresenter hands the same instance to the base
     * class.
     */
    @Inject
    InspectionLoadingPresenter mInspectionLoadingPresenter;

    private InspectionLoadingRecyclerAdapter mInspectionLoadingRecyclerAdapter;
    private CarInfoRecyclerAdapter mCarInfoRecyclerAdapter;

    /**
     * Set in getTaskTypeSuccess. Its identify code decides which detail request is made and which
     * confirm call the dialog sends.
     */
    private TaskTypeBean mTaskTypeBean;
    /**
     * Only one of these two beans is filled for a given task type: the transport bean for identify
     * 0 or 1, the no-task bean for identify 2.
     */
    private TransportListBean mTransportListBean;
    private NoTaskTransportListBean mNoTaskTransportListBean;

    private String mOrderId;
    /**
     * Copied from whichever detail bean arrived last. A value of "Y" makes a successful confirm
     * move on to LeaveActivity instead of disabling the button.
     */
    private String mIsSkip;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_loading_confirm;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.vehicle_loading));

        // The order id is read once here, and onResume reuses it every time the screen comes back.
        mOrderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected InspectionLoadingContract.Presenter initPresenter() {
        return mInspectionLoadingPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every return to the screen reloads the data, starting from the task type. The progress
        // dialog stays up until the callback that ends the chain hides it.
        showProgressDialog();
        mInspectionLoadingPresenter.getTaskType(mOrderId);
    }

    public void onViewClicked(View view) {
        // All three bound click targets share this method and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //问号
            case R.id.iv_question_mark:
                // The popup is the dp_285 dimension wide, wraps its height, and shows the old and
                // current task numbers from the no-task detail.
                TaskNoPopupWindow taskNoPopupWindow = new TaskNoPopupWindow(LoadingConfirmActivity.this,
                        getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, mNoTaskTransportListBean.getOldTaskNo(),
                        mNoTaskTransportListBean.getTaskNo());
                break;
            //验车完成或者装车完成
            case R.id.tv_sure:
                showSurePop();
                break;
        }
    }

    //弹出对话框
    private void showSurePop() {

        // Asks the driver to confirm loading before anything is sent. The request goes out only
        // when the right button is pressed.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(LoadingConfirmActivity.this,
                getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
                "装车完成后，车辆信息不可再修改，是否确认装车？", "", "");

        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                showProgressDialog();
                // Identify 0 or 1 confirms through the task-based call using the transport bean's
                // task number. Identify 2 uses the no-task call with the no-task bean's number.
                // Both calls send status "4".
                if ("0".equals(mTaskTypeBean.getIdentify()) || "1".equals(mTaskTypeBean.getIdentify())) {
                    //有任务单装车
                    mInspectionLoadingPresenter.inspectionLoadingConfirm(mTransportListBean.getTaskNo(), "4");
                } else if ("2".equals(mTaskTypeBean.getIdentify())) {
                    //2、无任务单验车
                    mInspectionLoadingPresenter.noTaskInspectionLoadingConfirm(mNoTaskTransportListBean.getTaskNo(), "4");
                }

                // The popup closes right after the request is sent, without waiting for the
                // result.
                sharePopupWindow.dismiss();
            }
        });
    }

    //获取预验车或验车状态成功
    @Override
    public void getTaskTypeSuccess(TaskTypeBean taskTypeBean) {

        mTaskTypeBean = taskTypeBean;
        // Identify "3" shows the empty state at once. "2" loads the no-task detail only for order
        // type 2 or 3, so identify "2" with order type "1" also ends in the empty state. "0" or
        // "1" loads the task-based detail.
        if ("3".equals(mTaskTypeBean.getIdentify())) {
            //3、无运单异常情况  暂无数据
            hideProgressDialog();
            // The scroll content and the bottom bar are hidden together, so an empty screen offers
            // nothing to confirm.
            mRlNoData.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
        } else if ("2".equals(mTaskTypeBean.getIdentify())) {
            if ("2".equals(mTaskTypeBean.getOrderType()) || "3".equals(mTaskTypeBean.getOrderType())) {
                mInspectionLoadingPresenter.getNoTaskLoadingConfirm(mOrderId);
            } else {
                //暂无数据
                hideProgressDialog();
                mRlNoData.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
            }
        } else if ("0".equals(mTaskTypeBean.getIdentify()) || "1".equals(mTaskTypeBean.getIdentify())) {
            //0、预验车  1、验车
            mInspectionLoadingPresenter.getLoadingConfirm(mOrderId);
        }
    }

    //获取装车点检成功
    @Override
    public void getInspectionLoadingSuccess(TransportListBean transportListBean) {
        hideProgressDialog();
        mTransportListBean = transportListBean;

        // Read before the task-number check, so the flag is stored even when the empty state is
        // shown.
        mIsSkip = mTransportListBean.getIsSkip();

        // A blank task number is treated as no data, even though the request succeeded.
        if (TextUtils.isEmpty(mTransportListBean.getTaskNo())) {
            mRlNoData.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
        } else {
            mTvHeadLeft.setText(mTransportListBean.getTaskNo());
            mTvHeadRight.setText(mTransportListBean.getCarNumber());
            mTvPath.setText(mTransportListBean.getTransportRoutes());
            // The adapter is rebuilt on every load. It reads the stored task type bean, which
            // getTaskTypeSuccess has already set before requesting this detail.
            mInspectionLoadingRecyclerAdapter = new InspectionLoadingRecyclerAdapter(this, 2,
                    mTaskTypeBean, mTransportListBean.getOrderType(), mTransportListBean.getListWaybill());
            mInspectionLoadingRecyclerAdapter.setItemClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mRecyclerView.setAdapter(mInspectionLoadingRecyclerAdapter);
            mRecyclerView.setHasFixedSize(true);
            // Nested scrolling is switched off so the list moves with the surrounding
            // NestedScrollView instead of scrolling on its own.
            mRecyclerView.setNestedScrollingEnabled(false);
            // Order type 2 shows a disabled button with a waiting label. Type 3 enables the
            // confirm button. Any other type leaves the button as it was.
            if ("2".equals(mTransportListBean.getOrderType())) {
                mTvSure.setText("验车结果审核中");
                mTvSure.setEnabled(false);
                mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            } else if ("3".equals(mTransportListBean.getOrderType())) {
                mTvSure.setText("装车完成");
                mTvSure.setEnabled(true);
                mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            }
        }
    }

    //获取无任务单验车或装车
    @Override
    public void getNoTaskInspectionLoadingSuccess(NoTaskTransportListBean noTaskTransportListBean) {
        hideProgressDialog();
        mNoTaskTransportListBean = noTaskTransportListBean;

        mIsSkip = mNoTaskTransportListBean.getIsSkip();


        mTvHeadLeft.setText(noTaskTransportListBean.getTaskNo());
        // The question mark appears only when there is an old task number, because the popup it
        // opens displays that number.
        if (TextUtils.isEmpty(noTaskTransportListBean.getOldTaskNo())) {
            mIvQuestionMark.setVisibility(View.GONE);
        } else {
            mIvQuestionMark.setVisibility(View.VISIBLE);
        }

        mTvHeadRight.setText(noTaskTransportListBean.getCarNumber());
        // An empty route is shown as a dash placeholder instead of a blank line.
        if (!TextUtils.isEmpty(noTaskTransportListBean.getTransportRoutes())) {
            mTvPath.setText(noTaskTransportListBean.getTransportRoutes());
        } else {
            mTvPath.setText("- -");
        }

        mTvCarInfo.setVisibility(View.VISIBLE);
        // The count comes from the size of the commercial list. For example, three entries give a
        // label ending in "(3台)".
        mTvCarInfo.setText("车辆信息(" + mNoTaskTransportListBean.getListCommercialRes().size() + "台)");

        // The car list adapter is built with null data here. The commercial list is used only for
        // the count in the label above.
        mCarInfoRecyclerAdapter = new CarInfoRecyclerAdapter(LoadingConfirmActivity.this, null);
        mCarInfoRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(LoadingConfirmActivity.this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mCarInfoRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Same button rule as the task-based detail: type 2 shows a disabled waiting label, type 3
        // enables the confirm button.
        if ("2".equals(mNoTaskTransportListBean.getOrderType())) {
            mTvSure.setText("验车结果审核中");
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        } else if ("3".equals(mNoTaskTransportListBean.getOrderType())) {
            mTvSure.setText("装车完成");
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        }
    }

    /**
     * 装车点检成功
     */
    @Override
    public void inspectionLoadingSuccess() {

        hideProgressDialog();
        // Only "Y" shows a toast, opens LeaveActivity and finishes this screen. Any other value,
        // including null, keeps the driver here and disables the button under a checking label.
        if ("Y".equals(mIsSkip)) {
            ToastUtils.show("装车完成");
            Intent intent = new Intent(LoadingConfirmActivity.this, LeaveActivity.class);
            startActivity(intent);
            finish();
        } else {
            mTvSure.setText("装车结果点检中");
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        }
    }

    @Override
    public void onItemClickListener(AbnormalReportDetailReqListBean abnormalReportDetailReqListBean) {

    }

    @Override
    public void onDelete(AbnormalReportDetailReqListBean abnormalReportDetailReqListBean) {

    }

    @Override
    public void onItemClickListener(ListWaybillBean listWaybillBean) {
        // The detail opens only when the waybill has at least one vehicle entry. A null or empty
        // list ignores the tap. The task number, destination and waybill number are passed as
        // extras.
        if (listWaybillBean.getListCommercialRes() != null && listWaybillBean.getListCommercialRes().size() > 0) {
            Intent intent = new Intent(LoadingConfirmActivity.this, TransportListDetailActivity.class);
            intent.putExtra("taskNo", listWaybillBean.getTaskNo());
            intent.putExtra("destination", listWaybillBean.getDestination());
            intent.putExtra("waybillNo", listWaybillBean.getWaybillNo());
            startActivity(intent);
        }
    }

    @Override
    public void delete(ListWaybillBean listWaybillBean, ListCommercialResBean listCommercialResBean) {

    }

    @Override
    public void onDestinationClickListener(ListWaybillBean listWaybillBean) {

    }

    @Override
    public void modifyDestination(ListWaybillBean listWaybillBean, ListCommercialResBean listCommercialResBean) {

    }

    @Override
    public void modifyDestinationSuccess() {

    }

    @Override
    public void deleteCarSuccess(int position) {

    }

    @Override
    public void onItemClickListener(AppGoodsCodeResBean listBean) {

    }
}
