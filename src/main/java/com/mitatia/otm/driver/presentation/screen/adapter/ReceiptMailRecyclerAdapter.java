/*
 * Shows one row per dispatch, each with its dispatch number and a nested vertical list of receive
 * addresses. Waybill taps bubble up from the innermost list through ReceiveAddressRecyclerAdapter,
 * which adds the address bean. This adapter then adds the row position before calling its own
 * listener.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 回单邮寄 Adapter
 * </pre>
 */
public class ReceiptMailRecyclerAdapter extends RecyclerView.Adapter<ReceiptMailRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Read by position in onBindViewHolder. A null list gives zero rows.
     */
    private List<ReceiptMailListBean.ListBean> mList;
    private ItemClickListener mListener;

    public ReceiptMailRecyclerAdapter(Context context, List<ReceiptMailListBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt_mail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiptMailListBean.ListBean bean = mList.get(position);

        // An empty or null dispatch id shows the "--" placeholder.
        if (!TextUtils.isEmpty(bean.getDispatchId())) {
            holder.mTvDispatchNumber.setText("运输单号：" + bean.getDispatchId());
        } else {
            holder.mTvDispatchNumber.setText("运输单号：--");
        }

        // Each bind builds a fresh nested adapter and layout manager, so a recycled holder never
        // keeps the previous row's address list.
        ReceiveAddressRecyclerAdapter adapter = new ReceiveAddressRecyclerAdapter(mContext, bean.getReceiveAddresList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        holder.mRecyclerView.setAdapter(adapter);

        adapter.setItemClickListener((receiveAddressBean, waybillNoBean) -> {
            // position is the value captured at this bind. It is passed as index together with the
            // address and waybill beans, and mListener must already be set when a waybill is
            // tapped.
            mListener.onItemClickListener(position, receiveAddressBean, waybillNoBean);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvDispatchNumber;
        RecyclerView mRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            mTvDispatchNumber = itemView.findViewById(R.id.tv_dispatch_number);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Item 的点击事件接口
     */
    public interface ItemClickListener {
        /**
         * index is the dispatch row's position in this adapter's list at the time the row was
         * bound.
         */
        void onItemClickListener(
                int index,
                ReceiptMailListBean.ListBean.ReceiveAddressListBean receiveAddressBean,
                ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean waybillNoBean
        );
    }

}
