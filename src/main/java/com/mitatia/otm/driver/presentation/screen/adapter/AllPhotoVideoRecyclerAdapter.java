/*
 * A read-only counterpart of the editable slot list, used for an accident report's details. Each
 * row shows the newest attachment's thumbnail, a label with the name and the attachment count, and
 * a play mark when that attachment is a video. Tapping a row with one attachment opens a
 * full-screen preview of it, while a row with several asks the OnClickListener to show them all.
 * Here the file type is compared as the string "2", and rows without attachments get no click
 * action.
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
import com.mitatia.otm.driver.data.response.MyAccidentReportDetailBean;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zhongjh.albumcamerarecorder.preview.AlbumPreviewActivity;
import com.zhongjh.albumcamerarecorder.settings.GlobalSpec;

import java.text.MessageFormat;
import java.util.List;

public class AllPhotoVideoRecyclerAdapter extends RecyclerView.Adapter<AllPhotoVideoRecyclerAdapter.ViewHolder> {

    private final Activity mActivity;
    /**
     * Nothing in this adapter changes the list or its items.
     */
    private final List<MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO> mList;
    private OnClickListener mListener;

    public AllPhotoVideoRecyclerAdapter(Activity mActivity, List<MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }


    @Override
    public AllPhotoVideoRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_picture_video, parent, false);
        return new AllPhotoVideoRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllPhotoVideoRecyclerAdapter.ViewHolder holder, int position) {

        MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO listDTO = mList.get(position);
        // Only rows with at least one attachment get an image, count, play state and click
        // handler. Other rows are reset to the default image with no play icon or click handler.
        if (listDTO.getAttachment() != null && listDTO.getAttachment().size() > 0) {
            // The placeholder, the fallback for a null URL and the error image all use the same
            // default picture.
            RequestOptions mRequestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_picture)
                    .fallback(R.mipmap.default_picture)
                    .error(R.mipmap.default_picture);
            // The last attachment in the list is the thumbnail.
            Glide.with(mActivity)
                    .load(listDTO.getAttachment().get(listDTO.getAttachment().size() - 1).getUrl())
                    .apply(mRequestOptions)
                    .into(holder.mImage);
            // For a name A with 3 attachments the label reads A（3）.
            holder.mTvCount.setText(MessageFormat.format("{0}（{1}）", listDTO.getName(), listDTO.getAttachment().size()));

            // This is a string comparison, because filetype is held as text in this bean; any
            // value other than "2" counts as an image.
            if ("2".equals(listDTO.getAttachment().get(listDTO.getAttachment().size() - 1).getFiletype())) {
                //显示图片素材类型播放符号
                holder.mIvPlay.setVisibility(View.VISIBLE);
            } else {
                holder.mIvPlay.setVisibility(View.GONE);
            }

            //图片点击事件
            holder.mImage.setOnClickListener(v -> {
                // The size is read when the row is tapped rather than when it was bound.
                if (listDTO.getAttachment().size() == 1) {
                    if ("2".equals(listDTO.getAttachment().get(0).getFiletype())) {
                        // Opens the album preview on the first selected video, with the selection
                        // list and collection type 2 carried in a nested bundle.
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
                        // The animation plays when cutscenes are enabled, or when no settings
                        // instance exists.
                        GlobalSpec globalSpec = GlobalSpec.getInstance();
                        if (globalSpec != null) {
                            if (globalSpec.isCutscenes) {
                                mActivity.overridePendingTransition(R.anim.activity_open, 0);
                            }
                        } else {
                            mActivity.overridePendingTransition(R.anim.activity_open, 0);
                        }
                    } else {
                        // Hands the whole image selection to the image preview, starting at index
                        // 0.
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
        } else {
            // Clearing Glide stops an earlier load for a recycled view from replacing the default
            // image. Removing the click handler stops a recycled row from opening the previous
            // item's preview.
            Glide.with(mActivity).clear(holder.mImage);
            holder.mImage.setImageResource(R.mipmap.default_picture);
            holder.mTvCount.setText(MessageFormat.format("{0}（{1}）", listDTO.getName(), 0));
            holder.mIvPlay.setVisibility(View.GONE);
            holder.mImage.setOnClickListener(null);
        }

    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        ImageView mIvPlay;
        TextView mTvCount;

        ViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image);
            mIvPlay = view.findViewById(R.id.iv_play);
            mTvCount = view.findViewById(R.id.tv_count);
        }
    }

    /**
     * The listener is reached only from rows with two or more attachments; single-item taps open
     * previews directly.
     */
    public void setItemClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        /**
         * 点击更多
         *
         * @param listDTO ListDTO
         */
        void onMoreClickListener(MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO listDTO);
    }
}
