/*
 * Shows each material item's name as one tappable row and styles it from two inputs: an add-type
 * code fixed at construction and each bean's selected flag. onCreateViewHolder inflates the row
 * layout. onBindViewHolder then chooses the enabled state, background and text colour, and
 * forwards every tap on the name, with the row's bean, to the listener set through
 * setItemClickListener. The adapter only reads isSelected and never changes it, so a new look
 * appears only after the beans' flags change and the adapter is notified to rebind.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialRequisitionUseBean;

import java.util.List;

public class MaterialRequisitionUseRecyclerAdapter extends RecyclerView.Adapter<MaterialRequisitionUseRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<MaterialRequisitionUseBean.ListBean> mList;
    private ItemClickListener mListener;
    /**
     * Compared against "1" and "2" in onBindViewHolder. Any other value, including null, leaves
     * the row's enabled state, background and colour as the layout or a previously bound row left
     * them, because recycled holders keep their old settings.
     */
    private String mAddType;

    public MaterialRequisitionUseRecyclerAdapter(Context context, List<MaterialRequisitionUseBean.ListBean> list, String addType) {
        mContext = context;
        mList = list;
        mAddType = addType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_requisition_use, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // mList must be non-null, since getItemCount calls size() on it without a check.
        MaterialRequisitionUseBean.ListBean bean = mList.get(position);

        holder.mTvName.setText(bean.getItemName());

        // In mode "1" every row is disabled and only shows selection. Selected rows get the blue
        // background and unselected rows get the gray c2 one, both with white text.
        if ("1".equals(mAddType)) {
            holder.mTvName.setEnabled(false);

            if (bean.isSelected()) {
                holder.mTvName.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);
                holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.mTvName.setBackgroundResource(R.drawable.background_rectangle_gray_c2_2dp);
                holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else if ("2".equals(mAddType)) {
            // In mode "2" the item whose name equals "轮胎" is always disabled and gray c2. Every
            // other item is enabled and shows blue with white text when selected, or gray f4 with
            // black_2d text when not. Each branch sets enabled explicitly so that a recycled
            // holder does not keep the previous row's state.
            if ("轮胎".equals(bean.getItemName())) {
                holder.mTvName.setEnabled(false);

                holder.mTvName.setBackgroundResource(R.drawable.background_rectangle_gray_c2_2dp);
                holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.mTvName.setEnabled(true);

                if (bean.isSelected()) {
                    holder.mTvName.setBackgroundResource(R.drawable.background_rectangle_blue_2dp);
                    holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    holder.mTvName.setBackgroundResource(R.drawable.background_rectangle_gray_f4_2dp);
                    holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.black_2d));
                }
            }
        }

        // A click listener is attached to every row in every mode, and mListener is called without
        // a null check. setItemClickListener must therefore run before the first tap.
        holder.mTvName.setOnClickListener(view -> {
            mListener.onItemClickListener(bean);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the tapped row's bean itself, not its position, so the host can change that bean
     * directly.
     */
    public interface ItemClickListener {
        void onItemClickListener(MaterialRequisitionUseBean.ListBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvName = itemView.findViewById(R.id.tv_name);
        }

    }

}
