/*
 * Builds a two-level transaction history. Each outer row stands for one
 * TransactionRecordBean.DataBean and shows its date and either its income or its spending total.
 * Which total is shown depends on the activity's getCurrentType(). Each outer row also holds an
 * inner RecyclerView, driven by a new TransactionDetailRecyclerAdapter over that DataBean's trade
 * list.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.TransactionRecordBean;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailActivity;

import java.util.List;

public class TransactionRecordRecyclerAdapter extends RecyclerView.Adapter<TransactionRecordRecyclerAdapter.ViewHolder> {

    /**
     * The activity does two jobs here: it is the Context for the inner list, and it supplies the
     * current income or spending mode on every bind.
     */
    private TransactionDetailActivity mActivity;
    private List<TransactionRecordBean.DataBean> mList;

    public TransactionRecordRecyclerAdapter(TransactionDetailActivity activity,List<TransactionRecordBean.DataBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_record, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        TextView mTvDate;
        TextView mTvIn;
        TextView mTvOut;
        RecyclerView mRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mTvIn = (TextView) itemView.findViewById(R.id.tv_in);
            mTvOut = (TextView) itemView.findViewById(R.id.tv_out);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TransactionRecordBean.DataBean dataBean = mList.get(position);

        holder.mTvDate.setText(dataBean.getTradeTime());


        // Mode 1 shows the income text and makes the spending text INVISIBLE, so it still takes up
        // its space. Mode -1 makes the income text GONE, so its space collapses, and shows the
        // spending text. Any other mode changes neither view.
        if (1 == this.mActivity.getCurrentType()){
            holder.mTvIn.setText("收入：¥" + dataBean.getIncome());
            holder.mTvOut.setVisibility(View.INVISIBLE);
        } else if (-1 == this.mActivity.getCurrentType()){
            holder.mTvIn.setVisibility(View.GONE);
            holder.mTvOut.setText("支出：¥" + dataBean.getPay());
        }


        // A new adapter and layout manager are made on every bind, so the inner list always shows
        // the trades of the group now bound to this holder.
        TransactionDetailRecyclerAdapter adapter = new TransactionDetailRecyclerAdapter(this.mActivity, dataBean.getTradeResVoList());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity, LinearLayoutManager.VERTICAL, false));
        holder.mRecyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so that the inner list does not take scroll gestures from
        // the outer list.
        holder.mRecyclerView.setNestedScrollingEnabled(false);

    }


    @Override
    public int getItemCount() {

        // A null list counts as 0, so the screen can create this adapter before any records
        // arrive.
        if (mList == null){
            return 0;
        }

        return mList.size();
    }
}
