/*
 * Binds each Entity to a row with a left title and a horizontal RecyclerView of cells inside a
 * custom scroll view. Two pieces of state are shared across rows: mViewHolderList holds every
 * bound holder, and offestX holds the last reported x. A scroll in any holder updates offestX,
 * moves the other kept holders and calls the listener. Rows bound later are moved to offestX once
 * laid out.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.response.Entity;
import com.mitatia.otm.driver.presentation.view.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Rows of the public plan table: a fixed title on the left and columns that scroll sideways on the
 * right. When one row scrolls, the other rows and the header follow to the same x.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemViewHolder> {

    private Context context;
    private List<Entity> datas;
    /**
     * Grows by each distinct holder bound and is never pruned here, so it holds at most the
     * holders the RecyclerView creates.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * Last x reported by any row's scroll view; starts at 0.
     */
    private int offestX;
    private OnContentScrollListener onContentScrollListener;
    @Inject
    Preferences preferences;

    public ContentAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<Entity> datas) {
        this.datas = datas;
        // Redraws all rows; offestX is kept, so new rows open at the same sideways position.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_content, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // getItemCount is 0 while datas is null, so no bind happens before setDatas supplies a
        // list.
        Entity entity = datas.get(position);
        holder.mTvLeftTitle.setText(entity.getLeftTitle());
        // Collapsed titles show one line; a tap expands or collapses the row.
        holder.mTvLeftTitle.setMaxLines(entity.iszhankai ? Integer.MAX_VALUE : 1);
        // The listener reads the holder's adapter position at tap time, so a row that has moved
        // still refreshes itself.
        holder.mTvLeftTitle.setOnClickListener(v -> {
            entity.iszhankai = !entity.iszhankai;
            notifyItemChanged(holder.getAdapterPosition());
        });
        holder.mRightScrollAdapter.setDatas(entity.getRightDatas());
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        // Posted so the scroll runs after the new cells are laid out; an immediate scrollTo could
        // be clamped to a not-yet-measured width.
        holder.horItemScrollview.post(() -> holder.horItemScrollview.scrollTo(offestX, 0));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Lets the header start at the rows' current x, for example 0 before any scroll.
     */
    public int getOffestX() {
        return offestX;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    public interface OnContentScrollListener {
        void onScroll(int offestX);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvLeftTitle;
        RecyclerView mRvItemRight;
        public CustomHorizontalScrollView horItemScrollview;
        RightScrollAdapter mRightScrollAdapter;

        ItemViewHolder(View itemView) {
            super(itemView);
            mTvLeftTitle = itemView.findViewById(R.id.tv_left_title);
            mRvItemRight = itemView.findViewById(R.id.rv_item_right);
            horItemScrollview = itemView.findViewById(R.id.hor_item_scrollview);
            mRvItemRight.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mRightScrollAdapter = new RightScrollAdapter(context);
            mRvItemRight.setAdapter(mRightScrollAdapter);
            // scrollTo to the current x reports nothing, so following rows do not loop back.
            horItemScrollview.setOnCustomScrollChangeListener((horizontalScrollView, x, y, oldX, oldY) -> {
                // Stored before the other rows follow, so holders bound later also open at this x.
                offestX = x;
                for (ItemViewHolder holder : mViewHolderList) {
                    // The row that scrolled is skipped, because it is already at x.
                    if (holder != ItemViewHolder.this) {
                        holder.horItemScrollview.scrollTo(x, 0);
                    }
                }
                if (onContentScrollListener != null) {
                    // Called after the other rows have moved, with the same x they were given.
                    onContentScrollListener.onScroll(x);
                }
            });
        }
    }
}
