/*
 * Renders a list of reviewed questions. Each row shows the question title, a nested vertical list
 * of that question's options drawn by AnswersOptionDetailAdapter, and the explanation text from
 * getMsg. The outer list is held by reference from the constructor and is read on every bind, so a
 * caller that changes it must notify the adapter itself.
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
import com.mitatia.otm.driver.data.response.MorningMeetingInfoBean;

import java.util.List;

public class AnswersDetailAdapter extends RecyclerView.Adapter<AnswersDetailAdapter.ViewHolder> {
    private final Context mContext;
    private final List<MorningMeetingInfoBean.ListBean> mList;
    private ClickListener mListener;

    public AnswersDetailAdapter(Context context, List<MorningMeetingInfoBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public AnswersDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answers_detail, parent, false);
        return new AnswersDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswersDetailAdapter.ViewHolder holder, final int position) {
        MorningMeetingInfoBean.ListBean listBean = mList.get(position);

        holder.mTvTitle.setText(listBean.getTitleName());

        // A fresh inner adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the options of the question it showed before.
        AnswersOptionDetailAdapter adapter = new AnswersOptionDetailAdapter(mContext, listBean.getList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(
                mContext, LinearLayoutManager.VERTICAL, false
        ));
        holder.mRecyclerView.setAdapter(adapter);
        holder.mTvAnalysis.setText(listBean.getMsg());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvAnalysis;
        RecyclerView mRecyclerView;

        /**
         * Looks up the title, explanation and nested list views once per inflated row, so binding
         * does not search the view tree again.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvAnalysis = itemView.findViewById(R.id.tv_analysis);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public interface ClickListener {
        void itemClickListener(int evaluate);
    }
}
