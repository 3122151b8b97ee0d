/*
 * Shows a list of fee items as editable rows and writes the user's price and description input
 * straight back into the bean objects in the caller's list. Each bind fills a row from its bean
 * and detaches the text watchers left on the recycled holder before attaching new ones bound to
 * the current bean. Rows whose source code is empty or "1" stay editable and deletable; other rows
 * are shown read-only. Price edits and delete taps are reported through ClickListener, and the
 * caller recomputes the total from the beans.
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
import com.mitatia.otm.driver.presentation.utils.MoneyValueFilter;

import java.util.ArrayList;

public class TransportFeeEditRecyclerAdapter extends RecyclerView.Adapter<TransportFeeEditRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller, not copied: binding reads beans by position and the watchers mutate
     * those same objects, so the caller reads the edited values from its own list.
     */
    private ArrayList<FeeProjectBean> mList;
    /**
     * Used without a null check by the price watcher and the delete click, so setClickListener
     * must be called before the user can type a price or tap delete.
     */
    private ClickListener mListener;

    public TransportFeeEditRecyclerAdapter(Context context, ArrayList<FeeProjectBean> list) {
        mContext = context;
        mList = list;
    }

    public void setClickListener(ClickListener listener) {
        mListener = listener;
    }

    /**
     * updateSumPrice fires after every price edit and after every delete.
     * onDeleteTransportClickListener only receives the bean; removing it from the list and
     * notifying the adapter is up to the implementer.
     */
    public interface ClickListener {
        void updateSumPrice();

        void onDeleteTransportClickListener(FeeProjectBean item);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_transport_fee_edit, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final FeeProjectBean feeProjectBean = mList.get(position);

        viewHolder.mTvNameValue.setText(feeProjectBean.getSecondaryClassify());

        // An exact, case-sensitive match on the secondary classify picks the description label and
        // hint. Five of the six cases share one label and the fourth uses another; the read-only
        // branch below overwrites the label again.
        if ("\u8fd0\u8f93\u8f66\u505c\u8f66\u8d39".equals(feeProjectBean.getSecondaryClassify())) {
            viewHolder.mTvDescription.setText("\u5907\u6ce8(\u5fc5\u586b)");
            viewHolder.mEtDescription.setHint("\u4f8b\u5982\uff1a\u5927\u5e86\u505c\u8f663\u5929");
        } else if ("\u5e26\u8def\u8d39-\u672b\u7aef".equals(feeProjectBean.getSecondaryClassify())) {
            viewHolder.mTvDescription.setText("\u5907\u6ce8(\u5fc5\u586b)");
            viewHolder.mEtDescription.setHint("\u4f8b\u5982\uff1a\u5927\u5e86\u5e26\u8def");
        } else if ("\u5730\u8dd1\u8d39/\u62d6\u677f\u8d39-\u672b\u7aef".equals(feeProjectBean.getSecondaryClassify())) {
            viewHolder.mTvDescription.setText("\u5907\u6ce8(\u5fc5\u586b)");
            viewHolder.mEtDescription.setHint("\u4f8b\u5982\uff1a\u5927\u5e86\u5730\u8dd130\u5143*3\u53f0\uff0c\u62d6\u677f50\u5143*5\u53f0");
        } else if ("\u8fd0\u8f93\u8f66\u5408\u89c4\u8d39".equals(feeProjectBean.getSecondaryClassify())) {
            viewHolder.mTvDescription.setText("\u5907\u6ce8");
            viewHolder.mEtDescription.setHint("\u8bf7\u8f93\u5165\u63cf\u8ff0");
        } else if ("\u5176\u4ed6\u4e34\u65f6\u8d39\u7528".equals(feeProjectBean.getSecondaryClassify())) {
            viewHolder.mTvDescription.setText("\u5907\u6ce8(\u5fc5\u586b)");
            viewHolder.mEtDescription.setHint("\u4f8b\u5982\uff1a\u7ed5\u8def\u670d\u52a1\u8d39100\u5143\uff0c\u6838\u9178\u68c0\u6d4b\u8d3980\u5143");
        } else if ("\u73b0\u91d1\u8def\u6865\u8d39".equals(feeProjectBean.getSecondaryClassify())) {
            viewHolder.mTvDescription.setText("\u5907\u6ce8(\u5fc5\u586b)");
            viewHolder.mEtDescription.setHint("\u4f8b\u5982\uff1a\u4eac\u54c8\u9ad8\u901f\u8def\u6bb5\u4e0d\u80fd\u4f7f\u7528ETC\uff0c\u9700\u7f34\u73b0\u91d1");
        }

        // Detach the watcher from the previous bind before setText. Otherwise setting this row's
        // price would fire it, writing the text into the previously bound bean and triggering a
        // sum update.
        if (viewHolder.mPriceWatcher != null) {
            viewHolder.mEtPriceValue.removeTextChangedListener(viewHolder.mPriceWatcher);
        }
        viewHolder.mEtPriceValue.setText(feeProjectBean.getDeclarePrice());

        viewHolder.mEtPriceValue.setFilters(new InputFilter[]{new MoneyValueFilter()});

        // Attached only after the price text is set, so binding never calls updateSumPrice. From
        // then on, each change stores the raw text as the declared price and asks the listener to
        // recompute the total.
        viewHolder.mEtPriceValue.addTextChangedListener(viewHolder.mPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                feeProjectBean.setDeclarePrice(viewHolder.mEtPriceValue.getText().toString());
                mListener.updateSumPrice();
            }
        });

        // Same detach-then-attach as the price field, so a recycled holder never has watchers for
        // two beans.
        if (viewHolder.mDescriptionWatcher != null) {
            viewHolder.mEtDescription.removeTextChangedListener(viewHolder.mDescriptionWatcher);
        }
        // Attached before the editable branch sets the description text, so that setText runs it.
        // The counter gets its first value, and the bean receives its own description back.
        viewHolder.mEtDescription.addTextChangedListener(viewHolder.mDescriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts characters against 100; for example, 12 characters display as 12/100.
                viewHolder.mTvWordCount.setText(charSequence.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                feeProjectBean.setDescription(viewHolder.mEtDescription.getText().toString());
            }
        });


        // A null, empty or "1" source code gives an editable row. Any other code, such as "2",
        // gives a read-only row: the source name is shown, the price field is disabled, the
        // description appears as plain text and delete is hidden.
        if (!TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) && !"1".equals(feeProjectBean.getSourceTypeCode())) {
            viewHolder.mView2.setVisibility(View.VISIBLE);
            viewHolder.mTvDeclareSource.setVisibility(View.VISIBLE);
            viewHolder.mTvDeclareSourceValue.setVisibility(View.VISIBLE);

            viewHolder.mTvDeclareSourceValue.setText(feeProjectBean.getSourceTypeName());
            viewHolder.mTvPrice.setText("\u7533\u62a5\u91d1\u989d");
            // Overrides the label chosen by the classify match above, because a read-only
            // description has no required input.
            viewHolder.mTvDescription.setText("\u5907\u6ce8");
            viewHolder.mEtPriceValue.setEnabled(false);
            viewHolder.mTvDescriptionContent.setText(feeProjectBean.getDescription());
            viewHolder.mTvDescriptionContent.setVisibility(View.VISIBLE);
            viewHolder.mLlDescription.setVisibility(View.GONE);
            viewHolder.mView4.setVisibility(View.GONE);
            viewHolder.mTvDelete.setVisibility(View.GONE);

        } else {
            viewHolder.mView2.setVisibility(View.GONE);
            viewHolder.mTvDeclareSource.setVisibility(View.GONE);
            viewHolder.mTvDeclareSourceValue.setVisibility(View.GONE);

            viewHolder.mTvPrice.setText("\u7533\u62a5\u91d1\u989d(\u5fc5\u586b)");
            viewHolder.mEtDescription.setText(feeProjectBean.getDescription());
            viewHolder.mEtPriceValue.setEnabled(true);
            viewHolder.mTvDescriptionContent.setVisibility(View.GONE);
            viewHolder.mLlDescription.setVisibility(View.VISIBLE);
            viewHolder.mView4.setVisibility(View.VISIBLE);
            viewHolder.mTvDelete.setVisibility(View.VISIBLE);
        }
        // The divider is hidden under the last row only. With three items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == mList.size() - 1) {
            viewHolder.mView.setVisibility(View.GONE);
        } else {
            viewHolder.mView.setVisibility(View.VISIBLE);
        }

        // The lambda captures the bean bound now and is replaced on each bind. The sum update runs
        // right after the delete callback, so the list should already be changed by then.
        viewHolder.mTvDelete.setOnClickListener(view -> {
            mListener.onDeleteTransportClickListener(feeProjectBean);
            mListener.updateSumPrice();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached and does not need its
        // own null check.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvNameValue;
        TextView mTvPrice;
        EditText mEtPriceValue;
        View mView2;
        TextView mTvDeclareSource;
        TextView mTvDeclareSourceValue;
        TextView mTvDescription;
        TextView mTvDescriptionContent;
        LinearLayout mLlDescription;
        EditText mEtDescription;
        TextView mTvWordCount;
        View mView4;
        TextView mTvDelete;
        View mView;
        /**
         * Remembers the watcher attached on the last bind so the next bind can remove exactly that
         * instance.
         */
        TextWatcher mPriceWatcher;
        TextWatcher mDescriptionWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            mTvNameValue = itemView.findViewById(R.id.tv_name_value);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mEtPriceValue = itemView.findViewById(R.id.et_price_value);
            mView2 = itemView.findViewById(R.id.view2);
            mTvDeclareSource = itemView.findViewById(R.id.tv_declare_source);
            mTvDeclareSourceValue = itemView.findViewById(R.id.tv_declare_source_value);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mTvDescriptionContent = itemView.findViewById(R.id.tv_description_content);
            mLlDescription = itemView.findViewById(R.id.ll_description);
            mEtDescription = itemView.findViewById(R.id.et_description);
            mTvWordCount = itemView.findViewById(R.id.tv_word_count);
            mView4 = itemView.findViewById(R.id.view4);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            mView = itemView.findViewById(R.id.view);
        }
    }
}
