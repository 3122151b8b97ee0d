/*
 * Shows the options of one question as a single-choice list and reports the chosen option to a
 * listener. Each row draws a selected or unselected circle from the option's checked flag,
 * followed by the text "seqName.option". A tap on an unchecked row rewrites the checked flag of
 * every item in the shared list, redraws all rows and then calls the listener. The checked state
 * therefore lives in the option beans, not in the views.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MorningMeetingInfoBean;

import java.text.MessageFormat;
import java.util.List;

public class AnswersOptionAdapter extends RecyclerView.Adapter<AnswersOptionAdapter.ViewHolder> {
    private Context mContext;
    private final List<MorningMeetingInfoBean.ListBean.OptionListBean> mList;
    private ClickListener mListener;

    public AnswersOptionAdapter(Context context, List<MorningMeetingInfoBean.ListBean.OptionListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public AnswersOptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answers_option, parent, false);
        return new AnswersOptionAdapter.ViewHolder(view);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(@NonNull AnswersOptionAdapter.ViewHolder holder, final int position) {
        MorningMeetingInfoBean.ListBean.OptionListBean optionListBean = mList.get(position);

        // Both branches set the icon because a recycled holder may still show the previous item's
        // state.
        if (optionListBean.isChecked()) {
            holder.mImage.setImageResource(R.mipmap.circle_selected_icon);
        } else {
            holder.mImage.setImageResource(R.mipmap.circle_unselected_icon);
        }
        // For example, a sequence name A and option text Yes give "A.Yes".
        holder.mTvContent.setText(MessageFormat.format("{0}.{1}", optionListBean.getSeqName(), optionListBean.getOption()));

        // Single choice: check the tapped option and uncheck all others
        holder.mClItem.setOnClickListener(view -> {
            // Tapping a row that is already checked does nothing and does not call the listener
            // again. Example: with A checked, tapping C at index 2 sets index 2 to true and
            // indexes 0 and 1 to false.
            if (!optionListBean.isChecked()) {
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setChecked(true);
                    } else {
                        mList.get(i).setChecked(false);
                    }
                }
                // A full refresh is needed because the previously checked row, wherever it is in
                // the list, must be redrawn with the unselected icon. The listener then receives
                // the option text, not the sequence name. It must be set before any tap, since it
                // is called without a null check.
                notifyDataSetChanged();
                mListener.itemClickListener(optionListBean.getOption());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mClItem;
        ImageView mImage;
        TextView mTvContent;

        ViewHolder(View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl_item);
            mImage = itemView.findViewById(R.id.image);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public interface ClickListener {
        void itemClickListener(String option);
    }
}
