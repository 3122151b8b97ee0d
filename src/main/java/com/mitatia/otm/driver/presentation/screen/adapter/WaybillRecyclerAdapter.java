/*
 * Lists a dispatch's waybills. Each row shows the waybill number with its car count and hosts a
 * vertical RecyclerView of that waybill's cars, driven by a fresh CarInfoRecyclerAdapter on each
 * bind. This adapter registers itself as the click listener of every inner adapter and passes each
 * tapped car on to its own ItemClickListener. A screen therefore needs only one listener for all
 * waybills.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AppGoodsCodeResBean;
import com.mitatia.otm.driver.data.response.DispatchDetailBean;

import java.util.List;

/**
 * Waybills of a dispatch, each with its number, car count and a nested list of its cars. Taps on a
 * car go to the listener.
 */
public class WaybillRecyclerAdapter extends RecyclerView.Adapter<WaybillRecyclerAdapter.ViewHolder> implements CarInfoRecyclerAdapter.ItemClickListener {

    private Context mContext;
    private List<DispatchDetailBean.AppWaybillOrderResListBean> mList;
    /**
     * Receives car taps from every nested list and must be set before any car is tapped.
     */
    private ItemClickListener mListener;

    public WaybillRecyclerAdapter(Context context, List<DispatchDetailBean.AppWaybillOrderResListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waybill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DispatchDetailBean.AppWaybillOrderResListBean bean = mList.get(position);
        // For waybill number W1 with a count of 3, the row reads 运单号：W1（3台）.
        holder.mTvWaybill.setText("运单号：" + bean.getWaybillNo() + "（" + bean.getCount() + "台）");
        // A new inner adapter and layout manager replace the old ones each time a row is rebound,
        // so a recycled row never shows the previous waybill's cars.
        CarInfoRecyclerAdapter adapter = new CarInfoRecyclerAdapter(mContext, bean.getAppGoodsCodeResList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        holder.mRecyclerView.setAdapter(adapter);
        // With nested scrolling off, the inner list does not scroll by itself and gestures scroll
        // the outer list instead.
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        adapter.setItemClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onItemClickListener(AppGoodsCodeResBean appGoodsCodeResBean) {
        mListener.onCarInfoClickListener(appGoodsCodeResBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvWaybill;
        RecyclerView mRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            mTvWaybill = itemView.findViewById(R.id.tv_waybill);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onCarInfoClickListener(AppGoodsCodeResBean appGoodsCodeResBean);
    }
}
