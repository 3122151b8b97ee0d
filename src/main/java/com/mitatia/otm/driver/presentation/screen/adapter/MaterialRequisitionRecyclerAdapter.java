/*
 * Binds each material requisition to a card showing its requisition number, a nested
 * MaterialDetailRecyclerAdapter list of requested items, an optional assigned tag, an optional
 * return reason and up to two buttons. The audit status code chooses the state. For approved
 * requisitions, the state code then picks between received, pending pickup and pending settlement.
 * The card and each button call ItemClickListener with the requisition id, and the modify and
 * confirm buttons also pass the item list. setItemClickListener has to be called first, since the
 * click lambdas use mListener directly.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialItemBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionBean;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 物料换件领料列表 Adapter
 */
public class MaterialRequisitionRecyclerAdapter extends RecyclerView.Adapter<MaterialRequisitionRecyclerAdapter.ViewHolder> {

    private Context mContext;

    private List<MaterialRequisitionBean.ListBean> mList;

    /**
     * Null until setItemClickListener is called; every tap goes through it.
     */
    private ItemClickListener mListener;

    public MaterialRequisitionRecyclerAdapter(Context context, List<MaterialRequisitionBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_material_requisition, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final MaterialRequisitionBean.ListBean bean = mList.get(i);
        holder.mTvNumber.setText(MessageFormat.format("申领单号：{0}", bean.getId()));
        // setShowAudit is not called on this nested adapter, so its default of false keeps audit
        // details hidden in the item rows.
        MaterialDetailRecyclerAdapter adapter = new MaterialDetailRecyclerAdapter(mContext, bean.getApplicationDetailList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.mRecyclerView.setAdapter(adapter);
        // A card tap passes only the id.
        holder.mClItem.setOnClickListener(view -> mListener.onItemClickListener(bean.getId()));
        // An allopatric code of "1" shows the assigned tag; any other value, null included, hides
        // it.
        if ("1".equals(bean.getAllopatricCode())) {
            holder.mTvAssigned.setVisibility(View.VISIBLE);
        } else {
            holder.mTvAssigned.setVisibility(View.GONE);
        }
        //待提交 或 审核驳回
        if ("0".equals(bean.getAuditStatusCode()) || "3".equals(bean.getAuditStatusCode())) {
            // Pending submission (0) and audit rejected (3) both offer cancel on the left button
            // and modify on the right.
            holder.mTvRight.setText("修改申领");
            holder.mTvReason.setVisibility(View.GONE);
            holder.mView2.setVisibility(View.GONE);
            holder.mRlButton.setVisibility(View.VISIBLE);
            holder.mTvLeft.setVisibility(View.VISIBLE);
            holder.mTvRight.setVisibility(View.VISIBLE);
            holder.mTvLeft.setOnClickListener(view -> mListener.onCancelClickListener(bean.getId()));
            holder.mTvRight.setOnClickListener(view -> mListener.onModifyClickListener(bean.getId(), bean.getApplicationDetailList()));
        }
        //待审核
        else if ("4".equals(bean.getAuditStatusCode())) {
            // Pending audit hides the reason, its separator and the button row, leaving nothing to
            // act on.
            holder.mTvReason.setVisibility(View.GONE);
            holder.mView2.setVisibility(View.GONE);
            holder.mRlButton.setVisibility(View.GONE);
        }
        //审核通过
        else if ("1".equals(bean.getAuditStatusCode())) {
            //已领取 或 已退货
            if ("1".equals(bean.getStateCode()) || "5".equals(bean.getStateCode())) {
                // Received (1) and returned (5) need no further action, so the button row is
                // hidden.
                holder.mTvReason.setVisibility(View.GONE);
                holder.mView2.setVisibility(View.GONE);
                holder.mRlButton.setVisibility(View.GONE);
            }
            //待领取（领料）
            else if ("4".equals(bean.getStateCode())) {
                // Pending pickup shows only the right button, which confirms receipt with the id
                // and the item list.
                holder.mTvRight.setText("确认领取");
                holder.mTvReason.setVisibility(View.GONE);
                holder.mView2.setVisibility(View.GONE);
                holder.mRlButton.setVisibility(View.VISIBLE);
                holder.mTvLeft.setVisibility(View.GONE);
                holder.mTvRight.setVisibility(View.VISIBLE);
                holder.mTvRight.setOnClickListener(view ->
                        mListener.onSureClickListener(bean.getId(), bean.getApplicationDetailList()));
            }
            //待结算
            else if ("2".equals(bean.getStateCode())) {
                // Pending settlement also hides the buttons.
                holder.mTvReason.setVisibility(View.GONE);
                holder.mView2.setVisibility(View.GONE);
                holder.mRlButton.setVisibility(View.GONE);
            }
        }
        //不通过
        else if ("2".equals(bean.getAuditStatusCode())) {
            // Not approved: the right button restarts the application with only the id.
            holder.mTvRight.setText("重新申领");
            // The TM audit reason takes precedence; the general audit reason is shown only when
            // the TM reason is empty.
            if(TextUtils.isEmpty(bean.getTmAuditReason())){
                holder.mTvReason.setText("退回原因：" + bean.getAuditReason());
            }else{
                holder.mTvReason.setText("退回原因：" + bean.getTmAuditReason());
            }
            holder.mTvReason.setVisibility(View.VISIBLE);
            holder.mView2.setVisibility(View.VISIBLE);
            holder.mRlButton.setVisibility(View.VISIBLE);
            holder.mTvLeft.setVisibility(View.GONE);
            holder.mTvRight.setVisibility(View.VISIBLE);
            holder.mTvRight.setOnClickListener(view -> mListener.onAgainClickListener(bean.getId()));
        }
        // For the last card, the bottom separator is removed with GONE, so unlike the divider in
        // the nested item rows it takes no space.
        if (i == mList.size() - 1) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }

        // Taps that land on the nested list are forwarded to the card on finger-up. Returning
        // false lets the nested list handle the touch as well.
        holder.mRecyclerView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                holder.mClItem.performClick();
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the card's views once per inflation, so binding only updates them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout mClItem;
        TextView mTvNumber;
        TextView mTvAssigned;
        RecyclerView mRecyclerView;
        TextView mTvReason;
        View mView2;
        RelativeLayout mRlButton;
        TextView mTvLeft;
        TextView mTvRight;
        View mView;

        ViewHolder(View itemView) {
            super(itemView);

            mClItem = itemView.findViewById(R.id.cl);
            mTvNumber = itemView.findViewById(R.id.tv_number);
            mTvAssigned = itemView.findViewById(R.id.tv_assigned);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mTvReason = itemView.findViewById(R.id.tv_reason);
            mView2 = itemView.findViewById(R.id.view2);
            mRlButton = itemView.findViewById(R.id.rl_button);
            mTvLeft = itemView.findViewById(R.id.tv_left);
            mTvRight = itemView.findViewById(R.id.tv_right);
            mView = itemView.findViewById(R.id.view);
        }

    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Ids are passed as strings. The list arguments are typed ArrayList, which
     * getApplicationDetailList must return for the calls above to compile.
     */
    public interface ItemClickListener {
        void onItemClickListener(String id);

        void onCancelClickListener(String id);

        void onModifyClickListener(String id, ArrayList<MaterialItemBean> list);

        void onSureClickListener(String id, ArrayList<MaterialItemBean> list);

        void onAgainClickListener(String id);
    }

}
