/*
 * Shows commercial vehicles as selectable rows with the VIN, the brand, a normal or abnormal
 * status and a checkbox icon. Each bind reads everything from the bean at that position, including
 * whether it is checked, so the caller changes the bean and notifies the adapter to move the
 * checkbox. Taps on the VIN area and on the row layout both go to one ItemClickListener with the
 * row's bean. setItemClickListener must be called before any row is tapped.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ListCommercialResBean;

import java.util.List;

public class CarInfoSelectRecyclerAdapter extends RecyclerView.Adapter<CarInfoSelectRecyclerAdapter.ViewHolder> {

    /**
     * 定义ItemClickListener回调接口
     */
    public interface ItemClickListener {
        /**
         * Receives the bean of the row whose VIN area was tapped.
         */
        void onVinClickListener(ListCommercialResBean bean);
        /**
         * Receives the bean of the row whose outer layout was tapped.
         */
        void onItemClickListener(ListCommercialResBean bean);
    }

    /**
     * The caller's list, held by reference; its size is the item count, so it must not be null.
     */
    private List<ListCommercialResBean> mList;
    private Context mContext;

    private ItemClickListener mListener;

    /**
     * Keeps the context to resolve colour resources when rows are bound.
     */
    public CarInfoSelectRecyclerAdapter(Context context, List<ListCommercialResBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_info_select, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Declared final so the click listeners below can capture this row's bean.
        final ListCommercialResBean bean = mList.get(position);

        holder.mTvVinValue.setText(bean.getVin());
        // A null or empty brand shows the unknown-model text in blue instead. Both branches set
        // the colour because recycled holders keep the colour of their last row.
        if (!TextUtils.isEmpty(bean.getBrand())) {
            holder.mTvCarModel.setText(bean.getBrand());
            holder.mTvCarModel.setTextColor(mContext.getResources().getColor(R.color.black_2d));
        } else {
            holder.mTvCarModel.setText("车型未知");
            holder.mTvCarModel.setTextColor(mContext.getResources().getColor(R.color.blue));
        }
        // A missing status hides the label. "Y" shows the normal text in dark colour and "N" shows
        // the abnormal text in red.
        if (!TextUtils.isEmpty(bean.getIsNormal())) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            if ("Y".equals(bean.getIsNormal())) {
                holder.mTvStatus.setText("正常");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.black_2d));
            } else if ("N".equals(bean.getIsNormal())) {
                holder.mTvStatus.setText("异常");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red_ec));
            }
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
        }

        // The icon follows only the bean's checked flag, so a recycled holder never keeps its last
        // row's state.
        if (bean.isChecked()) {
            holder.mIvSelect.setImageResource(R.mipmap.checkbox_icon_big_selected);
        } else {
            holder.mIvSelect.setImageResource(R.mipmap.checkbox_icon_big_unselected);
        }

        // Listeners are replaced on every bind so that a recycled holder reports its current bean,
        // not the one it showed before.
        holder.mRlVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onVinClickListener(bean);
            }
        });

        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClickListener(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Looks up the row's views once per inflated layout so that binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mLlItem;
        ImageView mIvSelect;
        RelativeLayout mRlVin;
        TextView mTvVinValue;
        TextView mTvCarModel;
        TextView mTvStatus;

        ViewHolder(View view) {
            super(view);
            mLlItem = view.findViewById(R.id.ll);
            mIvSelect = view.findViewById(R.id.iv_select);
            mRlVin = view.findViewById(R.id.rl_vin);
            mTvVinValue = view.findViewById(R.id.tv_vin_value);
            mTvCarModel = view.findViewById(R.id.tv_car_model);
            mTvStatus = view.findViewById(R.id.tv_status);
        }


    }


}
