/*
 * Shows fuel card packages, each with the issuing organisation, card number and balance text. The
 * organisation name also picks the row's background and two icons. Only the final row makes its
 * extra bottom view visible. The list is held by reference and read on every bind.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CardPackageBean;

import java.util.List;

public class CardPackageRecyclerAdapter extends RecyclerView.Adapter<CardPackageRecyclerAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Final only as a reference. Its contents belong to the caller, who must notify the adapter
     * after changing them.
     */
    private final List<CardPackageBean> mList;

    /**
     * The context is stored but binding takes nothing from it; the layout comes from the parent's
     * context.
     */
    public CardPackageRecyclerAdapter(Context context, List<CardPackageBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_package, parent, false);
        return new CardPackageRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( CardPackageRecyclerAdapter.ViewHolder holder, int position) {
        CardPackageBean bean = mList.get(position);

        holder.mTvName.setText(bean.getBelongOrg());
        holder.mTvNumber.setText(bean.getCardNo());
        holder.mTvBalance.setText(bean.getBalanceStr());
        // belongOrg chooses the background, icon and bottom icon. Only four exact values are
        // styled; any other value clears all three.
        if ("慧加油".equals(bean.getBelongOrg())) {
            holder.mRlItem.setBackgroundResource(R.drawable.background_rectangle_hui_jia_you);
            holder.mIvIcon.setImageResource(R.mipmap.hui_jia_you_icon);
            holder.mIvBottomIcon.setImageResource(R.mipmap.hui_jia_you_bottom_icon);
        } else if ("中石油".equals(bean.getBelongOrg())) {
            holder.mRlItem.setBackgroundResource(R.drawable.background_rectangle_zhong_shi_you);
            holder.mIvIcon.setImageResource(R.mipmap.zhong_shi_you_icon);
            holder.mIvBottomIcon.setImageResource(R.mipmap.zhong_shi_you_bottom_icon);
        } else if ("中石化".equals(bean.getBelongOrg())) {
            holder.mRlItem.setBackgroundResource(R.drawable.background_rectangle_zhong_shi_hua);
            holder.mIvIcon.setImageResource(R.mipmap.zhong_shi_hua_icon);
            holder.mIvBottomIcon.setImageResource(R.mipmap.zhong_shi_hua_bottom_icon);
        } else if ("车旺石油".equals(bean.getBelongOrg())) {
            holder.mRlItem.setBackgroundResource(R.drawable.background_rectangle_che_wang_oil);
            holder.mIvIcon.setImageResource(R.mipmap.che_wang_oil_icon);
            holder.mIvBottomIcon.setImageResource(R.mipmap.che_wang_oil_bottom_icon);
        } else {
            // Clearing matters because holders are recycled. Without it, an unknown organisation
            // would show the previous row's colours and icons.
            holder.mRlItem.setBackgroundResource(0);
            holder.mIvIcon.setImageDrawable(null);
            holder.mIvBottomIcon.setImageDrawable(null);
        }

        // With three cards, only position 2 shows mView and positions 0 and 1 hide it. Each bind
        // sets the visibility either way, because recycled rows may arrive in either state.
        if (position == mList.size() - 1) {
            holder.mView.setVisibility(View.VISIBLE);
        } else {
            holder.mView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no bind runs.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRlItem;
        ImageView mIvIcon;
        TextView mTvName;
        TextView mTvNumber;
        TextView mTvBalance;
        ImageView mIvBottomIcon;
        View mView;

        ViewHolder(View view) {
            super(view);
            mRlItem = view.findViewById(R.id.rl_item);
            mIvIcon = view.findViewById(R.id.iv_icon);
            mTvName = view.findViewById(R.id.tv_name);
            mTvNumber = view.findViewById(R.id.tv_number);
            mTvBalance = view.findViewById(R.id.tv_balance);
            mIvBottomIcon = view.findViewById(R.id.iv_bottom_icon);
            mView = view.findViewById(R.id.view);
        }

    }

}
