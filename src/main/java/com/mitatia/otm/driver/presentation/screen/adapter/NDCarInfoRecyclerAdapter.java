/*
 * Lists vehicle VIN entries inside swipe-to-reveal rows built on SwipeMenuLayout, each with an
 * optional image. Each row shows the VIN text and loads the image through Glide when a URL is
 * present. Taps on the image go to ClickListener.clickVin, and taps on the revealed tv1 view go to
 * ClickListener.delete. A single canDelete flag turns swiping on or off for all rows. The flag is
 * read at bind time, so after setCanDelete the host must notify the adapter before rows already on
 * screen change.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.NoDispatchVinBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class NDCarInfoRecyclerAdapter extends RecyclerView.Adapter<NDCarInfoRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<NoDispatchVinBean> mList;
    private ClickListener mListener;
    /**
     * Defaults to true, so rows can be swiped until setCanDelete(false) is called.
     */
    private boolean canDelete = true;

    public NDCarInfoRecyclerAdapter(Context context, List<NoDispatchVinBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nd_car_info, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NoDispatchVinBean bean = mList.get(position);

        holder.mTvVinValue.setText(bean.getVin());

        // A null or empty URL hides the image and skips Glide. Because the view is then GONE, the
        // clickVin listener attached below cannot fire for that row.
        if (TextUtils.isEmpty(bean.getUrl())) {
            holder.mIvVin.setVisibility(View.GONE);
        } else {
            holder.mIvVin.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getUrl()).into(holder.mIvVin);
        }

        // Both listeners capture this row's bean and call mListener without a null check, so
        // setClickListener must run before the first tap.
        holder.mIvVin.setOnClickListener(v -> {
            mListener.clickVin(bean);
        });

        holder.mTv1.setOnClickListener(v -> {
            mListener.delete(bean);
        });

        // Applied on every bind so that a recycled row picks up the current value of canDelete.
        holder.mLlItem.setSwipeEnable(canDelete);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Only stores the flag and does not rebind rows that are already displayed.
     */
    public void setCanDelete(boolean isCanDelete) {
        canDelete = isCanDelete;
    }

    public void setClickListener(ClickListener listener) {
        mListener = listener;
    }

    public interface ClickListener {
        void delete(NoDispatchVinBean bean);

        void clickVin(NoDispatchVinBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        SwipeMenuLayout mLlItem;
        RelativeLayout mRlItem;
        TextView mTvVinValue;
        ImageView mIvVin;
        TextView mTv1;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlItem = itemView.findViewById(R.id.ll);
            mRlItem = itemView.findViewById(R.id.rl);
            mTvVinValue = itemView.findViewById(R.id.tv_vin_value);
            mIvVin = itemView.findViewById(R.id.iv_vin);
            mTv1 = itemView.findViewById(R.id.tv1);
        }

    }

}
