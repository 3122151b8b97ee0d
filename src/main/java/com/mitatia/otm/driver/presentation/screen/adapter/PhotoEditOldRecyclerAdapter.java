/*
 * Backs a grid of ImageItem pictures that belongs to one line index, inflating the shared
 * item_picture layout for each entry. It keeps the list exactly as the caller passes it, so the
 * row count follows that list's size. It also stores the line index given at construction and
 * accepts an OnClickListener whose callbacks carry the line, a position and a picture.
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

import com.mitatia.otm.driver.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

public class PhotoEditOldRecyclerAdapter extends RecyclerView.Adapter<PhotoEditOldRecyclerAdapter.ViewHolder> {

    private OnClickListener mListener;
    private Context mContext;
    /**
     * Held by reference; items added or removed by the caller change getItemCount without any copy
     * being made.
     */
    private List<ImageItem> mData;
    /**
     * Line index fixed at construction; it matches the first argument of both listener callbacks.
     */
    private int mCurrentLine;

    public PhotoEditOldRecyclerAdapter(Context context, List<ImageItem> list,int currentLine) {
        this.mContext = context;
        this.mCurrentLine = currentLine;
        mData = list;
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
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage,mIvClose;
        TextView mTvMore;

        ViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image);
            mIvClose = view.findViewById(R.id.iv_close);
            mTvMore = view.findViewById(R.id.tv_more);
        }
    }

    public void setItemClickListener(OnClickListener listener){
        this.mListener =listener;
    }

    /**
     * Both callbacks take the line index first, which lets a single listener tell apart events
     * from adapters built for different lines.
     */
    public interface OnClickListener {
        void onGridItemClickListener(int line,int position, ImageItem picture);
        void refresh(int line,int position);
    }


}
