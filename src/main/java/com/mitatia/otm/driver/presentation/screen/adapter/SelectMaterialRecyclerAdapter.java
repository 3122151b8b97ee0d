/*
 * Shows MaterialBean entries as tappable tiles, each with a rounded, center-cropped icon loaded by
 * Glide and the classification name. A tap hands the bean itself to the ItemClickListener. The
 * adapter keeps no selection state, so any highlighting or follow-up is up to the caller.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialBean;
import com.mitatia.otm.driver.presentation.utils.GlideRoundTransform;

import java.util.List;

public class SelectMaterialRecyclerAdapter extends RecyclerView.Adapter<SelectMaterialRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private List<MaterialBean> mList;
    private ItemClickListener mListener;

    public SelectMaterialRecyclerAdapter(Context context,List<MaterialBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_material,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MaterialBean materialBean = mList.get(position);

        // The options are rebuilt on every bind. The radius passed to GlideRoundTransform is the
        // dp_1 dimension converted to pixels for this device's density.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.dp_1)));
        // Loading into the holder's ImageView lets Glide replace the earlier request when a
        // recycled view is bound to a new bean.
        Glide.with(mContext).load(materialBean.getIconUrl()).apply(options).into(viewHolder.mIvIcon);

        viewHolder.mTvContent.setText(materialBean.getClassificationName());

        // The bean is captured instead of the position, so the callback identifies the item
        // directly. A listener must be set before the first tap.
        viewHolder.mRl.setOnClickListener(v->mListener.onItemClickListener(materialBean));

    }

    @Override
    public int getItemCount() {
        // size() is read without a null check, so the list passed to the constructor must not be
        // null.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout mRl;
        ImageView mIvIcon;
        TextView mTvContent;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRl = itemView.findViewById(R.id.rl);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface ItemClickListener{
        void onItemClickListener(MaterialBean bean);
    }

    public void setItemClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }
}
