/*
 * Shows the user's submitted reports, one row per report. Each row has the submission time, a type
 * icon and type label chosen from the report type code, and a bottom view that is visible only on
 * the last row. A tap on the row layout hands the whole report bean to the listener.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MyReportDetailBean;

import java.text.MessageFormat;
import java.util.List;

/**
 * 上报
 */
public class ReportRecyclerAdapter extends RecyclerView.Adapter<ReportRecyclerAdapter.ViewHolder> {

    /**
     * Kept by reference. A null list yields zero rows, but binding reads it directly by position.
     */
    private List<MyReportDetailBean> mList;
    private ItemClickListener mListener;

    public ReportRecyclerAdapter(List<MyReportDetailBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyReportDetailBean bean = mList.get(position);

        // MessageFormat inserts the created time after the label, and a null time prints as
        // "null".
        holder.mTvTime.setText(MessageFormat.format("上报时间：{0}", bean.getCreatedTime()));
        // Code "1" clears the icon and the type text, as a new row shows them. Codes "2" to "5" set
        // both, and any other code changes neither.
        if ("1".equals(bean.getReportTypeCode())) {
            // 类型 1 无图标与文字
            holder.mIvReportType.setImageDrawable(null);
            holder.mTvType.setText("");
        } else if ("2".equals(bean.getReportTypeCode())) {
            // 在途异常
            holder.mIvReportType.setImageResource(R.mipmap.report_icon_in_transit_abnormal);
            holder.mTvType.setText("类型：在途异常");
        } else if ("3".equals(bean.getReportTypeCode())) {
            // 商品车事故
            holder.mIvReportType.setImageResource(R.mipmap.report_icon_commodity_car_accident);
            holder.mTvType.setText("类型：商品车事故");
        } else if ("4".equals(bean.getReportTypeCode())) {
            // 板车事故
            holder.mIvReportType.setImageResource(R.mipmap.report_icon_board_car_accident);
            holder.mTvType.setText("类型：板车事故");
        } else if ("5".equals(bean.getReportTypeCode())) {
            // 交付异常
            holder.mIvReportType.setImageResource(R.mipmap.report_icon_deliver_abnormal);
            holder.mTvType.setText("类型：交付异常");
        }

        // Compared against the current count, so only the final row shows the bottom view; with 3
        // reports, only position 2 does. Both branches set visibility because holders are
        // recycled.
        if (position == getItemCount() - 1) {
            holder.mView.setVisibility(View.VISIBLE);
        } else {
            holder.mView.setVisibility(View.GONE);
        }

        // The listener receives the bean captured at this bind. It must be set before a row is
        // tapped.
        holder.mRl.setOnClickListener(view -> mListener.onItemClickListener(bean));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Caches the row layout, type icon, type label, time and bottom views, found by id once per
     * inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRl;
        ImageView mIvReportType;
        TextView mTvType;
        TextView mTvTime;
        View mView;

        ViewHolder(View itemView) {
            super(itemView);
            mRl = itemView.findViewById(R.id.rl);
            mIvReportType = itemView.findViewById(R.id.iv_report_type);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mView = itemView.findViewById(R.id.view);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Item 的点击事件接口
     */
    public interface ItemClickListener {
        void onItemClickListener(MyReportDetailBean report);
    }

}
