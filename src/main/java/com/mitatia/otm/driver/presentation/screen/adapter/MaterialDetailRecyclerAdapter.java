/*
 * Binds each requisitioned material to a row showing its image loaded by Glide, its category name,
 * and its actual count with unit. After setShowAudit(true), rows also show the audited count, a
 * description and a remark; otherwise those three views are hidden. The divider under the last row
 * is hidden.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialItemBean;

import java.util.List;

/**
 * Description: 领料详情 Adapter
 */
public class MaterialDetailRecyclerAdapter extends RecyclerView.Adapter<MaterialDetailRecyclerAdapter.ViewHolder> {

    private Context mContext;

    private List<MaterialItemBean> mList;

    /**
     * 是否显示审核信息
     */
    private boolean isShowAudit = false;

    public MaterialDetailRecyclerAdapter(Context context, List<MaterialItemBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_material_detail, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        MaterialItemBean bean = mList.get(i);
        // Glide ties the request to mContext and replaces any earlier request still targeting this
        // recycled ImageView.
        Glide.with(mContext).load(bean.getImageUrl()).into(holder.mIvIcon);
        holder.mTvName.setText(bean.getMaterialCategoryName());
        // Count and unit are joined with no separator, so 3 and 件 give 3件.
        holder.mTvCount.setText(bean.getActualCount() + bean.getUnitName());
        if (isShowAudit) {
            holder.mTvAuditCount.setVisibility(View.VISIBLE);
            holder.mTvDescription.setVisibility(View.VISIBLE);
            holder.mTvRemark.setVisibility(View.VISIBLE);
            holder.mTvAuditCount.setText("审核数量 " + bean.getAuditCount() + bean.getUnitName());
            // The remark goes on its own line under the 说明 label, and the illegal remark follows
            // 备注 after a colon. When either value is empty, only its label shows.
            holder.mTvDescription.setText("说明" + (TextUtils.isEmpty(bean.getRemark()) ? "" : "\n" + bean.getRemark()));
            holder.mTvRemark.setText("备注" + (TextUtils.isEmpty(bean.getIllegalRemark()) ? "" : "：" + bean.getIllegalRemark()));
        } else {
            // Hidden explicitly because a recycled holder may still show these views from an
            // earlier bind.
            holder.mTvAuditCount.setVisibility(View.GONE);
            holder.mTvDescription.setVisibility(View.GONE);
            holder.mTvRemark.setVisibility(View.GONE);
        }

        // Only the last position hides its divider. INVISIBLE keeps the divider's space, so row
        // heights stay equal.
        if (i == (getItemCount() - 1)) {
            holder.mView.setVisibility(View.INVISIBLE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Read during binding, so it affects only rows bound after the call; rows already on screen
     * need notifyDataSetChanged to change.
     */
    public void setShowAudit(boolean showAudit) {
        isShowAudit = showAudit;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvIcon;
        TextView mTvName;
        TextView mTvCount;
        TextView mTvAuditCount;
        TextView mTvDescription;
        TextView mTvRemark;
        View mView;

        ViewHolder(View itemView) {
            super(itemView);

            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mTvAuditCount = itemView.findViewById(R.id.tv_audit_count);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mTvRemark = itemView.findViewById(R.id.tv_remark);
            mView = itemView.findViewById(R.id.view);
        }
    }

}
