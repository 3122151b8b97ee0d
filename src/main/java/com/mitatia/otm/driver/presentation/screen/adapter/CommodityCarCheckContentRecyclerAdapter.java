/*
 * Shows one vehicle check item per row. Each row has a qualified/unqualified toggle; choosing
 * unqualified reveals a problem-type list, a remark box and a photo grid. Row edits write straight
 * back into the CommodityCarCheckContentBean held in the list: remark text, selected problem
 * items, the joined checkResult string and the comma-joined fileUrl. The adapter does not remove
 * rows or pick photos itself; it hands both to the ClickListener. That listener must be set before
 * any delete or add-photo cell is tapped. A null qualified value means the item has not been
 * judged yet.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CheckItemInfoBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentBean;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentActivity;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CommodityCarCheckContentRecyclerAdapter extends RecyclerView.Adapter<CommodityCarCheckContentRecyclerAdapter.ViewHolder> {
    /**
     * Holds the caller's list reference itself, so bean edits made in rows are visible to whoever
     * owns the list.
     */
    private List<CommodityCarCheckContentBean> mList;
    /**
     * Used as the context for nested adapters and layout managers and for launching the image
     * preview screen.
     */
    CommodityCarCheckContentActivity mActivity;
    /**
     * Called without a null check from the delete button and the add-photo cell, so
     * setClickListener must run before the rows can be tapped.
     */
    ClickListener mListener;

    // 接口类
    public interface ClickListener {
        /**
         * Receives the bean itself rather than a position, so the receiver must locate and remove
         * it from the list and refresh the adapter.
         */
        void onDelete(CommodityCarCheckContentBean info);

        /**
         * The position is this adapter's row position, read at click time, so the receiver can
         * find which bean the picked pictures belong to; max comes from the photo grid adapter.
         */
        void onUploadPictureListener(int max, int position);
    }

    /**
     * The list is not copied; later changes to it need a notify call from the owner before they
     * show.
     */
    public CommodityCarCheckContentRecyclerAdapter(CommodityCarCheckContentActivity activity, List<CommodityCarCheckContentBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_car_check_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is captured by every listener created below, so clicks and text edits in this
        // row always write to this bean.
        CommodityCarCheckContentBean bean = mList.get(position);
        // Builds the title from three bean fields joined by arrows; for example part Front, good
        // Lamp and item Glass give Front->Lamp->Glass.
        holder.mTvTitle.setText(MessageFormat.format("{0}->{1}->{2}", bean.getVehicleBodyPart(), bean.getVehicleGoodName(), bean.getItemName()));
        // Every branch resets both buttons and all detail views, because a recycled holder may
        // still show the previous row's state.
        if (bean.getQualified() == null) {
            holder.mTvQualified.setBackgroundResource(R.drawable.background_rectangle_gray_1a_2dp);
            holder.mTvQualified.setTextColor(Utils.getResource().getColor(R.color.black_2d));
            holder.mTvUnqualified.setBackgroundResource(R.drawable.background_rectangle_gray_1a_2dp);
            holder.mTvUnqualified.setTextColor(Utils.getResource().getColor(R.color.black_2d));
            holder.mView1.setVisibility(View.GONE);
            holder.mTvProblemType.setVisibility(View.GONE);
            holder.mRvProblemType.setVisibility(View.GONE);
            holder.mClDescription.setVisibility(View.GONE);
            holder.mTvPhotoUpload.setVisibility(View.GONE);
            holder.mRvPhotoUpload.setVisibility(View.GONE);
        } else {
            // Qualified: highlight the left button and keep the details hidden.
            if (bean.getQualified()) {
                holder.mTvQualified.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);
                holder.mTvQualified.setTextColor(Utils.getResource().getColor(R.color.white));
                holder.mTvUnqualified.setBackgroundResource(R.drawable.background_rectangle_gray_1a_2dp);
                holder.mTvUnqualified.setTextColor(Utils.getResource().getColor(R.color.black_2d));
                holder.mView1.setVisibility(View.GONE);
                holder.mTvProblemType.setVisibility(View.GONE);
                holder.mRvProblemType.setVisibility(View.GONE);
                holder.mClDescription.setVisibility(View.GONE);
                holder.mTvPhotoUpload.setVisibility(View.GONE);
                holder.mRvPhotoUpload.setVisibility(View.GONE);
            } else {
                // Unqualified: highlight the right button, show the details and rebuild their
                // listeners and adapters for this bean.
                holder.mTvQualified.setBackgroundResource(R.drawable.background_rectangle_gray_1a_2dp);
                holder.mTvQualified.setTextColor(Utils.getResource().getColor(R.color.black_2d));
                holder.mTvUnqualified.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);
                holder.mTvUnqualified.setTextColor(Utils.getResource().getColor(R.color.white));
                holder.mView1.setVisibility(View.VISIBLE);
                holder.mTvProblemType.setVisibility(View.VISIBLE);
                holder.mRvProblemType.setVisibility(View.VISIBLE);
                holder.mClDescription.setVisibility(View.VISIBLE);
                holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
                holder.mRvPhotoUpload.setVisibility(View.VISIBLE);
                // Detach the watcher left by the previous bind; otherwise typing here would also
                // write into the bean of whatever row this holder showed before.
                if (holder.mTextWatcher != null) {
                    holder.mEtDescription.removeTextChangedListener(holder.mTextWatcher);
                }
                holder.mTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setRemark(holder.mEtDescription.getText().toString());
                        holder.mTvCount.setText(MessageFormat.format("{0}/100", holder.mEtDescription.getText().toString().length()));
                    }
                };
                holder.mEtDescription.addTextChangedListener(holder.mTextWatcher);
                // Runs after the watcher is attached, so afterTextChanged fires once for the
                // loaded remark and the counter starts correct; for example, remark abc shows
                // 3/100.
                holder.mEtDescription.setText(bean.getRemark());
                // A new adapter is built on each bind. The selected flags live on the
                // CheckItemInfoBean objects, so the selections survive rebinds.
                ProblemTypeRecyclerAdapter problemTypeRecyclerAdapter = new ProblemTypeRecyclerAdapter(mActivity, bean.getCheckItemInfoList());
                problemTypeRecyclerAdapter.setClickListener(new ProblemTypeRecyclerAdapter.ClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Toggles one problem item. Deselecting clears its flag and removes the
                        // first result entry with the same code; the break stops the for-each loop
                        // right after the removal, before it would iterate a list it has just
                        // changed. Selecting creates the result list if needed and appends the
                        // item.
                        if (bean.getCheckItemInfoList().get(position).isSelect()) {
                            bean.getCheckItemInfoList().get(position).setSelect(false);
                            for (CheckItemInfoBean value : bean.getCheckResultList()) {
                                if (value.getCode().equals(bean.getCheckItemInfoList().get(position).getCode())) {
                                    bean.getCheckResultList().remove(value);
                                    break;
                                }
                            }
                        } else {
                            bean.getCheckItemInfoList().get(position).setSelect(true);
                            if (bean.getCheckResultList() == null) {
                                bean.setCheckResultList(new ArrayList<>());
                            }
                            bean.getCheckResultList().add(bean.getCheckItemInfoList().get(position));
                        }
                        // Rebuilds checkResult from the current selections as code:name pairs
                        // separated by semicolons, with the trailing semicolon cut off. For
                        // example, A1/Rust and B2/Dent give A1:Rust;B2:Dent, and no selections
                        // give an empty string.
                        StringBuilder text = new StringBuilder();
                        for (CheckItemInfoBean infoBean : bean.getCheckResultList()) {
                            text.append(infoBean.getCode()).append(":").append(infoBean.getName()).append(";");
                        }
                        bean.setCheckResult(TextUtils.isEmpty(text.toString()) ? "" : text.substring(0, text.toString().length() - 1));
                        // Redraws only the tapped problem row so that its selected state updates.
                        problemTypeRecyclerAdapter.notifyItemChanged(position);
                    }
                });
                holder.mRvProblemType.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                holder.mRvProblemType.setAdapter(problemTypeRecyclerAdapter);
                holder.mRvProblemType.setHasFixedSize(true);
                holder.mRvProblemType.setNestedScrollingEnabled(false);
                // fileUrl is the source of truth for photos. selImageList is rebuilt from it on
                // every bind by splitting on commas, so a,b becomes two ImageItems with paths a
                // and b. Images added elsewhere must also be written into fileUrl, or the next
                // bind drops them.
                if (TextUtils.isEmpty(bean.getFileUrl())) {
                    bean.setSelImageList(new ArrayList<>());
                } else {
                    bean.setSelImageList(new ArrayList<>());
                    for (String item : bean.getFileUrl().split(",")) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = item;
                        bean.getSelImageList().add(imageItem);
                    }
                }
                // The header shows the current image count against 12, the same limit passed to
                // the grid adapter below.
                holder.mTvPhotoUpload.setText(MessageFormat.format("图片上传（{0}/12）", bean.getSelImageList().size()));
                holder.mRvPhotoUpload.setLayoutManager(new GridLayoutManager(mActivity, 4));
                // The grid gets the same list object the bean holds, so removals in refresh change
                // both at once.
                PhotoEditRecyclerAdapter photoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(mActivity, bean.getSelImageList(), 2, 12);
                photoEditRecyclerAdapter.setItemClickListener(new PhotoEditRecyclerAdapter.OnClickListener() {
                    @Override
                    public void onGridItemClickListener(int max, int position, ImageItem item) {
                        // Position -1 is sent to the upload callback; any other position opens the
                        // preview at that image. getAdapterPosition is read at click time because
                        // the captured bind position can be stale after rows move or are deleted.
                        if (-1 == position) {
                            mListener.onUploadPictureListener(max, holder.getAdapterPosition());
                        } else {
                            // Passes the bean's image list and the tapped index to the preview
                            // screen.
                            Intent intentPreview = new Intent(mActivity, ImagePreviewDelActivity.class);
                            intentPreview.putExtra("extra_image_items", bean.getSelImageList());
                            intentPreview.putExtra("selected_image_position", position);
                            intentPreview.putExtra("extra_from_items", true);
                            mActivity.startActivity(intentPreview);
                        }
                    }

                    @Override
                    public void refresh(int max, int position) {
                        // Removes the image at the given index and rewrites fileUrl as the
                        // remaining paths joined by commas, with the trailing comma cut off. For
                        // example, removing index 1 from a, b and c leaves a,c; removing the last
                        // image leaves an empty string.
                        bean.getSelImageList().remove(position);
                        StringBuilder text = new StringBuilder();
                        for (ImageItem infoBean : bean.getSelImageList()) {
                            text.append(infoBean.path).append(",");
                        }
                        bean.setFileUrl(TextUtils.isEmpty(text.toString()) ? "" : text.substring(0, text.toString().length() - 1));
                        holder.mTvPhotoUpload.setText(MessageFormat.format("图片上传（{0}/12）", bean.getSelImageList().size()));
                        // Hands the list back to the grid adapter so that it redraws without the
                        // removed image, after the header count has been updated.
                        photoEditRecyclerAdapter.setImages(bean.getSelImageList());
                    }
                });
                // The adapter is replaced on each bind, so no listener from an earlier bean stays
                // on the grid.
                holder.mRvPhotoUpload.setAdapter(photoEditRecyclerAdapter);
                holder.mRvPhotoUpload.setHasFixedSize(true);
                holder.mRvPhotoUpload.setNestedScrollingEnabled(false);
            }
        }
        // Updates this holder directly, without notifying the adapter. Only the flag and the
        // visibility change; the remark, problem selections and fileUrl already on the bean are
        // kept.
        holder.mTvQualified.setOnClickListener(v -> {
            holder.mTvQualified.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);
            holder.mTvQualified.setTextColor(Utils.getResource().getColor(R.color.white));
            holder.mTvUnqualified.setBackgroundResource(R.drawable.background_rectangle_gray_1a_2dp);
            holder.mTvUnqualified.setTextColor(Utils.getResource().getColor(R.color.black_2d));
            holder.mView1.setVisibility(View.GONE);
            holder.mTvProblemType.setVisibility(View.GONE);
            holder.mRvProblemType.setVisibility(View.GONE);
            holder.mClDescription.setVisibility(View.GONE);
            holder.mTvPhotoUpload.setVisibility(View.GONE);
            holder.mRvPhotoUpload.setVisibility(View.GONE);
            bean.setQualified(true);
        });
        // Repeats the bind-time unqualified setup so the details work at once without a rebind.
        // This includes swapping the remark watcher, a new problem adapter and rebuilding
        // selImageList from fileUrl.
        holder.mTvUnqualified.setOnClickListener(v -> {
            holder.mTvQualified.setBackgroundResource(R.drawable.background_rectangle_gray_1a_2dp);
            holder.mTvQualified.setTextColor(Utils.getResource().getColor(R.color.black_2d));
            holder.mTvUnqualified.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);
            holder.mTvUnqualified.setTextColor(Utils.getResource().getColor(R.color.white));
            holder.mView1.setVisibility(View.VISIBLE);
            holder.mTvProblemType.setVisibility(View.VISIBLE);
            holder.mRvProblemType.setVisibility(View.VISIBLE);
            holder.mClDescription.setVisibility(View.VISIBLE);
            holder.mTvPhotoUpload.setVisibility(View.VISIBLE);
            holder.mRvPhotoUpload.setVisibility(View.VISIBLE);
            // The flag is set before the details are wired up, so the bean is unqualified even if
            // the user never edits anything.
            bean.setQualified(false);
            // Same swap as at bind time; tapping unqualified several times still leaves only one
            // watcher on the edit box.
            if (holder.mTextWatcher != null) {
                holder.mEtDescription.removeTextChangedListener(holder.mTextWatcher);
            }
            holder.mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    bean.setRemark(holder.mEtDescription.getText().toString());
                    holder.mTvCount.setText(MessageFormat.format("{0}/100", holder.mEtDescription.getText().toString().length()));
                }
            };
            holder.mEtDescription.addTextChangedListener(holder.mTextWatcher);
            // Loading the remark through the newly attached watcher also refreshes the character
            // counter.
            holder.mEtDescription.setText(bean.getRemark());
            // A fresh adapter over the same item list, so selections made earlier in this row stay
            // highlighted.
            ProblemTypeRecyclerAdapter problemTypeRecyclerAdapter = new ProblemTypeRecyclerAdapter(mActivity, bean.getCheckItemInfoList());
            problemTypeRecyclerAdapter.setClickListener(new ProblemTypeRecyclerAdapter.ClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (bean.getCheckItemInfoList().get(position).isSelect()) {
                        bean.getCheckItemInfoList().get(position).setSelect(false);
                        for (CheckItemInfoBean value : bean.getCheckResultList()) {
                            if (value.getCode().equals(bean.getCheckItemInfoList().get(position).getCode())) {
                                bean.getCheckResultList().remove(value);
                                break;
                            }
                        }
                    } else {
                        bean.getCheckItemInfoList().get(position).setSelect(true);
                        if (bean.getCheckResultList() == null) {
                            bean.setCheckResultList(new ArrayList<>());
                        }
                        bean.getCheckResultList().add(bean.getCheckItemInfoList().get(position));
                    }
                    StringBuilder text = new StringBuilder();
                    for (CheckItemInfoBean infoBean : bean.getCheckResultList()) {
                        text.append(infoBean.getCode()).append(":").append(infoBean.getName()).append(";");
                    }
                    // Same checkResult format as at bind time, for example A1:Rust;B2:Dent.
                    bean.setCheckResult(TextUtils.isEmpty(text.toString()) ? "" : text.substring(0, text.toString().length() - 1));
                    problemTypeRecyclerAdapter.notifyItemChanged(position);
                }
            });
            holder.mRvProblemType.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            holder.mRvProblemType.setAdapter(problemTypeRecyclerAdapter);
            holder.mRvProblemType.setHasFixedSize(true);
            holder.mRvProblemType.setNestedScrollingEnabled(false);
            // Rebuilding from fileUrl keeps the grid consistent with the stored paths each time
            // unqualified is tapped.
            if (TextUtils.isEmpty(bean.getFileUrl())) {
                bean.setSelImageList(new ArrayList<>());
            } else {
                bean.setSelImageList(new ArrayList<>());
                for (String item : bean.getFileUrl().split(",")) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = item;
                    bean.getSelImageList().add(imageItem);
                }
            }
            holder.mTvPhotoUpload.setText(MessageFormat.format("图片上传（{0}/12）", bean.getSelImageList().size()));
            holder.mRvPhotoUpload.setLayoutManager(new GridLayoutManager(mActivity, 4));
            PhotoEditRecyclerAdapter photoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(mActivity, bean.getSelImageList(), 2, 12);
            photoEditRecyclerAdapter.setItemClickListener(new PhotoEditRecyclerAdapter.OnClickListener() {
                @Override
                public void onGridItemClickListener(int max, int position, ImageItem item) {
                    if (-1 == position) {
                        // Uses the holder's current row position, as the bind-time grid does.
                        mListener.onUploadPictureListener(max, holder.getAdapterPosition());
                    } else {
                        Intent intentPreview = new Intent(mActivity, ImagePreviewDelActivity.class);
                        intentPreview.putExtra("extra_image_items", bean.getSelImageList());
                        intentPreview.putExtra("selected_image_position", position);
                        intentPreview.putExtra("extra_from_items", true);
                        mActivity.startActivity(intentPreview);
                    }
                }

                @Override
                public void refresh(int max, int position) {
                    // Same removal and fileUrl rewrite as at bind time, so both paths keep fileUrl
                    // and selImageList in step.
                    bean.getSelImageList().remove(position);
                    StringBuilder text = new StringBuilder();
                    for (ImageItem infoBean : bean.getSelImageList()) {
                        text.append(infoBean.path).append(",");
                    }
                    bean.setFileUrl(TextUtils.isEmpty(text.toString()) ? "" : text.substring(0, text.toString().length() - 1));
                    holder.mTvPhotoUpload.setText(MessageFormat.format("图片上传（{0}/12）", bean.getSelImageList().size()));
                    photoEditRecyclerAdapter.setImages(bean.getSelImageList());
                }
            });
            holder.mRvPhotoUpload.setAdapter(photoEditRecyclerAdapter);
            holder.mRvPhotoUpload.setHasFixedSize(true);
            holder.mRvPhotoUpload.setNestedScrollingEnabled(false);
        });
        // Only forwards the bean; removing it from the list and refreshing the adapter are left to
        // the listener.
        holder.mTvDelete.setOnClickListener(view -> {
            mListener.onDelete(bean);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return null != mList ? mList.size() : 0;
    }

    // 定义方法，传递数据
    public void setClickListener(ClickListener listener) {
        // Replaces any earlier listener; every row reads this field at click time, so rows already
        // bound use the new listener too.
        this.mListener = listener;
    }

    /**
     * Caches the row's views so that binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvDelete;
        TextView mTvQualified;
        TextView mTvUnqualified;
        View mView1;
        TextView mTvProblemType;
        RecyclerView mRvProblemType;
        ConstraintLayout mClDescription;
        EditText mEtDescription;
        TextView mTvCount;
        TextView mTvPhotoUpload;
        RecyclerView mRvPhotoUpload;
        /**
         * The watcher currently attached to mEtDescription, kept so the next bind or unqualified
         * tap can detach it first; it is null until the row is first shown as unqualified.
         */
        TextWatcher mTextWatcher;

        public ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvDelete = view.findViewById(R.id.tv_delete);
            mTvQualified = view.findViewById(R.id.tv_qualified);
            mTvUnqualified = view.findViewById(R.id.tv_unqualified);
            mView1 = view.findViewById(R.id.view1);
            mTvProblemType = view.findViewById(R.id.tv_problem_type);
            mRvProblemType = view.findViewById(R.id.rv_problem_type);
            mClDescription = view.findViewById(R.id.cl_description);
            mEtDescription = view.findViewById(R.id.et_description);
            mTvCount = view.findViewById(R.id.tv_count);
            mTvPhotoUpload = view.findViewById(R.id.tv_photo_upload);
            mRvPhotoUpload = view.findViewById(R.id.rv_photo_upload);
        }
    }
}
