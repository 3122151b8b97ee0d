/*
 * Lists fee projects, each with its own nested four-column grid of photos that can be edited. The
 * row title shows the photo count out of 12 and a required marker, unless the project is optional.
 * Whether it is optional depends on the activity's empty-status flag and the project code. The
 * nested grid handles three things: removing a photo updates the bean's list and the title in
 * place, a tap with index -1 goes to ItemClickListener with the outer row's position, and any
 * other tap opens ImagePreviewDelActivity for a result. The beans' image lists are the shared
 * state between the rows, the nested adapters and the activity.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.FeeProjectBean;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;

public class CertificateEditRecyclerAdapter extends RecyclerView.Adapter<CertificateEditRecyclerAdapter.ViewHolder> {

    /**
     * The limit is passed to each nested adapter, but the titles spell out "/12", so both must
     * change together.
     */
    private int maxImgCount = 12;
    /**
     * Typed as the concrete activity because binding calls ismEmptyStatus and the preview is
     * started from it for a result.
     */
    private CompleteFeeProjectInfoActivity mActivity;
    private ArrayList<FeeProjectBean> mList;

    /**
     * 定义ItemClickListener回调接口
     */
    public interface ItemClickListener {
        /**
         * image receives the outer row's adapter position and index receives -1, as called from
         * the nested grid.
         */
        void onClickListener(int image, int index);
    }

    private ItemClickListener mListener;

    public CertificateEditRecyclerAdapter(CompleteFeeProjectInfoActivity activity , ArrayList<FeeProjectBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate_edit, parent, false);
        return new CertificateEditRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FeeProjectBean feeProjectBean = mList.get(position);

        // The divider under each row is hidden on the last one.
        if (position == mList.size() - 1) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }

        // Creates a missing image list on the bean itself, so the nested adapter and the count
        // below always get a list.
        if (feeProjectBean.getSelImageList() == null) {
            feeProjectBean.setSelImageList(new ArrayList<ImageItem>());
        }

        // In empty-status mode only "parking" drops the marker; otherwise only "carWashFee" does.
        // For example, with empty status and code "fuel" holding 3 photos, the title ends
        // "(3/12)(必填)".
        if (mActivity.ismEmptyStatus()) {
            if ("parking".equals(feeProjectBean.getSecondaryClassifyCode())) {
                holder.mTvName.setText(feeProjectBean.getSecondaryClassify() + "(" + feeProjectBean.getSelImageList().size() + "/12)");
            } else {
                holder.mTvName.setText(feeProjectBean.getSecondaryClassify() + "(" + feeProjectBean.getSelImageList().size() + "/12)(必填)");
            }
        } else {
            if ("carWashFee".equals(feeProjectBean.getSecondaryClassifyCode())) {
                holder.mTvName.setText(feeProjectBean.getSecondaryClassify() + "(" + feeProjectBean.getSelImageList().size() + "/12)");
            } else {
                holder.mTvName.setText(feeProjectBean.getSecondaryClassify() + "(" + feeProjectBean.getSelImageList().size() + "/12)(必填)");
            }
        }

        // A new layout manager and nested adapter are made on every bind, each over the current
        // bean's image list.
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        final PhotoEditRecyclerAdapter photoEditRecyclerAdapter =
                new PhotoEditRecyclerAdapter(mActivity, feeProjectBean.getSelImageList(), 1, maxImgCount);
        photoEditRecyclerAdapter.setItemClickListener(new PhotoEditRecyclerAdapter.OnClickListener() {
            @Override
            public void refresh(int image, int index) {
                // Removes the photo from the bean's own list, then refreshes the grid and rebuilds
                // the title by the same optional rule as the bind.
                feeProjectBean.getSelImageList().remove(index);
                photoEditRecyclerAdapter.setImages(feeProjectBean.getSelImageList()); //刷新列表
                boolean optional = mActivity.ismEmptyStatus()
                        ? "parking".equals(feeProjectBean.getSecondaryClassifyCode())
                        : "carWashFee".equals(feeProjectBean.getSecondaryClassifyCode());
                holder.mTvName.setText(feeProjectBean.getSecondaryClassify() + "(" + feeProjectBean.getSelImageList().size()  + "/12)" + (optional ? "" : "(必填)"));
            }

            @Override
            public void onGridItemClickListener(int image, int index, ImageItem photo) {
                if (-1 == index) {
                    // getAdapterPosition is read at click time so the reported row is current even
                    // if rows moved after binding.
                    mListener.onClickListener(holder.getAdapterPosition(), index);
                } else {
                    Intent intent = new Intent(mActivity, ImagePreviewDelActivity.class);
                    intent.putExtra("extra_image_items", feeProjectBean.getSelImageList());
                    intent.putExtra("selected_image_position", index);
                    intent.putExtra("extra_from_items", true);
                    // Request code 101 carries the bean's image list and the tapped index. The
                    // result goes back to the activity, not to this adapter.
                    mActivity.startActivityForResult(intent, 101);
                }

            }
        });
        holder.mRecyclerView.setAdapter(photoEditRecyclerAdapter);
        // Stops the nested grid from scrolling on its own, so it sizes within the outer row.
        holder.mRecyclerView.setHasFixedSize(true);
        // 关闭内部列表的嵌套滚动
        holder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        RecyclerView mRecyclerView;
        View mView;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mRecyclerView = view.findViewById(R.id.recycler_view);
            mView = view.findViewById(R.id.view);
        }


    }


}
