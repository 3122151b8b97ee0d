/*
 * Lists mileage-fee entries, one row per MileageFeeBean, showing the source and destination
 * location names, the total mileage with a "km" suffix and the advance total with a "元" suffix.
 * The adapter only displays data: it sets no click listeners. It keeps the caller's list
 * reference, so changes to that list appear after the adapter is notified.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MileageFeeBean;

import java.util.List;

public class MileageFuelRecyclerAdapter extends RecyclerView.Adapter<MileageFuelRecyclerAdapter.ViewHolder> {

    private List<MileageFeeBean> mList;

    public MileageFuelRecyclerAdapter(List<MileageFeeBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mileage_fuel, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MileageFeeBean bean = mList.get(position);
        holder.mTvLeaveAddressValue.setText(bean.getSourceLocationName());
        holder.mTvArriveAddressValue.setText(bean.getDestLocationName());
        // String concatenation turns the getter value into text, so a mileage of 12.5 is shown as
        // "12.5km"; the fee on the next line follows the same rule, for example "300元".
        holder.mTvMileageValue.setText(bean.getTotalMileage() + "km");
        holder.mTvFuelPriceValue.setText(bean.getAdvanceTotal() + "元");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before the data arrives.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout mClItem;
        TextView mTvLeaveAddressValue;
        TextView mTvArriveAddressValue;
        TextView mTvMileageValue;
        TextView mTvFuelPriceValue;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            mClItem = itemView.findViewById(R.id.cl);
            mTvLeaveAddressValue = itemView.findViewById(R.id.tv_leave_address_value);
            mTvArriveAddressValue = itemView.findViewById(R.id.tv_arrive_address_value);
            mTvMileageValue = itemView.findViewById(R.id.tv_mileage_value);
            mTvFuelPriceValue = itemView.findViewById(R.id.tv_fuel_price_value);
        }

    }

}
