/*
 * Shows a single-choice list of ListBean names, each with a checkbox image. Selection is stored in
 * each bean's checked flag. A tap marks the tapped bean checked and every other bean unchecked,
 * redraws the whole list, and then reports the chosen bean to the ItemClickListener, which must be
 * set beforehand.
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
import com.mitatia.otm.driver.data.response.SDStartEndBean;

import java.util.List;

public class SDStartEndRecyclerAdapter extends RecyclerView.Adapter<SDStartEndRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private ItemClickListener mListener;
    private List<SDStartEndBean.ListBean> mList;

    public SDStartEndRecyclerAdapter(Context context, List<SDStartEndBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_start_end,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SDStartEndBean.ListBean bean = mList.get(position);

        holder.mTvName.setText(bean.getName());

        // Both branches set an icon, so a recycled holder never keeps the previous row's checkbox
        // state.
        if (bean.isChecked()){
            holder.mIvSelect.setImageResource(R.mipmap.checkbox_icon_big_selected);
        }else {
            holder.mIvSelect.setImageResource(R.mipmap.checkbox_icon_big_unselected);
        }

        holder.mClItem.setOnClickListener(v->{
            for (SDStartEndBean.ListBean listBean : mList) {
                // The comparison is by reference, so only the exact tapped instance stays checked,
                // even if another bean holds equal data.
                if (listBean==bean){
                    listBean.setChecked(true);
                }else {
                    listBean.setChecked(false);
                }
            }
            // A full refresh is needed because the row checked before may be anywhere in the list.
            // Refreshing only this position would leave its old selected icon showing.
            notifyDataSetChanged();
            mListener.onItemClickListener(bean);
        });

    }

    @Override
    public int getItemCount() {
        return mList!=null?mList.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout mClItem;
        ImageView mIvSelect;
        TextView mTvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl_item);
            mIvSelect = itemView.findViewById(R.id.iv_select);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setItemClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface ItemClickListener{
        void onItemClickListener(SDStartEndBean.ListBean bean);
    }
}
