/*
 * Shows leave records as rows with the departure time and a starting place, and reports the tapped
 * row's record id to the host through ItemClickListener. The list is held by reference and read at
 * bind time. setItemClickListener must be called before a row is tapped.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.LeaveDetailBean;

import java.util.List;

public class LeaveRecordRecyclerAdapter extends RecyclerView.Adapter<LeaveRecordRecyclerAdapter.ViewHolder> {

    private List<LeaveDetailBean> mList;

    private ItemClickListener mListener;

    public LeaveRecordRecyclerAdapter(List<LeaveDetailBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_record, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeaveDetailBean leaveDetail = mList.get(position);
        holder.mTvLeaveTime.setText("发车时间：" + leaveDetail.getDepartureTime());
        // The dealer name is preferred; when it is null or empty, the address is shown instead.
        holder.mTvStartPlaceValue.setText(TextUtils.isEmpty(leaveDetail.getDealerName()) ? leaveDetail.getAddress() : leaveDetail.getDealerName());
        // The id comes from the bean captured at this bind. mListener is read at tap time, so it
        // may be set after the rows are bound.
        holder.mCl.setOnClickListener(v -> mListener.onItemClickListener(leaveDetail.getId()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout mCl;
        TextView mTvLeaveTime;
        TextView mTvStartPlaceValue;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCl = itemView.findViewById(R.id.cl);
            mTvLeaveTime = itemView.findViewById(R.id.tv_leave_time);
            mTvStartPlaceValue = itemView.findViewById(R.id.tv_start_place_value);
        }
    }

    /**
     * Receives the id of the tapped record.
     */
    public interface ItemClickListener {
        void onItemClickListener(String id);
    }

}
