/*
 * Screen that shows one dispatch and its route items, and from which an item can be opened for
 * arrival or for detail. On each onResume it shows a progress dialog and asks the presenter to
 * load the dispatch whose id came in the launching intent's dispatch_id extra. The presenter
 * replies through getDispatchSuccess, which fills the header views and refills the list behind the
 * recycler adapter. The adapter's arrive callback opens ArriveActivity and its item click opens
 * DispatchDetailActivity, and each passes the item as the dispatch_item extra.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DispatchBean;
import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.DispatchRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArriveConfirmActivity extends BaseActivity<ArriveConfirmContract.View, ArriveConfirmContract.Presenter> implements ArriveConfirmContract.View, DispatchRecyclerAdapter.ItemClickListener {

    @Inject
    ArriveConfirmPresenter presenter;
    TextView mTvTitle;
    TextView mTvPath;
    TextView mTvCarNumberValue;
    TextView mTvDispatchNumberValue;
    TextView mTvDispatchTimeValue;
    ImageView mIvStatus;
    NestedScrollView mNestedScrollView;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<DispatchItemBean> mList = new ArrayList<>();
    private DispatchRecyclerAdapter mDispatchRecyclerAdapter;

    @Override
    protected void injectDependencies() {
        // initPresenter returns the injected presenter field, so that field stays null until this
        // injection has run.
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.vehicle_arrived));
        mDispatchRecyclerAdapter = new DispatchRecyclerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mDispatchRecyclerAdapter);
        // Item changes never resize the RecyclerView itself, and with nested scrolling off, the
        // outer NestedScrollView does all the scrolling.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mDispatchRecyclerAdapter.setItemClickListener(this);
    }

    @Override
    protected ArriveConfirmContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refreshes the data each time the screen comes back, such as after
        // returning from ArriveActivity. The dialog is hidden in getDispatchSuccess or in the
        // presenter's error path.
        showProgressDialog();
        // A missing extra passes null as the id to the presenter unchanged.
        presenter.getDispatch(getIntent().getStringExtra("dispatch_id"));
    }

    public void onViewClicked(View view) {
        // Only the back button is routed here by the view binder.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getDispatchSuccess(DispatchBean bean) {
        hideProgressDialog();
        // A null bean means the response carried no data: the no-data panel replaces the scroll
        // view, and the list keeps its earlier rows.
        if (bean == null) {
            mRlNoData.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
        } else {
            mRlNoData.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            mTvPath.setText(bean.getLineName());
            mTvCarNumberValue.setText(bean.getPlateNo());
            mTvDispatchNumberValue.setText(bean.getDispatchId());
            mTvDispatchTimeValue.setText(bean.getCreatedTime());
            // A status code not listed here leaves the status image as it was, either the layout
            // default or the result of a previous load.
            if ("ZTZ024".equals(bean.getDispatchStatusCode())) {//待发车
                mIvStatus.setImageResource(R.mipmap.stamp_waiting_leave_icon);
            } else if ("ZTZ027".equals(bean.getDispatchStatusCode())) {//部分装车(等同于部分发车)
                mIvStatus.setImageResource(R.mipmap.stamp_part_leave_icon);
            } else if ("ZTZ025".equals(bean.getDispatchStatusCode())) {//在途
                mIvStatus.setImageResource(R.mipmap.stamp_in_transit_icon);
            } else if ("ZTZ028".equals(bean.getDispatchStatusCode())) {//部分到达(等同于部分到站)
                mIvStatus.setImageResource(R.mipmap.stamp_part_arrive_icon);
            } else if ("ZTZ026".equals(bean.getDispatchStatusCode())) {//已到达
                mIvStatus.setImageResource(R.mipmap.stamp_arrived_icon);
            } else if ("ZTZ018".equals(bean.getDispatchStatusCode())) {//已回场
                mIvStatus.setImageResource(R.mipmap.stamp_returned_icon);
            }
            // The route items replace the earlier ones in the same list, then notifyDataSetChanged
            // redraws every row. The no-network and refresh views are not touched on this path.
            mList.clear();
            mList.addAll(bean.getRouteList());
            mDispatchRecyclerAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onLeaveCListener(DispatchItemBean item) {

    }

    @Override
    public void onArriveCListener(DispatchItemBean item) {
        // A null item is stopped here with a toast, so ArriveActivity is never started from this
        // screen without a dispatch_item value.
        if (item == null) {
            ToastUtils.show("运输单信息为空");
        } else {
            Intent intent = new Intent(ArriveConfirmActivity.this, ArriveActivity.class);
            intent.putExtra("dispatch_item", item);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClickListener(DispatchItemBean item) {
        // Unlike the arrive path, the item is passed on without a null check.
        Intent intent = new Intent(ArriveConfirmActivity.this, DispatchDetailActivity.class);
        intent.putExtra("dispatch_item", item);
        startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_arrive_confirm;
    }

}
