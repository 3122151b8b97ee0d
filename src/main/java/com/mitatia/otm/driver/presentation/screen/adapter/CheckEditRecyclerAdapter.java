/*
 * Renders each InspectCheckContentBean as an editable checklist row and writes the user's input
 * straight back into that bean. Pass and fail taps set the qualified code, the two text fields set
 * the reason and the description, and a nested photo or video adapter edits the bean's media list
 * in place. Which sections appear depends on the bean's flags: "1" shows the pass/fail section or
 * the description, and isPicture "1" means images while "2" means videos. Taps on a nested add
 * cell (position -1) go to the ItemClickListener with the outer row's position. Other media taps
 * open a preview activity. Holders are reused, so each bind first detaches the text watchers left
 * by the previous binding.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.InspectCheckContentBean;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zhongjh.albumcamerarecorder.preview.AlbumPreviewActivity;
import com.zhongjh.albumcamerarecorder.settings.GlobalSpec;

import gaode.zhongjh.com.common.entity.MultiMedia;

import java.util.ArrayList;
import java.util.List;

public class CheckEditRecyclerAdapter extends RecyclerView.Adapter<CheckEditRecyclerAdapter.ViewHolder> {

    /**
     * The beans in this list are changed in place by the row listeners, so after editing the list
     * itself holds the form's state.
     */
    private List<InspectCheckContentBean> mList;
    private Activity mActivity;
    private ItemClickListener mListener;
    /**
     * Passed as the last argument to both nested adapters, the video one as well as the photo one.
     */
    private final static int maxImgCount = 12; //图片最大可以选择张数

    public CheckEditRecyclerAdapter(Activity activity, List<InspectCheckContentBean> list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_edit, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Every listener created below captures this bean as final, so input goes to the bean of
        // this binding until the holder is rebound.
        final InspectCheckContentBean inspectCheckContentBean = mList.get(position);
        //不合格描述文字
        if (holder.mUnqualifiedWatcher != null) {
            // Without this removal, a recycled holder's EditText would keep a watcher tied to an
            // earlier row's bean, and typing would also overwrite that other row's reason.
            holder.mEtUnqualifiedDescription.removeTextChangedListener(holder.mUnqualifiedWatcher);
        }
        // Each change stores the full text and shows its length over 100. For example, typing
        // "abc" stores "abc" and shows "3/100".
        holder.mUnqualifiedWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inspectCheckContentBean.setReason(s.toString());
                holder.mTvUnqualifiedCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // The watcher is attached before the setText call further down, so that call also fires
        // it. It rewrites the reason with the displayed text, which turns a null reason into an
        // empty string, and it refreshes the counter.
        holder.mEtUnqualifiedDescription.addTextChangedListener(holder.mUnqualifiedWatcher);
        //描述文字
        if (holder.mDescriptionWatcher != null) {
            // This is the same reuse guard as above, applied to the description field.
            holder.mEtDescription.removeTextChangedListener(holder.mDescriptionWatcher);
        }
        // Follows the same pattern as the reason watcher, writing the description and its own
        // counter.
        holder.mDescriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inspectCheckContentBean.setDescription(s.toString());
                holder.mTvCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // It is attached before the description setText below, so binding also rewrites the bean's
        // description and sets the counter.
        holder.mEtDescription.addTextChangedListener(holder.mDescriptionWatcher);
        //合格按钮
        holder.mClQualified.setOnClickListener(view -> {
            // Tapping pass selects the pass icon, hides the reason block and stores "1". Any
            // reason text already in the bean is left as it is.
            holder.mIvQualifiedCheck.setImageResource(R.mipmap.checkbox_icon_big_selected);
            holder.mIvUnqualifiedCheck.setImageResource(R.mipmap.checkbox_icon_big_unselected);
            holder.mClUnqualifiedDescription.setVisibility(View.GONE);
            inspectCheckContentBean.setQualifiedCode("1");
        });
        //不合格按钮
        holder.mClUnqualified.setOnClickListener(view -> {
            // Tapping fail stores "0" and reveals the reason block. Only the views and the bean
            // change, so no adapter notify is needed.
            holder.mIvQualifiedCheck.setImageResource(R.mipmap.checkbox_icon_big_unselected);
            holder.mIvUnqualifiedCheck.setImageResource(R.mipmap.checkbox_icon_big_selected);
            holder.mClUnqualifiedDescription.setVisibility(View.VISIBLE);
            inspectCheckContentBean.setQualifiedCode("0");
        });

        //检查单标题
        holder.mTvCheckTitle.setText((position + 1) + "." + inspectCheckContentBean.getTitle());
        //检查说明
        if (TextUtils.isEmpty(inspectCheckContentBean.getContent())) {
            // Null or empty content hides the explanation line. The title above is numbered from
            // 1, so position 0 shows "1." followed by the title.
            holder.mTvCheckContent.setVisibility(View.GONE);
        } else {
            holder.mTvCheckContent.setVisibility(View.VISIBLE);
            holder.mTvCheckContent.setText(inspectCheckContentBean.getContent());
        }
        //判断合格
        if ("1".equals(inspectCheckContentBean.getIsQualified())) {
            // The pass and fail buttons show only when isQualified is "1". Any other value, null
            // included, hides them together with the reason block.
            holder.mClQualified.setVisibility(View.VISIBLE);
            holder.mClUnqualified.setVisibility(View.VISIBLE);

            // Any qualified code other than "1", including null, renders as failed with the reason
            // block visible. A fresh row therefore looks failed until pass is tapped.
            if ("1".equals(inspectCheckContentBean.getQualifiedCode())) {
                holder.mIvQualifiedCheck.setImageResource(R.mipmap.checkbox_icon_big_selected);
                holder.mIvUnqualifiedCheck.setImageResource(R.mipmap.checkbox_icon_big_unselected);
                holder.mClUnqualifiedDescription.setVisibility(View.GONE);
            } else {
                holder.mIvQualifiedCheck.setImageResource(R.mipmap.checkbox_icon_big_unselected);
                holder.mIvUnqualifiedCheck.setImageResource(R.mipmap.checkbox_icon_big_selected);
                holder.mClUnqualifiedDescription.setVisibility(View.VISIBLE);
            }

            holder.mEtUnqualifiedDescription.setText(inspectCheckContentBean.getReason());
        } else {
            holder.mClQualified.setVisibility(View.GONE);
            holder.mClUnqualified.setVisibility(View.GONE);
            holder.mClUnqualifiedDescription.setVisibility(View.GONE);
        }

        // The description field appears only for isDescription "1". Its hint is built from the
        // title, so a title of "Tires" gives the hint "请输入Tires".
        if ("1".equals(inspectCheckContentBean.getIsDescription())) {
            holder.mClDescription.setVisibility(View.VISIBLE);
            holder.mEtDescription.setHint("请输入" + inspectCheckContentBean.getTitle());
            holder.mEtDescription.setText(inspectCheckContentBean.getDescription());
        } else {
            holder.mClDescription.setVisibility(View.GONE);
        }

        if ("1".equals(inspectCheckContentBean.getIsPicture())) { //图片
            holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            // The count description is added to the label only when present.
            if (!TextUtils.isEmpty(inspectCheckContentBean.getPictureCountDescribe())) {
                // A count description of "2张" yields the label "上传照片（2张）", with full-width
                // brackets around it.
                holder.mTvPhotoUpload.setText("上传照片（" + inspectCheckContentBean.getPictureCountDescribe() + "）");
            } else {
                holder.mTvPhotoUpload.setText("上传照片");
            }

            // A new nested adapter is built on every bind over the bean's own image list, with 1
            // and maxImgCount as its last arguments. Changes made through it therefore land
            // directly in the bean.
            final PhotoEditRecyclerAdapter photoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(mActivity, inspectCheckContentBean.getSelImageList(), 1, maxImgCount);
            photoEditRecyclerAdapter.setItemClickListener(new PhotoEditRecyclerAdapter.OnClickListener() {
                @Override
                public void refresh(int groupPosition, int position) {
                    //使用ImagePicker移除的图片
                    inspectCheckContentBean.getSelImageList().remove(position);
                    // The item is removed from the bean's list first and that same list is then
                    // handed back, which keeps the nested adapter and the bean in step.
                    photoEditRecyclerAdapter.setImages(inspectCheckContentBean.getSelImageList());
                }

                @Override
                public void onGridItemClickListener(int groupPosition, int position, ImageItem data) {
                    // Position -1 marks the add cell. getAdapterPosition is read at tap time, so
                    // it reflects moves since binding, and it is RecyclerView.NO_POSITION if the
                    // row is no longer bound.
                    if (-1 == position) {
                        mListener.onUploadPictureListener(holder.getAdapterPosition());
                    } else {
                        // Sends the whole image list and the tapped index under the extra keys
                        // given here. It is started with startActivity, not for a result.
                        Intent intent = new Intent(mActivity, ImagePreviewDelActivity.class);
                        intent.putExtra("extra_image_items", inspectCheckContentBean.getSelImageList());
                        intent.putExtra("selected_image_position", position);
                        intent.putExtra("extra_from_items", true);
                        mActivity.startActivity(intent);
                    }
                }
            });
            holder.mRecyclerView.setAdapter(photoEditRecyclerAdapter);
            holder.mRecyclerView.setHasFixedSize(true); //如果Item够简单，高度是确定的，打开FixSize 将提高性能。
            holder.mRecyclerView.setNestedScrollingEnabled(false);
        } else if ("2".equals(inspectCheckContentBean.getIsPicture())) { //视频
            holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(inspectCheckContentBean.getPictureCountDescribe())) {
                holder.mTvPhotoUpload.setText("上传视频（" + inspectCheckContentBean.getPictureCountDescribe() + "）");
            } else {
                holder.mTvPhotoUpload.setText("上传视频");
            }

            // Mirrors the photo case, built over the bean's video list with the same arguments.
            final VideoEditRecyclerAdapter videoEditRecyclerAdapter = new VideoEditRecyclerAdapter(mActivity, inspectCheckContentBean.getSelVideoList(), 1, maxImgCount);
            videoEditRecyclerAdapter.setItemClickListener(new VideoEditRecyclerAdapter.OnClickListener() {
                @Override
                public void refresh(int groupPosition, int position) {
                    // Removes the video from the bean's list and then resyncs the nested adapter
                    // with that same list.
                    inspectCheckContentBean.getSelVideoList().remove(position);
                    videoEditRecyclerAdapter.setImages(inspectCheckContentBean.getSelVideoList());
                }

                @Override
                public void onGridItemClickListener(int groupPosition, int position, MultiMedia data) {
                    if (-1 == position) {
                        // Reports an add-cell tap to the upload-video callback, again with the
                        // outer row's current position.
                        mListener.onUploadVideoListener(holder.getAdapterPosition());
                    } else {
                        //预览
                        ArrayList<MultiMedia> pathImages = inspectCheckContentBean.getSelVideoList();
                        // The bundle carries the full video selection with collection type 2. The
                        // tapped item and its index go in separate extras, and the three boolean
                        // extras are all false.
                        Bundle state = new Bundle();
                        state.putParcelableArrayList("state_selection", pathImages);
                        state.putInt("state_collection_type", 2);
                        Intent intent = new Intent(mActivity, AlbumPreviewActivity.class);
                        intent.putExtra("extra_item", pathImages.get(position));
                        intent.putExtra("extra_selected_position", position);
                        intent.putExtra("extra_default_bundle", state);
                        intent.putExtra("extra_result_original_enable", false);
                        intent.putExtra("enable_operation", false);
                        intent.putExtra("is_selected_check", false);
                        mActivity.startActivity(intent);
                        // The open animation runs when GlobalSpec.getInstance() returns null, or
                        // when it returns a spec with isCutscenes true. Only a spec with
                        // isCutscenes false skips the animation.
                        GlobalSpec globalSpec = GlobalSpec.getInstance();
                        if (globalSpec != null) {
                            if (globalSpec.isCutscenes) {
                                mActivity.overridePendingTransition(R.anim.activity_open, 0);
                            }
                        } else {
                            mActivity.overridePendingTransition(R.anim.activity_open, 0);
                        }
                    }
                }
            });
            holder.mRecyclerView.setAdapter(videoEditRecyclerAdapter);
            holder.mRecyclerView.setHasFixedSize(true); //如果Item够简单，高度是确定的，打开FixSize 将提高性能。
            holder.mRecyclerView.setNestedScrollingEnabled(false);
        } else {
            // Any other isPicture value, null included, hides the upload label and the nested
            // list. An adapter set by an earlier bind stays attached but hidden.
            holder.mTvPhotoUpload.setVisibility(View.GONE);
            holder.mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    /**
     * Caches every view that onBindViewHolder touches, plus the two watchers currently attached to
     * its EditTexts.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mClItem;
        TextView mTvCheckTitle;
        TextView mTvCheckContent;
        ConstraintLayout mClQualified;
        ImageView mIvQualifiedCheck;
        ConstraintLayout mClUnqualified;
        ImageView mIvUnqualifiedCheck;
        ConstraintLayout mClUnqualifiedDescription;
        EditText mEtUnqualifiedDescription;
        TextView mTvUnqualifiedCount;
        ConstraintLayout mClDescription;
        EditText mEtDescription;
        TextView mTvCount;
        TextView mTvPhotoUpload;
        RecyclerView mRecyclerView;
        // 当前绑定的输入监听，复用时先移除
        TextWatcher mUnqualifiedWatcher;
        TextWatcher mDescriptionWatcher;

        ViewHolder(View v) {
            super(v);

            mClItem = v.findViewById(R.id.cl_item);
            mTvCheckTitle = v.findViewById(R.id.tv_check_title);
            mTvCheckContent = v.findViewById(R.id.tv_check_content);
            mClQualified = v.findViewById(R.id.cl_qualified);
            mIvQualifiedCheck = v.findViewById(R.id.iv_qualified_check);
            mClUnqualified = v.findViewById(R.id.cl_unqualified);
            mIvUnqualifiedCheck = v.findViewById(R.id.iv_unqualified_check);
            mClUnqualifiedDescription = v.findViewById(R.id.cl_unqualified_description);
            mEtUnqualifiedDescription = v.findViewById(R.id.et_unqualified_description);
            mTvUnqualifiedCount = v.findViewById(R.id.tv_unqualified_count);
            mClDescription = v.findViewById(R.id.cl_description);
            mEtDescription = v.findViewById(R.id.et_description);
            mTvCount = v.findViewById(R.id.tv_count);
            mTvPhotoUpload = v.findViewById(R.id.tv_photo_upload);
            mRecyclerView = v.findViewById(R.id.recycler_view);
        }
    }

    /**
     * Callbacks for add-cell taps. They receive the outer row's adapter position, which can be
     * RecyclerView.NO_POSITION if the row was unbound.
     */
    public interface ItemClickListener {
        void onUploadPictureListener(int position);

        void onUploadVideoListener(int position);
    }

    /**
     * Must be set before any add cell is tapped, because mListener is called without a null check.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }
}
