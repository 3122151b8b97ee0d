/*
 * Shows waybill destinations in a filter popup and hands the tapped row's bean to a listener. The
 * row whose destination equals the current destination is coloured blue, and every other row is
 * dark. The caller builds the adapter with the list and the current destination. It then registers
 * the listener with setDestinationClickListener before any row can be tapped.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ListWaybillBean;

import java.util.List;

/**
 * 目的地筛选弹窗 适配器
 */
public class DestinationPopRecyclerAdapter extends RecyclerView.Adapter<DestinationPopRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private List<ListWaybillBean> mList;
    /**
     * Compared with each row's destination on bind. It must be non-null because equals is called
     * on it, while a null bean destination simply takes the dark colour.
     */
    private String mCurrentDestination;
    private ItemClickListener mListener;

    public DestinationPopRecyclerAdapter(Context context, List<ListWaybillBean> list, String currentDestination) {
        mContext = context;
        mList = list;
        mCurrentDestination = currentDestination;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_destination_pop, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListWaybillBean bean = mList.get(position);
        // The colour is set on both branches because a recycled holder keeps the colour of the row
        // it last showed.
        if (mCurrentDestination.equals(bean.getDestination())) {
            holder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            holder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.black_2d));
        }
        holder.mTvContent.setText(bean.getDestination());
        // Captures the bean itself rather than the position, so the click reports the item that
        // was bound to this row.
        holder.mRlItem.setOnClickListener(view -> mListener.onDestinationClickListener(bean));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        if (mList != null)
            return mList.size();
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlItem;
        TextView mTvContent;
        View mView1;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRlItem = itemView.findViewById(R.id.rl);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mView1 = itemView.findViewById(R.id.view1);
        }
    }

    public void setDestinationClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onDestinationClickListener(ListWaybillBean bean);
    }
}
