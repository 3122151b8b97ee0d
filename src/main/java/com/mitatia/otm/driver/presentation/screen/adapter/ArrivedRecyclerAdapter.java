/*
 * Lists waybills that have arrived. Each row shows the delivery place, the formatted arrival time
 * and a nested vertical list driven by a CarInfoRecyclerAdapter. Tapping a row hands the whole
 * ListWaybillBean to the ItemClickListener set by the caller. The adapter also registers itself as
 * the nested adapter's item listener, which requires it to implement
 * CarInfoRecyclerAdapter.ItemClickListener.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AppGoodsCodeResBean;
import com.mitatia.otm.driver.data.response.ListWaybillBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

public class ArrivedRecyclerAdapter extends RecyclerView.Adapter<ArrivedRecyclerAdapter.ViewHolder> implements CarInfoRecyclerAdapter.ItemClickListener {

    private final List<ListWaybillBean> mList;
    private ItemClickListener mListener;
    private Activity mActivity;
    private String mTaskNo;

    public ArrivedRecyclerAdapter(Activity activity, List<ListWaybillBean> list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrive, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListWaybillBean listWaybillBean = mList.get(position);

        mTaskNo = listWaybillBean.getTaskNo();
        // A null or empty arrival place shows the fixed "not obtained" text after the same
        // delivery place label, instead of an empty value.
        if (!TextUtils.isEmpty(listWaybillBean.getArrivePlace())) {
            holder.mTvArrivedAddress.setText(String.format("交车地点：%s", listWaybillBean.getArrivePlace()));
        } else {
            holder.mTvArrivedAddress.setText("交车地点：未获取");
        }
        // The raw arrival time goes through Utils.strToTime before it is shown after the fixed
        // label.
        holder.mTvArrivedTime.setText(String.format("运抵时间：%s", Utils.strToTime(listWaybillBean.getActualArriveTime())));
        // A fresh nested adapter, built with null as its list, and a new layout manager are
        // attached on every bind, so a recycled holder never keeps the nested adapter of the item
        // it showed before.
        CarInfoRecyclerAdapter adapter = new CarInfoRecyclerAdapter(mActivity, null);
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        holder.mRecyclerView.setAdapter(adapter);
        // A fixed size, together with nested scrolling turned off, keeps the inner list laid out
        // inside the outer row and leaves scrolling to the outer list.
        holder.mRecyclerView.setHasFixedSize(true);
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        adapter.setItemClickListener(this);
        // The listener must be set before the first tap, since it is called without a null check.
        holder.mRlArrived.setOnClickListener(view -> mListener.onArrivedClickListener(listWaybillBean));
    }

    @Override
    public int getItemCount() {
        // This count has no null guard, so the list passed to the constructor must not be null.
        return mList.size();
    }

    @Override
    public void onItemClickListener(AppGoodsCodeResBean appGoodsCodeResBean) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlArrived;
        TextView mTvArrivedAddress;
        TextView mTvArrivedTime;
        RecyclerView mRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            mRlArrived = itemView.findViewById(R.id.rl_arrived);
            mTvArrivedAddress = itemView.findViewById(R.id.tv_arrived_address);
            mTvArrivedTime = itemView.findViewById(R.id.tv_arrived_time);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onArrivedClickListener(ListWaybillBean listWaybillBean);
    }
}
