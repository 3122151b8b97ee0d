/*
 * Binds inspection check items into list rows. Each row always shows a title and content, and
 * shows a status, a description and a photo grid only when the matching string flag equals "1". A
 * photo row builds its own PhotoRecyclerAdapter in a four-column grid. Tapping a photo opens
 * ImagePreviewDelActivity with that item's selected images and the tapped index. The Activity
 * passed in serves as the grid's context and also starts the preview.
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
import com.mitatia.otm.driver.data.response.InspectCheckContentBean;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.List;

public class DayInspectDetailAdapter extends RecyclerView.Adapter<DayInspectDetailAdapter.ViewHolder> {

    private Activity mActivity;
    private List<InspectCheckContentBean> mList;

    public DayInspectDetailAdapter(Activity activity, List<InspectCheckContentBean> mList) {
        this.mActivity = activity;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_inspect_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InspectCheckContentBean bean = mList.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvContent.setText(bean.getContent());
        // The status and reason views appear only when isQualified is exactly "1". Any other
        // value, null included, hides both, and the literal-first equals never throws on null.
        if ("1".equals(bean.getIsQualified())) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvUnqualifiedDescription.setVisibility(View.VISIBLE);
            // With qualifiedCode "1" the pass label shows and the reason is hidden. Any other
            // value, null included, shows the fail label with the bean's reason text.
            if ("1".equals(bean.getQualifiedCode())) {
                holder.mTvStatus.setText("合格");
                holder.mTvUnqualifiedDescription.setVisibility(View.GONE);
            } else {
                holder.mTvStatus.setText("不合格");
                holder.mTvUnqualifiedDescription.setVisibility(View.VISIBLE);
                holder.mTvUnqualifiedDescription.setText(bean.getReason());
            }
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
            holder.mTvUnqualifiedDescription.setVisibility(View.GONE);
        }
        // The description follows the same rule: it is shown only for "1" and hidden otherwise.
        if ("1".equals(bean.getIsDescription())) {
            holder.mTvDescription.setVisibility(View.VISIBLE);
            holder.mTvDescription.setText(bean.getDescription());
        } else {
            holder.mTvDescription.setVisibility(View.GONE);
        }
        if ("1".equals(bean.getIsPicture())) {
            holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            // The count text goes inside full-width parentheses, so a describe value of "0/3"
            // shows as the label followed by （0/3）.
            holder.mTvPhotoUpload.setText("上传照片（" + bean.getPictureCountDescribe() + "）");
            // A new layout manager and photo adapter are made on every bind, so a recycled row
            // never keeps the previous item's photos.
            holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
            PhotoRecyclerAdapter photoRecyclerAdapter = new PhotoRecyclerAdapter(mActivity, bean.getSelImageList());
            // The lambda captures this bind's bean, so the preview gets the image list of the item
            // bound here, and imagePosition picks the starting photo inside it.
            photoRecyclerAdapter.setItemClickListener((imagePosition, item, itemPosition) -> {
                Intent intentPreview = new Intent(mActivity, ImagePreviewDelActivity.class);
                // These extra keys are string literals and must match the keys the preview screen
                // reads.
                intentPreview.putExtra("extra_image_items", bean.getSelImageList());
                intentPreview.putExtra("selected_image_position", imagePosition);
                intentPreview.putExtra("extra_from_items", true);
                mActivity.startActivity(intentPreview);
            }, position);
            holder.mRecyclerView.setAdapter(photoRecyclerAdapter);
            holder.mRecyclerView.setHasFixedSize(true);
            // Turning off nested scrolling lets the outer list handle scrolling instead of the
            // inner grid.
            holder.mRecyclerView.setNestedScrollingEnabled(false);
        } else {
            holder.mTvPhotoUpload.setVisibility(View.GONE);
            holder.mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Holds the row's views, looked up once when the holder is made and reused on every rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;
        TextView mTvContent;
        TextView mTvStatus;
        TextView mTvUnqualifiedDescription;
        TextView mTvDescription;
        TextView mTvPhotoUpload;
        RecyclerView mRecyclerView;
        View mView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mTvUnqualifiedDescription = itemView.findViewById(R.id.tv_unqualified_description);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mTvPhotoUpload = itemView.findViewById(R.id.tv_photo_upload);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mView = itemView.findViewById(R.id.view);
        }
    }
}
