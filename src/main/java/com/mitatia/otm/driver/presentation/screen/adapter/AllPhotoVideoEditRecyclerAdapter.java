/*
 * Binds one row per ListDTO, and each row is one editable media slot. The slot shows the newest
 * attachment as a thumbnail, a play mark for videos, a close button and an add button. The close
 * button removes the last attachment together with the last entry of the matching selection list,
 * so the attachment list and the video and image selection lists shrink together. Tapping the
 * thumbnail does one of three things. It asks the listener to add media when the slot is empty,
 * opens a full-screen preview when there is exactly one item, or asks the listener to show all
 * items when there are several.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.mitatia.otm.driver.data.response.AccidentUploadInfoBean;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zhongjh.albumcamerarecorder.preview.AlbumPreviewActivity;
import com.zhongjh.albumcamerarecorder.settings.GlobalSpec;

import java.text.MessageFormat;
import java.util.List;

public class AllPhotoVideoEditRecyclerAdapter extends RecyclerView.Adapter<AllPhotoVideoEditRecyclerAdapter.ViewHolder> {

    private final Activity mActivity;
    /**
     * The ListDTO objects are edited in place by the close button, so the caller's beans see the
     * removals.
     */
    private final List<AccidentUploadInfoBean.ListDTO> mList;
    private OnClickListener mListener;

    public AllPhotoVideoEditRecyclerAdapter(Activity mActivity, List<AccidentUploadInfoBean.ListDTO> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }


    @Override
    public AllPhotoVideoEditRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_picture_video_edit, parent, false);
        return new AllPhotoVideoEditRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllPhotoVideoEditRecyclerAdapter.ViewHolder holder, int position) {

        AccidentUploadInfoBean.ListDTO listDTO = mList.get(position);
        // Empty slot: the pending Glide request is cleared first, so an earlier load for a
        // recycled view cannot overwrite the add icon.
        if (listDTO.getAttachment() == null || listDTO.getAttachment().size() == 0) {
            Glide.with(mActivity).clear(holder.mImage);
            holder.mImage.setImageResource(R.mipmap.icon_add_picture_video);
            holder.mImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.mIvClose.setVisibility(View.INVISIBLE);
            holder.mTvAdd.setVisibility(View.GONE);
            holder.mIvPlay.setVisibility(View.GONE);
            // For a name A the label reads A（0）; the full-width parentheses are part of the
            // pattern.
            holder.mTvCount.setText(MessageFormat.format("{0}（0）", listDTO.getName()));

        } else {
            holder.mIvClose.setVisibility(View.VISIBLE);
            // The placeholder, the fallback for a null URL and the error image are all the same
            // default picture.
            RequestOptions mRequestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_picture)
                    .fallback(R.mipmap.default_picture)
                    .error(R.mipmap.default_picture);
            // Only the last attachment is loaded, so the thumbnail follows the newest addition.
            Glide.with(mActivity)
                    .load(listDTO.getAttachment().get(listDTO.getAttachment().size() - 1).getUrl())
                    .apply(mRequestOptions)
                    .into(holder.mImage);
            holder.mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Filetype 2 marks a video here, and any other value is treated as an image.
            if (2 == listDTO.getAttachment().get(listDTO.getAttachment().size() - 1).getFiletype()) {
                //显示图片素材类型播放符号
                holder.mIvPlay.setVisibility(View.VISIBLE);
            } else {
                holder.mIvPlay.setVisibility(View.GONE);
            }
            // With a maximum of 3, two attachments still show the add button and three hide it.
            if (listDTO.getAttachment().size() >= listDTO.getMaxCount()) {
                holder.mTvAdd.setVisibility(View.GONE);
            }else {
                holder.mTvAdd.setVisibility(View.VISIBLE);
            }
            // For a name A with 2 attachments the label reads A（2）.
            holder.mTvCount.setText(MessageFormat.format("{0}（{1}）", listDTO.getName(), listDTO.getAttachment().size()));
        }

        //关闭点击事件
        holder.mIvClose.setOnClickListener(v -> {
            // The type of the last attachment picks which selection list loses its last entry, so
            // the removal mirrors the thumbnail being closed.
            if (2 == listDTO.getAttachment().get(listDTO.getAttachment().size() - 1).getFiletype()) {
                listDTO.getSelVideoList().remove(listDTO.getSelVideoList().size() - 1);
            } else {
                listDTO.getSelImageList().remove(listDTO.getSelImageList().size() - 1);
            }
            listDTO.getAttachment().remove(listDTO.getAttachment().size() - 1);
            // The holder's current adapter position is read at tap time, and only this row is
            // rebound so that its count, thumbnail and buttons update.
            notifyItemChanged(holder.getAdapterPosition());
        });

        //图片点击事件
        holder.mImage.setOnClickListener(v -> {
            // An empty slot's thumbnail acts as the add button.
            if (listDTO.getAttachment() == null || listDTO.getAttachment().size() == 0) {
                //添加点击事件
                mListener.onAddClickListener(listDTO);
            } else if (listDTO.getAttachment().size() == 1) {
                // 如果只有一个
                if (2 == listDTO.getAttachment().get(0).getFiletype()) {
                    // Single video: the album preview opens on the first selected video, with the
                    // selection list and collection type 2 in a nested bundle and the
                    // original-size, operation and check extras set to false.
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("state_selection", listDTO.getSelVideoList());
                    bundle.putInt("state_collection_type", 2);
                    Intent intent = new Intent(mActivity, AlbumPreviewActivity.class);
                    intent.putExtra("extra_item", (Parcelable) listDTO.getSelVideoList().get(0));
                    intent.putExtra("extra_selected_position", 0);
                    intent.putExtra("extra_default_bundle", bundle);
                    intent.putExtra("extra_result_original_enable", false);
                    intent.putExtra("enable_operation", false);
                    intent.putExtra("is_selected_check", false);
                    mActivity.startActivity(intent);
                    // The open animation runs when the album settings have cutscenes enabled, or
                    // when no settings instance exists.
                    GlobalSpec globalSpec = GlobalSpec.getInstance();
                    if (globalSpec != null) {
                        if (globalSpec.isCutscenes) {
                            mActivity.overridePendingTransition(R.anim.activity_open, 0);
                        }
                    } else {
                        mActivity.overridePendingTransition(R.anim.activity_open, 0);
                    }
                } else {
                    // Single image: the whole image selection is handed to the image preview,
                    // starting at index 0.
                    Intent intentPhoto = new Intent(mActivity, ImagePreviewDelActivity.class);
                    intentPhoto.putExtra("extra_image_items", listDTO.getSelImageList());
                    intentPhoto.putExtra("selected_image_position", 0);
                    intentPhoto.putExtra("extra_from_items", true);
                    mActivity.startActivity(intentPhoto);
                }
            } else {
                //跳转所有图片或者视频
                mListener.onMoreClickListener(listDTO);
            }
        });

        // 添加点击事件
        holder.mTvAdd.setOnClickListener(v -> {
            // This button is shown only while the count is below the maximum, so taps here come
            // only from slots that still have room.
            mListener.onAddClickListener(listDTO);
        });

    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        ImageView mIvPlay;
        ImageView mIvClose;
        TextView mTvAdd;
        TextView mTvCount;
        int clickPosition;

        ViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image);
            mIvPlay = view.findViewById(R.id.iv_play);
            mTvAdd = view.findViewById(R.id.tv_add);
            mIvClose = view.findViewById(R.id.iv_close);
            mTvCount = view.findViewById(R.id.tv_count);
        }
    }

    /**
     * Must be set before the first tap that reaches the listener, because the click handlers call
     * it directly.
     */
    public void setItemClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        /**
         * 点击添加
         * @param listDTO ListDTO
         */
        void onAddClickListener(AccidentUploadInfoBean.ListDTO listDTO);

        /**
         * 点击更多
         * @param listDTO ListDTO
         */
        void onMoreClickListener(AccidentUploadInfoBean.ListDTO listDTO);
    }
}
