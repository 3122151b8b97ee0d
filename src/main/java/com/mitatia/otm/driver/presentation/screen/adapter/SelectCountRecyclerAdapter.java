/*
 * Binds MaterialBean entries as editable quantity rows: a Glide icon, the name, the unit, a count
 * field with minus and plus buttons, and a delete link. The count field, both buttons and a
 * watcher kept on each holder all write back into the bean's applicant count, so the list itself
 * holds the current quantities for its owner. The isDecimal flag decides whether counts are shown
 * and entered with fractions. The minus button is disabled whenever the count is at or below 1.
 * Deletion is only reported by position, and the listener must remove the item and notify the
 * adapter.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialBean;
import com.mitatia.otm.driver.presentation.utils.MoneyValueFilter;

import java.util.ArrayList;

public class SelectCountRecyclerAdapter extends RecyclerView.Adapter<SelectCountRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MaterialBean> mList;
    private ItemClickListener mListener;

    public SelectCountRecyclerAdapter(Context context, ArrayList<MaterialBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_count,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        MaterialBean entity = mList.get(position);

        // Glide.with ties the load to the adapter's Context, so the request follows that context's
        // lifecycle.
        Glide.with(mContext).load(entity.getIconUrl()).into(viewHolder.mIvIcon);

        viewHolder.mTvName.setText(entity.getClassificationName());

        viewHolder.mTvUnit.setText(entity.getUnitName());

        // Detach the watcher left from this holder's previous bind before the setText calls below.
        // Otherwise that old watcher would fire and write this row's text into a different bean.
        if (viewHolder.mWatcher != null){
            viewHolder.mEtCount.removeTextChangedListener(viewHolder.mWatcher);
        }

        // When isDecimal is "1", the field gets a default MoneyValueFilter and shows the raw
        // double, so 2.5 shows as "2.5" and 3.0 as "3.0". Any other value uses a filter set with
        // setDigits(0) and shows the value cast to int, so 2.7 shows as "2".
        if ("1".equals(entity.getIsDecimal())){
            viewHolder.mEtCount.setFilters(new InputFilter[]{new MoneyValueFilter()});
            viewHolder.mEtCount.setText(String.valueOf(entity.getApplicantCount()));
        }else {
            viewHolder.mEtCount.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(0)});
            viewHolder.mEtCount.setText(String.valueOf((int)entity.getApplicantCount()));
        }

        // The starting minus state follows the same rule as the watcher and the buttons: a count
        // of 1 or less cannot be decreased with the button.
        if (entity.getApplicantCount()<=1){
            viewHolder.mIvMinus.setEnabled(false);
            viewHolder.mIvMinus.setImageResource(R.mipmap.minus_disable_icon);
        }else {
            viewHolder.mIvMinus.setEnabled(true);
            viewHolder.mIvMinus.setImageResource(R.mipmap.minus_able_icon);
        }

        // A new watcher is made on each bind and captures this row's entity. It is stored on the
        // holder so the next bind can remove it.
        viewHolder.mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field leaves the bean's previous count
                // unchanged. Non-empty text goes straight to parseDouble.
                if (!TextUtils.isEmpty(viewHolder.mEtCount.getText().toString())){
                    double count = Double.parseDouble(viewHolder.mEtCount.getText().toString());
                    entity.setApplicantCount(count);

                    if (count<=1){
                        viewHolder.mIvMinus.setEnabled(false);
                        viewHolder.mIvMinus.setImageResource(R.mipmap.minus_disable_icon);
                    }else {
                        viewHolder.mIvMinus.setEnabled(true);
                        viewHolder.mIvMinus.setImageResource(R.mipmap.minus_able_icon);
                    }
                }
            }
        };
        viewHolder.mEtCount.addTextChangedListener(viewHolder.mWatcher);

        // Each bind replaces the click listener, so the handler always acts on the entity
        // currently bound to this holder.
        viewHolder.mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewHolder.mEtCount.getText().toString())){
                    double count = Double.parseDouble(viewHolder.mEtCount.getText().toString());
                    // Setting the text below also fires the watcher, which stores the count and
                    // updates the minus button. The setApplicantCount call and the check that
                    // follow repeat this for the same value. For example, a decimal count of 2.5
                    // becomes 1.5 and disables minus, and an integer count of 2 becomes 1 and also
                    // disables it.
                    count = count-1;
                    if ("1".equals(entity.getIsDecimal())){
                        viewHolder.mEtCount.setText(String.valueOf(count));
                    }else {
                        // The integer format truncates, so text reading "3" becomes 2.0 after the
                        // subtraction and is written as "2".
                        viewHolder.mEtCount.setText(String.valueOf((int)count));
                    }

                    entity.setApplicantCount(count);

                    if (count<=1){
                        viewHolder.mIvMinus.setEnabled(false);
                        viewHolder.mIvMinus.setImageResource(R.mipmap.minus_disable_icon);
                    }

                }
            }
        });

        // Plus mirrors minus: add 1, write the value back in the row's format, store it, and
        // re-enable minus once the count goes above 1, for example from 1 to 2. No upper limit is
        // applied here.
        viewHolder.mIvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewHolder.mEtCount.getText().toString())){
                    double count = Double.parseDouble(viewHolder.mEtCount.getText().toString());
                    count = count+1 ;
                    if ("1".equals(entity.getIsDecimal())){
                        viewHolder.mEtCount.setText(String.valueOf(count));
                    }else {
                        viewHolder.mEtCount.setText(String.valueOf((int)count));
                    }
                    entity.setApplicantCount(count);

                    if (count > 1) {
                        viewHolder.mIvMinus.setEnabled(true);
                        viewHolder.mIvMinus.setImageResource(R.mipmap.minus_able_icon);
                    }


                }
            }
        });

        // Only the position from bind time is reported. The listener is responsible for removing
        // the item and notifying the adapter.
        viewHolder.mTvDelete.setOnClickListener(v->mListener.deleteClickListener(position));

        // mView is shown only under the last row, for example position 4 of 5. Both branches run
        // so a recycled holder is reset.
        if (position==getItemCount()-1){
            viewHolder.mView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView mIvIcon;
        TextView mTvName;
        ImageView mIvMinus;
        TextView mEtCount;
        ImageView mIvPlus;
        TextView mTvDelete;
        TextView mTvUnit;
        View mView;
        /**
         * The watcher currently attached to mEtCount, kept so onBindViewHolder can detach it
         * before it rebinds the holder.
         */
        TextWatcher mWatcher;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvMinus = itemView.findViewById(R.id.iv_minus);
            mEtCount = itemView.findViewById(R.id.et_count);
            mIvPlus = itemView.findViewById(R.id.iv_plus);
            mTvUnit = itemView.findViewById(R.id.tv_unit);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            mView = itemView.findViewById(R.id.view);

        }
    }

    public interface ItemClickListener{
        void deleteClickListener(int position);
    }

    public void setItemClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }
}
