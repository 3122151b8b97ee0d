/*
 * Shows a row of text tabs. The adapter starts empty and gets its labels from setDatas, which
 * redraws the whole list.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;

import java.util.List;

public class TopTabAdpater extends RecyclerView.Adapter<TopTabAdpater.TabViewHolder> {

    private Context context;
    private List<String> datas;

    public TopTabAdpater(Context context) {
        this.context = context;
    }

    /**
     * Swapping the reference and calling notifyDataSetChanged() rebinds every visible row. Passing
     * null makes the list empty.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the context given to the constructor, not the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll_new, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        holder.mTabTv.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0, so nothing is bound before setDatas gives it real data.
        return datas==null ? 0 : datas.size();
    }

    class TabViewHolder extends RecyclerView.ViewHolder {

        TextView mTabTv;

        public TabViewHolder(View itemView) {
            super(itemView);
            mTabTv =  (TextView) itemView.findViewById(R.id.tv_right_scroll);
        }
    }
}
