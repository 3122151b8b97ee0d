/*
 * Shows one waybill's vehicles as swipe rows. Rows are read from the waybill's commercial list on
 * every bind and count; the adapter keeps no list of its own. Each row shows the VIN, the brand or
 * a blue placeholder when the brand is empty, and a status label driven by a Y/N value. The type
 * argument picks the mode. In mode 1 the task type's identify value and the address flag decide
 * which swipe actions work. In mode 2 swiping is turned off. Row taps, deletes and destination
 * changes go to one listener, which gets the waybill together with the vehicle.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ListCommercialResBean;
import com.mitatia.otm.driver.data.response.ListWaybillBean;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class CarInfoEditRecyclerAdapter
        extends RecyclerView.Adapter<CarInfoEditRecyclerAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Mode selector: 1 enables the identify-driven actions and 2 disables swiping. Any other value
     * leaves the swipe state and action views as the layout or a recycled holder left them.
     */
    private final int mType;
    private final ListWaybillBean mListWaybillBean;
    private ItemClickListener mListener;
    private final TaskTypeBean mTaskTypeBean;
    /**
     * Gates the modify-destination action. It is only read in mode 1 with identify "1".
     */
    private final boolean mIsCanUpdateAddress;

    public CarInfoEditRecyclerAdapter(Context context,
                                      int type,
                                      ListWaybillBean listWaybillBean,
                                      TaskTypeBean taskTypeBean,
                                      boolean isCanUpdateAddress) {
        this.mContext = context;
        this.mType = type;
        this.mListWaybillBean = listWaybillBean;
        this.mTaskTypeBean = taskTypeBean;
        this.mIsCanUpdateAddress = isCanUpdateAddress;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_info_edit, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each element is cast, so an element that is not a ListCommercialResBean throws
        // ClassCastException when its row binds.
        final ListCommercialResBean listCommercialResBean = (ListCommercialResBean) mListWaybillBean.getListCommercialRes().get(position);

        holder.mTvVinValue.setText(listCommercialResBean.getVin());

        // The placeholder and the normal brand text use different colours, so both branches set
        // the colour to keep recycled rows from carrying the wrong one.
        if (!TextUtils.isEmpty(listCommercialResBean.getBrand())) {
            holder.mTvCarModel.setText(listCommercialResBean.getBrand());
            holder.mTvCarModel.setTextColor(mContext.getResources().getColor(R.color.black_2d));
        } else {
            holder.mTvCarModel.setText("车型未知");
            holder.mTvCarModel.setTextColor(mContext.getResources().getColor(R.color.blue));
        }

        // "Y" shows dark text and "N" shows red; null or empty hides the label. Any other value
        // keeps the recycled holder's earlier text.
        if (!TextUtils.isEmpty(listCommercialResBean.getIsNormal())) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            if ("Y".equals(listCommercialResBean.getIsNormal())) {
                holder.mTvStatus.setText("正常");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.black_2d));
            } else if ("N".equals(listCommercialResBean.getIsNormal())) {
                holder.mTvStatus.setText("异常");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red_ec));
            }
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
        }

        holder.mRlItem.setOnClickListener(view -> mListener.onItemClickListener(listCommercialResBean));

        // The mode, the task type bean and the address flag are fixed at construction. While
        // identify does not change, every row takes the same branch, so recycled holders stay
        // consistent. Example: mode 1, identify "1", address flag false: tv1 is hidden and tv2
        // gets the delete listener.
        if (1 == mType) {
            // mTaskTypeBean is only dereferenced here inside mode 1, so a null task type is
            // tolerated in other modes. Identify "0" hides both actions.
            if ("0".equals(mTaskTypeBean.getIdentify())) {
                holder.mTv1.setVisibility(View.GONE);
                holder.mTv2.setVisibility(View.GONE);
            } else if ("1".equals(mTaskTypeBean.getIdentify())) {
                if (mIsCanUpdateAddress) {
                    holder.mTv1.setVisibility(View.VISIBLE);
                    holder.mTv1.setOnClickListener(view -> mListener.modifyDestination(mListWaybillBean, listCommercialResBean));
                } else {
                    holder.mTv1.setVisibility(View.GONE);
                }

                // tv2's visibility is not touched in this branch, so it keeps the state from the
                // layout.
                holder.mTv2.setOnClickListener(view -> mListener.delete(mListWaybillBean, listCommercialResBean));
            }
        } else if (2 == mType) {
            // Mode 2 only turns swiping off; no action listeners are attached, so the hidden menu
            // cannot be reached.
            holder.mLlItem.setSwipeEnable(false);
        }
    }

    @Override
    public int getItemCount() {
        // The waybill and its commercial list are read with no null check, so both must be
        // non-null before the list is shown.
        return mListWaybillBean.getListCommercialRes().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout mLlItem;
        RelativeLayout mRlItem;
        TextView mTvVinValue;
        TextView mTvCarModel;
        TextView mTvStatus;
        TextView mTv1;
        TextView mTv2;

        ViewHolder(View itemView) {
            super(itemView);
            mLlItem = (SwipeMenuLayout) itemView.findViewById(R.id.ll);
            mRlItem = (RelativeLayout) itemView.findViewById(R.id.rl);
            mTvVinValue = (TextView) itemView.findViewById(R.id.tv_vin_value);
            mTvCarModel = (TextView) itemView.findViewById(R.id.tv_car_model);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTv1 = (TextView) itemView.findViewById(R.id.tv1);
            mTv2 = (TextView) itemView.findViewById(R.id.tv2);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    /**
     * delete and modifyDestination pass the owning waybill along with the vehicle, so the receiver
     * can update the waybill's list and related data in one place.
     */
    public interface ItemClickListener {
        void onItemClickListener(ListCommercialResBean listCommercialResBean);

        void delete(ListWaybillBean getWaybillRes, ListCommercialResBean listCommercialResBean);

        void modifyDestination(ListWaybillBean getWaybillRes, ListCommercialResBean listCommercialResBean);
    }
}
