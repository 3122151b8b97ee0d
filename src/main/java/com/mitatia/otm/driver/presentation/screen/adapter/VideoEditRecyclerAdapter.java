/*
 * Shows a grid of video thumbnails for one line of a larger form, with an extra add tile at the
 * end while fewer than mMaxCount videos are held. setImages copies the given list, appends an
 * empty MultiMedia as the add tile when there is room and records that in isAdded.
 * onBindViewHolder then draws the last position as the add icon. Close and thumbnail taps report
 * the line index given at construction and the holder's clickPosition to the OnClickListener,
 * which has to be set before the user taps.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.utils.Glide4Engine;

import gaode.zhongjh.com.common.entity.MultiMedia;

import java.util.ArrayList;
import java.util.List;

public class VideoEditRecyclerAdapter extends RecyclerView.Adapter<VideoEditRecyclerAdapter.ViewHolder> {
    private List<MultiMedia> mData;
    private Context mContext;
    /**
     * Upper bound on real items, e.g. 2 videos with a max of 3 get an add tile and 3 entries,
     * while 3 videos with a max of 3 get none.
     */
    private int mMaxCount;
    // 判断当前是否增加了item
    private boolean isAdded;
    /**
     * 当前所在具数据
     * 用于外面业务操作本Adapter的数据源的依据
     */
    private int mCurrentLine;
    private OnClickListener mListener;

    public VideoEditRecyclerAdapter(Context context, List<MultiMedia> data, int currentLine, int maxCount) {
        mContext = context;
        mCurrentLine = currentLine;
        mMaxCount = maxCount;
        // Called after mMaxCount is set because setImages compares the item count against it.
        setImages(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MultiMedia multiMedia = mData.get(position);
        // 判断是否更新存在增加item，就是判断是否算上去了
        if (isAdded && position == getItemCount() - 1) {
            Glide.with(mContext).clear(holder.mImage);
            holder.mImage.setImageResource(R.mipmap.add_video_icon);
            // Position -1 tells the listener that the add tile, not a video, was tapped.
            holder.clickPosition = -1;
            holder.mIvClose.setVisibility(View.INVISIBLE);
            holder.mIvPlay.setVisibility(View.GONE);
        } else {
            holder.mIvClose.setVisibility(View.VISIBLE);
            holder.mIvPlay.setVisibility(View.VISIBLE);
            // Stored on the holder so the lambdas below read the value from the latest bind when
            // tapped.
            holder.clickPosition = holder.getAdapterPosition();
            Glide4Engine glide4Engine = new Glide4Engine();
            glide4Engine.loadUrlImage(mContext, holder.mImage, multiMedia.getUrl());
        }

        // Also set for the add tile, where the close icon is INVISIBLE and a thumbnail tap reports
        // position -1 with the empty placeholder.
        holder.mIvClose.setOnClickListener(view -> mListener.refresh(mCurrentLine, holder.clickPosition));

        holder.mImage.setOnClickListener(view -> mListener.onGridItemClickListener(mCurrentLine, holder.clickPosition, multiMedia));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setItemClickListener(OnClickListener listener) {
        mListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        int clickPosition;
        ImageView mImage, mIvClose, mIvPlay;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mIvClose = itemView.findViewById(R.id.iv_close);
            mIvPlay = itemView.findViewById(R.id.iv_play);
        }
    }

    /**
     * 具体对数据源的操作
     *
     * @param images 数据源
     */
    public void setImages(List<MultiMedia> images) {
        // The input is copied so the add tile is never appended to the caller's list; getItemCount
        // here is still the real count because the tile is not yet added.
        mData = new ArrayList<>(images);
        if (getItemCount() < mMaxCount) {
            mData.add(new MultiMedia());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * 获取当前所有数据
     */
    public ArrayList<MultiMedia> getImages() {
        // A new list is returned, so the caller can change it without touching mData.
        ArrayList<MultiMedia> images = new ArrayList<>();
        for (MultiMedia multiMedia : mData) {
            if (1 == (multiMedia.type)) {
                images.add(multiMedia);
            }
        }
        if (isAdded) {
            return new ArrayList<>(images.subList(0, images.size() - 1));
        }
        return images;
    }

    /**
     * refresh gets the line and position of the closed item; onGridItemClickListener also gets the
     * tapped media, with position -1 for the add tile.
     */
    public interface OnClickListener {
        void refresh(int currentLine, int position);

        void onGridItemClickListener(int currentOfLine, int ofGridPosition, MultiMedia multiMedia);
    }
}
