/*
 * Lists scanned VINs in swipe rows, each with an optional photo that Glide loads from the entry's
 * url. Tapping the photo calls clickVin, and tapping tv1 calls delete, both with that row's entry.
 * The canDelete flag, true by default, is applied to each row's swipe state on every bind. After
 * setCanDelete, rows already on screen change only once the caller refreshes the adapter.
 * setClickListener must be called before any tap.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ScanVinBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class CarInfoScanRecyclerAdapter
        extends RecyclerView.Adapter<CarInfoScanRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private List<ScanVinBean> mList;
    private ClickListener mListener;
    /**
     * Starts true, so rows can be swiped until setCanDelete(false) is called and the rows rebind.
     */
    private boolean canDelete =  true;

    public CarInfoScanRecyclerAdapter(Context context, List<ScanVinBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_info_scan, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ScanVinBean bean = mList.get(position);

        holder.mTvVinValue.setText(bean.getVin());

        // With an empty or null url the image view is hidden. Otherwise it is shown and Glide
        // loads the url into it. The request is tied to mContext's lifecycle.
        if (TextUtils.isEmpty(bean.getUrl())) {
            holder.mIvVin.setVisibility(View.GONE);
        } else {
            holder.mIvVin.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getUrl()).into(holder.mIvVin);
        }

        // The photo listener is attached even when the image is hidden; a GONE view receives no
        // taps, so clickVin only fires for rows with a url.
        holder.mIvVin.setOnClickListener(view -> mListener.clickVin(bean));
        holder.mTv1.setOnClickListener(view -> mListener.delete(bean));
        // The swipe state is set on every bind so recycled rows follow the current canDelete
        // value, not the one they were first bound with.
        holder.mLlItem.setSwipeEnable(canDelete);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout mLlItem;
        RelativeLayout mRlItem;
        TextView mTvVinValue;
        ImageView mIvVin;
        TextView mTvStatus;
        TextView mTv1;

        ViewHolder(View itemView) {
            super(itemView);
            mLlItem = (SwipeMenuLayout) itemView.findViewById(R.id.ll);
            mRlItem = (RelativeLayout) itemView.findViewById(R.id.rl);
            mTvVinValue = (TextView) itemView.findViewById(R.id.tv_vin_value);
            mIvVin = (ImageView) itemView.findViewById(R.id.iv_vin);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTv1 = (TextView) itemView.findViewById(R.id.tv1);
        }
    }

    /**
     * Only stores the flag. Already bound rows keep their old swipe state until they are bound
     * again.
     */
    public void setCanDelete(boolean canDelete){
        this.canDelete = canDelete;
    }

    public void setClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public interface ClickListener {
        void delete(ScanVinBean scanVinBean);

        void clickVin(ScanVinBean scanVinBean);
    }
}
