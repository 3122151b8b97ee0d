/*
 * Lists the vehicles of an abnormal report by VIN, together with two badges derived from each
 * AbnormalReportDetailReqListBean: an audit badge and a status label. onBindViewHolder maps the
 * bean's string codes to text, backgrounds and colours. A tap anywhere on a row passes that row's
 * bean to the ItemClickListener set through setItemClickListener.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;

import java.util.List;

public class NewCarInfoReportRecyclerAdapter extends RecyclerView.Adapter<NewCarInfoReportRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<AbnormalReportDetailReqListBean> mList;
    private ItemClickListener mListener;

    public NewCarInfoReportRecyclerAdapter(Context context, List<AbnormalReportDetailReqListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_car_info, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull NewCarInfoReportRecyclerAdapter.ViewHolder holder, int position) {
        AbnormalReportDetailReqListBean bean = mList.get(position);

        holder.mTvVinValue.setText(bean.getVin());

        // The audit badge appears only when getAuditorStatus() is "2". In that case, whetherShip
        // "1" shows "允许发运" on a green background, and any other value, including null, shows
        // "禁止发运" on a yellow background. Every other audit status, including null, hides the
        // badge.
        if ("2".equals(bean.getAuditorStatus())) {
            holder.mTvAuditStatus.setVisibility(View.VISIBLE);

            if ("1".equals(bean.getWhetherShip())) {
                holder.mTvAuditStatus.setText("允许发运");
                holder.mTvAuditStatus.setBackgroundResource(R.drawable.background_rectangle_green_70_2dp);
            } else {
                holder.mTvAuditStatus.setText("禁止发运");
                holder.mTvAuditStatus.setBackgroundResource(R.drawable.background_rectangle_yellow_df_2dp);
            }
        } else {
            holder.mTvAuditStatus.setVisibility(View.GONE);
        }

        // A non-empty status makes the label visible. "0" shows "正常" in black_2d and "1" shows
        // "异常" in red_ec. Any other non-empty code, such as "2", also makes the label visible, but
        // neither branch runs, so the text and colour stay as the layout or this holder's previous
        // row set them.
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

        // The whole row is the tap target, and mListener is called without a null check, so it
        // must be registered before the first tap.
        holder.mRlItem.setOnClickListener(v -> {
            mListener.onItemClickListener(bean);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(AbnormalReportDetailReqListBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRlItem;
        TextView mTvVinValue;
        TextView mTvAuditStatus;
        TextView mTvStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRlItem = itemView.findViewById(R.id.rl);
            mTvVinValue = itemView.findViewById(R.id.tv_vin_value);
            mTvAuditStatus = itemView.findViewById(R.id.tv_audit_status);
            mTvStatus = itemView.findViewById(R.id.tv_status);
        }

    }

}
