/*
 * Fills a grid with hot city names, one string per cell inflated from item_hot_city. getView
 * reuses recycled cells and the ViewHolder stored in each view's tag, so the text view is looked
 * up only when a cell is first inflated.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitatia.otm.driver.R;

import java.util.List;

/**
 * Grid adapter for the hot cities, one name per cell.
 */
public class HotCityAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public HotCityAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports no cells, so getItem and getView are not asked for any.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled view, a cell is inflated and its found text view is kept in the tag;
        // otherwise the holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_city, parent, false);
            holder.tvHotCity = convertView.findViewById(R.id.tv_hot_city);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvHotCity.setText(list.get(position));
        return convertView;
    }

    private class ViewHolder {
        private TextView tvHotCity;
    }
}
