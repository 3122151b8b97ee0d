/*
 * Shows one row per equipment binding record, filling in status, device number, VIN and creation
 * time, and uses "--" for any value that is null or empty. The action button's label, colour,
 * background and click target are chosen per row from the binding status code: a bound row offers
 * unbind, and every other row offers bind. Every tap is forwarded with the row's bean to the one
 * listener given to setItemClickListener. The list from the constructor is kept by reference.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EquipmentBindDetailBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

/**
 * 设备管理适配器
 */
public class EquipmentManageRecyclerAdapter extends RecyclerView.Adapter<EquipmentManageRecyclerAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<EquipmentBindDetailBean> mList;
    private Context mContext;
    /**
     * Read inside the click lambdas when a tap happens, so a listener set after rows are bound
     * still receives their clicks.
     */
    private ItemClickListener mListener;

    public EquipmentManageRecyclerAdapter(Context context, List<EquipmentBindDetailBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipment_manage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Kept final so the click lambdas capture this row's bean rather than a position that
        // could change later.
        final EquipmentBindDetailBean detailBean = mList.get(position);
        //状态
        if (TextUtils.isEmpty(detailBean.getCurrentStatus())) {
            holder.mTvStatusValue.setText("--");
        } else {
            holder.mTvStatusValue.setText(detailBean.getCurrentStatus());
        }
        //设备号
        if (TextUtils.isEmpty(detailBean.getSimNo())) {
            holder.mTvEquipmentNumValue.setText("--");
        } else {
            holder.mTvEquipmentNumValue.setText(detailBean.getSimNo());
        }
        //车架号
        if (TextUtils.isEmpty(detailBean.getVin())) {
            holder.mTvFrameNumValue.setText("--");
        } else {
            holder.mTvFrameNumValue.setText(detailBean.getVin());
        }
        //创建时间
        if (TextUtils.isEmpty(detailBean.getCreatedTime())) {
            holder.mTvCreateTimeValue.setText("--");
        } else {
            holder.mTvCreateTimeValue.setText(detailBean.getCreatedTime());
        }
        //是否绑定
        if ("1".equals(detailBean.getBindingStatusCode())) {
            holder.mTvBtn.setText("解绑");
            holder.mTvBtn.setTextColor(Utils.getResource().getColor(R.color.red_ec));
            holder.mTvBtn.setBackgroundResource(R.drawable.background_item_btn_disable_red);
            // The listener receives the whole bean, not the adapter position.
            holder.mTvBtn.setOnClickListener(v -> mListener.onUnbindListener(detailBean));
        } else {
            holder.mTvBtn.setText("绑定");
            holder.mTvBtn.setTextColor(Utils.getResource().getColor(R.color.blue));
            holder.mTvBtn.setBackgroundResource(R.drawable.background_item_btn_able);
            holder.mTvBtn.setOnClickListener(v -> mListener.onBindListener(detailBean));
        }
        //item点击
        holder.mClItem.setOnClickListener(v -> mListener.onItemClickListener(detailBean));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated layout so that binding does not search the view
     * tree on every call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //区域
        ConstraintLayout mClItem;
        //状态
        TextView mTvStatusValue;
        //设备号
        TextView mTvEquipmentNumValue;
        //车架号
        TextView mTvFrameNumValue;
        //创建时间
        TextView mTvCreateTimeValue;
        //绑定/解绑按钮
        TextView mTvBtn;

        ViewHolder(View view) {
            super(view);
            mClItem = (ConstraintLayout) view.findViewById(R.id.cl_item);
            mTvStatusValue = (TextView) view.findViewById(R.id.tv_status_value);
            mTvEquipmentNumValue = (TextView) view.findViewById(R.id.tv_equipment_num_value);
            mTvFrameNumValue = (TextView) view.findViewById(R.id.tv_frame_num_value);
            mTvCreateTimeValue = (TextView) view.findViewById(R.id.tv_create_time_value);
            mTvBtn = (TextView) view.findViewById(R.id.tv_btn);

        }
    }

    /**
     * Can be called after rows are bound, because the lambdas read mListener only when they run.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * All three callbacks receive the bean of the row that was tapped.
     */
    public interface ItemClickListener {
        void onUnbindListener(EquipmentBindDetailBean bean);

        void onBindListener(EquipmentBindDetailBean bean);

        void onItemClickListener(EquipmentBindDetailBean bean);
    }

}
