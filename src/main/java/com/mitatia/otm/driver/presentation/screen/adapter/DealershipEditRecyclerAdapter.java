/*
 * Lists fee locations with name, brand, car count and an editable declared amount. Typing writes
 * the amount back into that row's LocationBean and calls ClickListener.updateOtherAmount so the
 * host can recompute its totals. Editing is on by default. Calling setEdit(false) before binding
 * disables the amount field and attaches no watcher. Each holder keeps its latest TextWatcher so
 * it can be detached before the row is rebound.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.FeeProjectBean;
import com.mitatia.otm.driver.presentation.utils.MoneyValueFilter;

import java.util.ArrayList;

public class DealershipEditRecyclerAdapter extends RecyclerView.Adapter<DealershipEditRecyclerAdapter.ViewHolder>{

    private Context mContext;
    private ArrayList<FeeProjectBean.LocationBean> mList;
    private ClickListener mListener;
    /**
     * Read during each bind, so a change only affects rows bound afterwards.
     */
    private boolean isEdit = true;

    public DealershipEditRecyclerAdapter(Context mContext, ArrayList<FeeProjectBean.LocationBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealership_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        FeeProjectBean.LocationBean locationBean = mList.get(position);
        viewHolder.mTvName.setText(locationBean.getName());
        viewHolder.mTvBrandValue.setText(locationBean.getBrandName());
        viewHolder.mTvCarSumValue.setText(locationBean.getNum() + "台");
        // The old watcher must be removed before setText. Otherwise, filling in this item's amount
        // would fire the watcher of the previously bound item, overwrite that item's bean and
        // trigger an extra updateOtherAmount.
        if (viewHolder.mWatcher != null) {
            viewHolder.mEtSumAmount.removeTextChangedListener(viewHolder.mWatcher);
        }
        viewHolder.mEtSumAmount.setText(locationBean.getAmountDeclared());
        if (isEdit) {
            viewHolder.mEtSumAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});
            // A new watcher per bind captures this position's bean, so edits always land in the
            // item the row currently shows.
            viewHolder.mWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The whole field text is stored after each change as a string, exactly as
                    // typed. For example, typing 12.5 stores "12.5" and calls the listener once
                    // per keystroke.
                    locationBean.setAmountDeclared(viewHolder.mEtSumAmount.getText().toString());
                    mListener.updateOtherAmount();
                }
            };
            viewHolder.mEtSumAmount.addTextChangedListener(viewHolder.mWatcher);
        } else {
            viewHolder.mEtSumAmount.setEnabled(false);
        }
        // The trailing view appears only on the last row. With three items, only position 2 shows
        // it.
        if (position == mList.size() - 1) {
            viewHolder.mView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setClickListener(ClickListener listener) {
        this.mListener = listener;
    }

    public interface ClickListener {
        void updateOtherAmount();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;
        TextView mTvBrandValue;
        TextView mTvCarSumValue;
        EditText mEtSumAmount;
        View mView;
        /**
         * The watcher attached by the most recent editable bind. It stays null until then, which
         * is why the bind checks for null before removing it.
         */
        TextWatcher mWatcher;

        public ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvBrandValue = view.findViewById(R.id.tv_brand_value);
            mTvCarSumValue = view.findViewById(R.id.tv_car_sum_value);
            mEtSumAmount = view.findViewById(R.id.et_sum_amount);
            mView = view.findViewById(R.id.view);
        }

    }
}
