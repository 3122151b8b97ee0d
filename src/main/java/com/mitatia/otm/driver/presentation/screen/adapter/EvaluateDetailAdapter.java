/*
 * Shows assessment sections, each as a title above its own nested vertical list of score items.
 * The child list is built by AssessmentItemAdapter from the section's score list. Each bind
 * installs a fresh child adapter and layout manager, so a recycled row shows only the current
 * section's items.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EvaluateDetailBean;

import java.util.List;

/**
 * 考核分的适配器
 */
public class EvaluateDetailAdapter extends RecyclerView.Adapter<EvaluateDetailAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports zero sections.
     */
    private List<EvaluateDetailBean> mList;
    private ItemClickListener mListener;

    public EvaluateDetailAdapter(Context context, List<EvaluateDetailBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each element is one section; its getScoreResList feeds the nested list.
        final EvaluateDetailBean bean = mList.get(position);

        //考核项
        holder.mTvAssessmentItem.setText(bean.getTitle());

        //子项
        AssessmentItemAdapter adapter = new AssessmentItemAdapter(mContext, bean.getScoreResList());
        // A new LinearLayoutManager and a new child adapter are set on every bind. As a result, a
        // holder recycled from another section drops that section's items instead of showing them
        // under the new title.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.mRecyclerView.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Static, so a holder keeps no reference to the adapter instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //内容
        ConstraintLayout mCl;
        //考核项
        TextView mTvAssessmentItem;
        //子recyclerView
        RecyclerView mRecyclerView;


        public ViewHolder(View view) {
            super(view);
            mCl = (ConstraintLayout) view.findViewById(R.id.cl);
            mTvAssessmentItem = (TextView) view.findViewById(R.id.tv_assessment_item);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        }
    }

    /**
     * Stores the callback.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener();
    }

}
