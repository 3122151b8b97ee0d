/*
 * Binds dispatch rows showing the source, the vehicle count and the destination, and uses the
 * dispatch status code to decide whether an action button appears. ZTZ024 shows a 发车 button wired
 * to onLeaveCListener, and ZTZ025 shows 运抵 wired to onArriveCListener. Any other code hides both
 * the button and its divider. A tap elsewhere on the row goes to onItemClickListener, so the
 * listener set via setItemClickListener must implement all three callbacks.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DispatchItemBean;

import java.util.List;

public class DispatchRecyclerAdapter extends RecyclerView.Adapter<DispatchRecyclerAdapter.ViewHolder> {
    private List<DispatchItemBean> mList;
    private ItemClickListener mListener;

    public DispatchRecyclerAdapter(List<DispatchItemBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DispatchItemBean bean = mList.get(position);
        holder.mTvStartPlaceValue.setText(bean.getSourceLocationName());
        // The count is wrapped in full-width brackets with the 台 unit, so a count of 3 shows as
        // （3台）.
        holder.mTvCount.setText("（" + bean.getCount() + "台）");
        holder.mTvDestinationValue.setText(bean.getDestLocationName());
        // The button text and click handler are reassigned in each visible branch, so a recycled
        // button never keeps the previous row's action. In the hidden branch the old handler stays
        // but cannot be tapped while GONE.
        if ("ZTZ024".equals(bean.getDispatchStatusCode())) {
            holder.mView4.setVisibility(View.VISIBLE);
            holder.mTvBtn.setVisibility(View.VISIBLE);
            holder.mTvBtn.setText("发车");
            holder.mTvBtn.setOnClickListener(view -> mListener.onLeaveCListener(bean));
        } else if ("ZTZ025".equals(bean.getDispatchStatusCode())) {
            holder.mView4.setVisibility(View.VISIBLE);
            holder.mTvBtn.setVisibility(View.VISIBLE);
            holder.mTvBtn.setText("运抵");
            holder.mTvBtn.setOnClickListener(view -> mListener.onArriveCListener(bean));
        } else {
            holder.mView4.setVisibility(View.GONE);
            holder.mTvBtn.setVisibility(View.GONE);
        }
        // Set on every bind so the row reports the bean it currently shows.
        holder.mClItem.setOnClickListener(view -> mListener.onItemClickListener(bean));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mClItem;
        TextView mTvStartPlaceValue;
        TextView mTvCount;
        TextView mTvDestinationValue;
        View mView4;
        TextView mTvBtn;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl);
            mTvStartPlaceValue = itemView.findViewById(R.id.tv_start_place_value);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mTvDestinationValue = itemView.findViewById(R.id.tv_destination_value);
            mView4 = itemView.findViewById(R.id.view4);
            mTvBtn = itemView.findViewById(R.id.tv_btn);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(DispatchItemBean bean);

        void onLeaveCListener(DispatchItemBean bean);

        void onArriveCListener(DispatchItemBean bean);
    }
}
