/*
 * Shows subsidy detail entries as read-only rows, each with its type and a four-column grid of its
 * photos. Each bind rebuilds the bean's image list from its URL list and gives it to a
 * PhotoRecyclerAdapter. Tapping a photo opens ImagePreviewDelActivity at that index without
 * waiting for a result.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

public class CertificateRecyclerAdapter extends RecyclerView.Adapter<CertificateRecyclerAdapter.ViewHolder> {

    private int maxImgCount = 12;
    /**
     * Used to build the grid layout manager and to start the preview activity.
     */
    private Activity mActivity;
    /**
     * Held by reference; getItemCount reads it with no null check, so it must be non-null.
     */
    private List<DriverFeeDetailBean.AppSubsidiesDetailsListBean> mList;

    /**
     * 定义ItemClickListener回调接口
     */
    public interface ItemClickListener {
        void onClickListener(int image, int index);
    }

    private ItemClickListener mListener;

    public CertificateRecyclerAdapter(Activity context, List<DriverFeeDetailBean.AppSubsidiesDetailsListBean> list) {
        this.mActivity = context;
        this.mList = list;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }


    @Override
    public CertificateRecyclerAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate, parent, false);
        return new CertificateRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CertificateRecyclerAdapter.ViewHolder holder, int position) {
        final DriverFeeDetailBean.AppSubsidiesDetailsListBean appSubsidiesDetailsListBean = mList.get(position);

        holder.mTvName.setText(appSubsidiesDetailsListBean.getType());
        // Every row except the last shows its divider.
        if (position == mList.size() - 1) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }

        // Builds one ImageItem per URL with only its path set. This replaces the bean's
        // selImageList on every bind, so anything stored there before is discarded. An empty URL
        // list gives an empty grid.
        ArrayList<ImageItem> arrayList = new ArrayList<>();
        for (int i = 0; i < appSubsidiesDetailsListBean.getAppSubsidiesDetailsUrlList().size(); i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = appSubsidiesDetailsListBean.getAppSubsidiesDetailsUrlList().get(i).getUrl();
            arrayList.add(imageItem);
        }
        appSubsidiesDetailsListBean.setSelImageList(arrayList);

        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // shows the previous entry's photos.
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        final PhotoRecyclerAdapter photoRecyclerAdapter =
                new PhotoRecyclerAdapter(mActivity, appSubsidiesDetailsListBean.getSelImageList());
        // The lambda receives the tapped photo's index. The outer position is passed as the second
        // argument to setItemClickListener.
        photoRecyclerAdapter.setItemClickListener((index, photo, image) -> {
            Intent intent = new Intent(mActivity, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", appSubsidiesDetailsListBean.getSelImageList());
            intent.putExtra("selected_image_position", index);
            intent.putExtra("extra_from_items", true);
            // Uses startActivity, so nothing is returned to this screen.
            mActivity.startActivity(intent);
        }, position);
        holder.mRecyclerView.setAdapter(photoRecyclerAdapter);
        // Stops the nested grid from scrolling on its own inside the outer list.
        holder.mRecyclerView.setHasFixedSize(true);
        // 关闭内部列表的嵌套滚动
        holder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return mList.size();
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
