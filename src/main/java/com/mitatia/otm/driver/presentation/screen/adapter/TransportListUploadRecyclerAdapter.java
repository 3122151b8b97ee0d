/*
 * Shows dispatch items as rows with a waybill number, a count and one status button chosen by the
 * dispatch status code. Code ZTZ026 gives an active upload button that reports taps to the
 * listener, ZTZ018 hides the button, and every other code shows an inactive red label with its
 * click handler removed. Row and button taps both go to the ItemClickListener set through
 * setItemClickListener.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DispatchItemBean;

import java.util.List;

public class TransportListUploadRecyclerAdapter extends RecyclerView.Adapter<TransportListUploadRecyclerAdapter.ViewHolder> {

    private Activity mActivity;
    private List<DispatchItemBean> mList;
    private ItemClickListener mListener;

    public TransportListUploadRecyclerAdapter(Activity activity, List<DispatchItemBean> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_list_upload, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DispatchItemBean dispatchItemBean = mList.get(position);
        holder.mTvNumber.setText("运单号：" + dispatchItemBean.getWaybillNo() + "（" + dispatchItemBean.getCount() + "台）");

        // Each branch sets text, color and background fully because the holder may be reused from
        // a row with another status code.
        if ("ZTZ026".equals(dispatchItemBean.getDispatchStatusCode())) {
            //待上传  已运抵   显示
            holder.mTvBtn.setVisibility(View.VISIBLE);
            holder.mTvBtn.setText("运单上传");
            holder.mTvBtn.setTextColor(mActivity.getResources().getColor(R.color.blue));
            holder.mTvBtn.setBackgroundResource(R.drawable.background_item_btn_able);
            // The button listener is attached only in this branch; the else branch clears it so a
            // recycled holder does not keep an upload action on an unarrived row.
            holder.mTvBtn.setOnClickListener(view -> mListener.onButtonClickListener(dispatchItemBean));
        } else if ("ZTZ018".equals(dispatchItemBean.getDispatchStatusCode())) {
            // Only hidden; any listener from an earlier row stays attached but cannot be tapped
            // while the view is GONE.
            holder.mTvBtn.setVisibility(View.GONE);
        } else {
            holder.mTvBtn.setVisibility(View.VISIBLE);
            holder.mTvBtn.setText("未运抵");
            holder.mTvBtn.setTextColor(mActivity.getResources().getColor(R.color.red_ec));
            holder.mTvBtn.setBackgroundResource(R.drawable.background_item_btn_disable_red);
            holder.mTvBtn.setOnClickListener(null);
        }

        holder.mClItem.setOnClickListener(view -> mListener.onItemClickListener(dispatchItemBean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mList == null ? 0 : mList.size();
    }

    public interface ItemClickListener {
        void onButtonClickListener(DispatchItemBean dispatchItemBean);
        void onItemClickListener(DispatchItemBean dispatchItemBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mClItem;
        TextView mTvNumber, mTvBtn;

        ViewHolder(View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl_item);
            mTvNumber = itemView.findViewById(R.id.tv_number);
            mTvBtn = itemView.findViewById(R.id.tv_btn);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }
}
