/*
 * Renders driver fee declaration rows with the task number, declaration time and declared amount,
 * plus a stamp icon and extra fields chosen by the approver status string. Statuses 3 and 1 show
 * the audited and settlement amounts with no buttons. Status 2 shows the button bar with the left
 * action and possibly the right one, and status 0 shows the return reason with only the right
 * action. Row, left and right taps go to one listener set with setItemClickListener: the first two
 * pass the bean's id and the right one passes the whole bean.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DriverFeeListBean;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

public class DriverFeeRecyclerAdapter extends RecyclerView.Adapter<DriverFeeRecyclerAdapter.ViewHolder> {
    private List<DriverFeeListBean.DataBean> mList;
    private Context mContext;
    private ItemClickListener mListener;

    public DriverFeeRecyclerAdapter(Context context, List<DriverFeeListBean.DataBean> list) {
        this.mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_driver_fee, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DriverFeeListBean.DataBean bean = mList.get(position);
        holder.mTvNumber.setText("运输单号：" + bean.getTaskNo());
        // An empty or null declaration time shows -- instead of being passed to Utils.strToTime1.
        if (!TextUtils.isEmpty(bean.getAmountTime()))
            holder.mTv1.setText("申报时间：" + Utils.strToTime1(bean.getAmountTime()));
        else
            holder.mTv1.setText("申报时间：--");
        // The declared amount is appended exactly as given, so no currency formatting happens
        // here.
        holder.mTv2.setText("申报金额：¥" + bean.getAmountDeclared());

        if ("3".equals(bean.getApproverStatus())) {
            holder.mIvStatus.setImageResource(R.mipmap.stamp_checking_icon);
            // A missing audited or settlement amount is shown as ¥0.00 instead of concatenating
            // null into the label.
            if (TextUtils.isEmpty(bean.getApprovalDeclared())) {
                holder.mTv3.setText("审核金额：¥0.00");
            } else {
                holder.mTv3.setText("审核金额：¥" + bean.getApprovalDeclared());
            }
            if (TextUtils.isEmpty(bean.getSettlementDeclared())) {
                holder.mTv4Value.setText("¥0.00");
            } else {
                holder.mTv4Value.setText("¥" + bean.getSettlementDeclared());
            }

            // Visibility is set for every optional view in each status branch because holders are
            // recycled, and a previous row may have shown the button bar.
            holder.mTv3.setVisibility(View.VISIBLE);
            holder.mTv4.setVisibility(View.VISIBLE);
            holder.mTv4Value.setVisibility(View.VISIBLE);
            holder.mView1.setVisibility(View.GONE);
            holder.mLlButton.setVisibility(View.GONE);
        } else if ("2".equals(bean.getApproverStatus())) {
            holder.mIvStatus.setImageResource(R.mipmap.stamp_waiting_check_icon);
            holder.mTv3.setVisibility(View.GONE);
            holder.mTv4.setVisibility(View.GONE);
            holder.mTv4Value.setVisibility(View.GONE);
            holder.mView1.setVisibility(View.VISIBLE);
            holder.mLlButton.setVisibility(View.VISIBLE);
            holder.mTvLeft.setVisibility(View.VISIBLE);
            // isEmptyNoneStatus hides the right button. Otherwise the button is shown and passes
            // the bean straight to the listener, without the check used for returned items.
            if (bean.isEmptyNoneStatus()) {
                holder.mTvRight.setVisibility(View.GONE);
            } else {
                holder.mTvRight.setVisibility(View.VISIBLE);
                holder.mTvRight.setOnClickListener(view -> mListener.onRightClickListener(bean));
            }
        } else if ("1".equals(bean.getApproverStatus())) {
            holder.mIvStatus.setImageResource(R.mipmap.stamp_checked_icon);
            if (TextUtils.isEmpty(bean.getApprovalDeclared())) {
                holder.mTv3.setText("审核金额：¥0.00");
            } else {
                holder.mTv3.setText("审核金额：¥" + bean.getApprovalDeclared());
            }
            if (TextUtils.isEmpty(bean.getSettlementDeclared())) {
                holder.mTv4Value.setText("¥0.00");
            } else {
                holder.mTv4Value.setText("¥" + bean.getSettlementDeclared());
            }

            holder.mTv3.setVisibility(View.VISIBLE);
            holder.mTv4.setVisibility(View.VISIBLE);
            holder.mTv4Value.setVisibility(View.VISIBLE);
            holder.mView1.setVisibility(View.GONE);
            holder.mLlButton.setVisibility(View.GONE);
        } else if ("0".equals(bean.getApproverStatus())) {
            holder.mIvStatus.setImageResource(R.mipmap.stamp_rejected_icon);
            // For returned items, mTv3 is reused for the return reason instead of the audited
            // amount.
            holder.mTv3.setText("退回原因：" + bean.getInstructions());
            holder.mTv3.setVisibility(View.VISIBLE);
            holder.mTv4.setVisibility(View.GONE);
            holder.mTv4Value.setVisibility(View.GONE);
            holder.mView1.setVisibility(View.VISIBLE);
            holder.mLlButton.setVisibility(View.VISIBLE);
            holder.mTvLeft.setVisibility(View.GONE);
            if (bean.isEmptyNoneStatus()) {
                holder.mTvRight.setVisibility(View.GONE);
            } else {
                holder.mTvRight.setVisibility(View.VISIBLE);
                // 满足条件时需省公司客服驳回后才可修改
                holder.mTvRight.setOnClickListener(view -> {
                    // The edit is blocked with a toast only when all three fields match:
                    // high-standard state "true", provincial service status "1" and service status
                    // "0". With service status "1", for example, the listener is called.
                    if ("true".equals(bean.getHighStandardState()) && "1".equals(bean.getProvincialServiceStatus()) && "0".equals(bean.getServiceStatus())) {
                        ToastUtils.show("该运输单需要由省公司客服驳回后，才可进行修改");
                    } else {
                        mListener.onRightClickListener(bean);
                    }
                });
            }
        }
        // Hides the bottom divider on the last row only. With 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == mList.size() - 1) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }
        holder.mRlItem.setOnClickListener(view -> mListener.onItemClickListener(bean.getId()));
        // The left handler is attached on every bind, even for statuses where mTvLeft is hidden.
        holder.mTvLeft.setOnClickListener(view -> mListener.onLeftClickListener(bean.getId()));
    }

    @Override
    public int getItemCount() {
        // This adapter has no null check, so the list passed to the constructor must not be null.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlItem;
        TextView mTvNumber;
        TextView mTv1;
        TextView mTv2;
        TextView mTv3;
        TextView mTv4;
        TextView mTv4Value;
        ImageView mIvStatus;
        View mView1;
        LinearLayout mLlButton;
        TextView mTvLeft;
        TextView mTvRight;
        View mView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRlItem = itemView.findViewById(R.id.rl);
            mTvNumber = itemView.findViewById(R.id.tv_number);
            mTv1 = itemView.findViewById(R.id.tv1);
            mTv2 = itemView.findViewById(R.id.tv2);
            mTv3 = itemView.findViewById(R.id.tv3);
            mTv4 = itemView.findViewById(R.id.tv4);
            mTv4Value = itemView.findViewById(R.id.tv4_value);
            mIvStatus = itemView.findViewById(R.id.iv_status);
            mView1 = itemView.findViewById(R.id.view1);
            mLlButton = itemView.findViewById(R.id.ll_button);
            mTvLeft = itemView.findViewById(R.id.tv_left);
            mTvRight = itemView.findViewById(R.id.tv_right);
            mView = itemView.findViewById(R.id.view);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Row and left taps carry only the item id, while the right tap carries the full bean.
     */
    public interface ItemClickListener {
        void onItemClickListener(String id);

        void onLeftClickListener(String id);

        void onRightClickListener(DriverFeeListBean.DataBean bean);
    }
}
