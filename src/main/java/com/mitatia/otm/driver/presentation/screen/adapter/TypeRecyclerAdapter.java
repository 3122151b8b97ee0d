/*
 * Lists material models as tappable tags, drawing each in blue with white text when its isSelected
 * flag is set and in gray otherwise. The adapter holds the caller's list and only reads the flag.
 * A tap just hands the model to the ItemClickListener, so the selection on screen changes only if
 * the listener's side updates the beans and notifies the adapter.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialInfoBean;

import java.util.List;

public class TypeRecyclerAdapter extends RecyclerView.Adapter<TypeRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<MaterialInfoBean.MaterialBrandInfoResListBean.MaterialModelResListBean> mList;
    private ItemClickListener mListener;

    public TypeRecyclerAdapter(Context context, List<MaterialInfoBean.MaterialBrandInfoResListBean.MaterialModelResListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MaterialInfoBean.MaterialBrandInfoResListBean.MaterialModelResListBean materialModelResListBean = mList.get(position);
        holder.mTvContent.setText(materialModelResListBean.getMaterialModel());

        // Both branches set background and text color because holders are reused; without the else
        // a recycled view from a selected row would stay blue.
        if (materialModelResListBean.isSelected()) {
            holder.mTvContent.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);
            holder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mTvContent.setBackgroundResource(R.drawable.background_rectangle_gray_f4_2dp);
            holder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.black_2d));
        }

        // Only the text view is clickable, and it passes the bound model rather than its position.
        holder.mTvContent.setOnClickListener(view -> mListener.onItemClickListener(materialModelResListBean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvContent;

        ViewHolder(View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface ItemClickListener {
        //行
        void onItemClickListener(MaterialInfoBean.MaterialBrandInfoResListBean.MaterialModelResListBean materialModelResListBean);
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }
}
