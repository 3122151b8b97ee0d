/*
 * Binds each mailed-receipt record to a row of item_receipt_mail_list, showing its tracking
 * number, dispatch id, receive address and creation time. The package state code decides whether a
 * divider and an action button appear, and which callback the button fires. Taps reach the host
 * only through the ItemClickListener given to setItemClickListener, so it must be set before any
 * row can be tapped.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ReceiptMailRecordListBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 回单记录列表 Adapter
 * </pre>
 */
public class ReceiptMailRecordRecyclerAdapter extends RecyclerView.Adapter<ReceiptMailRecordRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference as passed in. getItemCount treats a null list as empty, and
     * onBindViewHolder reads it directly by position.
     */
    private List<ReceiptMailRecordListBean.ListBean> mList;
    private ItemClickListener mListener;

    public ReceiptMailRecordRecyclerAdapter(Context context, List<ReceiptMailRecordListBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt_mail_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiptMailRecordListBean.ListBean bean = mList.get(position);

        // TextUtils.isEmpty covers both null and "", so a record with no tracking number shows the
        // "--" placeholder rather than a bare label.
        if (TextUtils.isEmpty(bean.getMailingWaybillCode())) {
            holder.mTvExpressNumber.setText("快递单号：--");
        } else {
            holder.mTvExpressNumber.setText("快递单号：" + bean.getMailingWaybillCode());
        }

        holder.mTvDispatchNumberValue.setText(bean.getDispatchId());
        holder.mTvAddressValue.setText(bean.getReceiveAddress());
        holder.mTvOrderTimeValue.setText(bean.getCreatedTime());

        // Rows are recycled, so every branch sets the visibility of both the divider and the
        // button. State "2" offers modify, which passes the ids string. State "3" offers cancel,
        // which passes the whole bean. Any other state, including null, hides both views.
        if ("2".equals(bean.getPackageStateCode())) {
            holder.mView2.setVisibility(View.VISIBLE);
            holder.mTvBtn.setVisibility(View.VISIBLE);
            holder.mTvBtn.setText("修改预下单");
            holder.mTvBtn.setOnClickListener(view -> mListener.onModifyClickListener(bean.getIds()));
        } else if ("3".equals(bean.getPackageStateCode())) {
            holder.mView2.setVisibility(View.VISIBLE);
            holder.mTvBtn.setVisibility(View.VISIBLE);
            holder.mTvBtn.setText("取消下单");
            holder.mTvBtn.setOnClickListener(view -> mListener.onCancelClickListener(bean));
        } else {
            holder.mView2.setVisibility(View.GONE);
            holder.mTvBtn.setVisibility(View.GONE);
        }

        // Each lambda captures the bean of this bind, and rebinding a holder replaces every
        // listener. A tap therefore always reports the record the row currently shows, passing its
        // ids string.
        holder.mClItem.setOnClickListener(view -> mListener.onItemClickListener(bean.getIds()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout mClItem;
        TextView mTvExpressNumber;
        TextView mTvDispatchNumberValue;
        TextView mTvAddressValue;
        TextView mTvOrderTimeValue;
        View mView2;
        TextView mTvBtn;

        ViewHolder(View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl_item);
            mTvExpressNumber = itemView.findViewById(R.id.tv_express_number);
            mTvDispatchNumberValue = itemView.findViewById(R.id.tv_dispatch_number_value);
            mTvAddressValue = itemView.findViewById(R.id.tv_address_value);
            mTvOrderTimeValue = itemView.findViewById(R.id.tv_order_time_value);
            mView2 = itemView.findViewById(R.id.view2);
            mTvBtn = itemView.findViewById(R.id.tv_btn);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Item 的点击事件接口
     */
    public interface ItemClickListener {
        void onItemClickListener(String ids);
        void onModifyClickListener(String ids);
        void onCancelClickListener(ReceiptMailRecordListBean.ListBean bean);
    }

}
