/*
 * Binds income records to RecyclerView rows. Each row shows the settlement number, transport
 * number, route, collection date, a paid or unpaid icon, the amount and the mileage, all taken
 * from one ProfitListBean. The constructor's list is kept by reference and read on every bind and
 * count, so after the caller changes it the adapter must be notified. A row click hands that row's
 * bean to the listener from setItemClickListener, which is read when the click happens, so it must
 * be set before the first click.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.IncomeListBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.text.MessageFormat;
import java.util.List;

/**
 * 收益列表
 */
public class IncomeRecyclerAdapter extends RecyclerView.Adapter<IncomeRecyclerAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller, not copied; getItemCount and onBindViewHolder both read it directly,
     * so it must not be null.
     */
    private List<IncomeListBean.ProfitListBean> mList;
    private ItemClickListener mListener;


    public IncomeRecyclerAdapter(Context mContext, List<IncomeListBean.ProfitListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IncomeListBean.ProfitListBean bean = mList.get(position);
        // MessageFormat replaces {0} with the argument, and a null argument prints as the text
        // "null".
        holder.mTvSettleNumber.setText(MessageFormat.format("结算单号：{0}", bean.getSettlementNo()));
        holder.mTvOrderNumber.setText(MessageFormat.format("运输单号：{0}", bean.getTaskNo()));
        holder.mTvPath.setText(MessageFormat.format("运输路径：{0}", bean.getCityToCity()));
        // An empty or null account time leaves the bare label, so the row never shows "null" as a
        // date.
        if(TextUtils.isEmpty(bean.getAccountTime())){
            holder.mTvDate.setText("收款日期：");
        }else{
            holder.mTvDate.setText(MessageFormat.format("收款日期：{0}", bean.getAccountTime()));
        }
        // Only "1" and "0" set an icon; any other value, including null, leaves the ImageView as
        // its previous binding left it.
        if("1".equals(bean.getIsPayment())){
            holder.mIvPayStatus.setImageResource(R.mipmap.paid_icon);
        }else if("0".equals(bean.getIsPayment())){
            holder.mIvPayStatus.setImageResource(R.mipmap.unpaid_icon);
        }
        // If getMoney returns a number, MessageFormat formats it with the locale's grouping, so
        // 12345 would show as ¥12,345.
        holder.mTvPrice.setText(MessageFormat.format("¥{0}", bean.getMoney()));
        holder.mTvMileage.setText(MessageFormat.format("{0}km", Utils.formatDouble(bean.getMileage())));

        // The lambda captures this position's bean, so a click reports the record shown when the
        // row was bound.
        holder.mRlItem.setOnClickListener(view -> mListener.onItemClickListener(bean));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Looks up each child view once per inflated row, so binds reuse the fields instead of calling
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlItem;
        TextView mTvSettleNumber;
        TextView mTvOrderNumber;
        TextView mTvPath;
        TextView mTvDate;
        ImageView mIvPayStatus;
        TextView mTvPrice;
        TextView mTvMileage;

        ViewHolder(View view) {
            super(view);
            mRlItem = view.findViewById(R.id.rl_item);
            mTvSettleNumber = view.findViewById(R.id.tv_settle_number);
            mTvOrderNumber = view.findViewById(R.id.tv_order_number);
            mTvPath = view.findViewById(R.id.tv_path);
            mTvDate = view.findViewById(R.id.tv_date);
            mIvPayStatus = view.findViewById(R.id.iv_pay_status);
            mTvPrice = view.findViewById(R.id.tv_price);
            mTvMileage = view.findViewById(R.id.tv_mileage);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the whole bean of the clicked row, not just an id.
     */
    public interface ItemClickListener {
        void onItemClickListener(IncomeListBean.ProfitListBean bean);
    }
}
