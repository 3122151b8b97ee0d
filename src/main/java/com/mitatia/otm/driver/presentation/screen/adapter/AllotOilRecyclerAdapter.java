/*
 * Lists fuel options as checkable rows, each showing a checked or unchecked box, an icon and the
 * option's name. The adapter only reflects each bean's checked flag and never changes it. A row
 * tap reports the row's position to the ItemClickListener, leaving any change of checked state and
 * any refresh to that listener.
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

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AllotOilModeBean;

import java.util.List;

public class AllotOilRecyclerAdapter extends RecyclerView.Adapter<AllotOilRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * A null list is accepted and gives zero rows.
     */
    private List<AllotOilModeBean> mList;

    private ItemClickListener mListener;

    public AllotOilRecyclerAdapter(Context mContext, List<AllotOilModeBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public AllotOilRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_allot_oil, parent, false);
        return new AllotOilRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllotOilRecyclerAdapter.ViewHolder holder, int position) {
        AllotOilModeBean allotOilModeBean = mList.get(position);

        // Both branches set an image, so a recycled row never keeps the check state of the row it
        // showed before.
        if (allotOilModeBean.isChecked()) {
            holder.mIvStatus.setImageResource(R.mipmap.checkbox_icon_big_selected);
        } else {
            holder.mIvStatus.setImageResource(R.mipmap.checkbox_icon_big_unselected);
        }

        // The icon is chosen by exact name match against four fixed strings. A name outside them
        // shows no icon.
        if ("慧加油".equals(allotOilModeBean.getOilName())) {
            holder.mIvIcon.setImageResource(R.mipmap.hui_jia_you_icon);
        } else if ("中石化".equals(allotOilModeBean.getOilName())) {
            holder.mIvIcon.setImageResource(R.mipmap.zhong_shi_hua_icon);
        } else if ("中石油".equals(allotOilModeBean.getOilName())) {
            holder.mIvIcon.setImageResource(R.mipmap.zhong_shi_you_icon);
        } else if ("车旺石油".equals(allotOilModeBean.getOilName())) {
            holder.mIvIcon.setImageResource(R.mipmap.che_wang_oil_icon);
        } else {
            // Clearing the drawable keeps a recycled row from still showing the icon of an earlier
            // row.
            holder.mIvIcon.setImageDrawable(null);
        }

        holder.mTvName.setText(allotOilModeBean.getOilName());

        // Passes the position this row was bound at; the listener has to be set before any row is
        // tapped.
        holder.mRlItem.setOnClickListener(v -> mListener.onItemClickListener(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlItem;
        ImageView mIvStatus;
        ImageView mIvIcon;
        TextView mTvName;
        View mView;

        ViewHolder(View view) {
            super(view);
            mRlItem = view.findViewById(R.id.rl_item);
            mIvStatus = view.findViewById(R.id.iv_status);
            mIvIcon = view.findViewById(R.id.iv_icon);
            mTvName = view.findViewById(R.id.tv_name);
            mView = view.findViewById(R.id.view);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The position is an index into the list given to the constructor.
     */
    public interface ItemClickListener {
        void onItemClickListener(int position);
    }

}
