/*
 * Shows a vertical list of accident upload sections, each with a title and a nested list of photo
 * and video slots drawn by an AllPhotoVideoEditRecyclerAdapter. Each bind creates a new inner
 * adapter over the section's ListDTO list and registers this adapter as its listener. Add and more
 * clicks from any inner slot therefore pass straight through to the single ItemClickListener set
 * on this outer adapter. setItemClickListener has to be called before any slot is tapped, because
 * the forwarding methods call the listener directly.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AccidentUploadInfoBean;

import java.util.List;

public class AccidentEditRecyclerAdapter extends RecyclerView.Adapter<AccidentEditRecyclerAdapter.ViewHolder> implements AllPhotoVideoEditRecyclerAdapter.OnClickListener {
    private Activity mActivity;
    /**
     * The caller's list is kept by reference, and a null list yields zero rows.
     */
    private List<AccidentUploadInfoBean> mList;
    private ItemClickListener mListener;

    public AccidentEditRecyclerAdapter(Activity mActivity, List<AccidentUploadInfoBean> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @NonNull
    @Override
    public AccidentEditRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_accident_edit, parent, false);
        return new AccidentEditRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccidentEditRecyclerAdapter.ViewHolder holder, int position) {
        AccidentUploadInfoBean accidentUploadInfoBean = mList.get(position);
        holder.mTvUpload.setText(accidentUploadInfoBean.getTitle());

        // A fresh inner adapter is made on every bind, so a recycled holder shows the current
        // section's slots rather than those of the section it showed before.
        AllPhotoVideoEditRecyclerAdapter allPhotoVideoRecyclerAdapter = new AllPhotoVideoEditRecyclerAdapter(mActivity, accidentUploadInfoBean.getList());
        allPhotoVideoRecyclerAdapter.setItemClickListener(this);
        holder.mRecyclerView.setAdapter(allPhotoVideoRecyclerAdapter);
        // Fixed size lets the inner list skip re-measuring itself when its slot contents change.
        holder.mRecyclerView.setHasFixedSize(true);
        //解决嵌套recyclerview自身无法滑动影响到父级的问题
        holder.mRecyclerView.setNestedScrollingEnabled(false);



    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onAddClickListener(AccidentUploadInfoBean.ListDTO listDTO) {
        // Passes on the same ListDTO object that the section's list holds, so any change the
        // listener makes to it shows on the next bind.
        mListener.onAddClickListener(listDTO);
    }

    @Override
    public void onMoreClickListener(AccidentUploadInfoBean.ListDTO listDTO) {
        mListener.onMoreClickListener(listDTO);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mClItem;
        TextView mTvUpload;
        RecyclerView mRecyclerView;

        ViewHolder(View view) {
            super(view);
            mClItem = view.findViewById(R.id.cl_item);
            mTvUpload = view.findViewById(R.id.tv_upload);
            mRecyclerView = view.findViewById(R.id.recycler_view);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * One listener instance receives slot events from every section in the list.
     */
    public interface ItemClickListener {
        /**
         * 添加操作
         */
        void onAddClickListener(AccidentUploadInfoBean.ListDTO listDTO);

        /**
         * 跳转所有照片或者视频
         */
        void onMoreClickListener(AccidentUploadInfoBean.ListDTO listDTO);
    }

}
