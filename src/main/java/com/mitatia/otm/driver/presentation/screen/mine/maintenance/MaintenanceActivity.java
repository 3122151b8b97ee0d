/*
 * Shows a paged list of maintenance orders filtered by one of five status tabs, and lets the user
 * cancel, modify, repeat or confirm an order. Every list load goes to the injected presenter with
 * the current status code, the page number and a page size of 10. The presenter answers through
 * getMaintenanceListSuccess or getMaintenanceListFailed, and the isRefresh flag set before each
 * request decides whether the result replaces mList or is appended to it. Tab clicks, onResume,
 * the retry button, pull-to-refresh and a successful cancel or complete all restart at page 1,
 * while load-more advances pageNum. Confirming an order is a chain: the signature popup uploads an
 * image, uploadSuccess completes the order saved in mCurrentListBean, and completeOrderSuccess
 * closes the popup and reloads.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Serves as its own presenter view, as the refresh and load-more listener for mSmart, and as the
 * item listener for the adapter, so every callback lands on the state fields below.
 */
public class MaintenanceActivity extends BaseActivity<MaintenanceContract.View, MaintenanceContract.Presenter> implements MaintenanceContract.View, OnRefreshListener, OnLoadMoreListener, MaintenanceRecyclerAdapter.ItemClickListener {

	/**
	 * Filled in by the generated view binder; none of these view fields may be used before binding
	 * has run.
	 */
	TextView mTvTitle;
	TextView mTvRight;
	ImageView mIvRight;
	TextView mTvWaitingApprove;
	View mViewWaitingApprove;
	TextView mTvWaitingReceive;
	View mViewWaitingReceive;
	TextView mTvReceived;
	View mViewReceived;
	TextView mTvCompleted;
	View mViewCompleted;
	TextView mTvRejected;
	View mViewRejected;
	SmartRefreshLayout mSmart;
	RecyclerView mRecyclerView;
	RelativeLayout mRlNoData;
	RelativeLayout mRlNoNetwork;
	TextView mTvRefresh;
	private int mCurrentType = 5; //类型：    1-待接受       2-已接受      3-已完成      4-已拒绝     5-待审核
	@Inject
	MaintenancePresenter mMaintenancePresenter;
	/**
	 * The adapter is built on this same list instance, so the list is only changed in place (clear
	 * and addAll), followed by notifyDataSetChanged, and is never reassigned.
	 */
	private List<MaintenanceBean.ListBean> mList = new ArrayList<>();
	private MaintenanceRecyclerAdapter mMaintenanceRecyclerAdapter;
	/**
	 * One-based page index sent to the presenter. Every full reload resets it to 1, and only
	 * onLoadMore increments it.
	 */
	private int pageNum = 1;
	private int pageSize = 10;
	/**
	 * Set just before each request. When it is true, the next success callback clears mList before
	 * adding the new rows; when it is false, the page is appended to what is already shown.
	 */
	private boolean isRefresh = false;
	private SharePopupWindow mCancelPopupWindow;
	private MaintenanceSignaturePopupWindow mMaintenanceSignaturePopupWindow;
	/**
	 * The order chosen in onSureClickListener. It is kept because uploadSuccess arrives later with
	 * only the upload result and needs this bean's driver and order id to complete the order.
	 */
	private MaintenanceBean.ListBean mCurrentListBean;


	/**
	 * Returns the injected instance, so injectDependencies must have run before the base class
	 * asks for the presenter.
	 */
	@Override
	protected MaintenanceContract.Presenter initPresenter() {
		return mMaintenancePresenter;
	}

	@Override
	protected int initLayoutId() {
		return R.layout.activity_maintenance;
	}

	@Override
	protected void injectDependencies() {
		activityComponent.inject(this);
	}

	@Override
	protected void initViewsAndEvents() {
		mTvTitle.setText("维修保养");
		mIvRight.setImageResource(R.mipmap.search_white_icon);
		mIvRight.setVisibility(View.VISIBLE);
		initSmart();
		// Builds the adapter around mList and registers this activity for item clicks; the first
		// data load happens in onResume, not here.
		mMaintenanceRecyclerAdapter = new MaintenanceRecyclerAdapter(this, mList);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		mRecyclerView.setAdapter(mMaintenanceRecyclerAdapter);
		mMaintenanceRecyclerAdapter.setItemClickListener(this);
	}

	/**
	 * Reloads page 1 of the current tab each time the screen resumes, so returning from another
	 * screen shows fresh data. The selected tab survives because mCurrentType is not reset here.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		pageNum = 1;
		isRefresh = true;
		showProgressDialog();
		mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
	}

	private void initSmart() {
		mSmart.setRefreshHeader(new MySmartHeader(this));
		mSmart.setRefreshFooter(new MySmartFooter(this));
		mSmart.setOnRefreshListener(this);
		mSmart.setOnLoadMoreListener(this);
		// With auto load-more off, the next page loads only on an explicit pull-up, and once
		// no-more-data is flagged the footer stays shown under the last item.
		mSmart.setEnableAutoLoadMore(false);
		mSmart.setEnableFooterFollowWhenNoMoreData(true);
	}

	// Click handler wired up by MaintenanceActivity$$ViewBinder
	public void onViewClicked(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_right:
				startActivity(new Intent(this,SearchMaintenanceFormActivity.class));
				break;
			// Every tab case follows one pattern. It does nothing if the tab is already active.
			// Otherwise it sets mCurrentType to the tab's code (5 here), bolds that tab's label,
			// shows only that tab's underline, closes any open header or footer, and reloads from
			// page 1.
			case R.id.rl_waiting_approve:
				if (!(5 == mCurrentType)) {
					mCurrentType = 5;
					mTvWaitingApprove.setTextAppearance(this, R.style.text_bold);
					mTvWaitingReceive.setTextAppearance(this, R.style.text_normal);
					mTvReceived.setTextAppearance(this, R.style.text_normal);
					mTvCompleted.setTextAppearance(this, R.style.text_normal);
					mTvRejected.setTextAppearance(this, R.style.text_normal);
					mViewWaitingApprove.setVisibility(View.VISIBLE);
					mViewWaitingReceive.setVisibility(View.GONE);
					mViewReceived.setVisibility(View.GONE);
					mViewCompleted.setVisibility(View.GONE);
					mViewRejected.setVisibility(View.GONE);
					mSmart.closeHeaderOrFooter();
					pageNum = 1;
					isRefresh = true;
					showProgressDialog();
					mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
				}
				break;
			case R.id.rl_waiting_receive:
				if (!(1 == mCurrentType)) {
					mCurrentType = 1;
					mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
					mTvWaitingReceive.setTextAppearance(this, R.style.text_bold);
					mTvReceived.setTextAppearance(this, R.style.text_normal);
					mTvCompleted.setTextAppearance(this, R.style.text_normal);
					mTvRejected.setTextAppearance(this, R.style.text_normal);
					mViewWaitingApprove.setVisibility(View.GONE);
					mViewWaitingReceive.setVisibility(View.VISIBLE);
					mViewReceived.setVisibility(View.GONE);
					mViewCompleted.setVisibility(View.GONE);
					mViewRejected.setVisibility(View.GONE);
					mSmart.closeHeaderOrFooter();
					pageNum = 1;
					isRefresh = true;
					showProgressDialog();
					mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
				}
				break;
			case R.id.rl_received:
				if (!(2 == mCurrentType)) {
					mCurrentType = 2;
					mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
					mTvWaitingReceive.setTextAppearance(this, R.style.text_normal);
					mTvReceived.setTextAppearance(this, R.style.text_bold);
					mTvCompleted.setTextAppearance(this, R.style.text_normal);
					mTvRejected.setTextAppearance(this, R.style.text_normal);
					mViewWaitingApprove.setVisibility(View.GONE);
					mViewWaitingReceive.setVisibility(View.GONE);
					mViewReceived.setVisibility(View.VISIBLE);
					mViewCompleted.setVisibility(View.GONE);
					mViewRejected.setVisibility(View.GONE);
					mSmart.closeHeaderOrFooter();
					pageNum = 1;
					isRefresh = true;
					showProgressDialog();
					mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
				}
				break;
			case R.id.rl_completed:
				if (!(3 == mCurrentType)) {
					mCurrentType = 3;
					mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
					mTvWaitingReceive.setTextAppearance(this, R.style.text_normal);
					mTvReceived.setTextAppearance(this, R.style.text_normal);
					mTvCompleted.setTextAppearance(this, R.style.text_bold);
					mTvRejected.setTextAppearance(this, R.style.text_normal);
					mViewWaitingApprove.setVisibility(View.GONE);
					mViewWaitingReceive.setVisibility(View.GONE);
					mViewReceived.setVisibility(View.GONE);
					mViewCompleted.setVisibility(View.VISIBLE);
					mViewRejected.setVisibility(View.GONE);
					mSmart.closeHeaderOrFooter();
					pageNum = 1;
					isRefresh = true;
					showProgressDialog();
					mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
				}
				break;
			case R.id.rl_rejected:
				if (!(4 == mCurrentType)) {
					mCurrentType = 4;
					mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
					mTvWaitingReceive.setTextAppearance(this, R.style.text_normal);
					mTvReceived.setTextAppearance(this, R.style.text_normal);
					mTvCompleted.setTextAppearance(this, R.style.text_normal);
					mTvRejected.setTextAppearance(this, R.style.text_bold);
					mViewWaitingApprove.setVisibility(View.GONE);
					mViewWaitingReceive.setVisibility(View.GONE);
					mViewReceived.setVisibility(View.GONE);
					mViewCompleted.setVisibility(View.GONE);
					mViewRejected.setVisibility(View.VISIBLE);
					mSmart.closeHeaderOrFooter();
					pageNum = 1;
					isRefresh = true;
					showProgressDialog();
					mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
				}
				break;
			// Retry button on the no-network view; reloads page 1 without changing the tab.
			case R.id.tv_refresh:
				pageNum = 1;
				isRefresh = true;
				showProgressDialog();
				mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
				break;
			case R.id.tv_sure:
				startActivity(new Intent(this,ReplenishMaintenanceActivity.class));
				break;
			default:
				break;
		}
	}

	/**
	 * Clears the no-more-data flag left by an earlier last page so that load-more works again,
	 * then reloads page 1 without the progress dialog, since the refresh header is already
	 * visible.
	 */
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		mSmart.resetNoMoreData();
		pageNum = 1;
		isRefresh = true;
		mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
	}

	/**
	 * Moves to the next page and requests it in append mode.
	 */
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		pageNum++;
		isRefresh = false;
		mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
	}

	@Override
	public void getMaintenanceListSuccess(MaintenanceBean bean) {
		// Ceiling division of the total by pageSize. With a total of 23, 23 % 10 is 3, so
		// totalPage is 2 + 1 = 3; with a total of 20 it is exactly 2. A total of 0 gives 0.
		int totalPage;
		if (bean.getTotal() % pageSize == 0) {
			totalPage = bean.getTotal() / pageSize;
		} else {
			totalPage = bean.getTotal() / pageSize + 1;
		}
		// For page 1, a single total page sets no-more-data at once; any other count, including 0,
		// clears the flag and just ends the refresh. For later pages with totalPage 3, page 2 ends
		// normally because 3 > 2, while page 3 ends with no more data because 3 > 3 is false.
		if (1 == pageNum) {
			if (1 == totalPage) {
				mSmart.setNoMoreData(true);
				mSmart.finishRefreshWithNoMoreData();
			} else {
				mSmart.setNoMoreData(false);
				mSmart.finishRefresh();
			}
		} else {
			if (totalPage > pageNum) {
				mSmart.finishLoadMore();
			} else {
				mSmart.finishLoadMoreWithNoMoreData();
			}
		}
		hideProgressDialog();
		// The list is cleared only for page-1 requests, so a tab switch or refresh replaces the
		// old rows while load-more adds rows below them.
		if (isRefresh) {
			mList.clear();
		}
		mList.addAll(bean.getList());
		mMaintenanceRecyclerAdapter.notifyDataSetChanged();
		// An empty list hides the list and shows the no-data view. In either case the no-network
		// view is hidden, because this request got through.
		if(mList.size() >0) {
			mSmart.setVisibility(View.VISIBLE);
			mRlNoData.setVisibility(View.GONE);
		}else{
			mSmart.setVisibility(View.GONE);
			mRlNoData.setVisibility(View.VISIBLE);
		}
		mRlNoNetwork.setVisibility(View.GONE);
	}

	@Override
	public void getMaintenanceListFailed() {
		mSmart.finishRefresh(false);
		mSmart.finishLoadMore(false);
		mSmart.setVisibility(View.GONE);
		mRlNoData.setVisibility(View.GONE);
		mRlNoNetwork.setVisibility(View.VISIBLE);
	}

	/**
	 * Second step of confirming an order: once the signature upload succeeds, the upload result is
	 * sent to completeOrder together with the driver and order id of mCurrentListBean.
	 */
	@Override
	public void uploadSuccess(UploadFileBean uploadFileBean) {
		mMaintenancePresenter.completeOrder(mCurrentListBean.getDriverName(),mCurrentListBean.getDriverTel(),mCurrentListBean.getRepairOrderId(),uploadFileBean);
	}

	@Override
	public void cancelOrderSuccess() {
		mCancelPopupWindow.dismiss();
		pageNum = 1;
		isRefresh = true;
		mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
		ToastUtils.show("报修单取消成功");
	}

	/**
	 * Last step of confirming an order: closes the signature popup and reloads page 1 of the
	 * current tab.
	 */
	@Override
	public void completeOrderSuccess() {
		mMaintenanceSignaturePopupWindow.dismiss();
		pageNum = 1;
		isRefresh = true;
		mMaintenancePresenter.getMaintenanceList(String.valueOf(mCurrentType), pageNum, pageSize);
		ToastUtils.show("报修单确认完成");
	}


	@Override
	public void onItemClickListener(MaintenanceBean.ListBean bean) {
		Intent intent = new Intent(this,MaintenanceDetailActivity.class);
		intent.putExtra("repair_order_id",bean.getRepairOrderId());
		// Category 0 is sent as maintenance_type 1 and any other category as 2;
		// onModifyClickListener uses the same mapping.
		intent.putExtra("maintenance_type",0==bean.getRepairCategory()?1:2);
		startActivity(intent);
	}

	/**
	 * Builds the confirmation popup and wires its buttons. Left only dismisses it. Right sends the
	 * cancel request, after which cancelOrderSuccess dismisses this same mCancelPopupWindow and
	 * reloads.
	 */
	@Override
	public void onCancelClickListener(MaintenanceBean.ListBean bean) {
		mCancelPopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "确认取消报修单？","","");
		mCancelPopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
			@Override
			public void left() {
				mCancelPopupWindow.dismiss();
			}

			@Override
			public void right() {
				showProgressDialog();
				mMaintenancePresenter.cancelOrder(bean.getDriverName(),bean.getDriverTel(),bean.getRepairOrderId());
			}
		});
	}

	/**
	 * Opens the selection screen with entrance code 2 for this order, passing its id, the mapped
	 * category and its three item lists. Passing the lists as parcelable extras requires their
	 * element types to be Parcelable.
	 */
	@Override
	public void onModifyClickListener(MaintenanceBean.ListBean bean) {
		Intent intent = new Intent(this,SelectProjectActivity.class);
		intent.putExtra("maintenance_entrance",2);
		intent.putExtra("repair_order_id",bean.getRepairOrderId());
		intent.putExtra("maintenance_type",0==bean.getRepairCategory()?1:2);
		intent.putParcelableArrayListExtra("list1",bean.getSubRpItemList());
		intent.putParcelableArrayListExtra("list2",bean.getSubMtItemList());
		intent.putParcelableArrayListExtra("list4",bean.getSafeTyItemList());
		startActivity(intent);
	}

	/**
	 * Uses the same entrance code as the modify path but passes no order id or item lists, so
	 * nothing from the tapped bean is carried over.
	 */
	@Override
	public void onAgainClickListener(MaintenanceBean.ListBean bean) {
		Intent intent = new Intent(this,SelectProjectActivity.class);
		intent.putExtra("maintenance_entrance",2);
		startActivity(intent);
	}

	/**
	 * First step of confirming an order: the bean is saved for uploadSuccess, and the popup's
	 * right callback sends the signature upload.
	 */
	@Override
	public void onSureClickListener(MaintenanceBean.ListBean bean) {
		mCurrentListBean = bean;
		mMaintenanceSignaturePopupWindow = new MaintenanceSignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, null);
		mMaintenanceSignaturePopupWindow.setClickListener(new MaintenanceSignaturePopupWindow.ClickListener() {
			@Override
			public void left() {
				mMaintenanceSignaturePopupWindow.dismiss();
				mMaintenanceSignaturePopupWindow = null;
			}

			@Override
			public void right(String signaturePath) {
				// The text fields are sent as multipart RequestBody parts keyed by name, next to
				// the file parts built below.
				HashMap<String, RequestBody> map = new HashMap<>();
				map.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
				map.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
				List<File> fileList = new ArrayList<>();
				// The signature image is compressed before upload, and Utils turns the one-file
				// list into parts under the form name file.
				fileList.add(ImageCompressUtil.compress(MaintenanceActivity.this,signaturePath));
				List<MultipartBody.Part> imageList = Utils.imagesToMultipartBodyParts(fileList, "file");
				showProgressDialog();
				mMaintenancePresenter.upload(map, imageList);
			}

			@Override
			public void haveSignatureRight(String signaturePath) {

			}
		});
	}

}
