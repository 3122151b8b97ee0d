/*
 * Shows one charge group's lines in a RecyclerView. Each SlaveListBean becomes a row inflated from
 * item_detail_type, with its name and content in two text views. The adapter keeps the list
 * reference it is given. ViewHolder looks the two views up once per inflated row, so binding only
 * sets text.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.IncomeDetailBean;

import java.util.List;

/**
 * Lines of one charge group in the income detail: a name and its content per row.
 */
public class DetailTypeRecyclerAdapter extends RecyclerView.Adapter<DetailTypeRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<IncomeDetailBean.MasterListBean.SlaveListBean> mList;

    public DetailTypeRecyclerAdapter(Context context, List<IncomeDetailBean.MasterListBean.SlaveListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, so the row gets the parent's layout params
        // while RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IncomeDetailBean.MasterListBean.SlaveListBean slaveListBean = mList.get(position);
        holder.mTvName.setText(slaveListBean.getName());
        holder.mTvContent.setText(slaveListBean.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with it.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvContent;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvContent = view.findViewById(R.id.tv_content);
        }
    }
}
