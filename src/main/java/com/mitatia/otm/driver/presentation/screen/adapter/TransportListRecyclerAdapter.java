/*
 * Binds waybill beans into RecyclerView rows, choosing the status stamp, the carry text or switch,
 * and a bottom-right action button from the bean's fields and the list kind given at construction.
 * The bean list is held by reference, so the carry switch writes its choice straight into the
 * caller's beans. updateData later turns those choices into fixed carry states and rebinds every
 * row. Taps on the button and on the whole row go to one ItemClickListener, which has to be set
 * with setItemClickListener before the user taps, because neither lambda checks it.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ListWaybillBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

public class TransportListRecyclerAdapter extends RecyclerView.Adapter<TransportListRecyclerAdapter.ViewHolder> {


	private ItemClickListener mListener;

	private Activity mActivity;

	/**
	 * List kind compared against 2, 3, 4 and 5 in onBindViewHolder to pick the bottom-right
	 * button; in the arrived and in-transit branches a value not checked there leaves the button
	 * as the recycled view last had it.
	 */
	private int mType;

	/**
	 * Not copied: onBindViewHolder and updateData write carry states into these same bean objects,
	 * so the caller's list sees every change.
	 */
	private List<ListWaybillBean> mList;

	public TransportListRecyclerAdapter(Activity activity, int type, List<ListWaybillBean> list) {
		mActivity = activity;
		mType = type;
		mList = list;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_list, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Final so the switch listener and both click lambdas created below capture the bean of
		// this position rather than reading the list again later.
		final ListWaybillBean listWaybillBean = mList.get(position);
		//目的地
		if (!TextUtils.isEmpty(listWaybillBean.getDestination())) {
			holder.mTvDestination.setText("目的地：" + listWaybillBean.getDestination());
		} else {
			holder.mTvDestination.setText("目的地：- -");
		}

		//运单号
		if (!TextUtils.isEmpty(listWaybillBean.getWaybillNo())) {
			// The count is appended whether or not a number exists, e.g. no number and a count of
			// 3 gives the dash placeholder followed by （3台）.
			holder.mTvTransportListNumber.setText("运单号：" + listWaybillBean.getWaybillNo() + "（" + listWaybillBean.getCommercialCount() + "台）");
		} else {
			holder.mTvTransportListNumber.setText("运单号：- -（" + listWaybillBean.getCommercialCount() + "台）");
		}

		//携带运单
		if ("4".equals(listWaybillBean.getCurrentTaskType())){
			//拒单
			holder.mSwitchButton.setVisibility(View.GONE);
			// Task type "4" overrides the carry state: the switch is hidden and the text fixed,
			// whatever getIsCarryState returns.
			holder.mTvCarryTransportList.setText("携带运单：" + "待确认");
		}else {
			// Only carry state "0" shows the switch; "1" and "2" are the values updateData writes
			// for a Y or N choice, and any other value leaves the switch and text as the recycled
			// view had them.
			if ("0".equals(listWaybillBean.getIsCarryState())) {
				//No  	  未携带
				holder.mSwitchButton.setVisibility(View.VISIBLE);
				holder.mTvCarryTransportList.setText("携带运单");
				// An uncarried row with no choice yet defaults to "N", so untouched rows count
				// as not carried when updateData runs.
				if (!"Y".equals(listWaybillBean.getWaybillCarryState())) {
					listWaybillBean.setWaybillCarryState("N");
				}
				// The old listener is removed before setChecked, otherwise setChecked on a
				// recycled holder would fire the listener of the row it was last bound to and
				// write this row's state into that other bean.
				holder.mSwitchButton.setOnCheckedChangeListener(null);
				holder.mSwitchButton.setChecked("Y".equals(listWaybillBean.getWaybillCarryState()));
			} else if ("1".equals(listWaybillBean.getIsCarryState())) {
				//本车  携带
				holder.mSwitchButton.setVisibility(View.GONE);
				holder.mTvCarryTransportList.setText("携带运单：" + "本车携带");
			} else if ("2".equals(listWaybillBean.getIsCarryState())) {
				//本车  未携带
				holder.mSwitchButton.setVisibility(View.GONE);
				holder.mTvCarryTransportList.setText("携带运单：" + "本车未携带");
			}
		}


		//运输路径
		if (!TextUtils.isEmpty(listWaybillBean.getWaybillPath())) {
			holder.mTvPathCity.setText("运输路径：" + listWaybillBean.getWaybillPath());
		} else {
			holder.mTvPathCity.setText("运输路径：- -");
		}

		//预计到达时间
		holder.mTvExpectedArriveTime.setText("预计到达时间：" + Utils.strToTime(listWaybillBean.getPlanArriveTime()));

		//实际到达时间
		if (TextUtils.isEmpty(listWaybillBean.getActualArriveTime())) {
			// Hidden when empty; the else branch must set VISIBLE again because a recycled holder
			// may still be GONE from an earlier row.
			holder.mTvArrivedTime.setVisibility(View.GONE);
		} else {
			holder.mTvArrivedTime.setText("实际到达时间：" + Utils.strToTime(listWaybillBean.getActualArriveTime()));
			holder.mTvArrivedTime.setVisibility(View.VISIBLE);
		}

		//已退单
		if ("Y".equals(listWaybillBean.getBackOrderState())) {
			//已退单
			holder.mIvStatus.setImageResource(R.mipmap.stamp_returned_icon);
			holder.mIvStatus.setVisibility(View.VISIBLE);
			// A back-order state of Y takes precedence over arrival: the returned stamp is shown
			// and no action button, whatever mType is.
			holder.mTvBottomRight.setVisibility(View.GONE);
		} else {
			//未退单
			if ("Y".equals(listWaybillBean.getArriveState())) {
				//已到达
				holder.mIvStatus.setImageResource(R.mipmap.stamp_arrived_icon);
				holder.mIvStatus.setVisibility(View.VISIBLE);

				// For arrived rows the button depends on the list kind: hidden for 2 and 5, upload
				// for 3, report for 4.
				if (2 == mType) {
					//待运输  已到达
					holder.mTvBottomRight.setVisibility(View.GONE);
				} else if (3 == mType) {
					//待上传  已到达
					holder.mTvBottomRight.setText("运单上传");
					holder.mTvBottomRight.setVisibility(View.VISIBLE);
					// The upload button is enabled only when a waybill number exists; both
					// branches reset enabled state, background and color because the holder may
					// come from a row of the other case.
					if (!TextUtils.isEmpty(listWaybillBean.getWaybillNo())) {
						holder.mTvBottomRight.setEnabled(true);
						holder.mTvBottomRight.setBackgroundResource(R.drawable.background_item_btn_able);
						holder.mTvBottomRight.setTextColor(mActivity.getResources().getColor(R.color.blue));
					} else {
						holder.mTvBottomRight.setTextColor(mActivity.getResources().getColor(R.color.white));
						holder.mTvBottomRight.setBackgroundResource(R.drawable.background_item_btn_disable);
						holder.mTvBottomRight.setEnabled(false);
					}
				} else if (4 == mType) {
					//拒单  已到达
					if ("Y".equals(listWaybillBean.getIsReport())) {
						holder.mTvBottomRight.setVisibility(View.GONE);
					} else {
						holder.mTvBottomRight.setText("异常上报");
						holder.mTvBottomRight.setEnabled(true);
						holder.mTvBottomRight.setVisibility(View.VISIBLE);
					}
				} else if (5 == mType) {
					//历史  已到达
					holder.mTvBottomRight.setVisibility(View.GONE);
				}
			} else {
				//未到达
				if ("6".equals(listWaybillBean.getCurrentTaskType())) {
					// updateData sets isLeaved on every bean, so after it runs, in-transit rows of
					// task type 6 lose their stamp.
					if (listWaybillBean.isLeaved()) {
						holder.mIvStatus.setVisibility(View.GONE);
					} else {
						//在途
						holder.mIvStatus.setImageResource(R.mipmap.stamp_in_transit_icon);
						holder.mIvStatus.setVisibility(View.VISIBLE);
					}

					if (2 == mType) {
						//待运输  在途
						holder.mTvBottomRight.setText("运抵");
						holder.mTvBottomRight.setTextColor(mActivity.getResources().getColor(R.color.blue));
						holder.mTvBottomRight.setEnabled(true);
						holder.mTvBottomRight.setVisibility(View.VISIBLE);
					} else if (3 == mType) {
						//待上传  在途
						//未运抵
						holder.mTvBottomRight.setText("未运抵");
						holder.mTvBottomRight.setTextColor(mActivity.getResources().getColor(R.color.white));
						holder.mTvBottomRight.setBackgroundResource(R.drawable.background_item_btn_disable);
						holder.mTvBottomRight.setEnabled(false);
						holder.mTvBottomRight.setVisibility(View.VISIBLE);
					} else if (4 == mType) {
						//拒单  在途
						if ("Y".equals(listWaybillBean.getIsReport())) {
							holder.mTvBottomRight.setVisibility(View.GONE);
						} else {
							holder.mTvBottomRight.setText("异常上报");
							holder.mTvBottomRight.setTextColor(mActivity.getResources().getColor(R.color.blue));
							holder.mTvBottomRight.setEnabled(true);
							holder.mTvBottomRight.setVisibility(View.VISIBLE);
						}
					}
				} else {
					// Rows that are neither returned, arrived nor of task type 6 show neither
					// stamp nor button.
					holder.mTvBottomRight.setVisibility(View.GONE);
					holder.mIvStatus.setVisibility(View.GONE);
				}
			}

		}

		// Attached after setChecked above so the programmatic check does not trigger it; each user
		// toggle writes Y or N into the bean for updateData to read.
		holder.mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					listWaybillBean.setWaybillCarryState("Y");
				} else {
					listWaybillBean.setWaybillCarryState("N");
				}
			}
		});

		// Width follows label length: the four-character labels get dp_80, while the two-character
		// 运抵 and three-character 未运抵 get dp_70. Hidden buttons keep their previous width.
		if (holder.mTvBottomRight.getVisibility() == View.VISIBLE){
			if (holder.mTvBottomRight.getText().toString().length() == 4){
				holder.mTvBottomRight.getLayoutParams().width = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_80);
			}else {
				holder.mTvBottomRight.getLayoutParams().width = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_70);
			}
		}

		// Both lambdas pass the bean captured at bind time, not the position.
		holder.mTvBottomRight.setOnClickListener(view -> mListener.onButtonClickListener(listWaybillBean));

		holder.mRlItem.setOnClickListener(view -> mListener.onItemClickListener(listWaybillBean));
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * Looks up each row view once so every bind can reuse them without calling findViewById again.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		RelativeLayout mRlItem;
		TextView mTvDestination;
		TextView mTvTransportListNumber;
		TextView mTvCarryTransportList;
		Switch mSwitchButton;
		TextView mTvPathCity;
		TextView mTvExpectedArriveTime;
		TextView mTvArrivedTime;
		TextView mTvBottomRight;
		ImageView mIvStatus;

		ViewHolder(View itemView) {
			super(itemView);
			mRlItem = itemView.findViewById(R.id.rl_item);
			mTvDestination = itemView.findViewById(R.id.tv_destination);
			mTvTransportListNumber = itemView.findViewById(R.id.tv_transport_list_number);
			mTvCarryTransportList = itemView.findViewById(R.id.tv_carry_transport_list);
			mSwitchButton = itemView.findViewById(R.id.switch_button);
			mTvPathCity = itemView.findViewById(R.id.tv_path_city);
			mTvExpectedArriveTime = itemView.findViewById(R.id.tv_expected_arrive_time);
			mTvArrivedTime = itemView.findViewById(R.id.tv_arrived_time);
			mTvBottomRight = itemView.findViewById(R.id.tv_bottom_right);
			mIvStatus = itemView.findViewById(R.id.iv_status);
		}
	}

	/**
	 * Receives the bound bean for a tap on the bottom-right button or on the whole row.
	 */
	public interface ItemClickListener {
		//按钮
		void onButtonClickListener(ListWaybillBean listWaybillBean);

		//行
		void onItemClickListener(ListWaybillBean listWaybillBean);

	}

	/**
	 * Commits the switch choices: Y becomes carry state "1", N becomes "2", and a bean with
	 * neither keeps its state, e.g. a "0" row never bound has no choice and stays "0". Every bean
	 * is marked as left, and the full rebind then shows fixed carry text instead of the switch and
	 * drops the in-transit stamps.
	 */
	public void updateData() {
		for (ListWaybillBean listWaybillBean : mList) {
			listWaybillBean.setLeaved(true);
			if ("Y".equals(listWaybillBean.getWaybillCarryState())) {
				listWaybillBean.setIsCarryState("1");
			} else if ("N".equals(listWaybillBean.getWaybillCarryState())) {
				listWaybillBean.setIsCarryState("2");
			}
		}
		notifyDataSetChanged();
	}

	public void setItemClickListener(ItemClickListener listener) {
		mListener = listener;
	}

}
