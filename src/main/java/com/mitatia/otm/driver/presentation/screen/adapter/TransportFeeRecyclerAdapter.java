/*
 * Shows fee detail entries as read-only rows of type, amounts, source name and remark. A single
 * status string, shared by all rows, decides whether the approved and settled amounts are shown
 * next to the declared amount. Each amount renders as "¥0.00" when empty and otherwise as "¥" plus
 * the value passed through Utils.formatString. The divider below the final row is hidden.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

public class TransportFeeRecyclerAdapter extends RecyclerView.Adapter<TransportFeeRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<DriverFeeDetailBean.AppSubsidiesDetailsListBean> mList;
    /**
     * Defaults to "1", which shows all three amounts. Only "2" hides the approved and settled
     * fields; any other value behaves like the default.
     */
    private String mStatus = "1";
    private ItemClickListener mListener;

    public TransportFeeRecyclerAdapter(Context context, List<DriverFeeDetailBean.AppSubsidiesDetailsListBean> list) {
        mContext = context;
        mList = list;
    }

    public interface ItemClickListener {
        void onDeleteClickListener();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Takes effect for every row on its next bind. The adapter does not refresh itself, so the
     * caller must notify it after changing the status.
     */
    public void setStatus(String status) {
        mStatus = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_transport_fee, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final DriverFeeDetailBean.AppSubsidiesDetailsListBean appSubsidiesDetailsListBean = mList.get(position);

        viewHolder.mTvNameValue.setText(appSubsidiesDetailsListBean.getType());

        // An empty or null declared amount shows a fixed zero instead of going through the
        // formatter. The approved and settled amounts below follow the same rule.
        if (TextUtils.isEmpty(appSubsidiesDetailsListBean.getAmountDeclared())) {
            viewHolder.mTvDeclarePriceValue.setText("¥0.00");
        } else {
            viewHolder.mTvDeclarePriceValue.setText("¥" + Utils.formatString(appSubsidiesDetailsListBean.getAmountDeclared()));    //申报合计金额
        }

        // Under status "2", the approved and settled amounts are neither computed nor shown, and
        // their dividers are hidden with them. The else branch sets them VISIBLE again, which
        // matters because holders are recycled between statuses.
        if ("2".equals(mStatus)) {
            viewHolder.mView2.setVisibility(View.GONE);
            viewHolder.mTvApprovePrice.setVisibility(View.GONE);
            viewHolder.mTvApprovePriceValue.setVisibility(View.GONE);
            viewHolder.mView3.setVisibility(View.GONE);
            viewHolder.mTvSettlePrice.setVisibility(View.GONE);
            viewHolder.mTvSettlePriceValue.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(appSubsidiesDetailsListBean.getApprovalDeclared())) {
                viewHolder.mTvApprovePriceValue.setText("¥0.00");
            } else {
                viewHolder.mTvApprovePriceValue.setText("¥" + Utils.formatString(appSubsidiesDetailsListBean.getApprovalDeclared()));    //认定合计金额
            }

            if (TextUtils.isEmpty(appSubsidiesDetailsListBean.getSettlementDeclared())) {
                viewHolder.mTvSettlePriceValue.setText("¥0.00");
            } else {
                viewHolder.mTvSettlePriceValue.setText("¥" + Utils.formatString(appSubsidiesDetailsListBean.getSettlementDeclared()));  //结算合计金额
            }

            viewHolder.mView2.setVisibility(View.VISIBLE);
            viewHolder.mTvApprovePrice.setVisibility(View.VISIBLE);
            viewHolder.mTvApprovePriceValue.setVisibility(View.VISIBLE);
            viewHolder.mView3.setVisibility(View.VISIBLE);
            viewHolder.mTvSettlePrice.setVisibility(View.VISIBLE);
            viewHolder.mTvSettlePriceValue.setVisibility(View.VISIBLE);
        }

        //申请来源名称
        viewHolder.mTvDeclareSourceValue.setText(appSubsidiesDetailsListBean.getSourceTypeName());
        //申报备注
        viewHolder.mTvDescriptionContent.setText(appSubsidiesDetailsListBean.getRemark());

        // The divider is hidden only under the last row. For a list of size 4, only position 3
        // hides it.
        if (position == mList.size() - 1) {
            viewHolder.mView.setVisibility(View.GONE);
        } else {
            viewHolder.mView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Unlike the edit adapter, this has no null guard, so the list given to the constructor
        // must be non-null.
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvNameValue;
        TextView mTvDeclarePrice;
        TextView mTvDeclarePriceValue;
        View mView2;
        TextView mTvApprovePrice;
        TextView mTvApprovePriceValue;
        View mView3;
        TextView mTvSettlePrice;
        TextView mTvSettlePriceValue;
        View mView4;
        TextView mTvDeclareSource;
        TextView mTvDeclareSourceValue;
        TextView mTvDescription;
        TextView mTvDescriptionContent;
        View mView;

        ViewHolder(View itemView) {
            super(itemView);
            mTvNameValue = itemView.findViewById(R.id.tv_name_value);
            mTvDeclarePrice = itemView.findViewById(R.id.tv_declare_price);
            mTvDeclarePriceValue = itemView.findViewById(R.id.tv_declare_price_value);
            mView2 = itemView.findViewById(R.id.view2);
            mTvApprovePrice = itemView.findViewById(R.id.tv_approve_price);
            mTvApprovePriceValue = itemView.findViewById(R.id.tv_approve_price_value);
            mView3 = itemView.findViewById(R.id.view3);
            mTvSettlePrice = itemView.findViewById(R.id.tv_settle_price);
            mTvSettlePriceValue = itemView.findViewById(R.id.tv_settle_price_value);
            mView4 = itemView.findViewById(R.id.view4);
            mTvDeclareSource = itemView.findViewById(R.id.tv_declare_source);
            mTvDeclareSourceValue = itemView.findViewById(R.id.tv_declare_source_value);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mTvDescriptionContent = itemView.findViewById(R.id.tv_description_content);
            mView = itemView.findViewById(R.id.view);
        }
    }
}
