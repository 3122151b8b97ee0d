/*
 * Shows one dispatch's header (route, plate, dispatch number, time and a status stamp) above a
 * list of its route items, and sends item taps on to a detail or upload screen. Every onResume
 * shows a progress dialog and asks the injected presenter to load the dispatch named by the
 * "dispatch_id" intent extra. The presenter answers through getTransportListUploadSuccess, which
 * fills the header and refills mList, the list the adapter reads. The adapter reports taps back
 * through the two ItemClickListener methods. The view fields are filled by the ViewBinder and
 * presenter by the MembersInjector.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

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
import com.mitatia.otm.driver.presentation.screen.adapter.TransportListUploadRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransportListUploadListActivity extends BaseActivity<TransportListUploadListContract.View, TransportListUploadListContract.Presenter> implements TransportListUploadListContract.View, TransportListUploadRecyclerAdapter.ItemClickListener {

    /**
     * The view fields are package-private so the ViewBinder in this package can assign and clear
     * them.
     */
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

    @Inject
    TransportListUploadListPresenter presenter;

    private TransportListUploadRecyclerAdapter mTransportListUploadRecyclerAdapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<DispatchItemBean> mList = new ArrayList<>();

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        mTvTitle.setText(getString(R.string.transport_list_upload));

        // The adapter wraps mList directly, so later changes only need a notify call.
        mTransportListUploadRecyclerAdapter = new TransportListUploadRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mTransportListUploadRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        mTransportListUploadRecyclerAdapter.setItemClickListener(this);

    }

    @Override
    protected TransportListUploadListContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_transport_list_upload_list;
    }

    @Override
    protected void onResume() {
        super.onResume();

        showProgressDialog();
        // Loading on every resume, not once, refreshes the data after returning from the detail or
        // upload screen. If the extra is missing, null is passed on as the id. The success
        // callback or the presenter's error path hides the dialog.
        presenter.getTransportListUpload(getIntent().getStringExtra("dispatch_id"));

    }

    public void onViewClicked(View view) {
        // Only iv_back is wired to this method; any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void onItemClickListener(DispatchItemBean dispatchItemBean) {

        // Only items with status code "ZTZ018" open the detail screen; all others show a toast
        // instead. Putting the constant first sends a null status code to the toast branch rather
        // than throwing.
        if ("ZTZ018".equals(dispatchItemBean.getDispatchStatusCode())) {
            Intent intent = new Intent(this, TransportListDetailActivity.class);
            intent.putExtra("dispatch_item", dispatchItemBean);
            startActivity(intent);
        } else {
            ToastUtils.show("请进行运单上传");
        }

    }

    @Override
    public void onButtonClickListener(DispatchItemBean dispatchItemBean) {
        // Opens the upload screen whatever the item's status, passing the item as the
        // "dispatch_item" extra.
        Intent intent = new Intent(this, TransportListUploadActivity.class);
        intent.putExtra("dispatch_item", dispatchItemBean);
        startActivity(intent);
    }

    @Override
    public void getTransportListUploadSuccess(DispatchBean dispatchBean) {
        hideProgressDialog();

        mTvPath.setText(dispatchBean.getLineName());
        mTvCarNumberValue.setText(dispatchBean.getPlateNo());
        mTvDispatchNumberValue.setText(dispatchBean.getDispatchId());
        mTvDispatchTimeValue.setText(dispatchBean.getCreatedTime());

        // Six status codes each pick a stamp image. An unlisted or null code changes nothing, so
        // the image set earlier stays.
        if ("ZTZ024".equals(dispatchBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_waiting_leave_icon);
        } else if ("ZTZ027".equals(dispatchBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_part_leave_icon);
        } else if ("ZTZ025".equals(dispatchBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_in_transit_icon);
        } else if ("ZTZ028".equals(dispatchBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_part_arrive_icon);
        } else if ("ZTZ026".equals(dispatchBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_arrived_icon);
        } else if ("ZTZ018".equals(dispatchBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_returned_icon);
        }


        // Clearing and adding into the adapter's own list, then notifying, redraws the rows. A
        // null route list would make addAll throw.
        mList.clear();
        mList.addAll(dispatchBean.getRouteList());
        mTransportListUploadRecyclerAdapter.notifyDataSetChanged();
    }
}
