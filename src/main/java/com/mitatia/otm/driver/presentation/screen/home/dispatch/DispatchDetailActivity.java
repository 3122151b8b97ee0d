/*
 * Shows one dispatch's details: route, times, status stamp, waybill list and three photo grids,
 * and routes taps to image preview or inspection screens. On setup it wires the adapters to lists
 * it owns, reads a dispatch item from the intent and asks the presenter for the detail. The
 * presenter answers through getDispatchDetailSuccess, which fills those same lists and tells the
 * adapters to refresh. When the intent flag is_arrive is set, that callback also requests the
 * receipt mail list. The result of that request builds a prompt whose right button opens the
 * receipt mail screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AppGoodsCodeResBean;
import com.mitatia.otm.driver.data.response.DispatchDetailBean;
import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoNewRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.WaybillRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPictureActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailActivity;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DispatchDetailActivity extends BaseActivity<DispatchDetailContract.View, DispatchDetailContract.Presenter> implements DispatchDetailContract.View, WaybillRecyclerAdapter.ItemClickListener, PhotoNewRecyclerAdapter.OnClickListener {

	/**
	 * Filled through injectDependencies by the members injector; initPresenter returns this same
	 * instance to the base class.
	 */
	@Inject
	DispatchDetailPresenter presenter;
	/**
	 * The view fields are package-private so the view binder in the same package can assign and
	 * clear them.
	 */
	TextView mTvTitle;
	NestedScrollView mNestedScrollView;
	TextView mTvStartPlaceValue;
	TextView mTvDestinationValue;
	TextView mTvLeaveTimeValue;
	TextView mTvArriveTimeValue;
	ImageView mIvStatus;
	RecyclerView mWaybillRecyclerView;
	ConstraintLayout mClArrive;
	TextView mTvArriveAddressValue;
	TextView mTvArriveSite;
	RecyclerView mArriveSiteRecyclerView;
	TextView mTvArriveCar;
	RecyclerView mArriveCarRecyclerView;
	TextView mTvArriveDescriptionValue;
	ConstraintLayout mClWaybill;
	RecyclerView mWaybillPictureRecyclerView;
	TextView mTvWaybillDescriptionValue;

	private WaybillRecyclerAdapter mWaybillRecyclerAdapter;
	/**
	 * Backing list handed to the waybill adapter; rows are appended to it in place, then the
	 * adapter is notified.
	 */
	private List<DispatchDetailBean.AppWaybillOrderResListBean> mList = new ArrayList<>();
	private PhotoNewRecyclerAdapter mArriveSiteRecyclerAdapter;
	private ArrayList<ImageItem> mArriveSiteSelImageList = new ArrayList<>();
	private PhotoNewRecyclerAdapter mArriveCarRecyclerAdapter;
	private ArrayList<ImageItem> mArriveCarSelImageList = new ArrayList<>();
	/**
	 * Holds every vehicle photo from the response. mArriveCarSelImageList holds at most
	 * mDisplayMax of them for the grid, and the full list is what "show more" and the vehicle
	 * preview use.
	 */
	private ArrayList<ImageItem> mAllSelImageList = new ArrayList<>();
	/**
	 * Twelve cells fill exactly three rows of the four-column vehicle grid.
	 */
	private final int mDisplayMax = 12;
	ImagePicker imagePicker;
	private PhotoNewRecyclerAdapter mWaybillPictureRecyclerAdapter;
	private ArrayList<ImageItem> mWaybillPictureSelImageList = new ArrayList<>();
	private DispatchDetailBean mDispatchDetailBean;

	@Override
	protected void injectDependencies() {
		activityComponent.inject(this);
	}

	@Override
	protected void initViewsAndEvents() {
		mTvTitle.setText("运输单详情");
		initImagePicker();
		mWaybillRecyclerAdapter = new WaybillRecyclerAdapter(this, mList);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mWaybillRecyclerView.setLayoutManager(linearLayoutManager);
		mWaybillRecyclerView.setAdapter(mWaybillRecyclerAdapter);
		mWaybillRecyclerView.setHasFixedSize(true);
		// Nested scrolling is turned off on each list so the outer NestedScrollView does the
		// scrolling.
		mWaybillRecyclerView.setNestedScrollingEnabled(false);
		//点击监听
		mWaybillRecyclerAdapter.setItemClickListener(this);

		mArriveSiteRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		// The third argument is the grid type that comes back in onGridItemClickListener: 1 for
		// the site grid, 2 for the car grid, 3 for the waybill picture grid.
		mArriveSiteRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mArriveSiteSelImageList, 1);
		mArriveSiteRecyclerAdapter.setItemClickListener(this);
		mArriveSiteRecyclerView.setAdapter(mArriveSiteRecyclerAdapter);
		mArriveSiteRecyclerView.setHasFixedSize(true);
		mArriveSiteRecyclerView.setNestedScrollingEnabled(false);

		mArriveCarRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		mArriveCarRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mArriveCarSelImageList, 2);
		mArriveCarRecyclerAdapter.setItemClickListener(this);
		mArriveCarRecyclerView.setAdapter(mArriveCarRecyclerAdapter);
		mArriveCarRecyclerView.setHasFixedSize(true);
		mArriveCarRecyclerView.setNestedScrollingEnabled(false);

		mWaybillPictureRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		mWaybillPictureRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mWaybillPictureSelImageList, 3);
		mWaybillPictureRecyclerAdapter.setItemClickListener(this);
		mWaybillPictureRecyclerView.setAdapter(mWaybillPictureRecyclerAdapter);
		mWaybillPictureRecyclerView.setHasFixedSize(true);
		mWaybillPictureRecyclerView.setNestedScrollingEnabled(false);

		// The caller must put a dispatch item under "dispatch_item". Its six fields are copied
		// into the request parameters.
		DispatchItemBean item = getIntent().getParcelableExtra("dispatch_item");
		HashMap<String, Object> params = new HashMap<>();
		params.put("count", item.getCount());
		params.put("destLocationId", item.getDestLocationId());
		params.put("destLocationName", item.getDestLocationName());
		params.put("dispatchId", item.getDispatchId());
		params.put("sourceLocationId", item.getSourceLocationId());
		params.put("sourceLocationName", item.getSourceLocationName());
		// The dialog is hidden again at the top of getDispatchDetailSuccess.
		showProgressDialog();
		presenter.getDispatchDetail(params);
	}

	@Override
	protected DispatchDetailContract.Presenter initPresenter() {
		return presenter;
	}

	private void initImagePicker() {
		// ImagePicker.getInstance returns a shared instance, so these settings also apply wherever
		// else the picker is used afterwards.
		imagePicker = ImagePicker.getInstance();
		imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
		//不显示拍照按钮
		imagePicker.setShowCamera(false);
		//不允许裁剪
		imagePicker.setCrop(false);
		//不保存裁剪后的图片
		imagePicker.setSaveRectangle(false);
		//设置裁剪框的形状
		imagePicker.setStyle(CropImageView.Style.RECTANGLE);
		//裁剪框的宽度
		imagePicker.setFocusWidth(800);
		//裁剪框的高度
		imagePicker.setFocusHeight(800);
		//保存文件的宽度
		imagePicker.setOutPutX(1000);
		//保存文件的高度
		imagePicker.setOutPutY(1000);
	}

	@Override
	protected int initLayoutId() {
		return R.layout.activity_dispatch_detail;
	}

	@Override
	public void refresh(int position, int count) {

	}

	/**
	 * Only the back button is bound to this handler; any other id falls through and does nothing.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
		}
	}

	@Override
	public void getDispatchDetailSuccess(DispatchDetailBean bean) {
		// The dialog is hidden before the null check, so it also closes when no detail came back.
		hideProgressDialog();
		if (bean != null) {
			mDispatchDetailBean = bean;
			mTvStartPlaceValue.setText(bean.getSourceLocationName());
			mTvDestinationValue.setText(bean.getDestLocationName() + "（" + bean.getCount() + "台）");
			mTvLeaveTimeValue.setText(bean.getDeliveryTime());
			mTvArriveTimeValue.setText(bean.getArrivalTime());
			// Each known status code picks one stamp image; any other code leaves the image as the
			// layout set it.
			if ("ZTZ024".equals(bean.getDispatchStatusCode())) {//待发车
				mIvStatus.setImageResource(R.mipmap.stamp_waiting_leave_icon);
			} else if ("ZTZ027".equals(bean.getDispatchStatusCode())) {//部分发车
				mIvStatus.setImageResource(R.mipmap.stamp_part_leave_icon);
			} else if ("ZTZ025".equals(bean.getDispatchStatusCode())) {//在途
				mIvStatus.setImageResource(R.mipmap.stamp_in_transit_icon);
			} else if ("ZTZ028".equals(bean.getDispatchStatusCode())) {//部分到车
				mIvStatus.setImageResource(R.mipmap.stamp_part_arrive_icon);
			} else if ("ZTZ026".equals(bean.getDispatchStatusCode())) {//到车
				mIvStatus.setImageResource(R.mipmap.stamp_arrived_icon);
			} else if ("ZTZ018".equals(bean.getDispatchStatusCode())) {//回单完成
				mIvStatus.setImageResource(R.mipmap.stamp_returned_icon);
			}

			// Rows are appended to the list the adapter already holds, so notifyDataSetChanged is
			// enough to show them.
			mList.addAll(bean.getAppWaybillOrderResList());
			mWaybillRecyclerAdapter.notifyDataSetChanged();
			// The address, the site and vehicle photos and the remark are filled only when the
			// site photo list is non-empty. Otherwise the whole arrival block is hidden, vehicle
			// photos included.
			if (bean.getFieldResourcesResList() != null && bean.getFieldResourcesResList().size() > 0) {
				mTvArriveAddressValue.setText(bean.getArrivedAddress());
				for (int i = 0; i < bean.getFieldResourcesResList().size(); i++) {
					ImageItem item = new ImageItem();
					item.name = bean.getFieldResourcesResList().get(i).getName();
					item.path = bean.getFieldResourcesResList().get(i).getResourcesUrl();
					mArriveSiteSelImageList.add(item);
				}
				mArriveSiteRecyclerAdapter.setImages(mArriveSiteSelImageList);
				for (int i = 0; i < bean.getVehicleResourcesResList().size(); i++) {
					ImageItem item = new ImageItem();
					item.name = bean.getVehicleResourcesResList().get(i).getName();
					item.path = bean.getVehicleResourcesResList().get(i).getResourcesUrl();
					mAllSelImageList.add(item);
				}
				// Example: 15 vehicle photos puts the first 12 in the grid and flags the item at
				// index 11 with isShowMore and count 15, so that cell can stand for the rest. With
				// 12 or fewer photos, all are shown and none is flagged. subList shares the item
				// objects, so the flag is also set on that item inside mAllSelImageList.
				if (mAllSelImageList.size() > mDisplayMax) {
					mArriveCarSelImageList.addAll(mAllSelImageList.subList(0, mDisplayMax));
					mArriveCarSelImageList.get(mDisplayMax - 1).isShowMore = true;
					mArriveCarSelImageList.get(mDisplayMax - 1).count = mAllSelImageList.size();
				} else {
					mArriveCarSelImageList.addAll(mAllSelImageList);
				}
				mArriveCarRecyclerAdapter.setImages(mArriveCarSelImageList);
				// An empty or null remark shows the placeholder text instead.
				mTvArriveDescriptionValue.setText(TextUtils.isEmpty(bean.getRemark()) ? "暂无" : bean.getRemark());
			} else {
				mClArrive.setVisibility(View.GONE);
			}

			// Waybill pictures carry only a URL, no name. With none, the waybill block is hidden.
			if (bean.getWaybillOrderResourceResList() != null && bean.getWaybillOrderResourceResList().size() > 0) {
				for (int i = 0; i < bean.getWaybillOrderResourceResList().size(); i++) {
					ImageItem item = new ImageItem();
					item.path = bean.getWaybillOrderResourceResList().get(i).getUrl();
					mWaybillPictureSelImageList.add(item);
				}
				mWaybillPictureRecyclerAdapter.setImages(mWaybillPictureSelImageList);
				mTvWaybillDescriptionValue.setText(!TextUtils.isEmpty(bean.getBackOrderRemark()) ? bean.getBackOrderRemark() : "暂无");
			} else {
				mClWaybill.setVisibility(View.GONE);
			}

			// The follow-up request runs only when the caller passed is_arrive as true, and asks
			// for page 1 with 10 entries.
			if (getIntent().getBooleanExtra("is_arrive", false)) {
				presenter.getReceiptMailList(bean.getDispatchId(), 1, 10);
			}
		}
	}

	@Override
	public void getReceiptMailListSuccess(ReceiptMailListBean bean) {
		// A prompt is built only for a non-empty list. Its right button uses mDispatchDetailBean,
		// which the detail callback set earlier.
		if (bean.getList() != null && bean.getList().size() > 0) {
			SharePopupWindow sharePopupWindow = new SharePopupWindow(DispatchDetailActivity.this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
					"是否需要对已运抵的商品车运单进行回单邮寄？", "", "马上邮寄");
			sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
				@Override
				public void left() {
					sharePopupWindow.dismiss();
				}

				@Override
				public void right() {
					sharePopupWindow.dismiss();
					Intent intent = new Intent(DispatchDetailActivity.this, ReceiptMailActivity.class);
					intent.putExtra("dispatchId", mDispatchDetailBean.getDispatchId());
					startActivity(intent);
				}
			});
		}
	}

	@Override
	public void onGridItemClickListener(int gridType, int position, ImageItem item) {
		// A flagged cell opens the read-only gallery of all vehicle photos, whichever grid it came
		// from.
		if (item.isShowMore) {
			Intent intentAll = new Intent(this, AllPictureActivity.class);
			intentAll.putExtra("selImageList", mAllSelImageList);
			intentAll.putExtra("edit", false);
			startActivity(intentAll);
		}else{
			Intent intent = new Intent(this, ImagePreviewDelActivity.class);
			// For type 2 the full list is sent rather than the twelve shown. The shown items are
			// its first twelve in the same order, so position still points at the tapped photo.
			if (1 == gridType) {
				intent.putExtra("extra_image_items", mArriveSiteSelImageList);
			} else if (2 == gridType) {
				intent.putExtra("extra_image_items", mAllSelImageList);
			} else if (3 == gridType) {
				intent.putExtra("extra_image_items", mWaybillPictureSelImageList);
			}
			intent.putExtra("selected_image_position", position);
			intent.putExtra("extra_from_items", true);
			startActivity(intent);
		}
	}

	@Override
	public void onCarInfoClickListener(AppGoodsCodeResBean appGoodsCodeResBean) {
		// The count arrives as a string: "0" shows a toast and "1" opens the single record by id.
		// Anything else, including null, opens the list filtered by goods code and status.
		if ("0".equals(appGoodsCodeResBean.getCount())) {
			ToastUtils.show("无验车记录");
		} else if ("1".equals(appGoodsCodeResBean.getCount())) {
			Intent intent = new Intent(this, InspectionDetailActivity.class);
			intent.putExtra("id", appGoodsCodeResBean.getId());
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, InspectionListActivity.class);
			intent.putExtra("vin", appGoodsCodeResBean.getGoodsCode());
			intent.putExtra("status", appGoodsCodeResBean.getStatus());
			startActivity(intent);
		}
	}

}
