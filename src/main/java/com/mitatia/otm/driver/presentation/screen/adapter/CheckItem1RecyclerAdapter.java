/*
 * Shows ChildListDTO item names as tappable labels. Items whose clickSelected flag is set get a
 * white background and blue text, and the rest get a transparent background and dark text. A tap
 * only reports the bound position to the ClickListener, and the adapter never changes the flag
 * itself. The highlight moves only after the listener updates the beans and the list is refreshed.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentConfigBean;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.List;

public class CheckItem1RecyclerAdapter extends RecyclerView.Adapter<CheckItem1RecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<CommodityCarCheckContentConfigBean.ChildListDTO> mList;
    private ClickListener mListener;

    public CheckItem1RecyclerAdapter(Context context, List<CommodityCarCheckContentConfigBean.ChildListDTO> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_item1, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final CommodityCarCheckContentConfigBean.ChildListDTO bean = mList.get(position);

        holder.mTvContent.setText(bean.getItemName());
        // Background and text color are both set in each branch because a recycled row otherwise
        // keeps whatever the last bind left.
        if (bean.isClickSelected()) {
            holder.mTvContent.setBackgroundColor(Utils.getResource().getColor(R.color.white));
            holder.mTvContent.setTextColor(Utils.getResource().getColor(R.color.blue));
        } else {
            holder.mTvContent.setBackgroundColor(Color.TRANSPARENT);
            holder.mTvContent.setTextColor(Utils.getResource().getColor(R.color.black_2d));
        }
        holder.mTvContent.setOnClickListener(view -> {
            // The position is the one captured at bind time, so it can be stale if items were
            // inserted or removed without a refresh. mListener must be set before the first tap,
            // since it is not null-checked.
            mListener.onItem1Click(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvContent;

        public ViewHolder(View v) {
            super(v);

            mTvContent = v.findViewById(R.id.tv_content);
        }
    }

    public interface ClickListener {
        void onItem1Click(int position);
    }

    public void setClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }
}
