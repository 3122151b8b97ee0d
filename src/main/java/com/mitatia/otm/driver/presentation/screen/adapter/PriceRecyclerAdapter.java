/*
 * Shows a read-only list of part and labour rows, each with a type label, the item name and a
 * formatted price, bound straight from a list of ItemListBean. The adapter never changes the list,
 * and a null list counts as empty. Price text goes through Double.parseDouble and then
 * Utils.formatDouble before it is displayed.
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
import com.mitatia.otm.driver.data.response.ItemListBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

/**
 * 配件及工时明细RecyclerView适配器
 */
public class PriceRecyclerAdapter extends RecyclerView.Adapter<PriceRecyclerAdapter.ViewHolder> {

    private Context mContext;// 上下文
    private List<ItemListBean> mList;

    public PriceRecyclerAdapter(Context context, List<ItemListBean> datas) {
        this.mContext = context;
        this.mList = datas;
    }

    @Override
    public PriceRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price, parent, false);
        return new PriceRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PriceRecyclerAdapter.ViewHolder holder, int position) {
        final PriceRecyclerAdapter.ViewHolder viewHolder = holder;
        // Every text view is set on each bind, including the empty cases, so a reused holder never
        // keeps another row's label or price.
        final ItemListBean itemListBean = mList.get(position);
        // Other item types show an empty label.
        if("1".equals(itemListBean.getItemType())){// 类型名称: 1 配件, 2 工时
            viewHolder.mTvContent.setText("配件");
        }else if("2".equals(itemListBean.getItemType())){// 类型名称: 1 配件, 2 工时
            viewHolder.mTvContent.setText("工时");
        }else{
            viewHolder.mTvContent.setText("");
        }
        viewHolder.mTvContentValue.setText(itemListBean.getItemName());
        // The price must be numeric text. Double.parseDouble throws NumberFormatException
        // otherwise, and empty or null prices show an empty price.
        if(!TextUtils.isEmpty(itemListBean.getPrice()))viewHolder.mTvPriceValue.setText(Utils.formatDouble(Double.parseDouble(itemListBean.getPrice())));
        else viewHolder.mTvPriceValue.setText("");
    }



    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called and mList.get is
        // never reached.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the three text views looked up once per inflated item_price view, so binding needs no
     * repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvContent;
        TextView mTvContentValue;
        TextView mTvPriceValue;

        ViewHolder(View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvContentValue = itemView.findViewById(R.id.tv_content_value);
            mTvPriceValue = itemView.findViewById(R.id.tv_price_value);
        }
    }
}
