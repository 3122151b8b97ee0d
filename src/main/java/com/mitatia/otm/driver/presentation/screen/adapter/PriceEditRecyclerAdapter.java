/*
 * Shows an editable list of part (配件) and labour (工时) rows, each with a name field, a price field
 * and an add or delete icon, and writes each edit straight back into the ItemListBean the row was
 * bound from. onBindViewHolder fills the fields while mCloseTextListen is raised, then attaches
 * fresh text watchers that copy typed text into the bean and call the ClickListener, so the owner
 * can react to every change. Tapping the icon inserts or removes rows in the shared list and
 * refreshes the whole adapter. setClickListener must be called before the user types or deletes a
 * row, since the watchers and the delete handler call mListener without a check.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ItemListBean;
import com.mitatia.otm.driver.presentation.utils.MoneyValueFilter;

import java.util.List;

/**
 * 配件工时明细RecyclerView适配器
 */
public class PriceEditRecyclerAdapter extends RecyclerView.Adapter<PriceEditRecyclerAdapter.ViewHolder> {

    private Context mContext;// 上下文
    private List<ItemListBean> mList;
    private PriceEditRecyclerAdapter.ClickListener mListener;
    /**
     * Raised during binding so that setText on a reused row does not trigger the watcher still
     * attached from its previous bean, which would otherwise copy the new text into that old bean
     * and fire the listener.
     */
    private boolean mCloseTextListen = false;// 关闭文本改变监听

    public PriceEditRecyclerAdapter(Context context, List<ItemListBean> datas) {
        this.mContext = context;
        this.mList = datas;
    }

    @Override
    public PriceEditRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_edit, parent, false);
        return new PriceEditRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PriceEditRecyclerAdapter.ViewHolder holder, int position) {
        final PriceEditRecyclerAdapter.ViewHolder viewHolder = holder;
        final ItemListBean itemListBean = mList.get(position);
        // All the setText calls below happen while the flag is up; the old watchers are only
        // removed further down, so this guard is what keeps them quiet.
        mCloseTextListen = true;
        // An itemType other than "1" or "2" leaves the label and name field as they were from the
        // holder's previous bind.
        if("1".equals(itemListBean.getItemType())){// 类型名称: 1 配件, 2 工时
            viewHolder.mTvContent.setText("配件");
            if(TextUtils.isEmpty(itemListBean.getItemName())){
                // Clearing to null matters on a reused row, which may still hold another bean's
                // text; the hint then shows instead.
                viewHolder.mEtContent.setText(null);
                viewHolder.mEtContent.setHint("请输入配件名称15字内");
            }else{
                viewHolder.mEtContent.setText(itemListBean.getItemName());
            }
        }else if("2".equals(itemListBean.getItemType())){// 类型名称: 1 配件, 2 工时
            viewHolder.mTvContent.setText("工时");
            if(TextUtils.isEmpty(itemListBean.getItemName())){
                viewHolder.mEtContent.setText(null);
                viewHolder.mEtContent.setHint("请输入工时名称15字内");
            }else{
                viewHolder.mEtContent.setText(itemListBean.getItemName());
            }
        }
        if(TextUtils.isEmpty(itemListBean.getPrice())){
            viewHolder.mEtPrice.setText(null);
            viewHolder.mEtPrice.setHint("请输入金额");
        }else{
            viewHolder.mEtPrice.setText(itemListBean.getPrice());
        }
        mCloseTextListen = false;
        // Type 1 rows get the add icon and type 2 rows the delete icon; the click handler below
        // uses the same values to choose between adding and removing.
        if(1 == itemListBean.getType()){
            viewHolder.mIv.setImageResource(R.mipmap.item_add_icon);
        } else if(2 == itemListBean.getType()){
            viewHolder.mIv.setImageResource(R.mipmap.item_delete_icon);
        }
        // 内容文本监听，先移除复用时旧条目的监听
        if(viewHolder.mContentWatcher != null) viewHolder.mEtContent.removeTextChangedListener(viewHolder.mContentWatcher);
        // Each bind makes a new watcher that closes over this row's bean, and keeps it on the
        // holder so the next bind can detach it.
        viewHolder.mContentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(mCloseTextListen)return;
                itemListBean.setItemName(viewHolder.mEtContent.getText().toString());
                mListener.clickListener();
            }
        };
        // Attached only after the fields were filled, so the new watcher never sees the bind-time
        // text.
        viewHolder.mEtContent.addTextChangedListener(viewHolder.mContentWatcher);
        viewHolder.mIv.setOnClickListener(view -> {
            if(1 == itemListBean.getType()){
                if("1".equals(itemListBean.getItemType())){// 类型名称: 1 配件, 2 工时
                    // 通过循环获取list 中的index
                    int index_ = 0; // 下标
                    // Finds the first 工时 row so the new 配件 row goes just before it, keeping parts
                    // ahead of labour; for [配件, 配件, 工时] index_ becomes 2 and the new row lands
                    // third. With no 工时 row index_ stays 0 and the new row goes to the top.
                    for(int i=0; i < mList.size(); i++){
                        if("2".equals(mList.get(i).getItemType())){// 类型名称: 1 配件, 2 工时
                            index_ = i;
                            break;
                        }
                    }
                    mList.add(index_, new ItemListBean("1", 2));// 类型名称: 1 配件, 2 工时
                }else if("2".equals(itemListBean.getItemType())){// 类型名称: 1 配件, 2 工时
                    // A new 工时 row is simply appended after all existing rows.
                    mList.add(new ItemListBean("2", 2));// 类型名称: 1 配件, 2 工时
                }
                // Rebinds every row, so each holder gets its correct icon, bean and captured
                // position after the insertion; adding a row does not call the listener.
                notifyDataSetChanged();
            }else if(2 == itemListBean.getType()){
                // position is the index captured at this bind; the full refresh that follows
                // rebinds every row, so later taps use the updated indexes, and the listener is
                // told because the list changed.
                mList.remove(position);
                notifyDataSetChanged();
                mListener.clickListener();
            }
        });
        // 金额文本框
        viewHolder.mEtPrice.setFilters(new InputFilter[]{
                new MoneyValueFilter()
        });
        // 金额文本监听，先移除复用时旧条目的监听
        if(viewHolder.mPriceWatcher != null) viewHolder.mEtPrice.removeTextChangedListener(viewHolder.mPriceWatcher);
        viewHolder.mPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(mCloseTextListen)return;
                // An emptied field stores an empty string as the price, which the next bind turns
                // back into the hint.
                itemListBean.setPrice(viewHolder.mEtPrice.getText().toString());
                mListener.clickListener();
            }
        };
        viewHolder.mEtPrice.addTextChangedListener(viewHolder.mPriceWatcher);
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setClickListener(PriceEditRecyclerAdapter.ClickListener listener) {
        this.mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvContent;
        EditText mEtContent;
        ImageView mIv;
        EditText mEtPrice;
        /**
         * Remembered per holder so a rebind can remove the watcher it added last time; otherwise
         * each reuse would stack another watcher writing into an older bean.
         */
        TextWatcher mContentWatcher;
        TextWatcher mPriceWatcher;

        ViewHolder(View itemView) {
            super(itemView);

            mTvContent = itemView.findViewById(R.id.tv_content);
            mEtContent = itemView.findViewById(R.id.et_content);
            mIv = itemView.findViewById(R.id.iv);
            mEtPrice = itemView.findViewById(R.id.et_price);

        }
    }

    /**
     * 点击监听
     */
    public interface ClickListener{
        void clickListener();
    }
}
