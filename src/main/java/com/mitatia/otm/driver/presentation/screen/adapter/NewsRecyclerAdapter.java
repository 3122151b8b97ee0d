/*
 * Shows news items as rows with a photo loaded by Glide, a title and a divider view below every
 * row except the last. A tap on a row passes that row's ListNewsBean to the ItemClickListener
 * registered through setItemClickListener. Which row counts as last depends on the list's current
 * size, so that row's divider is decided at bind time.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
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
import com.mitatia.otm.driver.data.response.BannerNewsBean;

import java.util.List;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<NewsRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<BannerNewsBean.ListNewsBean> mListNews;
    private NewsRecyclerAdapter.ItemClickListener mListener;

    public NewsRecyclerAdapter(Context context, List<BannerNewsBean.ListNewsBean> listNews) {
        mContext = context;
        mListNews = listNews;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BannerNewsBean.ListNewsBean bean = mListNews.get(position);

        // Loaded on every bind so that a recycled holder's ImageView shows the current item's
        // photo rather than the previous one.
        Glide.with(mContext).load(bean.getPhoto()).into(holder.mImage);

        holder.mTv.setText(bean.getTitle());

        // the last item has no divider
        if (position == (getItemCount() - 1)) {
            // With 3 items, only position 2 hides its divider. If a 4th item is appended and only
            // the new row is bound, position 2 keeps its divider hidden until it is rebound, for
            // example by notifyDataSetChanged.
            holder.mView.setVisibility(View.GONE);
        } else {
            // Set explicitly because a recycled holder may last have shown the final row with its
            // divider hidden.
            holder.mView.setVisibility(View.VISIBLE);
        }

        // mListener is called without a null check, so setItemClickListener must run before the
        // first tap.
        holder.mRlItem.setOnClickListener(v -> {
            mListener.onItemClickListener(bean);
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so mListNews must be non-null before the RecyclerView asks
        // for the count.
        return mListNews.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(BannerNewsBean.ListNewsBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRlItem;
        ImageView mImage;
        TextView mTv;
        View mView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRlItem = itemView.findViewById(R.id.rl);
            mImage = itemView.findViewById(R.id.image);
            mTv = itemView.findViewById(R.id.tv);
            mView = itemView.findViewById(R.id.view);
        }

    }

}
