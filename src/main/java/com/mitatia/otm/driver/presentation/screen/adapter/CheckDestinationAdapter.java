/*
 * Shows destination strings in plain rows, one per bean. Every row except the last shows a
 * divider.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DestinationBean;

import java.util.List;

public class CheckDestinationAdapter  extends RecyclerView.Adapter<CheckDestinationAdapter.ViewHolder> {

    /**
     * Held by reference; null is allowed and shows no rows.
     */
    private List<DestinationBean> mList;

    public CheckDestinationAdapter(List<DestinationBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_destination, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckDestinationAdapter.ViewHolder holder, int position) {
        DestinationBean bean = mList.get(position);

        holder.mTvContent.setText(bean.getDestination());
        // With two destinations, position 0 shows the divider and position 1 hides it. Both states
        // are set because holders are recycled.
        if (position == mList.size() - 1) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvContent;
        View mView;
        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvContent = view.findViewById(R.id.tv_content);
            mView = view.findViewById(R.id.view);
        }
    }
}
