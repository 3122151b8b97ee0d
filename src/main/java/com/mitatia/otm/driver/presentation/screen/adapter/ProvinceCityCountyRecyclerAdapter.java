/*
 * Shows a list of BaseCodeBean names in which selected entries appear blue and bold and the others
 * in normal dark text. A tap hands both the position and the bean to the ItemClickListener. The
 * adapter never changes isSelected itself, so the caller has to update the beans and refresh the
 * adapter to move the highlight.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.BaseCodeBean;

import java.util.List;

/**
 * 省市县RecyclerView适配器
 */
public class ProvinceCityCountyRecyclerAdapter extends RecyclerView.Adapter<ProvinceCityCountyRecyclerAdapter.ViewHolder> {
    private Context mContext;// 上下文
    private List<BaseCodeBean> mList;
    private ItemClickListener mListener;

    public ProvinceCityCountyRecyclerAdapter(Context context, List<BaseCodeBean> datas) {
        this.mContext = context;
        this.mList = datas;
    }

    @Override
    public ProvinceCityCountyRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province_city_county, parent, false);
        return new ProvinceCityCountyRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProvinceCityCountyRecyclerAdapter.ViewHolder holder, int position) {
        final ProvinceCityCountyRecyclerAdapter.ViewHolder viewHolder = holder;
        BaseCodeBean baseCodeBean = mList.get(position);
        // Both branches set colour and text appearance, so a reused holder never keeps a previous
        // row's highlight.
        if(baseCodeBean.isSelected()){
            viewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.blue));
            viewHolder.mTvContent.setTextAppearance(mContext, R.style.text_bold);
        }else{
            viewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.black_2d));
            viewHolder.mTvContent.setTextAppearance(mContext, R.style.text_normal);
        }
        viewHolder.mTvContent.setText(baseCodeBean.getName());

        viewHolder.mClItem.setOnClickListener(view -> {
            // Passing the bean saves the listener from looking it up again by position;
            // setItemClickListener must be called before any tap, as mListener is used without a
            // check.
            mListener.onItemClickListener(position, baseCodeBean);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mClItem;
        TextView mTvContent;
        ViewHolder(View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl_item);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * 条目点击监听
     */
    public interface ItemClickListener {
        /**
         * Receives the bind-time position together with the bean that was shown at that position.
         */
        void onItemClickListener(int position, BaseCodeBean baseCodeBean);
    }

    /**
     * 设置条目点击监听
     */
    public void setItemClickListener(ProvinceCityCountyRecyclerAdapter.ItemClickListener listener) {
        this.mListener = listener;
    }
}
