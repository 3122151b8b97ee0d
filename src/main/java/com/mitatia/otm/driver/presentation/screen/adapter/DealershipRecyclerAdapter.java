/*
 * Read-only list of wash-fee detail entries. Each row shows the entry's name, its car count with a
 * unit suffix, the brand, and the declared amount after a yen sign. A separator view appears after
 * the last row only. The list reference passed in is used as is, so later changes to it show up
 * once the adapter is notified.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;

import java.util.List;

public class DealershipRecyclerAdapter extends RecyclerView.Adapter<DealershipRecyclerAdapter.ViewHolder>{

    private Context mContext;
    private List<DriverFeeDetailBean.AppSubsidiesDetailsListBean.AppSubsidiesDetailsWashFeeDetailsListBean> mList;
    private ClickListener mListener;

    public DealershipRecyclerAdapter(Context mContext, List<DriverFeeDetailBean.AppSubsidiesDetailsListBean.AppSubsidiesDetailsWashFeeDetailsListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealership, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DriverFeeDetailBean.AppSubsidiesDetailsListBean.AppSubsidiesDetailsWashFeeDetailsListBean bean = mList.get(position);
        holder.mTvName.setText(bean.getName());
        // The count is joined to the unit suffix by string concatenation, so 3 shows as 3台.
        holder.mTvCarNumValue.setText(bean.getNum() + "台");
        holder.mTvCarBrandValue.setText(bean.getBrandName());
        // A null or empty amount shows as ¥0.00. Any other value is shown as its raw string after
        // the sign, so "35.5" appears as ¥35.5 without reformatting.
        if (TextUtils.isEmpty(bean.getAmountDeclared())) {
            holder.mTvValueSumAmount.setText("¥0.00");
        } else {
            holder.mTvValueSumAmount.setText("¥" + bean.getAmountDeclared());
        }
        // Only the final position shows the trailing view. In a one-item list that single row
        // shows it.
        if (position == mList.size() - 1) {
            holder.mView.setVisibility(View.VISIBLE);
        } else {
            holder.mView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of throwing.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public void setClickListener(ClickListener listener) {
        this.mListener = listener;
    }

    public interface ClickListener {
        void updateOtherAmount();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;
        TextView mTvCarNumValue;
        TextView mTvCarBrandValue;
        TextView mTvValueSumAmount;
        View mView;

        public ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvCarNumValue = view.findViewById(R.id.tv_car_num_value);
            mTvCarBrandValue = view.findViewById(R.id.tv_car_brand_value);
            mTvValueSumAmount = view.findViewById(R.id.tv_sum_amount_value);
            mView = view.findViewById(R.id.view);
        }

    }
}
