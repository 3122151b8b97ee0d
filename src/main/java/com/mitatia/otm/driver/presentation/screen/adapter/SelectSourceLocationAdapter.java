/*
 * Shows a list of source locations, each with a selected or unselected marker and a name, and a
 * divider under every row except the last. Selection state is read from each bean's isSelected()
 * and is never changed here. A row tap reports only its adapter position through the ClickListener
 * set with setClickListener.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.SourceLocationBean;

import java.util.ArrayList;

public class SelectSourceLocationAdapter extends RecyclerView.Adapter<SelectSourceLocationAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<SourceLocationBean> mList;
    private ClickListener mListener;

    public SelectSourceLocationAdapter(Context context, ArrayList<SourceLocationBean> list) {
        this.mContext = context;
        this.mList =  list;
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRlItem;
        ImageView mIv;
        TextView mTv;
        View mView;


        ViewHolder(View itemView) {
            super(itemView);

            mRlItem = (RelativeLayout) itemView.findViewById(R.id.rl);
            mIv =  (ImageView) itemView.findViewById(R.id.iv);
            mTv = (TextView) itemView.findViewById(R.id.tv);
            mView = itemView.findViewById(R.id.view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_business, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SourceLocationBean bean = mList.get(position);

        // Both branches set an icon because holders are reused, and skipping one would leave the
        // icon from a row bound earlier.
        if (bean.isSelected()) {
            holder.mIv.setImageResource(R.mipmap.selected_icon);
        } else {
            holder.mIv.setImageResource(R.mipmap.unselected_icon);
        }
        holder.mTv.setText(bean.getOmsName());
        // The divider is hidden only on the last row. With 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == mList.size() - 1){
            holder.mView.setVisibility(View.GONE);
        }else {
            holder.mView.setVisibility(View.VISIBLE);
        }

        // The callback gets the position captured at bind time rather than the bean, so the
        // receiver has to look it up in the same list.
        holder.mRlItem.setOnClickListener(view -> mListener.itemClickListener(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setClickListener(ClickListener listener){
        this.mListener = listener;
    }

    public interface ClickListener{
        void itemClickListener(int position);
    }
}
