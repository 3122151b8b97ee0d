/*
 * Edits a list of fee items in place. Each row shows the item name and unit price, an editable
 * count, and a declared amount equal to count times price; both count and amount are written back
 * into the row's FeeProjectBean. Rows whose source type is present and not "1" are read-only. They
 * show the source and the description as plain text and have no delete button. Editable rows also
 * take a free-text description. Each count change and each delete calls updateSumPrice, so the
 * host can recompute its total from the same beans. The text watchers are kept on the holder, so
 * the next bind can detach them before it writes new text.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.FeeProjectBean;
import com.mitatia.otm.driver.presentation.utils.CarCountValueFilter;

import java.util.ArrayList;

public class CommodityFeeEditRecyclerAdapter extends RecyclerView.Adapter<CommodityFeeEditRecyclerAdapter.ViewHolder> {

    /**
     * It must be set before the user types a count or taps delete, because afterTextChanged and
     * the delete handler call it without a null check.
     */
    private ClickListener mListener;

    /**
     * 费用对象
     */
    private ArrayList<FeeProjectBean> mList;
    private Context mContext;


    public CommodityFeeEditRecyclerAdapter(Context context, ArrayList<FeeProjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * It is an inner, not static, class, yet it uses nothing from the outer adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvNameValue;
        TextView mTvCount;
        EditText mEtCountValue;
        TextView mTvUnit;
        TextView mTvPriceValue;
        TextView mTvDeclareValue;
        TextView mTvDeclarePriceValue;
        View mView4;
        TextView mTvDeclareSource;
        TextView mTvDeclareSourceValue;
        TextView mTvDescription;
        TextView mTvDescriptionContent;
        LinearLayout mLlDescription;
        EditText mEtDescription;
        TextView mTvWordCount;
        View mView6;
        TextView mTvDelete;
        View mView;
        /**
         * The watcher attached during the last bind of this holder. It is kept so the next bind
         * can detach it before setting text for a different bean.
         */
        TextWatcher mCountWatcher;
        TextWatcher mDescriptionWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            mTvNameValue = itemView.findViewById(R.id.tv_name_value);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mEtCountValue = itemView.findViewById(R.id.et_count_value);
            mTvUnit = itemView.findViewById(R.id.tv_unit);
            mTvPriceValue = itemView.findViewById(R.id.tv_price_value);
            mTvDeclareValue = itemView.findViewById(R.id.tv_declare_price);
            mTvDeclarePriceValue = itemView.findViewById(R.id.tv_declare_price_value);
            mView4 = itemView.findViewById(R.id.view4);
            mTvDeclareSource = itemView.findViewById(R.id.tv_declare_source);
            mTvDeclareSourceValue = itemView.findViewById(R.id.tv_declare_source_value);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mTvDescriptionContent = itemView.findViewById(R.id.tv_description_content);
            mLlDescription = itemView.findViewById(R.id.ll_description);
            mEtDescription = itemView.findViewById(R.id.et_description);
            mTvWordCount = itemView.findViewById(R.id.tv_word_count);
            mView6 = itemView.findViewById(R.id.view6);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            mView = itemView.findViewById(R.id.view);

        }
    }

    @Override
    public CommodityFeeEditRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 获取item的布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_fee_edit, parent, false);
        return new CommodityFeeEditRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommodityFeeEditRecyclerAdapter.ViewHolder viewHolder, int position) {
        FeeProjectBean feeProjectBean = mList.get(position);
        // These watchers are detached before any setText below. Otherwise the previous bean's
        // watcher would fire, copy this row's count and description into the other item and
        // trigger updateSumPrice.
        viewHolder.mEtCountValue.removeTextChangedListener(viewHolder.mCountWatcher);
        viewHolder.mEtDescription.removeTextChangedListener(viewHolder.mDescriptionWatcher);

        viewHolder.mTvNameValue.setText(feeProjectBean.getSecondaryClassify());
        viewHolder.mTvPriceValue.setText(feeProjectBean.getPrice());


        // With no declared count yet, the count field is seeded from num and the amount is
        // computed directly. Example: num "3" and price "12.5" give "¥37.5", because a double
        // joined to a string is not padded to two decimals. Otherwise the stored declareNum and
        // declarePrice are shown as they are. A num or price that does not parse throws
        // NumberFormatException.
        if (TextUtils.isEmpty(feeProjectBean.getDeclareNum())) {//申报数量为空
            viewHolder.mEtCountValue.setText(feeProjectBean.getNum());
            if (!TextUtils.isEmpty(feeProjectBean.getNum())) {
                viewHolder.mTvDeclarePriceValue.setText("¥" + Integer.parseInt(feeProjectBean.getNum()) * Double.parseDouble(feeProjectBean.getPrice()));
            } else {
                viewHolder.mTvDeclarePriceValue.setText("¥0.00");
            }
        } else {
            viewHolder.mEtCountValue.setText(feeProjectBean.getDeclareNum());
            if (!TextUtils.isEmpty(feeProjectBean.getDeclarePrice())) {
                viewHolder.mTvDeclarePriceValue.setText("¥" + feeProjectBean.getDeclarePrice());
            } else {
                viewHolder.mTvDeclarePriceValue.setText("¥0.00");
            }
        }

        viewHolder.mEtCountValue.setFilters(new InputFilter[]{new CarCountValueFilter()});
        // The bean is synced right away from what the field now shows, so an item the user never
        // touches still has a declared count and amount. Example: empty declareNum, num "2" and
        // price "5" store declareNum "2" and declarePrice "10.0". An empty field stores "" for the
        // price.
        feeProjectBean.setDeclareNum(viewHolder.mEtCountValue.getText().toString());
        if (!TextUtils.isEmpty(viewHolder.mEtCountValue.getText().toString().trim())) {
            feeProjectBean.setDeclarePrice(Integer.parseInt(viewHolder.mEtCountValue.getText().toString().trim()) * Double.parseDouble(feeProjectBean.getPrice())+"");
        } else {
            feeProjectBean.setDeclarePrice("");
        }
        // A new watcher is built on each bind and captures this bind's bean and holder. That is
        // why the old one had to be removed first.
        viewHolder.mCountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty count recomputes the displayed amount and both bean fields.
                // Clearing the field resets the display to "¥0.00" and empties declareNum and
                // declarePrice, so totals treat the item as unfilled. The parse relies on
                // CarCountValueFilter to keep the text an integer.
                if (!TextUtils.isEmpty(viewHolder.mEtCountValue.getText().toString().trim())) {
                    viewHolder.mTvDeclarePriceValue.setText("¥" + Integer.parseInt(viewHolder.mEtCountValue.getText().toString().trim()) * Double.parseDouble(feeProjectBean.getPrice()));
                    feeProjectBean.setDeclareNum(viewHolder.mEtCountValue.getText().toString());
                    feeProjectBean.setDeclarePrice(Integer.parseInt(viewHolder.mEtCountValue.getText().toString().trim()) * Double.parseDouble(feeProjectBean.getPrice())+"");
                } else {
                    viewHolder.mTvDeclarePriceValue.setText("¥0.00");
                    feeProjectBean.setDeclareNum("");
                    feeProjectBean.setDeclarePrice("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clearing case, so the host total follows
                // each keystroke.
                mListener.updateSumPrice();
            }
        };
        viewHolder.mEtCountValue.addTextChangedListener(viewHolder.mCountWatcher);

        viewHolder.mDescriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows only the current length against 100. Any actual length limit
                // has to come from the layout or a filter.
                viewHolder.mTvWordCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the full text into the bean after each change. Later reads of the bean
                // therefore see the latest typed description without any save step.
                feeProjectBean.setDescription(viewHolder.mEtDescription.getText().toString());
            }
        };
        viewHolder.mEtDescription.addTextChangedListener(viewHolder.mDescriptionWatcher);

        // 来源类型非空且不为"1"时只读展示
        if (!TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) && !"1".equals(feeProjectBean.getSourceTypeCode())) {
            viewHolder.mView4.setVisibility(View.VISIBLE);
            viewHolder.mTvDeclareSource.setVisibility(View.VISIBLE);
            viewHolder.mTvDeclareSourceValue.setVisibility(View.VISIBLE);
            viewHolder.mTvDeclareSourceValue.setText(feeProjectBean.getSourceTypeName());
            viewHolder.mTvCount.setText("台数");
            viewHolder.mEtCountValue.setEnabled(false);
            viewHolder.mTvPriceValue.setEnabled(false);
            viewHolder.mTvDeclarePriceValue.setEnabled(false);

            viewHolder.mTvDescriptionContent.setText(feeProjectBean.getDescription());
            viewHolder.mTvDescriptionContent.setVisibility(View.VISIBLE);
            viewHolder.mLlDescription.setVisibility(View.GONE);
            viewHolder.mView6.setVisibility(View.GONE);
            viewHolder.mTvDelete.setVisibility(View.GONE);
        } else {
            viewHolder.mView4.setVisibility(View.GONE);
            viewHolder.mTvDeclareSource.setVisibility(View.GONE);
            viewHolder.mTvDeclareSourceValue.setVisibility(View.GONE);

            viewHolder.mTvCount.setText("台数(必填)");
            // This runs after the description watcher is attached, so it fires the watcher. The
            // counter updates to this description's length, and the bean gets the same value
            // written back.
            viewHolder.mEtDescription.setText(feeProjectBean.getDescription());

            viewHolder.mEtCountValue.setEnabled(true);
            viewHolder.mTvPriceValue.setEnabled(true);
            viewHolder.mTvDeclarePriceValue.setEnabled(true);

            viewHolder.mTvDescriptionContent.setVisibility(View.GONE);
            viewHolder.mLlDescription.setVisibility(View.VISIBLE);
            viewHolder.mView6.setVisibility(View.VISIBLE);
            viewHolder.mTvDelete.setVisibility(View.VISIBLE);
        }

        // The bottom divider is hidden only on the last row. Both branches set it, so a recycled
        // holder that was once last shows it again.
        if (position == mList.size() - 1) {
            viewHolder.mView.setVisibility(View.GONE);//最后一个view
        } else {
            viewHolder.mView.setVisibility(View.VISIBLE);
        }

        //删除
        viewHolder.mTvDelete.setOnClickListener(v -> {
            // The bound position is passed to the host first. updateSumPrice follows, so the total
            // is recomputed after the host has handled the removal.
            mListener.onDeleteCommodityClickListener(position);
            mListener.updateSumPrice();
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reaches mList.get.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 设置点击事件
     */
    public void setClickListener(CommodityFeeEditRecyclerAdapter.ClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 提供点击事件监听
     */
    public interface ClickListener {
        void onDeleteCommodityClickListener(int potion);

        void updateSumPrice();
    }
}
