/*
 * Shows inspection-form entries: each row has its upload time and a nested four-column photo grid
 * holding that entry's single check image. Each bind builds a fresh one-item ImageItem list and a
 * new PhotoRecyclerAdapter for the row's inner RecyclerView, so no photo state carries over when a
 * holder is recycled. Tapping the photo starts the image picker's ImagePreviewDelActivity with the
 * same list. The Activity serves both as context for the grid and to start the preview.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.InspectionFormListBean;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 验车单
 */
public class InspectionFormAdapter extends RecyclerView.Adapter<InspectionFormAdapter.ViewHolder> {
    private Activity mActivity;
    private List<InspectionFormListBean.ListBean> mList;


    public InspectionFormAdapter(Activity activity, List<InspectionFormListBean.ListBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_form, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        // getItemCount returns 0 for a null list, so this get is only reached when the list
        // exists.
        InspectionFormListBean.ListBean bean = mList.get(position);

        // String concatenation turns a null upload time into "null".
        holder.mTvTime.setText("上传时间：" + bean.getUploadTime());

        //图片
        final ArrayList<ImageItem> list = new ArrayList<>();
        ImageItem imageItem = new ImageItem();
        imageItem.path = bean.getCheckUrl();
        list.add(imageItem);

        // A new GridLayoutManager is set on every bind, replacing the one from the holder's
        // previous row.
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        PhotoRecyclerAdapter photoRecyclerAdapter = new PhotoRecyclerAdapter(mActivity, list);
        // The outer row position goes to setItemClickListener beside the lambda; the lambda itself
        // only uses imagePosition to pick which image to open.
        photoRecyclerAdapter.setItemClickListener((imagePosition, t, itemPosition) -> {
            Intent intentPreview = new Intent(mActivity, ImagePreviewDelActivity.class);
            // ArrayList is Serializable, so the whole list travels in the Intent.
            intentPreview.putExtra("extra_image_items", list);
            intentPreview.putExtra("selected_image_position", imagePosition);
            intentPreview.putExtra("extra_from_items", true);
            mActivity.startActivity(intentPreview);
        }, position);

        holder.mRecyclerView.setAdapter(photoRecyclerAdapter);
        // Fixed size lets the inner grid skip re-measuring itself when its contents change, and
        // turning off nested scrolling keeps it from scrolling apart from the outer list.
        holder.mRecyclerView.setHasFixedSize(true);
        holder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTime;
        TextView mTvPhotoUpload;
        RecyclerView mRecyclerView;

        ViewHolder(View view) {
            super(view);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvPhotoUpload = view.findViewById(R.id.tv_photo_upload);
            mRecyclerView = view.findViewById(R.id.recycler_view);
        }
    }
}
