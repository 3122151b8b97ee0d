/*
 * Binds each vehicle check item to a row with a numbered title, an editable result field and, when
 * the item needs files, a nested four-column photo grid. Text edits flow back into the bean
 * through a TextWatcher kept on the holder, and photo deletions rewrite the bean's comma-joined
 * fileUrl, so row state lives in the beans rather than in the recycled views. Taps on the grid's
 * add cell go out through ClickListener with the row's current adapter position, while taps on a
 * photo open the image picker's preview screen. setClickListener must be called before any add
 * cell is tapped.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentBean;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class KeyParameterRecyclerAdapter extends RecyclerView.Adapter<KeyParameterRecyclerAdapter.ViewHolder> {

    /**
     * Beans are changed in place here (checkResult, fileUrl, selImageList), so the caller's list
     * holds the user's input.
     */
    private List<CommodityCarCheckContentBean> mList;

    private ClickListener mListener;

    /**
     * Serves as the Context for the photo grid's layout manager, the nested photo adapter and the
     * preview Intent.
     */
    private CommodityCarCheckContentActivity mActivity;

    public KeyParameterRecyclerAdapter(CommodityCarCheckContentActivity activity, List<CommodityCarCheckContentBean> list) {
        this.mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key_parameter, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CommodityCarCheckContentBean item = mList.get(position);
        // 复用的 holder 先移除上一次绑定的监听，避免写入旧数据
        if (holder.mTextWatcher != null) {
            holder.mEt.removeTextChangedListener(holder.mTextWatcher);
        }
        // The number is 1-based; position 0 with part Door and goods Mirror shows 1.Door->Mirror.
        holder.mTvTitle.setText(MessageFormat.format("{0}.{1}->{2}", (position+1), item.getVehicleBodyPart(), item.getVehicleGoodName()));
        holder.mTvContent.setText(item.getItemName());
        holder.mEt.setHint(item.getItemName());
        // This runs before the new watcher is attached, so filling the field does not write back
        // into the bean.
        holder.mEt.setText(item.getCheckResult());
        // Only fileRequired "1" or "2" shows the photo section; null or any other value hides it.
        if ("1".equals(item.getFileRequired()) || "2".equals(item.getFileRequired())) {
            holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
            holder.mRvPhotoUpload.setVisibility(View.VISIBLE);
            // The image list is rebuilt from fileUrl on every bind, so fileUrl is what survives a
            // rebind; for example a.jpg,b.jpg gives two ImageItems and the label 图片上传（2/12）.
            if (TextUtils.isEmpty(item.getFileUrl())) {
                item.setSelImageList(new ArrayList<ImageItem>());
            } else {
                item.setSelImageList(new ArrayList<ImageItem>());
                for (String fileUrl : item.getFileUrl().split(",")) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = fileUrl;
                    item.getSelImageList().add(imageItem);
                }
            }
            holder.mTvPhotoUpload.setText(MessageFormat.format("图片上传（{0}/12）",item.getSelImageList().size()));
            // 使用网格布局展示图片
            holder.mRvPhotoUpload.setLayoutManager(new GridLayoutManager(mActivity, 4));
            // A new photo adapter is made on each bind and shares the bean's list object; the last
            // argument, 12, matches the label's denominator.
            final PhotoEditRecyclerAdapter photoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(mActivity, item.getSelImageList(), 1, 12);
            photoEditRecyclerAdapter.setItemClickListener(new PhotoEditRecyclerAdapter.OnClickListener() {
                @Override
                public void refresh(int imageRequestCode, int position) {
                    // Removes the tapped photo and then rejoins the remaining paths; a,b,c minus
                    // index 1 builds a,c, and the trailing comma is cut to give a,c, while an
                    // emptied list stores an empty string.
                    item.getSelImageList().remove(position);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (ImageItem imageItem : item.getSelImageList()) {
                        stringBuilder.append(imageItem.path).append(",");
                    }
                    item.setFileUrl(TextUtils.isEmpty(stringBuilder.toString()) ? "": stringBuilder.substring(0, stringBuilder.toString().length() -1));
                    holder.mTvPhotoUpload.setText(MessageFormat.format("图片上传（{0}/12）",item.getSelImageList().size()));
                    photoEditRecyclerAdapter.setImages(item.getSelImageList());
                }

                @Override
                public void onGridItemClickListener(int imageRequestCode, int pos, ImageItem imageItem) {
                    // pos -1 is the add cell. getAdapterPosition passes the row's current place,
                    // which stays correct even if rows moved after this bind.
                    if (-1 == pos) {
                        mListener.onUploadPictureListener(imageRequestCode, holder.getAdapterPosition());
                    } else {
                        // Otherwise this opens the library's preview screen on the tapped photo,
                        // passing the whole list and the photo's index.
                        Intent intentPreview = new Intent(mActivity, ImagePreviewDelActivity.class);
                        intentPreview.putExtra("extra_image_items", item.getSelImageList());
                        intentPreview.putExtra("selected_image_position", pos);
                        intentPreview.putExtra("extra_from_items", true);
                        mActivity.startActivity(intentPreview);
                    }
                }
            });
            holder.mRvPhotoUpload.setAdapter(photoEditRecyclerAdapter);
            holder.mRvPhotoUpload.setHasFixedSize(true);
            holder.mRvPhotoUpload.setNestedScrollingEnabled(false);
        } else {
            holder.mTvPhotoUpload.setVisibility(View.GONE);
            holder.mRvPhotoUpload.setVisibility(View.GONE);
        }
        // Reads the EditText after each change and stores the text in the item captured at this
        // bind; the holder keeps the reference so the next bind can detach it.
        holder.mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setCheckResult(holder.mEt.getText().toString());
            }
        };
        holder.mEt.addTextChangedListener(holder.mTextWatcher);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList != null ? mList.size() : 0;
    }


    public void setClickListener(ClickListener listener) {
        this.mListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvContent;
        EditText mEt;
        TextView mTvPhotoUpload;
        RecyclerView mRvPhotoUpload;
        /**
         * The watcher attached at the last bind, or null before the first bind.
         */
        TextWatcher mTextWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mEt = itemView.findViewById(R.id.et);
            mTvPhotoUpload = itemView.findViewById(R.id.tv_photo_upload);
            mRvPhotoUpload = itemView.findViewById(R.id.rv_photo_upload);
        }
    }


    /**
     * Implemented by the host to start picking a photo for the given row.
     */
    public interface ClickListener {
        void onUploadPictureListener(int requestCode, int position);
    }

}
