/*
 * Shows the individual transactions inside one record group. Each row gets an icon chosen by trade
 * type, the organisation, the type text, a signed amount and a time, plus a divider on every row
 * except the last. TransactionRecordRecyclerAdapter builds one instance for each outer row. A null
 * list gives an empty list, so a group with no trades shows nothing.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.TransactionRecordBean;

import java.util.List;

public class TransactionDetailRecyclerAdapter extends RecyclerView.Adapter<TransactionDetailRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<TransactionRecordBean.DataBean.TradeResVoListBean> mList;

    public TransactionDetailRecyclerAdapter(Context context, List<TransactionRecordBean.DataBean.TradeResVoListBean> list) {
        this.mContext = context;
        this.mList = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_detail, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        ImageView mIvIcon;
        TextView mTvName;
        TextView mTvType;
        TextView mTvPrice;
        TextView mTvDate;
        View mView;

        ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mView = itemView.findViewById(R.id.view);

        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TransactionRecordBean.DataBean.TradeResVoListBean listBean = mList.get(position);


        // Two specific trade-type strings each pick their own icon. Any other value, including
        // null because the constant's equals() is used, gets revoke_oil_icon.
        if ("打油".equals(listBean.getTradeType())){
            holder.mIvIcon.setImageResource(R.mipmap.hit_oil_icon);
        } else if ("分油".equals(listBean.getTradeType())){
            holder.mIvIcon.setImageResource(R.mipmap.allot_oil_icon);
        } else {
            holder.mIvIcon.setImageResource(R.mipmap.revoke_oil_icon);
        }

        holder.mTvName.setText(listBean.getTradeOrg());


        holder.mTvType.setText(listBean.getTradeType());

        holder.mTvDate.setText(listBean.getTradeTime());

        // The sign comes from getType(): 0 shows "+ ¥" and -1 shows "- ¥" before the amount. For
        // example, type -1 with an amount of 12.5 shows "- ¥12.5". Any other type sets no text.
        if (0 == listBean.getType()){
            holder.mTvPrice.setText("+ ¥" + listBean.getTradeAmount());
        } else if (-1 == listBean.getType()){
            holder.mTvPrice.setText("- ¥" + listBean.getTradeAmount());
        }


        // The divider is hidden only under the final transaction.
        if (position == mList.size() - 1){
            holder.mView.setVisibility(View.GONE);
        }else {
            holder.mView.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public int getItemCount() {

        // A null list counts as 0, so a group whose trade list is null shows no rows.
        if (mList==null){
            return 0;
        }
        return this.mList.size();
    }
}
