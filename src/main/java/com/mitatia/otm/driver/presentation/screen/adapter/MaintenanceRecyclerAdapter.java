/*
 * Binds each repair record to a card showing its repair order number, a nested list of repair
 * items through ProjectRecyclerAdapter, a repair shop line, an optional return reason and up to
 * two buttons. onBindViewHolder picks one display state per record by testing fields in a fixed
 * priority order. Each state decides which views show and which ItemClickListener callback the
 * buttons fire. setItemClickListener must be called before rows are tapped, because every click
 * lambda calls mListener directly.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaintenanceBean;

import java.text.MessageFormat;
import java.util.List;

/**
 * Description: 底盘报修，维保记录列表 Adapter
 */
public class MaintenanceRecyclerAdapter extends RecyclerView.Adapter<MaintenanceRecyclerAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Holds the list reference passed to the constructor; positions in onBindViewHolder and the
     * count in getItemCount both read it, so changes to that list need a notify call to appear.
     */
    private List<MaintenanceBean.ListBean> mList;

    /**
     * Receives every card and button tap; it stays null until setItemClickListener is called.
     */
    private ItemClickListener mListener;

    public MaintenanceRecyclerAdapter(Context context, List<MaintenanceBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_maintenance, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final MaintenanceBean.ListBean bean = mList.get(i);
        holder.mTvNumber.setText(MessageFormat.format("报修单号：{0}", bean.getRepairOrderId()));
        // A new nested adapter and layout manager are installed on every bind, so a recycled
        // holder never keeps the previous record's item list.
        ProjectRecyclerAdapter adapter = new ProjectRecyclerAdapter(mContext, bean.getRepairItemList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.mRecyclerView.setAdapter(adapter);

        // Reset first because holders are recycled: the branches that show the reason box set text
        // only when a reason exists. Without this reset, a record with an empty reason would show
        // the reason of the record that last used this holder.
        holder.mTvRejectedReason.setText("");
        //是否智能驳回
        if (1 == bean.getRepairCategory() && 1 == bean.getDeleted()) {
            // This smart-rejection branch (repairCategory 1 and deleted 1) wins over every later
            // test. The chain then checks examineType, then overType, then orderType, and the
            // first match is used. For example, a record with examineType "0" and orderType "1"
            // shows 取消报修 and 修改报修, not 维修完成.
            holder.mTvRepairFactory.setText(MessageFormat.format("维修厂：{0}", bean.getRepairDepartmentName()));
            holder.mRlButton.setVisibility(View.VISIBLE);
            holder.mTvCancel.setVisibility(View.GONE);
            holder.mTvSure.setText("重新报修");
            holder.mTvInTransit.setVisibility(View.VISIBLE);
            holder.mRlRejectedReason.setVisibility(View.VISIBLE);
            // The only button offered is re-report, and the in-transit tag and reason box are
            // shown with it.
            holder.mTvSure.setOnClickListener(view -> mListener.onAgainClickListener(bean));
            if (!TextUtils.isEmpty(bean.getAuditBackReason())) {
                holder.mTvRejectedReason.setText(MessageFormat.format("退回原因：{0}", bean.getAuditBackReason()));
            }

        }
        //待分单
        else if ("0".equals(bean.getExamineType())) {
            // Pending dispatch: the shop name may still be empty, so a waiting placeholder
            // replaces it.
            if (!TextUtils.isEmpty(bean.getRepairDepartmentName())) {
                holder.mTvRepairFactory.setText(MessageFormat.format("维修厂：{0}", bean.getRepairDepartmentName()));
            } else {
                holder.mTvRepairFactory.setText("维修厂：等待分配");
            }
            holder.mRlButton.setVisibility(View.VISIBLE);
            holder.mTvCancel.setVisibility(View.VISIBLE);
            holder.mTvCancel.setText("取消报修");
            holder.mTvSure.setText("修改报修");
            holder.mTvInTransit.setVisibility(View.GONE);
            holder.mRlRejectedReason.setVisibility(View.GONE);
            holder.mTvCancel.setOnClickListener(view -> mListener.onCancelClickListener(bean));
            holder.mTvSure.setOnClickListener(view -> mListener.onModifyClickListener(bean));

        }
        //审核驳回
        else if ("2".equals(bean.getExamineType())) {
            // Rejection by examineType always shows the waiting placeholder instead of a shop
            // name, with a single re-report button.
            holder.mTvRepairFactory.setText("维修厂：等待分配");
            holder.mRlButton.setVisibility(View.VISIBLE);
            holder.mTvCancel.setVisibility(View.GONE);
            holder.mTvSure.setText("重新报修");
            holder.mTvInTransit.setVisibility(View.GONE);
            holder.mRlRejectedReason.setVisibility(View.VISIBLE);
            holder.mTvSure.setOnClickListener(view -> mListener.onAgainClickListener(bean));
            if (!TextUtils.isEmpty(bean.getAuditBackReason())) {
                holder.mTvRejectedReason.setText(MessageFormat.format("退回原因：{0}", bean.getAuditBackReason()));
            }
        }
        //移交出现异常
        else if ("1".equals(bean.getOverType())) {
            // Handover exception: no buttons are shown, and the in-transit tag follows
            // repairCategory, hidden for 0 and shown for 1.
            holder.mTvRepairFactory.setText(MessageFormat.format("维修厂：{0}", bean.getRepairDepartmentName()));
            holder.mRlButton.setVisibility(View.GONE);
            if (bean.getRepairCategory() == 0) {
                holder.mTvInTransit.setVisibility(View.GONE);
            } else if (1 == bean.getRepairCategory()) {
                holder.mTvInTransit.setVisibility(View.VISIBLE);
            }
            holder.mRlRejectedReason.setVisibility(View.GONE);
        }
        //根据订单流程
        else {
            //待报修（0）、待修改（8）
            if ("0".equals(bean.getOrderType()) || "8".equals(bean.getOrderType())) {
                // From here the state comes from orderType. Pending report (0) and pending
                // modification (8) both fall back to the placeholder when no shop is named.
                if (TextUtils.isEmpty(bean.getRepairDepartmentName())) {
                    holder.mTvRepairFactory.setText("维修厂：等待分配");
                } else {
                    holder.mTvRepairFactory.setText(MessageFormat.format("维修厂：{0}", bean.getRepairDepartmentName()));
                }
                holder.mRlButton.setVisibility(View.VISIBLE);
                holder.mTvCancel.setVisibility(View.GONE);
                // The sure button carries the cancel text and fires onCancelClickListener, while
                // the separate cancel button stays hidden.
                holder.mTvSure.setText("取消报修");
                holder.mTvInTransit.setVisibility(View.GONE);
                holder.mRlRejectedReason.setVisibility(View.GONE);
                holder.mTvSure.setOnClickListener(view -> mListener.onCancelClickListener(bean));
            }
            //待维修（1）、补充报修（3）
            else if ("1".equals(bean.getOrderType()) || "3".equals(bean.getOrderType())) {
                holder.mTvRepairFactory.setText(MessageFormat.format("维修厂：{0}", bean.getRepairDepartmentName()));
                holder.mRlButton.setVisibility(View.VISIBLE);
                holder.mTvCancel.setVisibility(View.GONE);
                holder.mTvSure.setText("维修完成");
                holder.mTvInTransit.setVisibility(View.GONE);
                holder.mRlRejectedReason.setVisibility(View.GONE);
                // Pending repair and supplementary repair let the driver report the repair
                // finished through onSureClickListener.
                holder.mTvSure.setOnClickListener(view -> mListener.onSureClickListener(bean));
            }
            //移交维修厂（2）
            else if ("2".equals(bean.getOrderType())) {
                holder.mTvRepairFactory.setText(MessageFormat.format("维修厂：{0}", bean.getRepairDepartmentName()));
                holder.mRlButton.setVisibility(View.GONE);
                holder.mTvInTransit.setVisibility(View.GONE);
                // The reason box is shown even without a reason; its text then stays empty from
                // the reset above.
                holder.mRlRejectedReason.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getAuditBackReason())) {
                    // The message adds a note that the record waits to be reassigned.
                    holder.mTvRejectedReason.setText(MessageFormat.format("退回原因：{0}。等待重新分配", bean.getAuditBackReason()));
                }
            }
            //审核驳回（6）
            else if ("6".equals(bean.getOrderType())) {
                holder.mTvRepairFactory.setText("维修厂：等待分配");
                holder.mRlButton.setVisibility(View.VISIBLE);
                holder.mTvCancel.setVisibility(View.GONE);
                holder.mTvSure.setText("重新报修");
                holder.mTvInTransit.setVisibility(View.GONE);
                holder.mRlRejectedReason.setVisibility(View.VISIBLE);
                holder.mTvSure.setOnClickListener(view -> mListener.onAgainClickListener(bean));
                if (!TextUtils.isEmpty(bean.getAuditBackReason())) {
                    holder.mTvRejectedReason.setText(MessageFormat.format("退回原因：{0}", bean.getAuditBackReason()));
                }
            }
            else {
                // Any other orderType shows only the shop name, with no buttons, tag or reason.
                holder.mTvRepairFactory.setText(MessageFormat.format("维修厂：{0}", bean.getRepairDepartmentName()));
                holder.mRlButton.setVisibility(View.GONE);
                holder.mTvInTransit.setVisibility(View.GONE);
                holder.mRlRejectedReason.setVisibility(View.GONE);
            }
        }

        // Set after the branch chain, so a card tap opens the record in every state, including
        // states without buttons.
        holder.mRlItem.setOnClickListener(view -> mListener.onItemClickListener(bean));
        // Binds the cancel button in every state, but it is only reachable where a branch made it
        // visible, which is pending dispatch.
        holder.mTvCancel.setOnClickListener(view -> mListener.onCancelClickListener(bean));

        // Taps on the nested list's rows would not reach the card, so on finger-up the card's
        // click is fired by hand. Returning false leaves the event to the nested list as well, so
        // it can still scroll.
        holder.mRecyclerView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                holder.mRlItem.performClick();
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the card's views once per inflated layout, so binding only sets text, visibility and
     * listeners.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRlItem;
        TextView mTvNumber;
        TextView mTvInTransit;
        RelativeLayout mRlRepairFactory;
        TextView mTvRepairFactory;
        RelativeLayout mRlRejectedReason;
        TextView mTvRejectedReason;
        RecyclerView mRecyclerView;
        RelativeLayout mRlButton;
        TextView mTvCancel;
        TextView mTvSure;

        ViewHolder(View itemView) {
            super(itemView);

            mRlItem = itemView.findViewById(R.id.rl);
            mTvNumber = itemView.findViewById(R.id.tv_number);
            mTvInTransit = itemView.findViewById(R.id.tv_in_transit);
            mRlRepairFactory = itemView.findViewById(R.id.rl_repair_factory);
            mTvRepairFactory = itemView.findViewById(R.id.tv_repair_factory);
            mRlRejectedReason = itemView.findViewById(R.id.rl_rejected_reason);
            mTvRejectedReason = itemView.findViewById(R.id.tv_rejected_reason);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mRlButton = itemView.findViewById(R.id.rl_button);
            mTvCancel = itemView.findViewById(R.id.tv_cancel);
            mTvSure = itemView.findViewById(R.id.tv_sure);
        }

    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Every callback receives the whole record bean, so the screen can act on it without looking
     * it up again.
     */
    public interface ItemClickListener {
        void onItemClickListener(MaintenanceBean.ListBean bean);

        void onCancelClickListener(MaintenanceBean.ListBean bean);

        /**
         * 修改报修
         */
        void onModifyClickListener(MaintenanceBean.ListBean bean);

        /**
         * 维修完成
         */
        void onSureClickListener(MaintenanceBean.ListBean bean);

        /**
         * 重新报修
         */
        void onAgainClickListener(MaintenanceBean.ListBean bean);
    }

}
