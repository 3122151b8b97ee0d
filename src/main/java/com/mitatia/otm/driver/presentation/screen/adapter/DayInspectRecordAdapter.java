/*
 * Shows one row per inspection record: plate number, a normal or abnormal status icon, check date
 * and check address. Tapping a row passes the record's id to the ItemClickListener given through
 * setItemClickListener. That listener is read only at click time, so it must be set before any row
 * is tapped, though it may be set after the rows are bound.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DayInspectRecordBean;

import java.util.List;

public class DayInspectRecordAdapter extends RecyclerView.Adapter<DayInspectRecordAdapter.ViewHolder> {

    private Context mContext;
    private List<DayInspectRecordBean.ListBean> mList;
    private ItemClickListener mListener;

    public DayInspectRecordAdapter(Context context, List<DayInspectRecordBean.ListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_inspect_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DayInspectRecordBean.ListBean bean = mList.get(position);
        // The plate number is shown after a fixed label prefix, so a null plate appears as the
        // word null after the label.
        holder.mTvCarNumber.setText("车牌号：" + bean.getPlateNo());
        // Only the exact string "1" selects the normal icon. Every other checkCode, null included,
        // selects the abnormal icon.
        if ("1".equals(bean.getCheckCode())) {// "1"正常状态
            holder.mIvStatus.setImageResource(R.mipmap.item_normal_icon);
        } else {// 异常状态
            holder.mIvStatus.setImageResource(R.mipmap.item_abnormal_icon);
        }
        holder.mTvInspectTimeValue.setText(bean.getCheckDate());
        holder.mTvInspectLocationValue.setText(bean.getCheckAddress());

        // The handler captures this bind's bean, so the id it reports always belongs to the item
        // currently shown in the row.
        holder.mClItem.setOnClickListener(view -> {
            mListener.onItemClickListener(bean.getId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of throwing.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback the host implements to open a record by its id.
     */
    public interface ItemClickListener {
        void onItemClickListener(String id);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout mClItem;
        TextView mTvCarNumber;
        ImageView mIvStatus;
        TextView mTvInspectTimeValue;
        TextView mTvInspectLocationValue;

        public ViewHolder(View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl_item);
            mTvCarNumber = itemView.findViewById(R.id.tv_car_number);
            mIvStatus = itemView.findViewById(R.id.iv_status);
            mTvInspectTimeValue = itemView.findViewById(R.id.tv_inspect_time_value);
            mTvInspectLocationValue = itemView.findViewById(R.id.tv_inspect_location_value);
        }

    }
}
