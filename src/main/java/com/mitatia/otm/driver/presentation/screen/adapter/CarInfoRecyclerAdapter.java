/*
 * Lists goods-code entries as read-only rows. Each row shows its code and an optional status
 * label, and a tap on the row passes the entry to the listener. There are no swipe or delete
 * actions here. The list is the caller's reference, so the caller must notify the adapter after
 * changing it. setItemClickListener has to be called before a row is tapped.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AppGoodsCodeResBean;

import java.util.List;

public class CarInfoRecyclerAdapter
        extends RecyclerView.Adapter<CarInfoRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private List<AppGoodsCodeResBean> mList;
    private ItemClickListener mListener;

    public CarInfoRecyclerAdapter(Context context, List<AppGoodsCodeResBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_car_info is shared with the report adapter, which is why the goods code is written
        // into the view named for the VIN.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_info, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AppGoodsCodeResBean bean = mList.get(position);

        holder.mTvVinValue.setText(bean.getGoodsCode());
        // Status "0" gives dark text and "1" gives red text; null or empty hides the label.
        // Another non-empty value leaves the text the recycled holder last showed.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            if ("0".equals(bean.getStatus())) {
                holder.mTvStatus.setText("正常");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.black_2d));
            } else if ("1".equals(bean.getStatus())) {
                holder.mTvStatus.setText("异常");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red_ec));
            }
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and captures the entry now bound to this holder.
        holder.mRlItem.setOnClickListener(view -> mListener.onItemClickListener(bean));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * A non-static inner class, so every holder keeps a reference to its adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlItem;
        TextView mTvVinValue;
        TextView mTvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            mRlItem = (RelativeLayout) itemView.findViewById(R.id.rl);
            mTvVinValue = (TextView) itemView.findViewById(R.id.tv_vin_value);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Replaces any earlier listener; only one listener is kept.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClickListener(AppGoodsCodeResBean appGoodsCodeResBean);
    }
}
