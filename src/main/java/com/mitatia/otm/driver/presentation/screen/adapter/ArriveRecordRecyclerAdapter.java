/*
 * Lists arrival records, each showing the arrival time after a fixed label, plus the address. A
 * tapped row's record id is forwarded to an ItemClickListener. The list is taken by reference at
 * construction, and a null list yields no rows.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ArriveDetailBean;

import java.text.MessageFormat;
import java.util.List;

public class ArriveRecordRecyclerAdapter extends RecyclerView.Adapter<ArriveRecordRecyclerAdapter.ViewHolder> {

    private final List<ArriveDetailBean> mList;
    private ItemClickListener mListener;

    public ArriveRecordRecyclerAdapter(List<ArriveDetailBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrive_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ArriveDetailBean arriveDetailBean = mList.get(position);
        // MessageFormat puts the arrival time in place of {0}, after the fixed Chinese label.
        holder.mTvArriveTime.setText(MessageFormat.format("运抵时间：{0}", arriveDetailBean.getArrivalTime()));
        holder.mTvArriveAddressValue.setText(arriveDetailBean.getAddress());
        // The click lambda captures this item's bean, so a rebound holder reports the id of the
        // row it currently shows. A listener must be set with setItemClickListener before the
        // first tap, since it is called without a null check.
        holder.mCl.setOnClickListener(v -> mListener.onItemClickListener(arriveDetailBean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mCl;
        TextView mTvArriveTime;
        TextView mTvArriveAddressValue;

        ViewHolder(View itemView) {
            super(itemView);
            mCl = itemView.findViewById(R.id.cl);
            mTvArriveTime = itemView.findViewById(R.id.tv_arrive_time);
            mTvArriveAddressValue = itemView.findViewById(R.id.tv_arrive_address_value);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClickListener(String id);
    }
}
