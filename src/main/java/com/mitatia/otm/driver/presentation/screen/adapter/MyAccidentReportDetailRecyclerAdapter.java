/*
 * Shows an accident report's detail as sections, each with a title and a nested RecyclerView of
 * its photo and video items built from the section's getList(). Each nested
 * AllPhotoVideoRecyclerAdapter reports taps back to this adapter, which implements its
 * OnClickListener. This adapter relays onMoreClickListener calls unchanged to its own
 * ItemClickListener, so the host registers a single listener for every section.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MyAccidentReportDetailBean;

import java.util.List;

public class MyAccidentReportDetailRecyclerAdapter extends RecyclerView.Adapter<MyAccidentReportDetailRecyclerAdapter.ViewHolder> implements AllPhotoVideoRecyclerAdapter.OnClickListener {

    /**
     * Stored as an Activity because it is passed to every nested AllPhotoVideoRecyclerAdapter
     * created in onBindViewHolder.
     */
    private Activity mActivity;
    private List<MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO> mList;
    private ItemClickListener mListener;

    public MyAccidentReportDetailRecyclerAdapter(Activity activity, List<MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO> list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_accident_report_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO dto = mList.get(position);

        holder.mTvUpload.setText(dto.getTitle());

        // A new inner adapter is built on every bind, including when a recycled holder is rebound.
        // This way the nested list always shows the current section's media rather than the media
        // of the row the holder last displayed.
        AllPhotoVideoRecyclerAdapter adapter = new AllPhotoVideoRecyclerAdapter(mActivity, dto.getList());
        adapter.setItemClickListener(this);
        holder.mRecyclerView.setAdapter(adapter);
        // Fixed size tells the inner RecyclerView that adapter changes will not resize it. Turning
        // off nested scrolling lets the outer list handle scroll gestures instead of the inner
        // list consuming them.
        holder.mRecyclerView.setHasFixedSize(true);
        holder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Called by any inner adapter and forwarded unchanged. mListener must be set before any media
     * item is tapped, because it is called without a null check.
     */
    @Override
    public void onMoreClickListener(MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO dto) {
        mListener.onMoreClickListener(dto);
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onMoreClickListener(MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO dto);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout mClItem;
        TextView mTvUpload;
        RecyclerView mRecyclerView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            mClItem = itemView.findViewById(R.id.cl_item);
            mTvUpload = itemView.findViewById(R.id.tv_upload);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }

    }

}
