/*
 * Shows one block per RepairItemListBean: a title over a nested, non-scrolling list of its
 * editable part and labour rows, driven by PriceEditRecyclerAdapter. Each bind builds a new inner
 * adapter over that bean's item list and forwards every inner change notification to this
 * adapter's ClickListener. The owner therefore hears about edits and deletions in any block
 * through one callback.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.RepairItemListBean;

import java.util.List;

/**
 * 项目及报价明细RecyclerView适配器
 */
public class ProjectPriceEditRecyclerAdapter extends RecyclerView.Adapter<ProjectPriceEditRecyclerAdapter.ViewHolder> {

    private Context mContext;// 上下文
    private List<RepairItemListBean> mList;
    private ProjectPriceEditRecyclerAdapter.ClickListener mListener;

    public ProjectPriceEditRecyclerAdapter(Context context, List<RepairItemListBean> datas) {
        this.mContext = context;
        this.mList = datas;
    }

    @Override
    public ProjectPriceEditRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_price, parent, false);
        return new ProjectPriceEditRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProjectPriceEditRecyclerAdapter.ViewHolder holder, int position) {
        final ProjectPriceEditRecyclerAdapter.ViewHolder viewHolder = holder;
        final RepairItemListBean repairItemListBean = mList.get(position);
        viewHolder.mTvTitle.setText(repairItemListBean.getItemName());
        // A fresh inner adapter and layout manager are made on every bind, so a reused holder is
        // never left showing the previous block's rows.
        PriceEditRecyclerAdapter projectPriceEditRecyclerAdapter = new PriceEditRecyclerAdapter(mContext, repairItemListBean.getItemList());
        viewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The lambda reads mListener when an edit happens, not at bind time, so a listener set
        // after binding still gets events; it must be set before the first edit or deletion.
        projectPriceEditRecyclerAdapter.setClickListener(() -> mListener.clickListener());
        viewHolder.mRecyclerView.setAdapter(projectPriceEditRecyclerAdapter);
        viewHolder.mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the outer list handles all scrolling and the inner list just
        // lays out its rows in place.
        viewHolder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setClickListener(ProjectPriceEditRecyclerAdapter.ClickListener listener) {
        this.mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;
        RecyclerView mRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);

            mTvTitle = itemView.findViewById(R.id.tv_title);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    /**
     * 点击监听
     */
    public interface ClickListener{
        void clickListener();
    }
}
