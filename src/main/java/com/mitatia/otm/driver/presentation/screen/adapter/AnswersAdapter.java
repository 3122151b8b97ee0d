/*
 * Shows a list of meeting questions, each with its title and a nested vertical list of options
 * drawn by an AnswersOptionAdapter. When an option reports a choice, the chosen value is stored on
 * the question's ListBean through setOperateCorrect. The outer ClickListener is then told that
 * some answer changed, without being told which one.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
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

public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The beans are updated in place, so the caller reads the chosen answers back from its own
     * list.
     */
    private final List<MorningMeetingInfoBean.ListBean> mList;
    private ClickListener mListener;

    public AnswersAdapter(Context mContext, List<MorningMeetingInfoBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public AnswersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_answers, parent, false);
        return new AnswersAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswersAdapter.ViewHolder holder, int position) {

        MorningMeetingInfoBean.ListBean listBean = mList.get(position);
        holder.mTvTitle.setText(listBean.getTitleName());
        // A new option adapter and layout manager on every bind keep a recycled holder from
        // showing another question's options.
        AnswersOptionAdapter optionAdapter = new AnswersOptionAdapter(mContext, listBean.getList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        holder.mRecyclerView.setAdapter(optionAdapter);
        // The lambda captures this bind's bean, so the choice is stored on the question that is
        // being shown.
        optionAdapter.setClickListener(s -> {
            listBean.setOperateCorrect(s);
            mListener.itemClickListener();
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        RecyclerView mRecyclerView;

        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mRecyclerView = view.findViewById(R.id.recycler_view);
        }
    }

    public void setClickListener(ClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The callback has no arguments, so the listener learns what changed only by reading the
     * beans.
     */
    public interface ClickListener {
        void itemClickListener();
    }
}
