/*
 * Shows the repair items already chosen, each with a Glide-loaded icon, a name and a delete
 * button. A delete tap passes the item and the currentLine value given to the constructor to the
 * listener set with setItemClickListener. The row layout's click area is looked up but has no
 * handler attached, so delete is the only action reported. The list is held by reference, so
 * removing an item takes both a change to that list and a notify call.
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
import com.mitatia.otm.driver.data.response.RepairItemListBean;
import com.mitatia.otm.driver.presentation.utils.GlideRoundTransform;

import java.util.List;

public class SelectedProjectRecyclerAdapter extends RecyclerView.Adapter<SelectedProjectRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Set once in the constructor and never changed. Its only use is to be passed back, unchanged,
     * with every delete callback from this adapter instance.
     */
    private int mCurrentLine;
    private List<RepairItemListBean> mList;
    private ItemClickListener mListener;

    public SelectedProjectRecyclerAdapter(Context context, List<RepairItemListBean> list, int currentLine) {
        this.mContext = context;
        this.mList = list;
        this.mCurrentLine = currentLine;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_project, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRl;
        ImageView mIvIcon;
        ImageView mIvDelete;
        TextView mTvContent;

        ViewHolder(View itemView) {
            super(itemView);

            mRl = (RelativeLayout) itemView.findViewById(R.id.rl);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            mIvDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        RepairItemListBean listBean = this.mList.get(position);

        // This is the same rounded, center-cropped treatment the project picker uses, with
        // R.dimen.dp_1 in pixels passed to GlideRoundTransform.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform( new GlideRoundTransform(mContext,mContext.getResources().getDimensionPixelSize(R.dimen.dp_1)));
        Glide.with(mContext)
                .load(listBean.getItemUrl())
                .apply(options)
                .into(holder.mIvIcon);


        holder.mTvContent.setText(listBean.getItemName());

        // Only the delete icon is clickable. The lambda captures the bound bean and the fixed
        // mCurrentLine, and it looks up mListener when tapped.
        holder.mIvDelete.setOnClickListener(view ->  mListener.onDeleteClickListener(listBean, mCurrentLine));

    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }



    public void setItemClickListener(ItemClickListener listener){
        this.mListener = listener;
    }

    public interface ItemClickListener{
        void onDeleteClickListener(RepairItemListBean listBean, int currentLine);
    }
}
