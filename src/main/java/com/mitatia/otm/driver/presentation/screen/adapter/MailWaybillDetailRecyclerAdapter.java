/*
 * Renders one read-only row per waybill, showing its number and vehicle count; there is no click
 * handling and the list is only read.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;

import java.util.List;

public class MailWaybillDetailRecyclerAdapter extends RecyclerView.Adapter<MailWaybillDetailRecyclerAdapter.ViewHolder> {

    private List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean> mList;

    public MailWaybillDetailRecyclerAdapter(List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mail_waybill_detail, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean item = mList.get(position);
        // For example, waybillNo W1 and number 3 give W1（3台）. Java string concatenation prints a
        // null field as the text null.
        holder.mTvWaybillValue.setText(item.getWaybillNo() + "（" + item.getNumber() + "台" + "）");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvWaybillValue;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvWaybillValue = itemView.findViewById(R.id.tv_waybill_value);
        }
    }
}
