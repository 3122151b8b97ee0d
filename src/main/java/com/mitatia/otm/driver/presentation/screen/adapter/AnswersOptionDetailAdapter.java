/*
 * Draws the options of one answered question in read-only form, and no click handling is attached
 * to the rows. The option bean's isOperateCorrectSelect flag picks one of two looks: a disabled
 * circle with a visible status badge, or an unselected circle with the badge hidden. When the
 * badge shows, isOptionCorrectSelect chooses the right or the error icon. AnswersDetailAdapter
 * creates one instance per question row and passes it that question's option list.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MorningMeetingInfoBean;

import java.text.MessageFormat;
import java.util.List;

public class AnswersOptionDetailAdapter extends RecyclerView.Adapter<AnswersOptionDetailAdapter.ViewHolder> {
    private Context mContext;
    private final List<MorningMeetingInfoBean.ListBean.OptionListBean> mList;
    private ClickListener mListener;

    public AnswersOptionDetailAdapter(Context context, List<MorningMeetingInfoBean.ListBean.OptionListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public AnswersOptionDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answers_option_detail, parent, false);
        return new AnswersOptionDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswersOptionDetailAdapter.ViewHolder holder, final int position) {
        MorningMeetingInfoBean.ListBean.OptionListBean optionListBean = mList.get(position);

        // There are three outcomes. Flag false gives the plain unselected look. Flag true with a
        // correct choice gives the right icon. Flag true otherwise gives the error icon.
        if (optionListBean.isOperateCorrectSelect()) {
            holder.mImage.setImageResource(R.mipmap.circle_disable_icon);
            holder.mIvStatus.setVisibility(View.VISIBLE);
            if (optionListBean.isOptionCorrectSelect()) {
                holder.mIvStatus.setImageResource(R.mipmap.right_icon);
            } else {
                holder.mIvStatus.setImageResource(R.mipmap.error_icon);
            }
        } else {
            holder.mImage.setImageResource(R.mipmap.circle_unselected_icon);
            // Hiding the badge here matters because holders are recycled; without it, a row could
            // keep a badge made visible for an earlier item.
            holder.mIvStatus.setVisibility(View.GONE);
        }
        // Uses the same "seqName.option" text as the answering list, for example "B.No".
        holder.mTvContent.setText(MessageFormat.format("{0}.{1}", optionListBean.getSeqName(), optionListBean.getOption()));
    }

    @Override
    public int getItemCount() {
        // A null option list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mClItem;
        ImageView mImage;
        ImageView mIvStatus;
        TextView mTvContent;

        ViewHolder(View itemView) {
            super(itemView);
            mClItem = itemView.findViewById(R.id.cl_item);
            mImage = itemView.findViewById(R.id.image);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mIvStatus = itemView.findViewById(R.id.iv_status);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        mListener = clickListener;
    }

    public interface ClickListener {
        void itemClickListener(int evaluate);
    }
}
