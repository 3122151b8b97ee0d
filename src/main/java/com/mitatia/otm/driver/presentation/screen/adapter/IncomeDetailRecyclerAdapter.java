/*
 * Shows income groups, each as a title with its amount above a nested vertical list of detail rows
 * built by DetailTypeRecyclerAdapter from the group's slave list. Each bind creates a new child
 * adapter and layout manager. Nested scrolling is turned off, so the child list scrolls with the
 * outer one.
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
import com.mitatia.otm.driver.data.response.IncomeDetailBean;

import java.util.List;

/**
 * 收入明细的适配器
 */
public class IncomeDetailRecyclerAdapter extends RecyclerView.Adapter<IncomeDetailRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Must be non-null, because getItemCount calls size without a null check.
     */
    private List<IncomeDetailBean.MasterListBean> mList;

    public IncomeDetailRecyclerAdapter(Context context, List<IncomeDetailBean.MasterListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // One income group per row; its getSlaveList feeds the nested list.
        IncomeDetailBean.MasterListBean masterListBean = mList.get(position);

        //标题
        holder.mTvTitle.setText(masterListBean.getMasterType());
        //标题的值
        holder.mTvTitleValue.setText(masterListBean.getMoney());

        // A new child adapter is built on each bind, so a recycled holder shows only the current
        // group's detail rows.
        DetailTypeRecyclerAdapter adapter = new DetailTypeRecyclerAdapter(mContext, masterListBean.getSlaveList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.mRecyclerView.setAdapter(adapter);
        // Tells the child RecyclerView that adapter content changes do not alter its own size,
        // which lets it skip some layout passes.
        holder.mRecyclerView.setHasFixedSize(true);
        //嵌套列表不单独滑动
        holder.mRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public int getItemCount() {
        // Throws if the constructor received null.
        return mList.size();
    }

    /**
     * Holds the title, amount and nested list views of one group row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //标题
        TextView mTvTitle;
        //标题的值
        TextView mTvTitleValue;
        //子列表
        RecyclerView mRecyclerView;

        ViewHolder(View view) {
            super(view);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mTvTitleValue = (TextView) view.findViewById(R.id.tv_title_value);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        }
    }

}
