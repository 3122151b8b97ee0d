/*
 * Shows an editable grid of accident attachments and appends a blank attachment as an "add" tile
 * while the count is below the maximum. setImages copies the list and appends that blank entry.
 * Binding treats any attachment with an empty URL as the add tile; otherwise it loads the URL with
 * Glide and sets a play overlay based on the file type. Taps on an attachment or its close icon go
 * to OnClickListener with the position and the attachment itself.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AccidentUploadInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PictureVideoEditRecyclerAdapter extends RecyclerView.Adapter<PictureVideoEditRecyclerAdapter.ViewHolder> {

    private OnClickListener mListener;
    private final Activity mActivity;
    private List<AccidentUploadInfoBean.ListDTO.AttachmentBean> mList;
    /**
     * Limit on the total item count including the add tile. Two attachments with max 3 give three
     * items; three attachments give three items with no add tile.
     */
    private final int mMaxCount;

    public PictureVideoEditRecyclerAdapter(Activity context, List<AccidentUploadInfoBean.ListDTO.AttachmentBean> list, int maxCount) {
        this.mActivity = context;
        mMaxCount = maxCount;
        setImages(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_video_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccidentUploadInfoBean.ListDTO.AttachmentBean attachment = mList.get(position);

        // The add tile is recognised by a null or empty URL rather than by its position in the
        // list.
        if (TextUtils.isEmpty(attachment.getUrl())){
            // Clearing Glide first stops an earlier load into this recycled view from replacing
            // the add icon.
            Glide.with(mActivity).clear(holder.mImage);
            holder.mImage.setImageResource(R.mipmap.icon_add_picture_video);
            holder.mIvPlay.setVisibility(View.GONE);
            // Scale type is set in both branches because recycled holders keep the last one:
            // centre-inside for the add icon, centre-crop for loaded media.
            holder.mImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.mIvClose.setVisibility(View.INVISIBLE);
        }else {
            holder.mIvClose.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_picture)
                    .fallback(R.mipmap.default_picture)
                    .error(R.mipmap.default_picture);
            Glide.with(mActivity).load(attachment.getUrl()).apply(options).into(holder.mImage);
            holder.mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A filetype of 2 shows the play overlay; any other value hides it, and both states
            // are set for recycled holders.
            if (2 == attachment.getFiletype().intValue()){
                holder.mIvPlay.setVisibility(View.VISIBLE);
            }else {
                holder.mIvPlay.setVisibility(View.GONE);
            }
        }

        // Both lambdas capture this bind's position and attachment, so the listener receives the
        // add tile's blank bean when that tile is tapped.
        holder.mIvClose.setOnClickListener(v -> mListener.refresh(position, attachment));
        holder.mImage.setOnClickListener(v -> mListener.onGridItemClickListener(position,attachment));
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been assigned.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage,mIvClose,mIvPlay;

        ViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image);
            mIvPlay = view.findViewById(R.id.iv_play);
            mIvClose = view.findViewById(R.id.iv_close);
        }
    }

    public void setItemClickListener(OnClickListener listener){
        this.mListener =listener;
    }

    public interface OnClickListener {
        void onGridItemClickListener(int position,AccidentUploadInfoBean.ListDTO.AttachmentBean bean);

        void refresh(int position,AccidentUploadInfoBean.ListDTO.AttachmentBean bean);
    }

    public void setImages(List<AccidentUploadInfoBean.ListDTO.AttachmentBean> list) {
        mList = new ArrayList<>(list);
        // The appended blank AttachmentBean becomes the last item, and binding draws it as the add
        // tile when its URL is empty.
        if (getItemCount() < mMaxCount){
            AccidentUploadInfoBean.ListDTO.AttachmentBean attachment = new AccidentUploadInfoBean.ListDTO.AttachmentBean();
            mList.add(attachment);
        }
        notifyDataSetChanged();
    }
}
