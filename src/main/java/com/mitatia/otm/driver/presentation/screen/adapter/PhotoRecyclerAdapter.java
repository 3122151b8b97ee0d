/*
 * Displays a read-only grid of ImageItem pictures and reports taps on a picture to an
 * OnClickListener together with a line index. The line index is not given to the constructor; it
 * is set along with the listener in setItemClickListener and stays 0 until that call. The
 * constructor keeps the caller's list by reference, while setImages replaces it with a copy and
 * refreshes the whole grid.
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

public class PhotoRecyclerAdapter extends RecyclerView.Adapter<PhotoRecyclerAdapter.ViewHolder> {

    private OnClickListener mListener;
    private Context mContext;
    private List<ImageItem> mData;
    /**
     * Defaults to 0 and changes only through setItemClickListener.
     */
    private int mCurrentLine;

    public PhotoRecyclerAdapter(Context context, List<ImageItem> list) {
        this.mContext = context;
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

        // Placeholder, fallback and error all use the default picture, so an image that is
        // loading, a null path and a failed load look the same.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_picture)
                .fallback(R.mipmap.default_picture)
                .error(R.mipmap.default_picture);
        Glide.with(mContext).load(picture.path).apply(options).into(holder.mImage);
        // INVISIBLE keeps the close icon's space in the layout while never showing it in this
        // grid.
        holder.mIvClose.setVisibility(View.INVISIBLE);
        if (picture.isShowMore){
            holder.mTvMore.setVisibility(View.VISIBLE);
            holder.mTvMore.setText("+"+ picture.count);
        }else {
            holder.mTvMore.setVisibility(View.GONE);
        }
        // The callback order here is position, picture, then line, which differs from the edit
        // adapters where the line comes first.
        holder.mImage.setOnClickListener(v -> mListener.onGridItemClickListener(position, picture, mCurrentLine));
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

    public void setItemClickListener(OnClickListener listener,int currentLine){
        this.mListener =listener;
        mCurrentLine = currentLine;
    }

    public interface OnClickListener {
        void onGridItemClickListener(int position, ImageItem picture,int currentLine);
    }

    public void setImages(List<ImageItem> images){
        // Copies the list so that later changes by the caller do not reach the grid until
        // setImages is called again.
        mData = new ArrayList<>(images);
        notifyDataSetChanged();
    }
}
