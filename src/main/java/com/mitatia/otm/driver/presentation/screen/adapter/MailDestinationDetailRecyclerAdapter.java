/*
 * Lists mail destinations, each row showing an address above a read-only nested list of its
 * waybills drawn by MailWaybillDetailRecyclerAdapter. Nothing here handles taps, and data flows
 * one way from the beans into the views.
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

public class MailDestinationDetailRecyclerAdapter extends RecyclerView.Adapter<MailDestinationDetailRecyclerAdapter.ViewHolder> {

    private List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean> mList;

    /**
     * Context for the layout managers of the nested lists.
     */
    private Context mContext;

    public MailDestinationDetailRecyclerAdapter(Context context, List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mail_destination_detail, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean item = mList.get(position);
        holder.mTvDestinationValue.setText(item.getAddress());
        // A fresh inner adapter and layout manager are set on every bind, so a recycled row never
        // keeps another destination's waybills.
        MailWaybillDetailRecyclerAdapter recyclerAdapter = new MailWaybillDetailRecyclerAdapter(item.getWaybillNoList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.mRecyclerView.setAdapter(recyclerAdapter);
        // Fixed size lets the inner list skip re-measuring when its adapter contents change.
        // Disabling nested scrolling makes the inner list move with the outer one instead of
        // scrolling on its own.
        holder.mRecyclerView.setHasFixedSize(true);
        holder.mRecyclerView.setNestedScrollingEnabled(false);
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
}
