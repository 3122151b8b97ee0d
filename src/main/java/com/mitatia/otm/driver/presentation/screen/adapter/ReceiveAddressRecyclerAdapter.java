/*
 * Middle level of the receipt-mailing lists: each row shows one receive address and a nested
 * vertical list of its destinations, built with MailDestinationRecyclerAdapter. When that nested
 * list reports a tapped waybill, this adapter pairs it with the row's address bean and forwards
 * both to its own listener. ReceiptMailRecyclerAdapter is the caller that sets that listener.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 回单邮寄 - 收单地址邮寄列表 Adapter
 * </pre>
 */
public class ReceiveAddressRecyclerAdapter extends RecyclerView.Adapter<ReceiveAddressRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<ReceiptMailListBean.ListBean.ReceiveAddressListBean> mList;
    private ItemClickListener mListener;

    public ReceiveAddressRecyclerAdapter(Context context, List<ReceiptMailListBean.ListBean.ReceiveAddressListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiptMailListBean.ListBean.ReceiveAddressListBean bean = mList.get(position);

        holder.mTvReceiveAddressValue.setText(bean.getReceiveAddress());

        // A new nested adapter and LinearLayoutManager are made on every bind, replacing whatever
        // a recycled holder showed before.
        MailDestinationRecyclerAdapter adapter = new MailDestinationRecyclerAdapter(mContext, bean.getDestinationList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        holder.mRecyclerView.setAdapter(adapter);

        // The lambda captures this row's bean, so the forwarded address always belongs to the row
        // whose destination list raised the tap. mListener must be set by the time any waybill is
        // tapped.
        adapter.setItemClickListener(waybillNoBean -> mListener.onItemClickListener(bean, waybillNoBean));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Static, so it holds no reference to the adapter. It only caches the address text view and
     * the nested list, found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvReceiveAddressValue;
        RecyclerView mRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            mTvReceiveAddressValue = itemView.findViewById(R.id.tv_receive_address_value);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Item 的点击事件接口
     */
    public interface ItemClickListener {
        void onItemClickListener(
                ReceiptMailListBean.ListBean.ReceiveAddressListBean receiveAddressBean,
                ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean.WaybillNoListBean waybillNoBean
        );
    }

}
