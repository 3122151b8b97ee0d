/*
 * Lists evaluation results, one per period. Each row shows the year plus "年" plus the quarter or
 * month text, three score totals each followed by "分", and a star level. The level code picks
 * between a red and a blue style for the level badge. A tap on a row hands that row's bean to the
 * listener.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EvaluateResultBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

/**
 * 评定结果的适配器
 */
public class EvaluateResultAdapter extends RecyclerView.Adapter<EvaluateResultAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<EvaluateResultBean.ListBean> mList;
    private ItemClickListener mListener;

    /**
     * No Context is kept; layouts are inflated with the parent view's context.
     */
    public EvaluateResultAdapter(List<EvaluateResultBean.ListBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The text below is built by string concatenation, so a null field prints as "null". For
        // example, a null year gives "评价周期：null年" followed by the period text.
        final EvaluateResultBean.ListBean bean = mList.get(position);

        //评价周期
        holder.mTvAssessmentCycle.setText("评价周期：" + bean.getYear() + "年" + bean.getQuarterlyOrOnthly());
        //考核得分
        holder.mTvAssessmentScore.setText(bean.getAttribute01() + "分");
        //加分合计
        holder.mTvBonusScore.setText(bean.getAttribute02() + "分");
        //扣分合计
        holder.mTvSubtractScore.setText(bean.getAttribute03() + "分");
        //等级
        holder.mTvStar.setText("★ " + bean.getLevel());
        // Only level code "0" gets the red style; null or any other code gets blue. Both branches
        // set colour and background, so a recycled holder cannot keep the other row's style.
        if ("0".equals(bean.getLevelCode())) {
            holder.mTvStar.setTextColor(Utils.getResource().getColor(R.color.red_ec));
            holder.mTvStar.setBackgroundResource(R.drawable.background_rectangle_red_1a_16dp);
        } else {
            holder.mTvStar.setTextColor(Utils.getResource().getColor(R.color.blue));
            holder.mTvStar.setBackgroundResource(R.drawable.background_rectangle_blue_e7_16dp);
        }

        //点击背景
        holder.mCl.setOnClickListener(v -> mListener.onItemClickListener(bean));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //背景
        ConstraintLayout mCl;
        //评价周期
        TextView mTvAssessmentCycle;
        //考核得分
        TextView mTvAssessmentScore;
        //加分合计
        TextView mTvBonusScore;
        //扣分合计
        TextView mTvSubtractScore;
        //等级
        TextView mTvStar;

        public ViewHolder(View view) {
            super(view);
            mCl = (ConstraintLayout) view.findViewById(R.id.cl);
            mTvAssessmentCycle = (TextView) view.findViewById(R.id.tv_assessment_cycle);
            mTvAssessmentScore = (TextView) view.findViewById(R.id.tv_assessment_score);
            mTvBonusScore = (TextView) view.findViewById(R.id.tv_bonus_score);
            mTvSubtractScore = (TextView) view.findViewById(R.id.tv_subtract_score);
            mTvStar = (TextView) view.findViewById(R.id.tv_star);
        }
    }

    /**
     * Can be set after binding, because the row lambda reads mListener only when it is tapped.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(EvaluateResultBean.ListBean bean);
    }

}
