/*
 * Lists abnormal-report vehicle entries by VIN inside swipe-menu rows, with an optional status
 * label. There are two tap targets: tapping the row body reports the entry to onItemClickListener,
 * and tapping tv1 reports it to onDelete. The adapter only forwards the bean. Removing it from the
 * shared list and refreshing is left to the listener's owner. setItemClickListener must be called
 * before any row is tapped.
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
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class CarInfoDeleteRecyclerAdapter
        extends RecyclerView.Adapter<CarInfoDeleteRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private final List<AbnormalReportDetailReqListBean> mList;
    private ItemClickListener mListener;

    public CarInfoDeleteRecyclerAdapter(Context context,
                                        List<AbnormalReportDetailReqListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_info_delete, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AbnormalReportDetailReqListBean bean = mList.get(position);

        holder.mTvVinValue.setText(bean.getVin());

        // Status "0" shows dark text and "1" shows red text. A null or empty status hides the
        // label altogether.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            if ("0".equals(bean.getStatus())) {
                holder.mTvStatus.setText("正常");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.black_2d));
            } else if ("1".equals(bean.getStatus())) {
                holder.mTvStatus.setText("异常");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red_ec));
            }
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
        }

        // Both listeners are set again on each bind so they capture the bean this holder now
        // shows, not the one from an earlier position.
        holder.mRlItem.setOnClickListener(view -> mListener.onItemClickListener(bean));
        holder.mTv1.setOnClickListener(view -> mListener.onDelete(bean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The views are looked up once per inflated row, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout mLlItem;
        RelativeLayout mRlItem;
        TextView mTvVinValue;
        TextView mTvStatus;
        TextView mTv1;

        ViewHolder(View itemView) {
            super(itemView);
            mLlItem = (SwipeMenuLayout) itemView.findViewById(R.id.ll);
            mRlItem = (RelativeLayout) itemView.findViewById(R.id.rl);
            mTvVinValue = (TextView) itemView.findViewById(R.id.tv_vin_value);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTv1 = (TextView) itemView.findViewById(R.id.tv1);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    /**
     * Both callbacks receive the element taken from the adapter's list, so the receiver can remove
     * that same object from the list before refreshing.
     */
    public interface ItemClickListener {
        void onDelete(AbnormalReportDetailReqListBean bean);

        void onItemClickListener(AbnormalReportDetailReqListBean bean);
    }
}
