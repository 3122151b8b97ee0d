/*
 * Lists MaintenanceFittingBean entries as checkbox rows that show the material name. The checked
 * icon comes only from each bean's check flag. A tap reports just the position to the
 * ItemClickListener, so the caller must toggle the flag and notify the adapter before the icon
 * changes. The adapter itself does not limit how many beans are checked.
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
import com.mitatia.otm.driver.data.response.MaintenanceFittingBean;

import java.util.List;

public class SelectFittingRecyclerAdapter extends RecyclerView.Adapter<SelectFittingRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<MaintenanceFittingBean> mList;
    private ItemClickListener mListener;

    public SelectFittingRecyclerAdapter(Context context, List<MaintenanceFittingBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_fitting,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MaintenanceFittingBean bean = mList.get(position);

        // Both icons are set explicitly so a recycled holder cannot keep a stale check state from
        // another row.
        if (bean.isCheck()){
            viewHolder.mIvCheck.setImageResource(R.mipmap.checkbox_icon_big_selected);
        }else {
            viewHolder.mIvCheck.setImageResource(R.mipmap.checkbox_icon_big_unselected);
        }

        viewHolder.mTvName.setText(bean.getMaterialName());

        // The position is captured at bind time, so it is only accurate while the list has not
        // changed since the last bind. A listener must be set before the first tap.
        viewHolder.mClItem.setOnClickListener(v->mListener.onItemClickListener(position));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList!=null? mList.size():0 ;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout mClItem;
        ImageView mIvCheck;
        TextView mTvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl_item);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface ItemClickListener{
        void onItemClickListener(int position);
    }

    public void setItemClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }
}
