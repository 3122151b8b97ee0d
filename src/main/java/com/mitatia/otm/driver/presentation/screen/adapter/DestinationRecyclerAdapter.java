/*
 * Lists destination beans with a checkbox each, showing the selected or unselected icon from each
 * bean's isSelect flag. A tapped row's adapter position is reported to the listener set through
 * setItemClickListener.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DestinationBean;

import java.util.List;

public class DestinationRecyclerAdapter extends RecyclerView.Adapter<DestinationRecyclerAdapter.ViewHolder> {
    /**
     * Held by reference. The adapter never changes isSelect itself, so a caller that toggles a
     * bean must notify the adapter before the checkbox icon changes.
     */
    private List<DestinationBean> mList;
    private ItemClickListener mListener;

    public DestinationRecyclerAdapter(List<DestinationBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_destination, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DestinationBean bean = mList.get(position);
        holder.mTvDestination.setText(bean.getDestination());
        // Both icons are set explicitly so a recycled holder does not keep the previous row's
        // checkbox state.
        if (bean.isSelect()) {
            holder.mIvCheck.setImageResource(R.mipmap.checkbox_icon_big_selected);
        } else {
            holder.mIvCheck.setImageResource(R.mipmap.checkbox_icon_big_unselected);
        }
        holder.mRlItem.setOnClickListener(view -> {
            // Reports the position captured when the row was bound, not the bean, so the listener
            // has to look the item up by index.
            mListener.onItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (mList != null)
            return mList.size();
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlItem;
        ImageView mIvCheck;
        TextView mTvDestination;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRlItem = itemView.findViewById(R.id.rl);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvDestination = itemView.findViewById(R.id.tv_destination);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(int position);
    }
}
