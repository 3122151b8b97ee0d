/*
 * Shows driver fee detail lines read-only. Each row shows the item type, the count, a unit price
 * derived by dividing the declared amount by the count, and the declared amount. It also shows the
 * approved and settled amounts, unless mStatus is "2". The source name and remark follow. Rows are
 * built entirely from the bean fields and mStatus. Because setStatus does not refresh the list, a
 * status change shows only after the caller notifies the adapter or rows are rebound.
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

import java.text.MessageFormat;
import java.util.List;

public class CommodityFeeRecyclerAdapter extends RecyclerView.Adapter<CommodityFeeRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private List<DriverFeeDetailBean.AppSubsidiesDetailsListBean> mList;

    private ItemClickListener mListener;
    /**
     * Read on each bind. Only "2" hides the approval and settlement views. The default "1" and any
     * other value show them.
     */
    private String mStatus = "1";//为"2"时隐藏审批金额和结算金额

    public CommodityFeeRecyclerAdapter(Context context, List<DriverFeeDetailBean.AppSubsidiesDetailsListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvNameValue;
        TextView mTvCount;
        TextView mTvCountValue;
        TextView mTvUnit;
        TextView mTvPrice;
        TextView mTvPriceValue;
        TextView mTvDeclarePrice;
        TextView mTvDeclarePriceValue;
        View mView4;
        TextView mTvApprovePrice;
        TextView mTvApprovePriceValue;
        View mView5;
        TextView mTvSettlePrice;
        TextView mTvSettlePriceValue;
        View mView6;
        TextView mTvDeclareSource;
        TextView mTvDeclareSourceValue;
        TextView mTvDescription;
        TextView mTvDescriptionContent;
        View mView;

        ViewHolder(View itemView) {
            super(itemView);
            mTvNameValue = itemView.findViewById(R.id.tv_name_value);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mTvCountValue = itemView.findViewById(R.id.tv_count_value);
            mTvUnit = itemView.findViewById(R.id.tv_unit);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvPriceValue = itemView.findViewById(R.id.tv_price_value);
            mTvDeclarePrice = itemView.findViewById(R.id.tv_declare_price);
            mTvDeclarePriceValue = itemView.findViewById(R.id.tv_declare_price_value);
            mView4 = itemView.findViewById(R.id.view4);
            mTvApprovePrice = itemView.findViewById(R.id.tv_approve_price);
            mTvApprovePriceValue = itemView.findViewById(R.id.tv_approve_price_value);
            mView5 = itemView.findViewById(R.id.view5);
            mTvSettlePrice = itemView.findViewById(R.id.tv_settle_price);
            mTvSettlePriceValue = itemView.findViewById(R.id.tv_settle_price_value);
            mView6 = itemView.findViewById(R.id.view6);
            mTvDeclareSource = itemView.findViewById(R.id.tv_declare_source);
            mTvDeclareSourceValue = itemView.findViewById(R.id.tv_declare_source_value);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mTvDescriptionContent = itemView.findViewById(R.id.tv_description_content);
            mView = itemView.findViewById(R.id.view);

        }
    }

    @Override
    public CommodityFeeRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 获取item的布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_fee, parent, false);
        return new CommodityFeeRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommodityFeeRecyclerAdapter.ViewHolder holder, int position) {
        DriverFeeDetailBean.AppSubsidiesDetailsListBean bean = mList.get(position);

        // Count, source name and remark are passed to setText exactly as stored, with no
        // formatting or empty check.
        holder.mTvNameValue.setText(bean.getType());

        holder.mTvCountValue.setText(bean.getScatteredNum());

        // Unit price = declared amount / count. Example: "150" and "3" give 50.0, which
        // Utils.formatDouble formats. An empty or non-numeric value throws NumberFormatException.
        // A count of "0" is double division by zero, which gives Infinity instead of throwing.
        holder.mTvPriceValue.setText(MessageFormat.format("¥{0}", Utils.formatDouble(Double.parseDouble(bean.getAmountDeclared()) / Integer.parseInt(bean.getScatteredNum()))));

        holder.mTvDeclarePriceValue.setText(MessageFormat.format("¥{0}", Utils.formatString(bean.getAmountDeclared())));
        // When hidden, the approval and settlement views are only made GONE and their text is left
        // unchanged. The else branch writes the text and makes all six views visible again, so
        // recycled rows stay consistent.
        if ("2".equals(mStatus)) {
            holder.mView4.setVisibility(View.GONE);
            holder.mTvApprovePrice.setVisibility(View.GONE);
            holder.mTvApprovePriceValue.setVisibility(View.GONE);
            holder.mView5.setVisibility(View.GONE);
            holder.mTvSettlePrice.setVisibility(View.GONE);
            holder.mTvSettlePriceValue.setVisibility(View.GONE);
        } else {
            // An empty approved amount shows the literal "¥0.00" without going through
            // Utils.formatString. Non-empty values are formatted.
            if (TextUtils.isEmpty(bean.getApprovalDeclared())) {
                holder.mTvApprovePriceValue.setText("¥0.00");
            } else {
                holder.mTvApprovePriceValue.setText(MessageFormat.format("¥{0}", Utils.formatString(bean.getApprovalDeclared())));
            }

            // The settled amount follows the same empty-or-format rule as the approved amount.
            if (TextUtils.isEmpty(bean.getSettlementDeclared())) {
                holder.mTvSettlePriceValue.setText("¥0.00");
            } else {
                holder.mTvSettlePriceValue.setText(MessageFormat.format("¥{0}", Utils.formatString(bean.getSettlementDeclared())));
            }

            holder.mView4.setVisibility(View.VISIBLE);
            holder.mTvApprovePrice.setVisibility(View.VISIBLE);
            holder.mTvApprovePriceValue.setVisibility(View.VISIBLE);
            holder.mView5.setVisibility(View.VISIBLE);
            holder.mTvSettlePrice.setVisibility(View.VISIBLE);
            holder.mTvSettlePriceValue.setVisibility(View.VISIBLE);
        }

        holder.mTvDeclareSourceValue.setText(bean.getSourceTypeName());

        holder.mTvDescriptionContent.setText(bean.getRemark());

        // The bottom divider is hidden only on the last row. Both branches set it, so a recycled
        // holder that was once last shows it again.
        if (position == mList.size() - 1) {
            holder.mView.setVisibility(View.GONE);//最后一个view
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public int getItemCount() {
        // There is no null check here, unlike the other adapters, so the list passed to the
        // constructor must not be null.
        return mList.size();
    }

    public void setStatus(String status) {
        // This only stores the value. Rows already on screen keep their old layout until they are
        // rebound.
        this.mStatus = status;
    }


    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public interface ItemClickListener {

        void onDeleteClickListener();//删除
    }
}
