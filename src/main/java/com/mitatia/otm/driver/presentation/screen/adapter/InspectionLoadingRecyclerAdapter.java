/*
 * Lists waybills that are waiting for inspection. Each row shows the destination, the waybill
 * number with its vehicle count, and a nested CarInfoEditRecyclerAdapter listing that waybill's
 * vehicles. This adapter registers itself as each nested adapter's listener. Vehicle clicks
 * handled here open an inspection screen. Destination edits and deletes go to the outer listener
 * unchanged, with the waybill and vehicle beans. mType, mTaskTypeBean and mOrderType are fixed at
 * construction and decide which screen a vehicle click opens, or whether one opens at all.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.mitatia.otm.driver.data.response.ListCommercialResBean;
import com.mitatia.otm.driver.data.response.ListWaybillBean;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionNoVinActivity;

import java.util.List;

/**
 * 申请验车列表
 */
public class InspectionLoadingRecyclerAdapter extends RecyclerView.Adapter<InspectionLoadingRecyclerAdapter.ViewHolder>
        implements CarInfoEditRecyclerAdapter.ItemClickListener{
    private Activity mActivity;
    private List<ListWaybillBean> mList;
    private ItemClickListener mListener;
    /**
     * A value of 1 sends vehicle clicks to a capture screen; any other value sends them to the
     * detail screen.
     */
    private int mType ;
    private TaskTypeBean mTaskTypeBean;
    private String mOrderType;

    public InspectionLoadingRecyclerAdapter(Activity activity,int type,TaskTypeBean taskTypeBean,String orderType, List<ListWaybillBean> list) {
        this.mActivity = activity;
        this.mType = type;
        this.mTaskTypeBean = taskTypeBean;
        this.mOrderType = orderType;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_loading, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListWaybillBean bean = mList.get(position);

        // Concatenation shows a null destination as "null".
        holder.mTvDestination.setText("目的地：" + bean.getDestination());
        // With no waybill number, a dash placeholder replaces it; the vehicle count is shown
        // either way, e.g. "（3台）" for three vehicles.
        if(TextUtils.isEmpty(bean.getWaybillNo())){
            holder.mTvTransportListNumber.setText("运单号：- -（" + bean.getCommercialCount() + "台）");
        }else{
            holder.mTvTransportListNumber.setText("运单号：" + bean.getWaybillNo() + "（" + bean.getCommercialCount() + "台）");
        }
        // The last argument is true when more than one waybill is listed. With three waybills,
        // every nested adapter gets true; with one, it gets false.
        CarInfoEditRecyclerAdapter carInfoEditRecyclerAdapter = new CarInfoEditRecyclerAdapter(mActivity,mType, bean,mTaskTypeBean, mList.size() > 1);
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        holder.mRecyclerView.setAdapter(carInfoEditRecyclerAdapter);
        holder.mRecyclerView.setHasFixedSize(true);
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        // Routes this row's vehicle clicks, edits and deletes back into this adapter's overrides.
        carInfoEditRecyclerAdapter.setItemClickListener(this);

        // A row click passes the whole waybill bean to the outer listener.
        holder.mRlItem.setOnClickListener(view -> mListener.onItemClickListener(bean));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlItem;
        TextView mTvDestination,mTvTransportListNumber;
        RecyclerView mRecyclerView;

        ViewHolder(View view) {
            super(view);
            mRlItem = view.findViewById(R.id.rl_item);
            mTvDestination = view.findViewById(R.id.tv_destination);
            mTvTransportListNumber = view.findViewById(R.id.tv_transport_list_number);
            mRecyclerView = view.findViewById(R.id.recycler_view);
        }
    }

    @Override
    public void onItemClickListener(ListCommercialResBean bean) {
        Intent intent = null;
        if("0".equals(mOrderType)){
            return;
        }else{
            if(1 == mType){
                //提报单
                if("0".equals(mTaskTypeBean.getIdentify())){
                    //需要车架号
                    intent = new Intent(mActivity, InspectionActivity.class);
                }else if("1".equals(mTaskTypeBean.getIdentify())){
                    //不用车架号，输入底盘号
                    intent = new Intent(mActivity, InspectionNoVinActivity.class);
                    // Only the no-VIN screen gets the task type and task number; they are added
                    // before the extras both capture screens share.
                    intent.putExtra("taskType",1);
                    intent.putExtra("taskNo",mTaskTypeBean.getTaskNo());//提报单id
                }else{
                    return;
                }
                // Reached only after one of the two screens was chosen, since the other identify
                // values return early.
                intent.putExtra("type", "0");
                intent.putExtra("listCommercialResBean", bean);
            }else{
                intent = new Intent(mActivity, InspectionDetailActivity.class);
                // The detail screen opens the car's first check record.
                intent.putExtra("id", bean.getListCheckCarIds().get(0));
            }
        }
        // Each path that gets here has set intent, because every case that leaves it null returns
        // first.
        mActivity.startActivity(intent);
    }

    @Override
    public void modifyDestination(ListWaybillBean listWaybillBean, ListCommercialResBean listCommercialResBean) {
        // Passes the nested adapter's edit request to the outer listener with both beans
        // unchanged.
        mListener.modifyDestination(listWaybillBean, listCommercialResBean);
    }

    @Override
    public void delete(ListWaybillBean listWaybillBean, ListCommercialResBean listCommercialResBean) {
        // Passes the delete request on the same way; this adapter does not change mList itself.
        mListener.delete(listWaybillBean, listCommercialResBean);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The outer screen implements this to handle row clicks plus the edit and delete requests
     * coming up from the vehicle lists.
     */
    public interface ItemClickListener {
        void onItemClickListener(ListWaybillBean bean);

        void modifyDestination(ListWaybillBean listWaybillBean, ListCommercialResBean listCommercialResBean);

        void delete(ListWaybillBean listWaybillBean, ListCommercialResBean listCommercialResBean);
    }
}
