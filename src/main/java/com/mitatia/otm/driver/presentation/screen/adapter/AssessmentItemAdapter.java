/*
 * Displays a read-only list of scoring items from an evaluation detail. Each row shows the item
 * name and its score, followed by the 分 unit suffix. Binding attaches no click handler to any row,
 * and a null list yields an empty list.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EvaluateDetailBean;

import java.text.MessageFormat;
import java.util.List;

public class AssessmentItemAdapter extends RecyclerView.Adapter<AssessmentItemAdapter.ViewHolder> {
    private Context mContext;
    private final List<EvaluateDetailBean.ScoreResListBean> mList;
    private ItemClickListener mListener;

    public AssessmentItemAdapter(Context context, List<EvaluateDetailBean.ScoreResListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assessment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AssessmentItemAdapter.ViewHolder holder, final int position) {
        EvaluateDetailBean.ScoreResListBean itemListBean = mList.get(position);

        holder.mTvContent.setText(itemListBean.getAssessName());
        // MessageFormat substitutes the score for {0} and appends the suffix, so a score of 5
        // gives "5分". A numeric score is formatted with the default locale's number format, so
        // large values such as 1234 may gain grouping separators.
        holder.mTvResult.setText(MessageFormat.format("{0}分", itemListBean.getAssessScore()));
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mCl;
        TextView mTvContent;
        TextView mTvResult;

        /**
         * Finds the row container, name and score views once per inflated row, so binding only
         * sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mCl = itemView.findViewById(R.id.cl);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvResult = itemView.findViewById(R.id.tv_result);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClickListener();
    }
}
