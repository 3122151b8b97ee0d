/*
 * Renders selectable waybill rows, each with a checkbox icon and a labelled waybill number and
 * count, and passes the tapped waybill bean to the host through ItemClickListener. The icon
 * reflects isSelected only when the row is bound, so a toggle shows only after the host changes
 * the bean and the row is bound again. setItemClickListener must be called before a row is tapped.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;

import java.util.List;

public class MailWaybillRecyclerAdapter extends RecyclerView.Adapter<MailWaybillRecyclerAdapter.ViewHolder> {

    private List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean> mList;

    private ItemClickListener mListener;

    public MailWaybillRecyclerAdapter(List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mail_waybill, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean item = mList.get(position);
        // The icon is set in both branches, so a recycled row never keeps the previous waybill's
        // state.
        if (item.isSelected()) {
            holder.mIv.setImageResource(R.mipmap.ic_square_selected);
        } else {
            holder.mIv.setImageResource(R.mipmap.ic_square_unselected);
        }
        // For example, W1 with number 3 gives 运单号：W1（3台）.
        holder.mTvWaybill.setText("运单号：" + item.getWaybillNo() + "（" + item.getNumber() + "台" + "）");

        holder.mClItem.setOnClickListener(v -> {
            // The bean itself is passed, so the host can change its selection in place; mListener
            // is read only at tap time.
            mListener.onItemClickListener(item);
        });
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout mClItem;
        ImageView mIv;
        TextView mTvWaybill;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl_item);
            mIv = itemView.findViewById(R.id.iv);
            mTvWaybill = itemView.findViewById(R.id.tv_waybill);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the tapped waybill bean.
     */
    public interface ItemClickListener {
        void onItemClickListener(ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean waybillNoBean);
    }

}
