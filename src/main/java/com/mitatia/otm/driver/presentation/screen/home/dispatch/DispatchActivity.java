/*
 * Shows one dispatch: route name, plate number, dispatch id, creation time, a status stamp and a
 * list of route stops. initViewsAndEvents sets up the list and shows a progress dialog. It then
 * asks the injected presenter for the dispatch named by the "dispatch_id" extra. The presenter
 * answers through getDispatchSuccess, which hides the dialog, fills the views and appends the
 * stops. Tapping a stop opens DispatchDetailActivity for it, and the back view closes the screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DispatchBean;
import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.DispatchRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DispatchActivity extends BaseActivity<DispatchContract.View, DispatchContract.Presenter> implements DispatchContract.View, DispatchRecyclerAdapter.ItemClickListener {

    // Views are bound by DispatchActivity$$ViewBinder
    TextView mTvTitle;

    TextView mTvPath;

    TextView mTvCarNumberValue;

    TextView mTvDispatchNumberValue;

    TextView mTvDispatchTimeValue;

    ImageView mIvStatus;

    NestedScrollView mNestedScrollView;

    RecyclerView mRecyclerView;

    @Inject
    DispatchPresenter presenter;

    /**
     * The adapter is built over this same list object, so every change to it must be followed by a
     * notify call on the adapter.
     */
    private List<DispatchItemBean> mList = new ArrayList<>();

    private DispatchRecyclerAdapter mDispatchRecyclerAdapter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("运输单");
        mDispatchRecyclerAdapter = new DispatchRecyclerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDispatchRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mDispatchRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Disabling nested scrolling lets the list scroll as part of the surrounding
        // NestedScrollView instead of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        // The dialog stays up until getDispatchSuccess hides it.
        showProgressDialog();

        // If the extra is absent this is null, and it is passed to the presenter as is.
        String dispatchId = getIntent().getStringExtra("dispatch_id");
        presenter.getDispatch(dispatchId);
    }

    @Override
    protected DispatchContract.Presenter initPresenter() {
        return presenter;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getDispatchSuccess(DispatchBean bean) {
        // Only the two status codes below change the stamp; any other code leaves mIvStatus
        // showing whatever the layout set.
        hideProgressDialog();

        mTvPath.setText(bean.getLineName());
        mTvCarNumberValue.setText(bean.getPlateNo());
        mTvDispatchNumberValue.setText(bean.getDispatchId());
        mTvDispatchTimeValue.setText(bean.getCreatedTime());

        //主状态
        if ("ZTZ026".equals(bean.getDispatchStatusCode())) {
            //已到达
            mIvStatus.setImageResource(R.mipmap.stamp_arrived_icon);
        } else if ("ZTZ018".equals(bean.getDispatchStatusCode())) {
            //已返程
            mIvStatus.setImageResource(R.mipmap.stamp_returned_icon);
        }

        // The route list is appended to the existing items, and nothing here clears mList first.
        mList.addAll(bean.getRouteList());
        mDispatchRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(DispatchItemBean bean) {
        Intent intent = new Intent(this, DispatchDetailActivity.class);
        // Putting the bean in the intent requires DispatchItemBean to be Serializable or
        // Parcelable.
        intent.putExtra("dispatch_item", bean);
        startActivity(intent);
    }

    @Override
    public void onArriveCListener(DispatchItemBean bean) {

    }

    @Override
    public void onLeaveCListener(DispatchItemBean bean) {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_dispatch;
    }

}
