/*
 * Shows a grid of ImageItem pictures for one line in either read-only or edit mode, decided by
 * which constructor is used. The three-argument constructor sets isEdit false and never adds extra
 * tiles. The four-argument one sets isEdit true with a maximum, and setImages then appends an item
 * flagged isShowAdd when there is room. In edit mode, binding draws that item as the add icon and
 * shows the close icon on real pictures that carry no "+count" badge. Taps go to OnClickListener
 * with the line index and the bound position.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatia.otm.driver.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoNewRecyclerAdapter extends RecyclerView.Adapter<PhotoNewRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<ImageItem> mData;
    private OnClickListener mListener;
    /**
     * Fixed for the adapter's lifetime and passed as the first argument of both listener
     * callbacks.
     */
    private final int mCurrentLine;
    /**
     * Read only in edit mode; the read-only constructor leaves it at 0.
     */
    private int mMaxCount;
    private final boolean isEdit;

    public PhotoNewRecyclerAdapter(Context context, List<ImageItem> list, int currentLine) {
        this.mContext = context;
        this.mCurrentLine = currentLine;
        // isEdit has to be assigned before setImages runs, because setImages reads it to decide
        // whether an add tile is needed.
        isEdit = false;
        setImages(list);
    }

    public PhotoNewRecyclerAdapter(Context context, List<ImageItem> list, int currentLine,int maxCount) {
        this.mContext = context;
        this.mCurrentLine = currentLine;
        mMaxCount = maxCount;
        isEdit = true;
        setImages(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageItem picture = mData.get(position);

        if (isEdit){
            // In this adapter the add tile is found by its flag, not by its position, so binding
            // does not depend on where it sits in the list.
            if (picture.isShowAdd){
                // Clearing the Glide request keeps an earlier load into this recycled view from
                // replacing the add icon.
                Glide.with(mContext).clear(holder.mImage);
                holder.mImage.setImageResource(R.mipmap.add_icon);
                holder.mIvClose.setVisibility(View.INVISIBLE);
                holder.mTvMore.setVisibility(View.GONE);
            }else {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.default_picture)
                        .fallback(R.mipmap.default_picture)
                        .error(R.mipmap.default_picture);
                Glide.with(mContext).load(picture.path).apply(options).into(holder.mImage);
                // A badged picture hides the close icon, so in edit mode only unbadged pictures
                // show it.
                if (picture.isShowMore){
                    holder.mTvMore.setVisibility(View.VISIBLE);
                    holder.mTvMore.setText("+"+ picture.count);
                    holder.mIvClose.setVisibility(View.INVISIBLE);
                }else {
                    holder.mTvMore.setVisibility(View.GONE);
                    holder.mIvClose.setVisibility(View.VISIBLE);
                }
            }
        }else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_picture)
                    .fallback(R.mipmap.default_picture)
                    .error(R.mipmap.default_picture);
            Glide.with(mContext).load(picture.path).apply(options).into(holder.mImage);

            // Read-only mode always hides the close icon and never shows the add tile.
            holder.mIvClose.setVisibility(View.INVISIBLE);
            if (picture.isShowMore){
                holder.mTvMore.setVisibility(View.VISIBLE);
                holder.mTvMore.setText("+"+ picture.count);
            }else {
                holder.mTvMore.setVisibility(View.GONE);
            }
        }

        // Both lambdas capture the position of this bind call and pass it along with the fixed
        // line index.
        holder.mIvClose.setOnClickListener(v -> mListener.refresh(mCurrentLine, position));
        holder.mImage.setOnClickListener(v -> mListener.onGridItemClickListener(mCurrentLine, position,picture));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage, mIvClose;
        TextView mTvMore;

        ViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image);
            mIvClose = view.findViewById(R.id.iv_close);
            mTvMore = view.findViewById(R.id.tv_more);
        }
    }

    public void setItemClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void onGridItemClickListener(int line, int position, ImageItem picture);

        void refresh(int line, int position);
    }

    public void setImages(List<ImageItem> images) {
        mData = new ArrayList<>(images);
        if (isEdit) {
            // If the first item carries a badge, its count stands in for the total number of
            // pictures instead of the list size. A first item with count 12 and max 9 adds no
            // tile, while four plain items with max 9 add one.
            if (getItemCount() > 0) {
                int count = 0;
                if (mData.get(0).isShowMore){
                    count = mData.get(0).count;
                }else {
                    count = getItemCount();
                }
                if (count < mMaxCount) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.isShowAdd = true;
                    mData.add(imageItem);
                }
            } else {
                if (getItemCount() < mMaxCount) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.isShowAdd = true;
                    mData.add(imageItem);
                }
            }
        }
        notifyDataSetChanged();
    }

}
