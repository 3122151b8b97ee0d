/*
 * Shows receipt entries, each with a transport number line, a receive address and a nested,
 * non-scrolling list of destinations rendered by MailDestinationDetailRecyclerAdapter. Data comes
 * straight from the list passed to the constructor, and a null list shows nothing. Every bind
 * rebuilds the nested list from that entry's destination list.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ReceiptMailDetailBean;

import java.util.List;

/**
 * 回执传单详情RecyclerView适配器
 */
public class ReceiptMailDetailRecyclerAdapter extends RecyclerView.Adapter<ReceiptMailDetailRecyclerAdapter.ViewHolder> {
    private Context mContext;// 上下文
    private List<ReceiptMailDetailBean.ReceiptListBean> mList;
    private ItemClickListener mListener;

    public ReceiptMailDetailRecyclerAdapter(Context context, List<ReceiptMailDetailBean.ReceiptListBean> datas) {
        this.mContext = context;
        this.mList = datas;
    }

    @Override
    public ReceiptMailDetailRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt_mail_detail, parent, false);
        return new ReceiptMailDetailRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ReceiptMailDetailRecyclerAdapter.ViewHolder viewHolder = holder;
        final ReceiptMailDetailBean.ReceiptListBean receiptListBean = mList.get(position);
        // An empty or null dispatch id shows "--" after the label, so the line never ends in a
        // bare colon.
        if(TextUtils.isEmpty(receiptListBean.getDispatchId())){
            viewHolder.mTvDispatchNumber.setText("运输单号：--");
        }else{
            viewHolder.mTvDispatchNumber.setText("运输单号：" + receiptListBean.getDispatchId());
        }
        viewHolder.mTvReceiveAddressValue.setText(receiptListBean.getReceiveAddress());
        // A new inner adapter and layout manager are created on each bind, so the nested list
        // always matches this entry's destinations even on a reused holder.
        MailDestinationDetailRecyclerAdapter mailDestinationDetailRecyclerAdapter = new MailDestinationDetailRecyclerAdapter(mContext, receiptListBean.getDestinationList());
        viewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        viewHolder.mRecyclerView.setAdapter(mailDestinationDetailRecyclerAdapter);
        viewHolder.mRecyclerView.setHasFixedSize(true);
        // With nested scrolling disabled, scroll gestures stay with the outer list while the inner
        // list lays out all its rows.
        viewHolder.mRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvDispatchNumber;// 运输单号
        TextView mTvReceiveAddressValue;//  接收地点
        RecyclerView mRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);

            mTvDispatchNumber = itemView.findViewById(R.id.tv_dispatch_number);
            mTvReceiveAddressValue = itemView.findViewById(R.id.tv_receive_address_value);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    /**
     * 条目点击监听
     */
    public interface ItemClickListener {
        /**
         * Takes no arguments, so a receiver gets neither a position nor an entry through this
         * callback.
         */
        void onItemClickListener();
    }

    /**
     * 设置条目点击监听
     */
    public void setItemClickListener(ReceiptMailDetailRecyclerAdapter.ItemClickListener listener) {
        this.mListener = listener;
    }
}
