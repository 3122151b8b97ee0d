/*
 * Binds each applied material to the same row layout the requisition detail uses. Only the image,
 * classification name and applied count with unit are filled, and the layout's audit views are
 * left as inflated. The divider under the last row is hidden.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialBean;

import java.util.List;

/**
 * Description: 物料换件-申请情况 Adapter
 */
public class MaterialEditRecyclerAdapter extends RecyclerView.Adapter<MaterialEditRecyclerAdapter.ViewHolder> {

    private Context mContext;

    private List<MaterialBean> mList;

    public MaterialEditRecyclerAdapter(Context context, List<MaterialBean> list) {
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
        MaterialBean bean = mList.get(i);
        Glide.with(mContext).load(bean.getIconUrl()).into(holder.mIvIcon);
        holder.mTvName.setText(bean.getClassificationName());
        // The applied count and unit name are concatenated directly, so a count of 2 with unit 个
        // shows 2个.
        holder.mTvCount.setText(bean.getApplicantCount() + bean.getUnitName());

        // With 3 items, positions 0 and 1 show the divider and position 2 hides it; INVISIBLE
        // still reserves its space.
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
     * Caches the four views this adapter fills, looked up once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvIcon;
        TextView mTvName;
        TextView mTvCount;
        View mView;

        ViewHolder(View itemView) {
            super(itemView);

            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mView = itemView.findViewById(R.id.view);
        }
    }

}
