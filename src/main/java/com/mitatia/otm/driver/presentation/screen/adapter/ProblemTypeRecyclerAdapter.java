/*
 * Shows a single-choice list of CheckItemInfoBean names with a radio icon that mirrors each bean's
 * isSelect flag. Tapping a row only reports its position to the ClickListener; the adapter never
 * changes a bean's selection itself, so the caller has to update the flags and refresh the adapter
 * for the icons to move. setClickListener must be called before any row is tapped, since the click
 * handler calls mListener directly.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CheckItemInfoBean;

import java.util.List;

/**
 * 问题类型RecyclerView适配器
 */
public class ProblemTypeRecyclerAdapter extends RecyclerView.Adapter<ProblemTypeRecyclerAdapter.ViewHolder> {
    private Context mContext;// 上下文
    private List<CheckItemInfoBean> mList;
    private ClickListener mListener;

    public ProblemTypeRecyclerAdapter(Context context, List<CheckItemInfoBean> datas) {
        this.mContext = context;
        this.mList = datas;
    }

    @Override
    public ProblemTypeRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem_type, parent, false);
        return new ProblemTypeRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProblemTypeRecyclerAdapter.ViewHolder holder, int position) {
        final ProblemTypeRecyclerAdapter.ViewHolder viewHolder = holder;
        final CheckItemInfoBean itemInfoBean = mList.get(position);
        viewHolder.mTvContent.setText(itemInfoBean.getName());

        // Both branches set an icon, so a reused holder always shows this bean's state rather than
        // the previous bean's.
        if(itemInfoBean.isSelect()){
            viewHolder.mIvRadio.setImageResource(R.mipmap.icon_radio_selected);
        }else{
            viewHolder.mIvRadio.setImageResource(R.mipmap.icon_radio_unselected);
        }

        viewHolder.mClItem.setOnClickListener(view -> {
            // position is the index at bind time; it stays accurate as long as the caller
            // refreshes the adapter after any change to the list.
            mListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Declared static, so holders keep no reference to the adapter and reach data only through
     * onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mClItem;
        ImageView mIvRadio;
        TextView mTvContent;
        public ViewHolder(View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl_item);
            mIvRadio = itemView.findViewById(R.id.iv_radio);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * 点击监听
     */
    public interface ClickListener{
        /**
         * 点击item监听
         *
         * @param position 位置
         */
        void onItemClick(int position);
    }
    public void setClickListener(ProblemTypeRecyclerAdapter.ClickListener listener) {
        this.mListener = listener;
    }
}
