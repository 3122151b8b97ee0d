/*
 * Shows one transport task so the driver can report a delivery abnormality for it.
 * initViewsAndEvents reads the task from the launching intent, fills the header and route, and
 * lists its waybills through TransportListRecyclerAdapter. That adapter's callbacks open a
 * waybill's detail screen or its upload screen. Tapping confirm requires at least one commercial
 * entry with isDeliverReported "Y", asks for confirmation and sends the report through the
 * presenter. abnormalReportSuccess then closes the screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AppGoodsCodeResBean;
import com.mitatia.otm.driver.data.response.ListWaybillBean;
import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.TransportListRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.TaskNoPopupWindow;

import java.util.HashMap;

import javax.inject.Inject;

public class DeliverAbnormalActivity extends BaseActivity<DeliverAbnormalContract.View, DeliverAbnormalContract.Presenter> implements DeliverAbnormalContract.View, TransportListRecyclerAdapter.ItemClickListener, CarInfoRecyclerAdapter.ItemClickListener {
    /**
     * Filled by Dagger when injectDependencies runs; initPresenter hands this same instance to the
     * base class.
     */
    @Inject
    DeliverAbnormalPresenter presenter;
    TextView mTvTitle;
    NestedScrollView mNestedScrollView;
    TextView mTvHeadLeft;
    ImageView mIvQuestionMark;
    TextView mTvHeadRight;
    TextView mTvPath;
    RecyclerView mRecyclerView;
    TextView mTvCarInfo;
    RecyclerView mRecyclerView2;
    LinearLayout mLlBottom;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    private TransportListRecyclerAdapter mTransportListRecyclerAdapter;
    private CarInfoRecyclerAdapter mCarInfoRecyclerAdapter;
    private TransportListBean mTransportListBean;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_deliver_abnormal;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.deliver_abnormal));
        // The starting screen hands the task over under "transportListBean".
        mTransportListBean = (TransportListBean) getIntent().getSerializableExtra("transportListBean");
        // If the intent lacks the extra, the cast yields null and this first access throws.
        mTvHeadLeft.setText(mTransportListBean.getTaskNo());
        // The question mark appears only when an old task number exists: null or "" hides it.
        // Tapping it builds a popup given both the old and the current task numbers.
        mIvQuestionMark.setVisibility(TextUtils.isEmpty(mTransportListBean.getOldTaskNo()) ? View.GONE : View.VISIBLE);
        mTvPath.setText(mTransportListBean.getTransportRoutes());
        mTransportListRecyclerAdapter = new TransportListRecyclerAdapter(this, 4, mTransportListBean.getListWaybill());
        // Row and button taps come back through this listener into the two ListWaybillBean
        // callbacks below.
        mTransportListRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mTransportListRecyclerAdapter);
    }

    @Override
    protected DeliverAbnormalContract.Presenter initPresenter() {
        return presenter;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_question_mark:
                TaskNoPopupWindow taskNoPopupWindow = new TaskNoPopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), WindowManager.LayoutParams.WRAP_CONTENT, mTransportListBean.getOldTaskNo(), mTransportListBean.getTaskNo());

                break;
            case R.id.tv_sure:
                // The flag becomes true if any entry's isDeliverReported equals "Y". Putting the
                // literal first makes a null value count as not reported. For entries N, Y, N the
                // flag ends true and the confirmation appears; for an empty list it stays false
                // and the toast is shown.
                boolean a = false;
                for (int i = 0; i < mTransportListBean.getListAppCommercial().size(); i++) {
                    if ("Y".equals(mTransportListBean.getListAppCommercial().get(i).getIsDeliverReported())) {
                        a = true;
                    }
                }
                if (a) {
                    showSurePop();
                } else {
                    ToastUtils.show("没有交付验车无法上报");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The request is gated behind this dialog: the left button only dismisses it, while the right
     * one dismisses it and then sends the report.
     */
    private void showSurePop() {

        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), WindowManager.LayoutParams.WRAP_CONTENT, "确认上报？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                sharePopupWindow.dismiss();
                HashMap<String, Object> params = new HashMap<>();
                params.put("taskNo", mTransportListBean.getTaskNo());
                params.put("reportTypeCode", "5");
                // The report type name reuses the string resource that also titles this screen.
                params.put("reportTypeName", getString(R.string.deliver_abnormal));
                // The progress dialog shown here is hidden either in abnormalReportSuccess or by
                // the presenter's error handler.
                showProgressDialog();
                presenter.abnormalReport(params);
            }
        });

    }

    @Override
    public void onItemClickListener(ListWaybillBean bean) {
        Intent intent = new Intent(DeliverAbnormalActivity.this, TransportListDetailActivity.class);
        intent.putExtra("taskNo", bean.getTaskNo());
        // The destination extra prefers a non-empty virtual number. For example, virtualNo "V1"
        // with destination "D1" sends "V1", while an empty virtualNo sends "D1".
        if (!TextUtils.isEmpty(bean.getVirtualNo())) {
            intent.putExtra("destination", bean.getVirtualNo());
        } else {
            intent.putExtra("destination", bean.getDestination());
        }
        intent.putExtra("waybillNo", bean.getWaybillNo());
        startActivity(intent);
    }

    @Override
    public void onButtonClickListener(ListWaybillBean bean) {
        Intent intent = new Intent(DeliverAbnormalActivity.this, DeliverAbnormalUploadActivity.class);
        // The whole waybill bean goes into the intent under "listWaybillBean", so it has to stay
        // serializable or parcelable.
        intent.putExtra("listWaybillBean", bean);
        startActivity(intent);
    }

    @Override
    public void onItemClickListener(AppGoodsCodeResBean bean) {

    }

    @Override
    public void abnormalReportSuccess() {
        // Hides the dialog shown before the request, confirms with a toast and closes the screen,
        // so the same report cannot be sent again from it.
        hideProgressDialog();
        ToastUtils.show("上报成功");
        finish();
    }

}
