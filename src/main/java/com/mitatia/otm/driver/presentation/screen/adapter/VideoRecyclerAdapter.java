/*
 * Displays a list of MultiMedia items as a grid of thumbnails loaded from each item's URL. Every
 * cell hides the delete mark and shows the play mark, so the grid only views items and never edits
 * them. Taps on a thumbnail go to the OnClickListener set through setItemClickListener and carry
 * the item's current position in this adapter.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.utils.Glide4Engine;

import gaode.zhongjh.com.common.entity.MultiMedia;

import java.util.List;

/**
 * Read-only video grid: each cell shows the video's first frame with a play mark, and a tap reports
 * its position.
 */
public class VideoRecyclerAdapter extends RecyclerView.Adapter<VideoRecyclerAdapter.ViewHolder> {
    private List<MultiMedia> mData;
    private Context mContext;
    private OnClickListener mListener;

    /**
     * currentLine is the outer row; taps report only the position inside this grid.
     */
    public VideoRecyclerAdapter(Context context, List<MultiMedia> data, int currentLine) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MultiMedia multiMedia = mData.get(position);
        // INVISIBLE hides the mark but keeps its space in the cell layout.
        holder.mIvClose.setVisibility(View.INVISIBLE);
        holder.mIvPlay.setVisibility(View.VISIBLE);
        new Glide4Engine().loadUrlImage(mContext, holder.mImage, multiMedia.getUrl());
        // The position is read at tap time with getAdapterPosition rather than captured at bind,
        // so it matches the item after the list shifts. setItemClickListener must have been called
        // before the first tap.
        holder.mImage.setOnClickListener(view -> mListener.onGridItemClickListener(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Null data shows an empty grid.
        return mData == null ? 0 : mData.size();
    }

    public void setItemClickListener(OnClickListener listener) {
        mListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage, mIvClose, mIvPlay;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mIvClose = itemView.findViewById(R.id.iv_close);
            mIvPlay = itemView.findViewById(R.id.iv_play);
        }
    }

    public interface OnClickListener {
        void onGridItemClickListener(int position);
    }
}
