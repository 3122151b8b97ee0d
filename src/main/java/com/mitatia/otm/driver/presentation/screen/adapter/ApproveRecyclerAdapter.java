/*
 * Lists the approval steps of a driver fee record, one row per status entry. Each row shows the
 * step name with its status, an optional remark, the time and the user. The list is kept by
 * reference and read on each bind, and a null list gives no rows.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;

import java.text.MessageFormat;
import java.util.List;

public class ApproveRecyclerAdapter extends RecyclerView.Adapter<ApproveRecyclerAdapter.ViewHolder> {

    private final List<DriverFeeDetailBean.StatusListBean> mList;
    private Activity mActivity;

    public ApproveRecyclerAdapter(Activity activity, List<DriverFeeDetailBean.StatusListBean> list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approve, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DriverFeeDetailBean.StatusListBean statusListBean = mList.get(position);

        // MessageFormat joins name and status with a colon. For example, name Review and status
        // Passed give "Review:Passed".
        holder.mTvApproveStatus.setText(MessageFormat.format("{0}:{1}", statusListBean.getName(), statusListBean.getStatus()));
        // TextUtils.isEmpty treats both a null and an empty remark as absent, so the reason line
        // is hidden rather than left blank.
        if (TextUtils.isEmpty(statusListBean.getRemark())) {
            holder.mTvApproveReason.setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE explicitly because a recycled holder may have been
            // hidden for an earlier item that had no remark.
            holder.mTvApproveReason.setVisibility(View.VISIBLE);
            holder.mTvApproveReason.setText(statusListBean.getRemark());
        }
        holder.mTvApproveDate.setText(statusListBean.getTime());
        holder.mTvApproveName.setText(statusListBean.getUser());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvApproveStatus;
        TextView mTvApproveReason;
        TextView mTvApproveDate;
        TextView mTvApproveName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvApproveStatus = itemView.findViewById(R.id.tv_approve_status);
            mTvApproveReason = itemView.findViewById(R.id.tv_approve_reason);
            mTvApproveDate = itemView.findViewById(R.id.tv_approve_date);
            mTvApproveName = itemView.findViewById(R.id.tv_approve_name);
        }
    }
}
