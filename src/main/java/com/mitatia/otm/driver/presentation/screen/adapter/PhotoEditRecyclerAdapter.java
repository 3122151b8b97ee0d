/*
 * Shows an editable grid of ImageItem pictures for one line and appends an "add" tile while the
 * count stays below a maximum. setImages copies the given list, appends a blank ImageItem when
 * there is room and records this in isAdded. onBindViewHolder then uses isAdded to draw the last
 * tile as the add icon instead of loading an image with Glide. Taps on a picture or its close icon
 * reach OnClickListener with the line index and a stored click position, which is -1 for the add
 * tile.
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

public class PhotoEditRecyclerAdapter extends RecyclerView.Adapter<PhotoEditRecyclerAdapter.ViewHolder> {

    private OnClickListener mListener;
    private Context mContext;
    private List<ImageItem> mData;
    private int mCurrentLine;
    private boolean isAdded; //是否有添加item(图片数量没到最大时，会有一个item是“添加”图标)
    /**
     * Upper bound on tiles including the add tile. With maxCount 9, eight images become nine items
     * with the add tile, while nine images get no add tile.
     */
    private int mMaxCount;

    public PhotoEditRecyclerAdapter(Context context, List<ImageItem> list,int currentLine,int maxCount) {
        this.mContext = context;
        this.mCurrentLine = currentLine;
        this.mMaxCount = maxCount;
        // The initial list goes through setImages so that the copy and the add-tile rule apply
        // from construction onward.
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

        // The add tile is identified by position, not content: only the last row, and only when
        // setImages appended it.
        if (isAdded && position == getItemCount()-1){
            // Clearing the Glide target stops a load started earlier for this recycled holder from
            // later overwriting the add icon.
            Glide.with(mContext).clear(holder.mImage);
            holder.mImage.setImageResource(R.mipmap.add_icon);
            // -1 lets the listener tell a tap on the add tile apart from a tap on a real picture.
            holder.clickPosition = -1;
            holder.mIvClose.setVisibility(View.INVISIBLE);
        }else {
            holder.mIvClose.setVisibility(View.VISIBLE);
            // Stored on the holder so that both click lambdas read the value set during the most
            // recent bind of this holder.
            holder.clickPosition = holder.getAdapterPosition();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_picture)
                    .fallback(R.mipmap.default_picture)
                    .error(R.mipmap.default_picture);
            Glide.with(mContext).load(picture.path).apply(options).into(holder.mImage);
        }

        // The "+count" badge follows each item's own flag and is set on every bind, whichever
        // branch ran above.
        if (picture.isShowMore){
            holder.mTvMore.setVisibility(View.VISIBLE);
            holder.mTvMore.setText("+"+ picture.count);
        }else {
            holder.mTvMore.setVisibility(View.GONE);
        }
        holder.mIvClose.setOnClickListener(v -> mListener.refresh(mCurrentLine, holder.clickPosition));
        holder.mImage.setOnClickListener(v -> mListener.onGridItemClickListener(mCurrentLine, holder.clickPosition,picture));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int clickPosition;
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

    public interface OnClickListener {
        void onGridItemClickListener(int line, int position, ImageItem picture);
        void refresh(int line,int position);
    }

    public void setImages(List<ImageItem> images) {
        mData = new ArrayList<>(images);
        // Compares the size of the copy before the blank item is added. Three images with max 5
        // give four items and isAdded true; five images give five items and isAdded false.
        if (getItemCount() < mMaxCount) {
            mData.add(new ImageItem());
            isAdded = true;
        }else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps only items whose type is 1. When isAdded is true it then returns a new list without
     * the last kept item; otherwise it returns the filtered ArrayList itself.
     */
    public ArrayList<ImageItem> getImages() {
        List<ImageItem> rList = new ArrayList<>();
        for (ImageItem bean : mData) {
            // keep only items of type 1
            if (1 == bean.type){
                rList.add(bean);
            }
        }

        if (isAdded){
            return new ArrayList<>(rList.subList(0,rList.size()-1));
        }else {
            return (ArrayList<ImageItem>) rList;
        }
    }

}
