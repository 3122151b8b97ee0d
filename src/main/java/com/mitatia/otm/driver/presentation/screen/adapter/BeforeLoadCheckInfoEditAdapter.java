/*
 * Renders the editable form of the check-item list for LoadCheckDetailEditActivity and writes
 * every edit straight back into the row's InspectCheckContentBean. Text watchers copy the
 * unqualified reason and the description into the bean and update character counters. The
 * qualified and unqualified toggles set qualifiedCode to "1" or "0" and restyle themselves. Photo
 * and video grids let the user delete entries, open a preview, or tap the add cell. An add-cell
 * tap is reported through ItemClickListener with the constructor's type and the row's position, so
 * the activity can pick media. setItemClickListener must be called before an add cell is tapped,
 * since the handlers call mListener directly.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.InspectCheckContentBean;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailEditActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zhongjh.albumcamerarecorder.preview.AlbumPreviewActivity;
import com.zhongjh.albumcamerarecorder.settings.GlobalSpec;

import gaode.zhongjh.com.common.entity.MultiMedia;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class BeforeLoadCheckInfoEditAdapter extends RecyclerView.Adapter<BeforeLoadCheckInfoEditAdapter.ViewHolder> {

    /**
     * Used as the Context for resources, layout managers and the preview activities.
     */
    private final LoadCheckDetailEditActivity mActivity;
    /**
     * Shared with the caller; beans in it are changed in place as the user edits.
     */
    private final List<InspectCheckContentBean> mList;
    /**
     * Never read here except to pass back unchanged as enclosureType in the upload callbacks.
     */
    private final int mType;
    private BeforeLoadCheckInfoEditAdapter.ItemClickListener mListener;


    public BeforeLoadCheckInfoEditAdapter(LoadCheckDetailEditActivity activity, int type, List<InspectCheckContentBean> list) {
        mActivity = activity;
        mType = type;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_before_load_check_info_edit, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Title text is built as in the read-only adapter: the colon and content are added only
        // when content is non-empty, and getTitle() must be non-null for the span length.
        final InspectCheckContentBean inspectCheckContentBean = mList.get(position);
        String s;
        if (TextUtils.isEmpty(inspectCheckContentBean.getContent())) {
            s = inspectCheckContentBean.getTitle();
        } else {
            s = inspectCheckContentBean.getTitle() + "：" + inspectCheckContentBean.getContent();
        }
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        style.setSpan(new StyleSpan(Typeface.BOLD), 0, inspectCheckContentBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // MessageFormat formats the number in the current locale, so in an English locale row 1000
        // shows "1,000." while row 5 shows "5.".
        holder.mTvContent.setText(new SpannableStringBuilder(MessageFormat.format("{0}.", position + 1)).append(style));

        // 审核状态文本隐藏
        holder.mTvAuditStatus.setVisibility(View.GONE);

        // 不合格原因监听
        if (holder.mReasonWatcher != null) {
            // The old watcher must come off first. Otherwise a recycled holder would still write
            // into the previous row's bean, and the setText below would copy this row's reason
            // into that bean as well.
            holder.mEtUnqualifiedDescription.removeTextChangedListener(holder.mReasonWatcher);
        }
        // The new watcher captures this bind's bean and holder. Each change stores the whole text
        // as the reason and updates the counter.
        holder.mReasonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                inspectCheckContentBean.setReason(s.toString());

                // 计数
                holder.mTvUnqualifiedCount.setText(MessageFormat.format("{0}/100", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is attached before the reason's setText further down, so that initial
        // setText also fills the counter, e.g. a 12-character saved reason shows "12/100".
        holder.mEtUnqualifiedDescription.addTextChangedListener(holder.mReasonWatcher);

        // 描述监听
        if (holder.mDescriptionWatcher != null) {
            // The same remove-then-add order is kept for the description field, for the same
            // recycling reason.
            holder.mEtDescription.removeTextChangedListener(holder.mDescriptionWatcher);
        }
        holder.mDescriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every edit replaces the bean's description with the field's full text, including
                // the initial setText during bind.
                inspectCheckContentBean.setDescription(s.toString());

                // 计数
                holder.mTvCount.setText(MessageFormat.format("{0}/100", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.mEtDescription.addTextChangedListener(holder.mDescriptionWatcher);

        // 是否合格
        if ("1".equals(inspectCheckContentBean.getIsQualified())) {
            // Both toggles are shown only when isQualified is "1"; their click listeners are
            // reassigned on every bind so they act on the current bean.
            holder.mTvQualified.setVisibility(View.VISIBLE);
            holder.mTvUnqualified.setVisibility(View.VISIBLE);

            // 合格状态切换
            holder.mTvQualified.setOnClickListener(view -> {

                // 合格
                inspectCheckContentBean.setQualifiedCode("1");

                // A tap on qualified stores "1" in the bean first, then styles that button white
                // on blue and the other dark on gray, and hides the reason block.
                holder.mTvQualified.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.mTvQualified.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);

                holder.mTvUnqualified.setTextColor(mActivity.getResources().getColor(R.color.black_2d));
                holder.mTvUnqualified.setBackgroundResource(R.drawable.background_rectangle_gray_1a_2dp);

                holder.mClUnqualifiedDescription.setVisibility(View.GONE);

            });
            // 不合格状态切换
            holder.mTvUnqualified.setOnClickListener(view -> {
                // 不合格
                inspectCheckContentBean.setQualifiedCode("0");

                // A tap on unqualified stores "0" and applies the opposite styling, then shows the
                // reason block so a reason can be typed.
                holder.mTvQualified.setTextColor(mActivity.getResources().getColor(R.color.black_2d));
                holder.mTvQualified.setBackgroundResource(R.drawable.background_rectangle_gray_1a_2dp);

                holder.mTvUnqualified.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.mTvUnqualified.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);

                holder.mClUnqualifiedDescription.setVisibility(View.VISIBLE);

            });

            // 初始化合格
            if ("1".equals(inspectCheckContentBean.getQualifiedCode())) {
                // The initial styling matches the click handlers. Any qualifiedCode other than
                // "1", including null, starts in the unqualified look, but the bean's code stays
                // unchanged until a toggle is tapped.
                holder.mTvQualified.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.mTvQualified.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);

                holder.mTvUnqualified.setTextColor(mActivity.getResources().getColor(R.color.black_2d));
                holder.mTvUnqualified.setBackgroundResource(R.drawable.background_rectangle_gray_1a_2dp);

                holder.mClUnqualifiedDescription.setVisibility(View.GONE);
            } else {
                holder.mTvQualified.setTextColor(mActivity.getResources().getColor(R.color.black_2d));
                holder.mTvQualified.setBackgroundResource(R.drawable.background_rectangle_gray_1a_2dp);

                holder.mTvUnqualified.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.mTvUnqualified.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);

                holder.mClUnqualifiedDescription.setVisibility(View.VISIBLE);
            }

            // 初始化不合格原因
            holder.mEtUnqualifiedDescription.setText(inspectCheckContentBean.getReason());

        } else {
            // Toggles and reason block are hidden together, so an ungraded row offers no verdict
            // input.
            holder.mTvQualified.setVisibility(View.GONE);
            holder.mTvUnqualified.setVisibility(View.GONE);
            holder.mClUnqualifiedDescription.setVisibility(View.GONE);
        }

        // 自定义描述
        if ("1".equals(inspectCheckContentBean.getIsDescription())) {
            // The hint is the prefix followed by the item title. The setText below goes through
            // the description watcher, so the counter is initialised too.
            holder.mClDescription.setVisibility(View.VISIBLE);
            holder.mEtDescription.setHint("请输入" + inspectCheckContentBean.getTitle());
            holder.mEtDescription.setText(inspectCheckContentBean.getDescription());
        } else {
            holder.mClDescription.setVisibility(View.GONE);
        }

        // 照片上传区
        // 图片（1：图片，2：视频，其他：无）
        if ("1".equals(inspectCheckContentBean.getIsPicture())) {
            // Photo grid: four columns, with a new inner adapter on every bind that shares the
            // bean's image list.
            holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            holder.mTvPhotoUpload.setText(MessageFormat.format("上传照片（{0}）", inspectCheckContentBean.getPictureCountDescribe()));

            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
            holder.mRecyclerView.setLayoutManager(gridLayoutManager);

            PhotoEditRecyclerAdapter photoRecyclerAdapter = new PhotoEditRecyclerAdapter(mActivity, inspectCheckContentBean.getSelImageList(), 1, 12);
            photoRecyclerAdapter.setItemClickListener(new PhotoEditRecyclerAdapter.OnClickListener() {
                @Override
                public void refresh(int view, int position1) {
                    // Deleting removes the entry from the bean's own list and then passes that
                    // same list back to the grid, so the bean remains the source of the images.
                    inspectCheckContentBean.getSelImageList().remove(position1);
                    photoRecyclerAdapter.setImages(inspectCheckContentBean.getSelImageList());
                }

                @Override
                public void onGridItemClickListener(int view, int position1, ImageItem row) {
                    // The add cell reports holder.getAdapterPosition() rather than the captured
                    // bind position, so the activity gets the row's current index even if rows
                    // shifted after binding.
                    if (-1 == position1) {
                        // -1 表示加号
                        mListener.onUploadPictureListener(mType, holder.getAdapterPosition());
                    } else {
                        // 为查看
                        Intent intent = new Intent(mActivity, ImagePreviewDelActivity.class);
                        // Any other cell opens ImagePreviewDelActivity on the full image list,
                        // starting at the tapped index.
                        intent.putExtra("extra_image_items", inspectCheckContentBean.getSelImageList());
                        intent.putExtra("selected_image_position", position1);
                        intent.putExtra("extra_from_items", true);
                        mActivity.startActivity(intent);
                    }
                }
            });
            holder.mRecyclerView.setAdapter(photoRecyclerAdapter);
            holder.mRecyclerView.setHasFixedSize(true);
            holder.mRecyclerView.setNestedScrollingEnabled(false);
        } else if ("2".equals(inspectCheckContentBean.getIsPicture())) {
            holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
            // The video grid follows the photo grid, but with MultiMedia entries and the video
            // upload callback.
            holder.mRecyclerView.setVisibility(View.VISIBLE);

            holder.mTvPhotoUpload.setText(MessageFormat.format("上传视频（{0}）", inspectCheckContentBean.getPictureCountDescribe()));

            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
            holder.mRecyclerView.setLayoutManager(gridLayoutManager);

            VideoEditRecyclerAdapter videoRecyclerAdapter = new VideoEditRecyclerAdapter(mActivity, inspectCheckContentBean.getSelVideoList(), 1, 1000);
            videoRecyclerAdapter.setItemClickListener(new VideoEditRecyclerAdapter.OnClickListener() {
                @Override
                public void refresh(int view, int position) {
                    // Deletes from the bean's video list in place and hands the same list back to
                    // the grid.
                    inspectCheckContentBean.getSelVideoList().remove(position);
                    videoRecyclerAdapter.setImages(inspectCheckContentBean.getSelVideoList());
                }

                @Override
                public void onGridItemClickListener(int view, int position, MultiMedia row) {
                    if (-1 == position) {
                        // -1 表示加号
                        mListener.onUploadVideoListener(mType, holder.getAdapterPosition());
                    } else {
                        // 为查看
                        //拿到MultiMedia实体类
                        ArrayList<MultiMedia> multiMediaArrayList = inspectCheckContentBean.getSelVideoList();
                        // The preview setup matches the read-only adapter: the whole list goes
                        // into a Bundle with collection type 2, and the intent carries the tapped
                        // item and its index.
                        Bundle selectionBundle = new Bundle();
                        selectionBundle.putParcelableArrayList("state_selection", multiMediaArrayList);
                        selectionBundle.putInt("state_collection_type", 2);
                        // 跳转预览
                        Intent intent = new Intent(mActivity, AlbumPreviewActivity.class);
                        intent.putExtra("extra_item", multiMediaArrayList.get(position));
                        // 表示从第几个开始
                        intent.putExtra("extra_selected_position", position);
                        intent.putExtra("extra_default_bundle", selectionBundle);
                        intent.putExtra("extra_result_original_enable", false);
                        intent.putExtra("enable_operation", false);
                        intent.putExtra("is_selected_check", false);
                        mActivity.startActivity(intent);

                        // The opening animation is skipped only when a GlobalSpec exists with
                        // isCutscenes false.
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
                    }
                }
            });
            holder.mRecyclerView.setAdapter(videoRecyclerAdapter);
            holder.mRecyclerView.setHasFixedSize(true);
            holder.mRecyclerView.setNestedScrollingEnabled(false);
        } else {
            // Without a photo or video mode, the upload label and the grid are both hidden.
            holder.mTvPhotoUpload.setVisibility(View.GONE);
            holder.mRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Besides the cached views, it keeps the watchers attached by the last bind so the next bind
     * can detach them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvContent;
        TextView mTvAuditStatus;
        TextView mTvQualified;
        TextView mTvUnqualified;
        ConstraintLayout mClUnqualifiedDescription;
        EditText mEtUnqualifiedDescription;
        TextView mTvUnqualifiedCount;
        ConstraintLayout mClDescription;
        EditText mEtDescription;
        TextView mTvCount;
        TextView mTvPhotoUpload;
        RecyclerView mRecyclerView;
        View mView;
        // 当前绑定的监听，复用时先移除
        TextWatcher mReasonWatcher;
        TextWatcher mDescriptionWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvAuditStatus = itemView.findViewById(R.id.tv_audit_status);
            mTvQualified = itemView.findViewById(R.id.tv_qualified);
            mTvUnqualified = itemView.findViewById(R.id.tv_unqualified);
            mClUnqualifiedDescription = itemView.findViewById(R.id.cl_unqualified_description);
            mEtUnqualifiedDescription = itemView.findViewById(R.id.et_unqualified_description);
            mTvUnqualifiedCount = itemView.findViewById(R.id.tv_unqualified_count);
            mClDescription = itemView.findViewById(R.id.cl_description);
            mEtDescription = itemView.findViewById(R.id.et_description);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mTvPhotoUpload = itemView.findViewById(R.id.tv_photo_upload);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mView = itemView.findViewById(R.id.view);
        }
    }

    /**
     * Must be set before any add cell is tapped, because the grid handlers call it without
     * checking for null.
     */
    public void setItemClickListener(BeforeLoadCheckInfoEditAdapter.ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Lets the activity handle add-cell taps. enclosureType is the adapter's constructor type and
     * position is the row's adapter position at tap time.
     */
    public interface ItemClickListener {
        void onUploadPictureListener(int enclosureType, int position);

        void onUploadVideoListener(int enclosureType, int position);
    }

}
