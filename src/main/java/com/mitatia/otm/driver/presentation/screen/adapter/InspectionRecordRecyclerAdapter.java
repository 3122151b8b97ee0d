/*
 * Lists inspection records. Each row shows the transport number, or "--" when there is none, the
 * creation time, and a normal or abnormal icon chosen from the status. A click passes the record
 * id to the listener. The layout needs no Context, so the constructor takes only the list, which
 * it keeps by reference.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.InspectionRecordBean;

import java.text.MessageFormat;
import java.util.List;

/**
 * 验车记录列表
 */
public class InspectionRecordRecyclerAdapter extends RecyclerView.Adapter<InspectionRecordRecyclerAdapter.ViewHolder> {
    private List<InspectionRecordBean.ListBean> mList;
    /**
     * Read when a row is clicked, so it must be set before the first click.
     */
    private ItemClickListener mListener;


    public InspectionRecordRecyclerAdapter(List<InspectionRecordBean.ListBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InspectionRecordBean.ListBean bean = mList.get(position);
        // A null or empty dispatch id becomes "--", so the label never shows "null".
        holder.mTvNumber.setText(MessageFormat.format("运输单号：{0}", TextUtils.isEmpty(bean.getDispatchId()) ? "--" : bean.getDispatchId()));
        holder.mTvTimeValue.setText(bean.getCreatedTime());
        // Status "0" picks the normal icon and "1" the abnormal one; any other value leaves the
        // image from the holder's previous binding.
        if("0".equals(bean.getStatus())){
            holder.mIvStatus.setImageResource(R.mipmap.item_normal_icon);
        }else if("1".equals(bean.getStatus())){
            holder.mIvStatus.setImageResource(R.mipmap.item_abnormal_icon);
        }

        // Only the record id is passed on, read when the click happens.
        holder.mCl.setOnClickListener(view -> mListener.onItemClickListener(bean.getId()));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows, so the list can be supplied later.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the four child views found once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mCl;
        TextView mTvNumber;
        TextView mTvTimeValue;
        ImageView mIvStatus;

        ViewHolder(View view) {
            super(view);
            mCl = view.findViewById(R.id.cl);
            mTvNumber = view.findViewById(R.id.tv_number);
            mTvTimeValue = view.findViewById(R.id.tv_time_value);
            mIvStatus = view.findViewById(R.id.iv_status);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(String id);
    }
}
