/*
 * Lists BusinessBean entries with a selected or unselected icon and the OMS name, and hides the
 * divider view under the last row. A tap reports only the adapter position to the ClickListener.
 * The adapter does not change selection itself, so the caller updates the beans' selected flags
 * and refreshes the list.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.BusinessBean;

import java.util.ArrayList;

public class SelectBusinessAdapter extends RecyclerView.Adapter<SelectBusinessAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<BusinessBean> mList;
    private ClickListener mListener;

    public SelectBusinessAdapter(Context context, ArrayList<BusinessBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_business, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        BusinessBean entity = mList.get(position);

        // The icon is set in both branches so a recycled holder shows this bean's state, not the
        // state of the row it showed before.
        if (entity.isSelected()){
            holder.mIv.setImageResource(R.mipmap.selected_icon);
        }else {
            holder.mIv.setImageResource(R.mipmap.unselected_icon);
        }
        holder.mTv.setText(entity.getOmsName());
        //最后一个项不显示
        if (position==mList.size()-1){
            holder.mView.setVisibility(View.GONE);
        }else {
            holder.mView.setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time. Callers that insert or remove items need to
        // notify the adapter so rows rebind with their current positions. A listener must be set
        // before the first tap.
        holder.mRlItem.setOnClickListener(v->mListener.itemClickListener(position));
    }

    @Override
    public int getItemCount() {
        // size() is read without a null check, so the list passed to the constructor must not be
        // null.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout mRlItem;
        ImageView mIv;
        TextView mTv;
        View mView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRlItem = itemView.findViewById(R.id.rl);
            mIv = itemView.findViewById(R.id.iv);
            mTv = itemView.findViewById(R.id.tv);
            mView = itemView.findViewById(R.id.view);
        }
    }

    public interface ClickListener{
        void itemClickListener(int position);
    }

    public void setClickListener(ClickListener mListener) {
        this.mListener = mListener;
    }
}
