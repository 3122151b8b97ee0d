/*
 * Supplies home entries, each an icon and a name, to an AdapterView through BaseAdapter. getView
 * reuses convertView when one is given and keeps the looked-up views in a holder stored as the
 * view's tag. Items are read from the list by position on every call.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.HomeTableBean;

import java.util.List;

/**
 * 首页列表数据适配器
 */
public class HomeTableAdapter extends BaseAdapter {

    /**
     * May be null; getCount then returns zero, so no item is requested.
     */
    private List<HomeTableBean> list;
    private Context context;


    public HomeTableAdapter(Context context, List<HomeTableBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Calls get directly, so the position must be within the list's bounds.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;

        //如果复用View为空的情况
        if (convertView == null) {
            //初始化vHolder和convertView
            vHolder = new ViewHolder();
            // Runs only for a new view; the holder is stored as the tag so that reused views skip
            // the findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_table, null);
            vHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            vHolder.imgTable = (ImageView) convertView.findViewById(R.id.img_table);
            //设置tag
            convertView.setTag(vHolder);
        } else {
            //如果复用View不为空的话，获得它的tag
            vHolder = (ViewHolder) convertView.getTag();
        }

        // Both fields are set on every call, including for reused views, so no text or icon
        // carries over from an earlier position.
        vHolder.imgTable.setImageResource(list.get(position).getTableImg());
        vHolder.tvName.setText(list.get(position).getTableName());

        return convertView;
    }

    /**
     * Holds the two views of one item so they are looked up only once.
     */
    private class ViewHolder {
        private TextView tvName;
        private ImageView imgTable;
    }

}
