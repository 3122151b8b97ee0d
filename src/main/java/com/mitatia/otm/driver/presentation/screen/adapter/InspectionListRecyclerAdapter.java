/*
 * Lists inspection reports. Each row shows a type label chosen from the report type code, a loss
 * or no-loss badge chosen from the status, and the creation time. A click passes only the report
 * id to the listener. The Context from the constructor is used to look up colours, so it must be
 * non-null.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;

import java.util.List;

/**
 * 质损类型列表
 */
public class InspectionListRecyclerAdapter extends RecyclerView.Adapter<InspectionListRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private List<AbnormalReportDetailReqListBean> mList;
    /**
     * Read when a row is clicked, so setItemClickListener must be called before the first click.
     */
    private ItemClickListener mListener;


    public InspectionListRecyclerAdapter(Context mContext, List<AbnormalReportDetailReqListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AbnormalReportDetailReqListBean bean = mList.get(position);
        // Codes map to three labels: "1" to the first, "2" or "5" to the second, "3" or "4" to the
        // third. Any other code leaves the text from the holder's earlier binding.
        if ("1".equals(bean.getReportTypeCode())) {
            holder.mTvType.setText("质损验车");
        } else if ("2".equals(bean.getReportTypeCode()) || "5".equals(bean.getReportTypeCode())) {
            holder.mTvType.setText("交付验车");
        } else if ("3".equals(bean.getReportTypeCode()) || "4".equals(bean.getReportTypeCode())) {
            holder.mTvType.setText("事故验车");
        }

        // Text, colour and background are set together so the badge stays consistent. A status
        // other than "0" or "1" changes none of them.
        if("0".equals(bean.getStatus())){
            holder.mTvStatus.setText("无质损");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.mTvStatus.setBackgroundResource(R.drawable.background_rectangle_no_loss);
        }else if("1".equals(bean.getStatus())){
            holder.mTvStatus.setText("有质损");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red_ec));
            holder.mTvStatus.setBackgroundResource(R.drawable.background_rectangle_loss);
        }

        holder.mTvTime.setText(bean.getCreatedTime());

        // getId() is called when the click happens, not at bind time.
        holder.mCl.setOnClickListener(view -> mListener.onItemClickListener(bean.getId()));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Caches the child views of one inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mCl;
        TextView mTvType;
        TextView mTvTime;
        TextView mTvStatus;

        ViewHolder(View view) {
            super(view);
            mCl = view.findViewById(R.id.cl);
            mTvType = view.findViewById(R.id.tv_type);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvStatus = view.findViewById(R.id.tv_status);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(String id);
    }
}
