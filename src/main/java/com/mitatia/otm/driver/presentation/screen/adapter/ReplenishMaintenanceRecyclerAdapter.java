/*
 * Lists supplementary repair requests. Each row shows the linked repair order id, a nested list of
 * added repair items, an optional four-column photo grid, the explanation, the submission time and
 * actions that depend on status. Tapping a photo opens the image picker's preview screen over the
 * row's selected image list. The approval status code decides which of the reason, cancel and
 * modify views appear. For rejected requests, the modify tap first checks the examine type and
 * order type before calling the listener.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ReplenishMaintenanceListBean;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenanceActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.text.MessageFormat;
import java.util.List;

/**
 * <pre>
 *     desc   : 补增报修 Adapter
 * </pre>
 */
public class ReplenishMaintenanceRecyclerAdapter extends RecyclerView.Adapter<ReplenishMaintenanceRecyclerAdapter.ViewHolder> {

    private List<ReplenishMaintenanceListBean.ListDTO> mList;
    private ItemClickListener mListener;
    /**
     * Typed as the concrete activity. It serves as the Context for the nested layout managers and
     * adapters, and it starts the preview activity.
     */
    private ReplenishMaintenanceActivity mActivity;

    public ReplenishMaintenanceRecyclerAdapter(ReplenishMaintenanceActivity activity, List<ReplenishMaintenanceListBean.ListDTO> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replenish_maintenance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReplenishMaintenanceListBean.ListDTO bean = mList.get(position);

        holder.mTvNumber.setText(MessageFormat.format("关联报修单号：{0}", bean.getRepairOrderId()));

        ProjectRecyclerAdapter projectAdapter = new ProjectRecyclerAdapter(mActivity, bean.getAddRepairItemList());
        holder.mRvProject.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        holder.mRvProject.setAdapter(projectAdapter);

        // The header and grid appear only for a non-null, non-empty picture list. The header shows
        // that list's size over 12; for example, 5 pictures give "补增故障照片(5/12)".
        if (bean.getAddRepairPicList() != null && bean.getAddRepairPicList().size() != 0) {
            holder.mTvPhoto.setVisibility(View.VISIBLE);
            holder.mRvPhoto.setVisibility(View.VISIBLE);
            holder.mTvPhoto.setText(MessageFormat.format("补增故障照片({0}/12)", bean.getAddRepairPicList().size()));

            int spanCount = 4;
            holder.mRvPhoto.setLayoutManager(new GridLayoutManager(mActivity, spanCount));
            // The grid is filled from getSelImageList, while the count above comes from
            // getAddRepairPicList. The second argument to setItemClickListener is this outer row's
            // position.
            PhotoRecyclerAdapter photoAdapter = new PhotoRecyclerAdapter(mActivity, bean.getSelImageList());

            photoAdapter.setItemClickListener((position1, item, mode) -> {
                // 打开预览
                Intent intentPreview = new Intent(mActivity, ImagePreviewDelActivity.class);
                // The preview receives the row's whole selected image list plus the tapped index,
                // so it can page across all photos of this row. extra_from_items is set to true.
                intentPreview.putExtra("extra_image_items", bean.getSelImageList());
                intentPreview.putExtra("selected_image_position", position1);
                intentPreview.putExtra("extra_from_items", true);
                mActivity.startActivity(intentPreview);
            }, position);
            holder.mRvPhoto.setAdapter(photoAdapter);
            // The grid sits inside an outer scrolling list, so its nested scrolling is turned off
            // and its size is marked as fixed.
            holder.mRvPhoto.setHasFixedSize(true);
            holder.mRvPhoto.setNestedScrollingEnabled(false);

        } else {
            holder.mTvPhoto.setVisibility(View.GONE);
            holder.mRvPhoto.setVisibility(View.GONE);
        }

        holder.mTvRemark.setText(MessageFormat.format("补增说明：{0}", bean.getExplain()));

        holder.mTvTime.setText(MessageFormat.format("提交时间：{0}", bean.getAddTime()));

        // Status "0" shows cancel and modify, "1" hides all three views, and "2" shows the reason
        // and modify. Any other code leaves the visibility from the holder's previous bind.
        if ("0".equals(bean.getAddStatusCode())) {
            // 待审批
            holder.mTvReason.setVisibility(View.GONE);
            holder.mTvCancel.setVisibility(View.VISIBLE);
            holder.mTvModify.setVisibility(View.VISIBLE);
            // Cancel passes only the repair order id, while modify passes the whole bean.
            holder.mTvCancel.setOnClickListener(view -> mListener.onCancelClickListener(bean.getRepairOrderId()));
            holder.mTvModify.setOnClickListener(view -> mListener.onModifyClickListener(bean));
        } else if ("1".equals(bean.getAddStatusCode())) {
            // 审批通过
            holder.mTvReason.setVisibility(View.GONE);
            holder.mTvCancel.setVisibility(View.GONE);
            holder.mTvModify.setVisibility(View.GONE);
        } else if ("2".equals(bean.getAddStatusCode())) {
            // 审批不通过
            holder.mTvReason.setVisibility(View.VISIBLE);
            holder.mTvCancel.setVisibility(View.GONE);
            holder.mTvModify.setVisibility(View.VISIBLE);

            holder.mTvModify.setOnClickListener(view -> {
                // Modify is blocked with a toast when the examine type is "2", or when the examine
                // type is "1" and the order type is "3". For example, examine type "1" with order
                // type "2" falls through to the listener.
                if ("2".equals(bean.getExamineType())) {
                    // 报修单已退回
                    ToastUtils.show("报修单已退回，无法进行补增项目修改");
                } else if ("1".equals(bean.getExamineType()) && "3".equals(bean.getOrderType())) {
                    // 报修单已报价
                    ToastUtils.show("报修单已报价，无法进行补增项目修改");
                } else {
                    mListener.onModifyClickListener(bean);
                }
            });

            // MessageFormat would print a null reason as "null", so an empty or null reason leaves
            // only the label.
            if (TextUtils.isEmpty(bean.getApprovalReason())) {
                holder.mTvReason.setText("退回原因：");
            } else {
                holder.mTvReason.setText(MessageFormat.format("退回原因：{0}", bean.getApprovalReason()));
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvNumber;
        RecyclerView mRvProject;
        TextView mTvPhoto;
        RecyclerView mRvPhoto;
        TextView mTvRemark;
        TextView mTvTime;
        TextView mTvReason;
        TextView mTvCancel;
        TextView mTvModify;

        ViewHolder(View itemView) {
            super(itemView);
            mTvNumber = itemView.findViewById(R.id.tv_number);
            mRvProject = itemView.findViewById(R.id.rv_project);
            mTvPhoto = itemView.findViewById(R.id.tv_photo);
            mRvPhoto = itemView.findViewById(R.id.rv_photo);
            mTvRemark = itemView.findViewById(R.id.tv_remark);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvReason = itemView.findViewById(R.id.tv_reason);
            mTvCancel = itemView.findViewById(R.id.tv_cancel);
            mTvModify = itemView.findViewById(R.id.tv_modify);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Item 的点击事件接口
     */
    public interface ItemClickListener {
        void onCancelClickListener(String id);

        void onModifyClickListener(ReplenishMaintenanceListBean.ListDTO bean);
    }
}
