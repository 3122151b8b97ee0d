/*
 * Binds a list of NoticeBean records into RecyclerView rows. Each row is styled as read or unread,
 * and a tap is reported to ItemClickListener with the row position. The caller passes the list to
 * the constructor and must call setItemClickListener before any row is tapped, because the click
 * handler calls the listener directly. The list is held by reference, so changes made to it later
 * appear only after the caller notifies the adapter.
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
import com.mitatia.otm.driver.data.response.NoticeBean;

import java.util.List;

public class NoticeRecyclerAdapter extends RecyclerView.Adapter<NoticeRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept as passed in, not copied; getItemCount and onBindViewHolder both read it directly.
     */
    private List<NoticeBean> mList;
    private ItemClickListener mListener;

    public NoticeRecyclerAdapter(Context context, List<NoticeBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NoticeBean bean = mList.get(position);
        // Only the exact string "1" counts as read. Any other value, including null, takes the
        // unread branch with the red dot, bold title and darker grey text.
        if ("1".equals(bean.getHasRead())){
            holder.mIvRedDot.setVisibility(View.GONE);
            // Every branch sets style and colours because recycled holders keep whatever the
            // previous row applied.
            holder.mTvTitle.setTextAppearance(mContext, R.style.text_normal);
            holder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.gray_99));
            holder.mTvTime.setTextColor(mContext.getResources().getColor(R.color.gray_99));
        }else {
            holder.mIvRedDot.setVisibility(View.VISIBLE);
            holder.mTvTitle.setTextAppearance(mContext, R.style.text_bold);
            holder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.gray_66));
            holder.mTvTime.setTextColor(mContext.getResources().getColor(R.color.gray_66));
        }
        holder.mTvTitle.setText(bean.getTemplateName());
        holder.mTvContent.setText(bean.getNotice());
        holder.mTvTime.setText(bean.getCreatedTime());
        // Only the last row shows the extra view. With three notices, position 2 shows it and
        // positions 0 and 1 hide it, and both states are set explicitly for recycled holders.
        if (position == getItemCount()-1){
            holder.mView.setVisibility(View.VISIBLE);
        }else {
            holder.mView.setVisibility(View.GONE);
        }
        // The lambda captures the position given to this bind call and forwards it unchanged to
        // the listener.
        holder.mRlItem.setOnClickListener(v -> mListener.onItemClickListener(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the row's views once per inflated layout so that binding only has to set their
     * content and visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlItem;
        ImageView mIvRedDot;
        TextView mTvTitle,mTvTime,mTvContent;
        View mView;

        ViewHolder(View view) {
            super(view);
            mRlItem = view.findViewById(R.id.rl);
            mIvRedDot = view.findViewById(R.id.iv_red_dot);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvContent = view.findViewById(R.id.tv_content);
            mView = view.findViewById(R.id.view);
        }
    }

    public void setItemClickListener(ItemClickListener listener){
        this.mListener =listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(int position);
    }

}
