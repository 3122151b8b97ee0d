/*
 * Binds dispatch task rows for a selectable list. Each row shows a Glide-loaded checkbox icon from
 * the bean's checked flag, the task number, the route, a formatted dispatch time and a
 * settlement-status icon. Tapping a row passes its bean to the listener registered through
 * setItemClickListener. The adapter never changes the checked flag itself, so a selection change
 * appears only after the caller rebinds.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DispatchListBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

public class DispatchListRecyclerAdapter extends RecyclerView.Adapter<DispatchListRecyclerAdapter.ViewHolder> {
    private List<DispatchListBean.DataBean> mList;
    private ItemClickListener mListener;
    /**
     * Used only as the Glide request scope for the icon loads.
     */
    private Context mContext;

    public DispatchListRecyclerAdapter(Context context, List<DispatchListBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DispatchListBean.DataBean bean = mList.get(position);
        if (bean.isChecked()) {
            Glide.with(mContext).load(R.mipmap.checkbox_icon_big_selected).into(holder.mImage);
        } else {
            Glide.with(mContext).load(R.mipmap.checkbox_icon_big_unselected).into(holder.mImage);
        }
        holder.mTvNumber.setText("运输单号：" + bean.getTaskNo());
        holder.mTvPath.setText("运输路径：" + bean.getRoute());
        // getRealityTime is passed through String.valueOf, so whatever type it returns becomes
        // text before Utils.strToTime1 formats it.
        holder.mTvDate.setText("派车时间：" + Utils.strToTime1(String.valueOf(bean.getRealityTime())));
        // The status text chooses the icon: 未申请 loads the unsettled icon and 已申请 the settled one.
        // Any other value, null included, leaves the icon empty.
        if ("未申请".equals(bean.getSettlementStatus())) {
            Glide.with(mContext).load(R.mipmap.unsettlement_icon).into(holder.mIvStatus);
        } else if ("已申请".equals(bean.getSettlementStatus())) {
            Glide.with(mContext).load(R.mipmap.settled_icon).into(holder.mIvStatus);
        } else {
            // Clearing the Glide request first stops a load started earlier for this recycled
            // holder from later filling in an icon this row should not have.
            Glide.with(mContext).clear(holder.mIvStatus);
            holder.mIvStatus.setImageDrawable(null);
        }
        holder.mRlItem.setOnClickListener(view -> mListener.onItemClickListener(bean));
    }

    @Override
    public int getItemCount() {
        // This adapter has no null check, so the list passed in must be non-null.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        RelativeLayout mRlItem;
        TextView mTvNumber;
        TextView mTvPath;
        TextView mTvDate;
        ImageView mIvStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mRlItem = itemView.findViewById(R.id.rl);
            mTvNumber = itemView.findViewById(R.id.tv_number);
            mTvPath = itemView.findViewById(R.id.tv_path);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mIvStatus = itemView.findViewById(R.id.iv_status);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(DispatchListBean.DataBean bean);
    }
}
