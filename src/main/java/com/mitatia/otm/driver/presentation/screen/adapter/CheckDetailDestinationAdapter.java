/*
 * Shows a list of destinations in a RecyclerView, one inflated row per DestinationBean, binding
 * only the bean's destination text into the content view. The list is kept by reference and not
 * copied, so a caller that changes it must notify the adapter for rows to update.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DestinationBean;

import java.util.List;

/**
 * 检查单-目的地-adapter
 */
public class CheckDetailDestinationAdapter extends RecyclerView.Adapter<CheckDetailDestinationAdapter.ViewHolder> {

    private List<DestinationBean> mList;

    public CheckDetailDestinationAdapter(List<DestinationBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_detail_destination, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Only positions below getItemCount are bound, so with a null list this line is never
        // reached.
        final DestinationBean bean = mList.get(position);
        holder.mTvContent.setText(bean.getDestination());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;
        TextView mTvContent;
        View mView;

        ViewHolder(View v) {
            super(v);

            mTvTitle = v.findViewById(R.id.tv_title);
            mTvContent = v.findViewById(R.id.tv_content);
            mView = v.findViewById(R.id.view);
        }
    }
}
