/*
 * Renders a read-only list of check items for LoadCheckDetailActivity. Each row shows a numbered
 * line with a bold title, an audit badge, a qualification verdict with its reason, an optional
 * description, and either a four-column photo or video grid or a note that capture was not
 * possible. Every section is driven by a string field of the bound InspectCheckContentBean,
 * compared with "1", "0" or "2"; any other value, including null, hides that section. Tapping a
 * grid cell opens a preview activity built from the bean's own media list, so the adapter keeps no
 * selection state beyond the activity and list it was given.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.InspectCheckContentBean;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zhongjh.albumcamerarecorder.preview.AlbumPreviewActivity;
import com.zhongjh.albumcamerarecorder.settings.GlobalSpec;

import gaode.zhongjh.com.common.entity.MultiMedia;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class BeforeLoadCheckInfoAdapter extends RecyclerView.Adapter<BeforeLoadCheckInfoAdapter.ViewHolder> {

    /**
     * Used as the Context for grid layout managers, colour lookups and starting the preview
     * activities.
     */
    private final LoadCheckDetailActivity mActivity;
    /**
     * Stored as passed in and read on every bind and count, so the caller must notify the adapter
     * after changing it.
     */
    private final List<InspectCheckContentBean> mList;

    public BeforeLoadCheckInfoAdapter(LoadCheckDetailActivity activity, List<InspectCheckContentBean> list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public BeforeLoadCheckInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_before_load_check_info, parent, false);
        return new BeforeLoadCheckInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BeforeLoadCheckInfoAdapter.ViewHolder holder, int position) {

        // The full-width colon separator is added only when content is non-empty: title "Tires"
        // with content "OK" gives "Tires：OK", while empty content gives just "Tires". getTitle()
        // must not be null, because its length sets the bold span below.
        final InspectCheckContentBean checkContentBean = mList.get(position);
        String s;
        if (TextUtils.isEmpty(checkContentBean.getContent())) {
            s = checkContentBean.getTitle();
        } else {
            s = checkContentBean.getTitle() + "：" + checkContentBean.getContent();
        }
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // The bold span covers exactly the title characters, so the separator and content stay in
        // normal weight.
        style.setSpan(new StyleSpan(Typeface.BOLD), 0, checkContentBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Numbering is 1-based: position 0 shows "1." followed by the styled text.
        // TextUtils.concat keeps the bold span, which plain string concatenation would drop.
        holder.mTvContent.setText(TextUtils.concat((position + 1) + ".", style));

        // 审核状态
        if ("1".equals(checkContentBean.getPassCode())) {
            // passCode "1" shows a blue pass badge and "0" a red fail badge; null or any other
            // value hides it. Every branch sets visibility because holders are recycled and would
            // otherwise keep the previous row's badge.
            holder.mTvAuditStatus.setVisibility(View.VISIBLE);
            holder.mTvAuditStatus.setText("通过");
            holder.mTvAuditStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
            holder.mTvAuditStatus.setBackgroundResource(R.drawable.background_pass);
        } else if ("0".equals(checkContentBean.getPassCode())) {
            holder.mTvAuditStatus.setVisibility(View.VISIBLE);
            holder.mTvAuditStatus.setText("不通过");
            holder.mTvAuditStatus.setTextColor(mActivity.getResources().getColor(R.color.red_ec));
            holder.mTvAuditStatus.setBackgroundResource(R.drawable.background_no_pass);
        } else {
            holder.mTvAuditStatus.setVisibility(View.GONE);
        }

        // 是否合格
        if ("1".equals(checkContentBean.getIsQualified())) {
            // Only items with isQualified "1" show a verdict. A qualifiedCode of "1" shows the
            // qualified text and hides the reason; any other code, including null, is shown as
            // unqualified with getReason() beneath it.
            holder.mTvStatus.setVisibility(View.VISIBLE);

            if ("1".equals(checkContentBean.getQualifiedCode())) {
                // 合格
                holder.mTvStatus.setText("合格");

                holder.mTvUnqualifiedDescription.setVisibility(View.GONE);
            } else {
                // 不合格
                holder.mTvStatus.setText("不合格");

                holder.mTvUnqualifiedDescription.setVisibility(View.VISIBLE);
                holder.mTvUnqualifiedDescription.setText(checkContentBean.getReason());
            }

        } else {
            // Both the verdict and the reason are hidden, so a recycled holder shows nothing from
            // an earlier graded row.
            holder.mTvStatus.setVisibility(View.GONE);
            holder.mTvUnqualifiedDescription.setVisibility(View.GONE);
        }

        // 自定义描述
        if ("1".equals(checkContentBean.getIsDescription())) {
            // The free-text description appears only when isDescription is "1".
            holder.mTvDescription.setVisibility(View.VISIBLE);
            holder.mTvDescription.setText(checkContentBean.getDescription());
        } else {
            holder.mTvDescription.setVisibility(View.GONE);
        }

        // 照片上传区
        // 图片（1：图片，2：视频，其他：无）
        if ("1".equals(checkContentBean.getIsPicture())) {

            // 设置能不能拍照
            if ("1".equals(checkContentBean.getUnablePhotos())) {

                // Within the photo case, unablePhotos equal to "1" is the branch that shows the
                // grid; any other value shows the cannot-photograph note instead.
                holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
                holder.mRecyclerView.setVisibility(View.VISIBLE);

                // MessageFormat puts getPictureCountDescribe() inside the parentheses; a null
                // value is printed as the text "null".
                holder.mTvPhotoUpload.setText(MessageFormat.format("上传照片（{0}）", checkContentBean.getPictureCountDescribe()));

                // A new four-column layout manager and inner adapter are made on every bind, so
                // the recycled inner RecyclerView is fully replaced rather than updated.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
                holder.mRecyclerView.setLayoutManager(gridLayoutManager);

                PhotoRecyclerAdapter photoRecyclerAdapter = new PhotoRecyclerAdapter(mActivity, checkContentBean.getSelImageList());
                // A cell click opens ImagePreviewDelActivity with the whole image list and the
                // clicked index. The trailing argument passes this outer row's position to the
                // inner adapter.
                photoRecyclerAdapter.setItemClickListener((position1, item, row) -> {

                    Intent intentPreview = new Intent(mActivity, ImagePreviewDelActivity.class);
                    intentPreview.putExtra("extra_image_items", checkContentBean.getSelImageList());
                    intentPreview.putExtra("selected_image_position", position1);
                    intentPreview.putExtra("extra_from_items", true);
                    mActivity.startActivity(intentPreview);

                }, position);

                holder.mRecyclerView.setAdapter(photoRecyclerAdapter);
                // A fixed size and disabled nested scrolling let the outer list handle scrolling
                // instead of the inner grid.
                holder.mRecyclerView.setHasFixedSize(true);
                holder.mRecyclerView.setNestedScrollingEnabled(false);

            } else {
                holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
                // The label stays visible but the grid is hidden and the label text is replaced
                // with the cannot-photograph note.
                holder.mRecyclerView.setVisibility(View.GONE);

                holder.mTvPhotoUpload.setText("现场无法拍照");
            }

        } else if ("2".equals(checkContentBean.getIsPicture())) {

            // 设置能不能拍视频
            if ("1".equals(checkContentBean.getUnablePhotos())) {

                // The video case mirrors the photo case: unablePhotos "1" shows the grid, any
                // other value shows the cannot-record note.
                holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
                holder.mRecyclerView.setVisibility(View.VISIBLE);
                holder.mTvPhotoUpload.setText(MessageFormat.format("上传视频（{0}）", checkContentBean.getPictureCountDescribe()));

                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
                holder.mRecyclerView.setLayoutManager(gridLayoutManager);

                // This call passes holder.getAdapterPosition() where the photo branch passes the
                // bind position.
                VideoRecyclerAdapter photoRecyclerAdapter = new VideoRecyclerAdapter(mActivity, checkContentBean.getSelVideoList(), holder.getAdapterPosition());
                // The click gives the cell index row. The whole MultiMedia list goes into a Bundle
                // with collection type 2, and the intent carries the clicked item, its index as
                // the starting position, and false for the original-size, operation and
                // selection-check extras.
                photoRecyclerAdapter.setItemClickListener(row -> {

                    //拿到MultiMedia实体类
                    ArrayList<MultiMedia> multiMediaArrayList = checkContentBean.getSelVideoList();
                    Bundle selectionBundle = new Bundle();
                    selectionBundle.putParcelableArrayList("state_selection", multiMediaArrayList);
                    selectionBundle.putInt("state_collection_type", 2);
                    // 跳转预览
                    Intent intent = new Intent(mActivity, AlbumPreviewActivity.class);
                    intent.putExtra("extra_item", multiMediaArrayList.get(row));
                    // 表示从第几个开始
                    intent.putExtra("extra_selected_position", row);
                    intent.putExtra("extra_default_bundle", selectionBundle);
                    intent.putExtra("extra_result_original_enable", false);
                    intent.putExtra("enable_operation", false);
                    intent.putExtra("is_selected_check", false);
                    mActivity.startActivity(intent);

                    // The opening animation is skipped only when a GlobalSpec exists with
                    // isCutscenes false. overridePendingTransition must run right after
                    // startActivity to apply to that transition.
                    GlobalSpec globalSpec = GlobalSpec.getInstance();
                    if (globalSpec != null) {
                        if (globalSpec.isCutscenes) {
                            //设置预览时跳转、关闭动画
                            mActivity.overridePendingTransition(R.anim.activity_open, 0);
                        }
                    } else {
                        //设置预览时跳转、关闭动画
                        mActivity.overridePendingTransition(R.anim.activity_open, 0);
                    }
                });

                holder.mRecyclerView.setAdapter(photoRecyclerAdapter);
                holder.mRecyclerView.setHasFixedSize(true);
                holder.mRecyclerView.setNestedScrollingEnabled(false);

            } else {
                holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
                holder.mRecyclerView.setVisibility(View.GONE);

                holder.mTvPhotoUpload.setText("现场无法录像");
            }

        } else {
            // Neither "1" nor "2": both the upload label and the grid are hidden.
            holder.mTvPhotoUpload.setVisibility(View.GONE);
            holder.mRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up each child view once per inflated row, so binding does no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvContent;
        TextView mTvAuditStatus;
        TextView mTvStatus;
        TextView mTvUnqualifiedDescription;
        TextView mTvDescription;
        TextView mTvPhotoUpload;
        RecyclerView mRecyclerView;
        View mView;

        ViewHolder(View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvAuditStatus = itemView.findViewById(R.id.tv_audit_status);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mTvUnqualifiedDescription = itemView.findViewById(R.id.tv_unqualified_description);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mTvPhotoUpload = itemView.findViewById(R.id.tv_photo_upload);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mView = itemView.findViewById(R.id.view);
        }
    }


}
