/*
 * Lists the user's accident reports, binding each report's number, address and report time to one
 * row. Tapping a row passes only that report's id string, not the bean, to the ItemClickListener
 * registered through setItemClickListener. The list reference comes from the caller and is read on
 * every bind and count.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MyAccidentReportBean;

import java.util.List;

public class MyAccidentReportAdapter extends RecyclerView.Adapter<MyAccidentReportAdapter.ViewHolder> {

    private Context mContext;
    private List<MyAccidentReportBean.ListBean> mList;
    private ItemClickListener mListener;

    public MyAccidentReportAdapter(Context context, List<MyAccidentReportBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_accident_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyAccidentReportBean.ListBean bean = mList.get(position);

        //事故编号
        holder.mTvNumberValue.setText(bean.getAccidentNo());
        //所在地
        holder.mTvAddressValue.setText(bean.getAccidentAddress());
        //上报时间
        holder.mTvTimeValue.setText(bean.getReportTime());

        // The whole item layout is the tap target. mListener is called without a null check, so it
        // must be registered before the first tap.
        holder.mClItem.setOnClickListener(view -> {
            mListener.onItemClickListener(bean.getId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing, so the adapter can exist before the
        // reports are loaded.
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        /**
         * accidentId is the value of getId() on the tapped row's bean.
         */
        void onItemClickListener(String accidentId);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout mClItem;
        TextView mTvNumberValue;
        TextView mTvAddressValue;
        TextView mTvTimeValue;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            mClItem = itemView.findViewById(R.id.cl_item);
            mTvNumberValue = itemView.findViewById(R.id.tv_number_value);
            mTvAddressValue = itemView.findViewById(R.id.tv_address_value);
            mTvTimeValue = itemView.findViewById(R.id.tv_time_value);
        }

    }

}
