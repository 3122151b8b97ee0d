/*
 * Displays a read-only grid of attachments from an accident report detail. It loads each URL with
 * Glide and shows a play overlay on entries whose filetype is "2". The list is kept by reference
 * and may be null, in which case the grid is empty. A tap on a picture passes the whole attachment
 * to OnClickListener, with no position or line index, so setItemClickListener must be called
 * before rows can be tapped.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MyAccidentReportDetailBean;

import java.util.List;

public class PictureVideoRecyclerAdapter extends RecyclerView.Adapter<PictureVideoRecyclerAdapter.ViewHolder> {

    private OnClickListener mListener;
    private final Activity mActivity;
    private List<MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO.AttachmentDTO> mList;

    public PictureVideoRecyclerAdapter(Activity context, List<MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO.AttachmentDTO> list) {
        this.mActivity = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO.AttachmentDTO attachment = mList.get(position);

        // Placeholder, fallback and error all use the default picture, so a null URL and a failed
        // load look like an image that is still loading.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_picture)
                .fallback(R.mipmap.default_picture)
                .error(R.mipmap.default_picture);
        Glide.with(mActivity).load(attachment.getUrl()).apply(options).into(holder.mImage);

        // Filetype is compared as the string "2", so a null filetype simply hides the overlay.
        // Both states are set because holders are recycled.
        if ("2".equals(attachment.getFiletype())){
            holder.mIvPlay.setVisibility(View.VISIBLE);
        }else {
            holder.mIvPlay.setVisibility(View.GONE);
        }

        // The lambda captures this row's attachment, and the listener is called directly at tap
        // time.
        holder.mImage.setOnClickListener(v -> mListener.onGridItemClickListener(attachment));
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of failing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage,mIvPlay;

        ViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image);
            mIvPlay = view.findViewById(R.id.iv_play);
        }
    }

    public void setItemClickListener(OnClickListener listener){
        this.mListener =listener;
    }

    public interface OnClickListener {
        void onGridItemClickListener(MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO.AttachmentDTO bean);
    }
}
