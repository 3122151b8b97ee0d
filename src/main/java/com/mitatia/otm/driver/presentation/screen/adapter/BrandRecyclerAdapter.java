/*
 * Shows material brand entries as tappable text labels, styling each label by its brand's selected
 * flag and passing taps to one listener. The list is the caller's own reference and is read at
 * bind time, so a changed selected flag appears on screen only after the caller notifies the
 * adapter. setItemClickListener has to be called before a label is tapped, because the click
 * lambda calls the listener directly.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialInfoBean;

import java.util.List;

public class BrandRecyclerAdapter extends RecyclerView.Adapter<BrandRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private final List<MaterialInfoBean.MaterialBrandInfoResListBean> mList;
    private ItemClickListener mListener;

    public BrandRecyclerAdapter(Context context, List<MaterialInfoBean.MaterialBrandInfoResListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MaterialInfoBean.MaterialBrandInfoResListBean brand = mList.get(position);
        holder.mTvContent.setText(brand.getBrandName());
        // Each branch sets both background and text colour because holders are recycled; a holder
        // last bound to a selected brand would otherwise keep the blue background on an unselected
        // one.
        if (brand.isSelected()) {
            holder.mTvContent.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);
            holder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mTvContent.setBackgroundResource(R.drawable.background_rectangle_gray_f4_2dp);
            holder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.black_2d));
        }
        // A new listener replaces the old one on every bind and captures this position's brand, so
        // a recycled label always reports the brand it currently shows.
        holder.mTvContent.setOnClickListener(view -> mListener.onItemClickListener(brand));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvContent;

        ViewHolder(View itemView) {
            super(itemView);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClickListener(MaterialInfoBean.MaterialBrandInfoResListBean brand);
    }
}
