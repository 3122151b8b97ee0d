/*
 * Shows a list of VinBean entries as swipeable rows that display each VIN. A swipe reveals a
 * delete control, and tapping it passes that row's bean to the ClickListener set through
 * setClickListener. The constructor keeps a reference to the caller's list, so a caller that
 * changes the list must also notify the adapter.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.SDLeaveArriveBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class SDCarInfoRecyclerAdapter extends RecyclerView.Adapter<SDCarInfoRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private ClickListener mListener;
    private List<SDLeaveArriveBean.VinBean> mList;

    public SDCarInfoRecyclerAdapter(Context context, List<SDLeaveArriveBean.VinBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sd_car_info,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SDLeaveArriveBean.VinBean vinBean = mList.get(position);
        holder.mTvVinValue.setText(vinBean.getVin());

        // The bean is passed instead of the position, so the receiver gets the right item even if
        // rows have shifted since binding. A listener must be set before any tap.
        holder.mTv1.setOnClickListener(view -> mListener.delete(vinBean));

        // Swiping is enabled only when getCombine() equals "0". Any other value, null included,
        // locks the row so the delete control cannot be revealed. It is set on every bind because
        // holders are recycled.
        holder.mLlItem.setSwipeEnable("0".equals(vinBean.getCombine()));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        SwipeMenuLayout mLlItem;
        RelativeLayout mRlItem;
        TextView mTvVinValue;
        TextView mTv1;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlItem = itemView.findViewById(R.id.ll);
            mRlItem = itemView.findViewById(R.id.rl);
            mTvVinValue = itemView.findViewById(R.id.tv_vin_value);
            mTv1 = itemView.findViewById(R.id.tv1);
        }
    }

    public void setClickListener(ClickListener mListener) {
        this.mListener = mListener;
    }

    public interface ClickListener{
        void delete(SDLeaveArriveBean.VinBean bean);
    }
}
