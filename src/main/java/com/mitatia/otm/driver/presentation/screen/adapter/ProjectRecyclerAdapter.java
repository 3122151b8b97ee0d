/*
 * Shows a list of repair items, each an icon loaded from the bean's URL with Glide and the item's
 * name, with a divider view between rows. The divider is hidden only on the last row and shown on
 * every other, so reuse never carries a hidden divider over: with three items, the holder at
 * position 2 hides it, and if that holder is later bound at position 0 it is made visible again.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.RepairItemListBean;

import java.util.List;

/**
 * 项目RecyclerView适配器
 */
public class ProjectRecyclerAdapter extends RecyclerView.Adapter<ProjectRecyclerAdapter.ViewHolder> {

    private Context mContext;// 上下文
    private List<RepairItemListBean> mList;

    public ProjectRecyclerAdapter(Context context, List<RepairItemListBean> datas) {
        this.mContext = context;
        this.mList = datas;
    }

    @Override
    public ProjectRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false);
        return new ProjectRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProjectRecyclerAdapter.ViewHolder holder, int position) {
        final ProjectRecyclerAdapter.ViewHolder viewHolder = holder;
        final RepairItemListBean repairItemListBean = mList.get(position);
        // Glide ties the request to mContext and replaces any earlier load into the same
        // ImageView, so a reused holder does not end up with the previous row's image.
        Glide.with(mContext).load(repairItemListBean.getItemUrl()).into(viewHolder.mIvIcon);
        viewHolder.mTvName.setText(repairItemListBean.getItemName());
        // 最后一项隐藏分隔线，其余项显示（视图会被复用）
        if(position == getItemCount() - 1) viewHolder.mView.setVisibility(View.GONE);
        else viewHolder.mView.setVisibility(View.VISIBLE);
    }



    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvIcon;
        TextView mTvName;
        View mView;

        ViewHolder(View itemView) {
            super(itemView);

            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mView = itemView.findViewById(R.id.view);
        }
    }
}
