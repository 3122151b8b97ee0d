/*
 * Shows read-only quote blocks, each a repair item name over a nested, non-scrolling list of its
 * parts and labour rendered by PriceRecyclerAdapter. It uses the item_project_price layout that
 * the editable block adapter also inflates, but registers no listener. A null outer list shows no
 * blocks.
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
import com.mitatia.otm.driver.data.response.MaintenanceDetailBean;

import java.util.List;

/**
 * 项目及报价明细RecyclerView适配器
 */
public class ProjectPriceRecyclerAdapter extends RecyclerView.Adapter<ProjectPriceRecyclerAdapter.ViewHolder> {

    private Context mContext;// 上下文
    private List<MaintenanceDetailBean.OwQuoteListDTO> mList;

    public ProjectPriceRecyclerAdapter(Context context, List<MaintenanceDetailBean.OwQuoteListDTO> datas) {
        this.mContext = context;
        this.mList = datas;
    }

    @Override
    public ProjectPriceRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_price, parent, false);
        return new ProjectPriceRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProjectPriceRecyclerAdapter.ViewHolder holder, int position) {
        final ProjectPriceRecyclerAdapter.ViewHolder viewHolder = holder;
        final MaintenanceDetailBean.OwQuoteListDTO owQuoteListDTO = mList.get(position);
        viewHolder.mTvTitle.setText(owQuoteListDTO.getRepairItemName());
        // Built anew on each bind from this quote's item list, so a reused holder shows only this
        // block's rows; a null item list gives an empty inner list through PriceRecyclerAdapter's
        // null check.
        PriceRecyclerAdapter priceRecyclerAdapter = new PriceRecyclerAdapter(mContext, owQuoteListDTO.getItemList());
        viewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        viewHolder.mRecyclerView.setAdapter(priceRecyclerAdapter);
        viewHolder.mRecyclerView.setHasFixedSize(true);
        // Turning off nested scrolling leaves swipes to the outer list instead of letting the
        // inner list take them.
        viewHolder.mRecyclerView.setNestedScrollingEnabled(false);
    }



    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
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
}
