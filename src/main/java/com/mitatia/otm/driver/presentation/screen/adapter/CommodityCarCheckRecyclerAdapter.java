/*
 * Shows a list of vehicle-check entries as swipe-layout rows. Each row shows the VIN, a commodity
 * or non-commodity label, and either a coloured check result or a prompt to check. A tap on the
 * row content passes that row's entry to the registered ClickListener. A tap on the delete view
 * calls onDelete. setClickListener must run before the user taps anything, because both handlers
 * call mListener directly. The adapter keeps the list reference it was given, so the caller's
 * changes to that list show up after a notify call.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CommodityCarCheckBean;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class CommodityCarCheckRecyclerAdapter extends RecyclerView.Adapter<CommodityCarCheckRecyclerAdapter.ViewHolder> {


    private final Context mContext;
    /**
     * Set only through setClickListener. Both click handlers call it without a null check, so a
     * tap before registration throws a NullPointerException.
     */
    private ClickListener mListener;
    /**
     * 验车信息列表对象
     */
    private List<CommodityCarCheckBean.CarProLoadCheckResListDTO> mList;


    public CommodityCarCheckRecyclerAdapter(Context context, List<CommodityCarCheckBean.CarProLoadCheckResListDTO> list) {
        this.mContext = context;
        this.mList = list;
    }


    @Override
    public CommodityCarCheckRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 获取item的布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_car_check, parent, false);
        return new CommodityCarCheckRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommodityCarCheckRecyclerAdapter.ViewHolder holder, int position) {
        // The entry is captured in a final local so the click lambda below sends exactly the bean
        // bound here. Every later rebind of the holder replaces the listener with one for the new
        // entry.
        final CommodityCarCheckBean.CarProLoadCheckResListDTO bean = mList.get(position);
        holder.mTvVinValue.setText(bean.getVin());
        // Only checkCarType "0" gives the commodity label. Any other value, null included, falls
        // into the else branch.
        if ("0".equals(bean.getCheckCarType())) {
            holder.mTvType.setText("商品车");
        } else {
            holder.mTvType.setText("非商品车");
        }
        // Status "1" or "2" means a result exists, so the result text is shown and the check
        // prompt is hidden. Every other status, null included, does the reverse. Both branches set
        // the visibility of both views, so a recycled row never keeps the previous entry's state.
        if ("1".equals(bean.getCheckStatus()) || "2".equals(bean.getCheckStatus())) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvCheck.setVisibility(View.GONE);
            // Only result "1" counts as normal and is shown in blue. Every other value, null
            // included, is shown in red as abnormal.
            if ("1".equals(bean.getCheckResult())) {
                holder.mTvStatus.setText("正常");
                holder.mTvStatus.setTextColor(Utils.getResource().getColor(R.color.blue_5c));
            } else {
                holder.mTvStatus.setText("异常");
                holder.mTvStatus.setTextColor(Utils.getResource().getColor(R.color.red_ec));
            }
        }else {
            holder.mTvStatus.setVisibility(View.GONE);
            holder.mTvCheck.setVisibility(View.VISIBLE);
        }

        // Swiping is switched off again on each bind, so every row stays closed whatever state its
        // recycled layout was in.
        holder.mSwipe.setSwipeEnable(false);//关闭侧滑
        holder.mClContent.setOnClickListener(view -> {
            mListener.onItemClick(bean);
        });

        //删除
        holder.mTv1.setOnClickListener(v -> {
            // No position or bean is passed, so the receiver cannot tell from this call alone
            // which row was pressed.
            mListener.onDelete();
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never calls onBindViewHolder and mList.get
        // is never reached.
        return mList != null ? mList.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout mSwipe;
        ConstraintLayout mClContent;
        TextView mTvVinValue;
        TextView mTvType;
        TextView mTvStatus;
        TextView mTvCheck;
        TextView mTv1;

        public ViewHolder(View itemView) {
            super(itemView);
            mSwipe = itemView.findViewById(R.id.swipe);
            mClContent = itemView.findViewById(R.id.cl_content);
            mTvVinValue = itemView.findViewById(R.id.tv_vin_value);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mTvCheck = itemView.findViewById(R.id.tv_check);
            mTv1 = itemView.findViewById(R.id.tv1);

        }
    }

    /**
     * 设置点击事件
     */
    public void setClickListener(ClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 提供点击事件监听
     */
    public interface ClickListener {
        void onItemClick(CommodityCarCheckBean.CarProLoadCheckResListDTO carProLoadCheckResListDTO);

        void onDelete();
    }
}
