/*
 * Shows ChildListDTO items as a checkbox list. A row reads isSelected, unlike the other item
 * adapters, which read clickSelected. Selected rows get blue text and the selected checkbox icon,
 * and the rest get dark text and the unselected icon. Tapping anywhere on the row forwards the
 * bound position to onItem3Click. The adapter never toggles the flag itself, so the listener must
 * change it and refresh for the checkbox to flip.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentConfigBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

public class CheckItem3RecyclerAdapter extends RecyclerView.Adapter<CheckItem3RecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<CommodityCarCheckContentConfigBean.ChildListDTO> mList;
    private ClickListener mListener;

    public CheckItem3RecyclerAdapter(Context context, List<CommodityCarCheckContentConfigBean.ChildListDTO> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_item3, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final CommodityCarCheckContentConfigBean.ChildListDTO bean = mList.get(position);

        holder.mTvContent.setText(bean.getItemName());
        // This branch keys on isSelected, so clickSelected, which the other item adapters use, has
        // no effect on this list.
        if (bean.isSelected()) {
            holder.mTvContent.setTextColor(Utils.getResource().getColor(R.color.blue));
            holder.mIvCheck.setImageResource(R.mipmap.icon_checkbox_selected);
        } else {
            holder.mTvContent.setTextColor(Utils.getResource().getColor(R.color.black_2d));
            holder.mIvCheck.setImageResource(R.mipmap.icon_checkbox_unselected);
        }
        // The tap is taken on the whole row container, so both the icon and the text respond. The
        // position is captured at bind time, and mListener must already be set.
        holder.mClItem.setOnClickListener(view -> mListener.onItem3Click(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the row container that takes the tap, the label and the checkbox icon.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mClItem;
        TextView mTvContent;
        ImageView mIvCheck;

        public ViewHolder(View v) {
            super(v);

            mClItem = v.findViewById(R.id.cl_item);
            mTvContent = v.findViewById(R.id.tv_content);
            mIvCheck = v.findViewById(R.id.iv_check);
        }
    }

    public interface ClickListener {
        void onItem3Click(int position);
    }

    public void setClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }
}
