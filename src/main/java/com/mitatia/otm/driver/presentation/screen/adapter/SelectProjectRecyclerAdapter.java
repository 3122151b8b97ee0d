/*
 * Shows a list of project categories and reports which one the user taps. Each row gets the
 * category name and an icon loaded through Glide. The adapter keeps the caller's list by
 * reference, so the item count and the bound rows follow that list. The caller registers a
 * callback with setItemClickListener, and onBindViewHolder hooks each row's click to that
 * callback.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ProjectBean;
import com.mitatia.otm.driver.presentation.utils.GlideRoundTransform;

import java.util.List;

public class SelectProjectRecyclerAdapter extends RecyclerView.Adapter<SelectProjectRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<ProjectBean.ListBean> mList;
    private ItemClickListener mListener;

    public SelectProjectRecyclerAdapter(Context context, List<ProjectBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_project, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRl;
        ImageView mIvIcon;
        TextView mTvContent;



        ViewHolder(View itemView) {
            super(itemView);

            mRl = (RelativeLayout) itemView.findViewById(R.id.rl);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // RecyclerView only asks for positions from 0 up to getItemCount() - 1, which is
        // mList.size() - 1, so this get stays within the list.
        ProjectBean.ListBean listBean = this.mList.get(position);

        // The image is center-cropped first and then passed through GlideRoundTransform, which
        // receives the pixel size of R.dimen.dp_1 for the current screen density.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform( new GlideRoundTransform(mContext,mContext.getResources().getDimensionPixelSize(R.dimen.dp_1)));
        // Glide.with(mContext) ties the request to that context, and into() on a recycled
        // ImageView replaces any load still pending for its previous row.
        Glide.with(mContext)
                .load(listBean.getIconUrl())
                .apply(options)
                .into(holder.mIvIcon);


        holder.mTvContent.setText(listBean.getClassificationName());

        // The lambda captures the ListBean bound at this moment, but it reads mListener only when
        // the row is clicked, so a listener set after binding still gets the tap.
        holder.mRl.setOnClickListener(view ->  mListener.onItemClickListener(listBean));

    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public interface ItemClickListener{
        void onItemClickListener(ProjectBean.ListBean listBean);
    }

    public void setItemClickListener(ItemClickListener listener){
        this.mListener = listener;
    }
}
