/*
 * Feeds a list of strings, one per row, into a scrolling column. It colours the text by comparing
 * the stored user name with the entry at index 1. setDatas swaps in a new list and redraws every
 * row.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.application.MyApplication;

import java.util.List;

import javax.inject.Inject;

public class RightScrollAdapter extends RecyclerView.Adapter<RightScrollAdapter.ScrollViewHolder> {


    private List<String> rightDatas;
    private Context context;
    @Inject
    Preferences preferences;

    public RightScrollAdapter(Context context) {
        this.context = context;
        // Preferences is built here from the application context, which must be a MyApplication
        // instance or the cast throws ClassCastException.
        preferences =new Preferences((MyApplication)context.getApplicationContext());
    }

    public void setDatas(List<String> datas) {
        this.rightDatas = datas;
        // notifyDataSetChanged rebinds every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public ScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll, parent, false);
        return new ScrollViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScrollViewHolder holder, int position) {
        Log.d("RightScroll", "onBindViewHolder: "+rightDatas.get(position));
        Log.d("RightScrollPos", "onBindViewHolder: "+position);
        // 第 2 列与当前用户名相同时高亮
        if (preferences.getStringSharedPreferencesData("user_name").equals(rightDatas.get(1))){
            // The comparison reads index 1 whatever the position, so every row gets the same
            // colour. Binding therefore needs at least two entries, and a list whose second entry
            // equals user_name highlights all rows.
            holder.mTvScrollItem.setTextColor(Color.parseColor("#637ff6"));
            Log.d("RightScrollColor", "onBindViewHolder111: "+position);
        }else{
            Log.d("RightScrollColor", "onBindViewHolder222: "+position);
            holder.mTvScrollItem.setTextColor(Color.parseColor("#2d2d2d"));
        }
        holder.mTvScrollItem.setText(rightDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return rightDatas == null ? 0 : rightDatas.size();
    }

    class ScrollViewHolder extends RecyclerView.ViewHolder {

        TextView mTvScrollItem;

        public ScrollViewHolder(View itemView) {
            super(itemView);
            mTvScrollItem = itemView.findViewById(R.id.tv_right_scroll);
        }
    }
}
