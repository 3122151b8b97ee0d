/*
 * Shows ChildListDTO item names as tappable text. An item is marked only by text color, blue when
 * clickSelected is set and dark otherwise, and the background is never changed. A tap forwards the
 * bound position to onItem2Click. The selection flag is read from the beans and never written
 * here, so the listener must update it and refresh the list.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentConfigBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

public class CheckItem2RecyclerAdapter extends RecyclerView.Adapter<CheckItem2RecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<CommodityCarCheckContentConfigBean.ChildListDTO> mList;
    private ClickListener mListener;

    public CheckItem2RecyclerAdapter(Context context, List<CommodityCarCheckContentConfigBean.ChildListDTO> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_item2, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final CommodityCarCheckContentConfigBean.ChildListDTO bean = mList.get(position);

        holder.mTvContent.setText(bean.getItemName());
        // The color is set in both branches so a recycled row never keeps the blue of an earlier
        // item.
        if (bean.isClickSelected()) {
            holder.mTvContent.setTextColor(Utils.getResource().getColor(R.color.blue));
        } else {
            holder.mTvContent.setTextColor(Utils.getResource().getColor(R.color.black_2d));
        }
        // Uses the position captured at bind time. The listener must be set before the first tap
        // because it is called without a null check.
        holder.mTvContent.setOnClickListener(view -> mListener.onItem2Click(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvContent;

        public ViewHolder(View v) {
            super(v);

            mTvContent = v.findViewById(R.id.tv_content);
        }
    }

    public interface ClickListener {
        void onItem2Click(int position);
    }

    public void setClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }
}
