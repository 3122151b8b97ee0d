/*
 * Shows dispatch tasks as rows with a number, a route, a time and a status icon, and forwards a
 * row tap with its TaskDispatchBean to the registered ItemClickListener. The status icon is picked
 * by comparing the bean's status code with a fixed set of codes. Unlike the other lists, the extra
 * view under each row appears only on the last row.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.TaskDispatchBean;

import java.util.List;

public class TaskRecyclerAdapter extends RecyclerView.Adapter<TaskRecyclerAdapter.ViewHolder> {

    private List<TaskDispatchBean> mList;
    private ItemClickListener mListener;

    /**
     * The list is stored as passed in and is not copied. getItemCount() calls size() on it, so it
     * has to be non-null before the RecyclerView asks for a count.
     */
    public TaskRecyclerAdapter(List<TaskDispatchBean> mList) {
        this.mList =  mList;
    }




    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRlItem;
        TextView mTvNumber;
        TextView mTvPath;
        TextView mTvTime;
        ImageView mIvStatus;
        View mView;


        ViewHolder(View itemView) {
            super(itemView);

            mRlItem = (RelativeLayout) itemView.findViewById(R.id.rl);
            mTvNumber =  (TextView) itemView.findViewById(R.id.tv_number);
            mTvPath = (TextView) itemView.findViewById(R.id.tv_path);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mIvStatus = (ImageView) itemView.findViewById(R.id.iv_status);
            mView =  itemView.findViewById(R.id.view);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TaskDispatchBean bean = mList.get(position);

        // Each text field is a fixed label prefix followed by the bean's value.
        holder.mTvNumber.setText("运输单号：" + bean.getDispatchId());
        // TextUtils.isEmpty treats both null and "" as empty, and in that case the route shows the
        // "- -" placeholder after the label.
        if (!TextUtils.isEmpty(bean.getLineName())){
            holder.mTvPath.setText("运输路径：" + bean.getLineName());
        } else {
            holder.mTvPath.setText("运输路径：- -");
        }


        holder.mTvTime.setText("运输时间：" + bean.getCreatedTime());

        // The constant's equals() is called rather than the bean's, so a null status code does not
        // throw and simply falls through to the else branch. Each listed code selects one icon
        // resource.
        if ("ZTZ024".equals(bean.getDispatchStatusCode())){
            holder.mIvStatus.setImageResource(R.mipmap.item_waiting_leave_icon);
        } else if ("ZTZ027".equals(bean.getDispatchStatusCode())){
            holder.mIvStatus.setImageResource(R.mipmap.item_part_leave_icon);
        } else if ("ZTZ025".equals(bean.getDispatchStatusCode())){
            holder.mIvStatus.setImageResource(R.mipmap.item_in_transit_icon);
        } else if ("ZTZ028".equals(bean.getDispatchStatusCode())){
            holder.mIvStatus.setImageResource(R.mipmap.item_part_arrive_icon);
        }else if ("ZTZ026".equals(bean.getDispatchStatusCode())){
            holder.mIvStatus.setImageResource(R.mipmap.item_arrived_icon);
        } else if ("ZTZ018".equals(bean.getDispatchStatusCode())){
            holder.mIvStatus.setImageResource(R.mipmap.item_returned_icon);
        }
        else {
            // An unknown code clears the drawable, so a reused holder does not keep the status
            // icon of a row bound earlier.
            holder.mIvStatus.setImageDrawable(null);
        }



        // This rule is the reverse of the divider rule in the other adapters: the view shows only
        // on the last row. With 5 tasks, only position 4 shows it.
        if (position == getItemCount() - 1){
            holder.mView.setVisibility(View.VISIBLE);
        }else {
            holder.mView.setVisibility(View.GONE);
        }

        // The captured bean is what the listener receives, and mListener is read when the tap
        // happens.
        holder.mRlItem.setOnClickListener(view -> mListener.onItemClickListener(bean));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setItemClickListener(ItemClickListener listener){
        this.mListener = listener;
    }


    public interface ItemClickListener{
        void onItemClickListener(TaskDispatchBean taskBean);
    }


}
