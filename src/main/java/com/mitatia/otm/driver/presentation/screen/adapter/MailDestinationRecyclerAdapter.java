/*
 * Lists mail destinations with their selectable waybills, using MailWaybillRecyclerAdapter for
 * each row's nested list. A tap on a waybill travels from the inner adapter's listener through
 * this adapter to the host's ItemClickListener, carrying the waybill bean. Selection state is not
 * changed here. setItemClickListener must be called before any waybill is tapped.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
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

public class MailDestinationRecyclerAdapter extends RecyclerView.Adapter<MailDestinationRecyclerAdapter.ViewHolder> {

    private List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean> mList;

    /**
     * Context for each row's nested LinearLayoutManager.
     */
    private Context mContext;

    private ItemClickListener mListener;

    public MailDestinationRecyclerAdapter(Context context, List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public MailDestinationRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mail_destination, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MailDestinationRecyclerAdapter.ViewHolder holder, int position) {
        ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean item = mList.get(position);
        holder.mTvDestinationValue.setText(item.getAddress());
        // A new inner adapter is made on every bind, so a recycled row shows only this
        // destination's waybills.
        MailWaybillRecyclerAdapter recyclerAdapter = new MailWaybillRecyclerAdapter(item.getWaybillNoList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.mRecyclerView.setAdapter(recyclerAdapter);
        // The lambda reads mListener at tap time, so the host's listener can be set after the rows
        // are bound.
        recyclerAdapter.setItemClickListener(item1 -> mListener.onItemClickListener(item1));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvDestinationValue;
        RecyclerView mRecyclerView;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvDestinationValue = itemView.findViewById(R.id.tv_destination_value);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the tapped waybill bean from whichever destination row it sits in.
     */
    public interface ItemClickListener {
        void onItemClickListener(ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean waybillNoBean);
    }
}
