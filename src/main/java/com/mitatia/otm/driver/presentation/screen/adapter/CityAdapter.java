package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.City;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Binds City objects into an IndexableAdapter list that has two kinds of row: index titles showing
 * the section string, and content rows showing the city name. The library decides which holder to
 * create and which bind to call. The casts in the two bind methods rely on it pairing title
 * holders with title binds and content holders with content binds.
 */
public class CityAdapter extends IndexableAdapter<City> {

    private LayoutInflater mInflater;

    public CityAdapter(Context context) {
        // One inflater is made from the constructor context and reused for both kinds of row.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds only because this holder came from onCreateTitleViewHolder.
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, City city) {
        // Likewise, this holder comes from onCreateContentViewHolder, and only the city name is
        // shown.
        ContentVH vh = (ContentVH) holder;
        vh.tvName.setText(city.getName());
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}
