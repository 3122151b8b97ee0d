/*
 * Lists review records with plate number, dispatch id, business type and starting place. The
 * approval status code decides whether the audit area and the modify link are shown: "0" hides
 * both, "1" shows the audit time and opinion, and "2" shows the return reason plus a modify link.
 * Both the row tap and the modify link pass only the record's id to the listener.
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
import com.mitatia.otm.driver.data.response.LoadCheckDetailBean;

import java.util.List;

/**
 * 历史复核的适配器
 */
public class HistoryCheckAdapter extends RecyclerView.Adapter<HistoryCheckAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<LoadCheckDetailBean> mList;
    private ItemClickListener mListener;

    public HistoryCheckAdapter(Context context, List<LoadCheckDetailBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_check, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The plate line is built by concatenation, so a null plate prints as "车牌号：null".
        final LoadCheckDetailBean bean = mList.get(position);

        //车牌号
        holder.mTvCarNumber.setText("车牌号：" + bean.getPlateNo());
        //调度单号
        if (!TextUtils.isEmpty(bean.getDispatchId())) {
            holder.mTvDispatchNumberValue.setText(bean.getDispatchId());
        } else {
            // Sets "" explicitly so a recycled holder does not keep the previous row's dispatch
            // number.
            holder.mTvDispatchNumberValue.setText("");
        }
        //业务类型
        holder.mTvBusinessValue.setText(bean.getBusinessName());
        //起始地
        holder.mTvStartPlaceValue.setText(bean.getSourceLocationName());

        // A status code other than "0", "1" or "2", including null, matches no branch and changes
        // none of the audit views or the modify link.
        if ("0".equals(bean.getApprovalStatusCode())) {
            holder.mClAudit.setVisibility(View.GONE);
            holder.mTvModifyInfo.setVisibility(View.GONE);
        } else if ("1".equals(bean.getApprovalStatusCode())) {
            // Approved: shows the audit time and opinion, and hides the modify link.
            holder.mClAudit.setVisibility(View.VISIBLE);
            //审核时间
            holder.mTvAuditTime.setText("审核时间：" + bean.getApprovalTime());
            //审核意见
            holder.mTvAuditOpinion.setText("审核意见：" + bean.getApprovalOpinion());
            holder.mTvModifyInfo.setVisibility(View.GONE);
        } else if ("2".equals(bean.getApprovalStatusCode())) {
            //退回
            holder.mClAudit.setVisibility(View.VISIBLE);
            //审核时间
            holder.mTvAuditTime.setText("审核时间：" + bean.getApprovalTime());
            //退回原因
            holder.mTvAuditOpinion.setText("退回原因：" + bean.getApprovalOpinion());
            // Returned: shows the return reason and the modify link; the link passes the record id
            // to onModifyClickListener.
            holder.mTvModifyInfo.setVisibility(View.VISIBLE);
            //修改信息
            holder.mTvModifyInfo.setOnClickListener(v -> mListener.onModifyClickListener(bean.getId()));
        }

        //点击背景
        holder.mClItem.setOnClickListener(v -> mListener.onItemClickListener(bean.getId()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the row views looked up once in the constructor, including the audit block that the
     * status code toggles.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //背景
        ConstraintLayout mClItem;
        //车牌号
        TextView mTvCarNumber;
        //调度单号
        TextView mTvDispatchNumberValue;
        //业务类型
        TextView mTvBusinessValue;
        //起始地
        TextView mTvStartPlaceValue;
        //审核信息区域
        ConstraintLayout mClAudit;
        //审核时间
        TextView mTvAuditTime;
        //审核意见
        TextView mTvAuditOpinion;
        //修改信息
        TextView mTvModifyInfo;

        ViewHolder(View view) {
            super(view);
            mClItem = (ConstraintLayout) view.findViewById(R.id.cl_item);
            mTvCarNumber = (TextView) view.findViewById(R.id.tv_car_number);
            mTvDispatchNumberValue = (TextView) view.findViewById(R.id.tv_dispatch_number_value);
            mTvBusinessValue = (TextView) view.findViewById(R.id.tv_business_value);
            mTvStartPlaceValue = (TextView) view.findViewById(R.id.tv_start_place_value);
            mClAudit = (ConstraintLayout) view.findViewById(R.id.cl_audit);
            mTvAuditTime = (TextView) view.findViewById(R.id.tv_audit_time);
            mTvAuditOpinion = (TextView) view.findViewById(R.id.tv_audit_opinion);
            mTvModifyInfo = (TextView) view.findViewById(R.id.tv_modify_info);

        }
    }

    /**
     * Can be set after binding, because the lambdas read mListener only when they run.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Both callbacks receive the record id from getId, not the bean.
     */
    public interface ItemClickListener {
        void onItemClickListener(String id);

        void onModifyClickListener(String id);
    }

}
