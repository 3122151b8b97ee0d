/*
 * Shows fittings as rows with an icon and a name. In edit mode each row also shows a checkbox
 * icon, and tapping the row toggles the bean's checked flag in place and then notifies the
 * listener. Selection is stored on the beans themselves, so getFittingList returns the same list
 * carrying the current checked flags.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.FittingBean;

import java.util.List;

/**
 * 配件管理的适配器
 */
public class FittingRecyclerAdapter extends RecyclerView.Adapter<FittingRecyclerAdapter.ViewHolder> {

    private List<FittingBean> mFittingList;
    //编辑标识
    private boolean mEditStatus;
    private ItemClickListener mListener;

    public FittingRecyclerAdapter(List<FittingBean> list, boolean editStatus) {
        mFittingList = list;
        mEditStatus = editStatus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fitting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Effectively final, so the click lambda toggles this row's bean.
        FittingBean bean = mFittingList.get(position);

        //图标和名称
        holder.mImage.setImageResource(bean.getImageId());
        holder.mTvName.setText(bean.getName());

        // The checkbox icon is drawn from the bean's checked flag on every bind, so scrolling away
        // and back shows the stored state.
        if (mEditStatus) {
            holder.mIvRight.setVisibility(View.VISIBLE);
            if (bean.isChecked()) {
                holder.mIvRight.setImageResource(R.mipmap.checkbox_icon_big_selected);
            } else {
                holder.mIvRight.setImageResource(R.mipmap.checkbox_icon_big_unselected);
            }
            // Flips the model first, then swaps the icon on this holder directly without a rebind,
            // and calls the listener last, so the listener already sees the new checked value.
            holder.mRlItem.setOnClickListener(view -> {
                if (bean.isChecked()) {
                    bean.setChecked(false);
                    holder.mIvRight.setImageResource(R.mipmap.checkbox_icon_big_unselected);
                } else {
                    bean.setChecked(true);
                    holder.mIvRight.setImageResource(R.mipmap.checkbox_icon_big_selected);
                }
                mListener.onItemClickListener();
            });
        } else {
            // INVISIBLE hides the icon but keeps its layout space.
            holder.mIvRight.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the constructor list must be non-null.
        return mFittingList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        //整个item
        RelativeLayout mRlItem;
        //图标
        ImageView mImage;
        //名称
        TextView mTvName;
        //右图标
        ImageView mIvRight;

        ViewHolder(View view) {
            super(view);
            mRlItem = (RelativeLayout) view.findViewById(R.id.rl_item);
            mImage = (ImageView) view.findViewById(R.id.image);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mIvRight = (ImageView) view.findViewById(R.id.iv_right);
        }
    }

    /**
     * Returns the adapter's own list, with each bean's checked flag as toggled by the user.
     */
    public List<FittingBean> getFittingList() {
        return mFittingList;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener();
    }
}
