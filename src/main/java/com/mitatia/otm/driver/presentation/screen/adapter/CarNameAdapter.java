/*
 * Fills a list view with car model names, one text view per row. Inflated rows are reused through
 * a holder kept in the view tag. setData swaps the whole list and redraws.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CarBrandBean;

import java.util.List;

public class CarNameAdapter extends BaseAdapter {


    private List<CarBrandBean.ListBean.ModelsBean> list;
    private Context context;

    public CarNameAdapter(Context context, List<CarBrandBean.ListBean.ModelsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference rather than copying it. notifyDataSetChanged makes the attached
     * view ask for the count and rows again.
     */
    public void setData(List<CarBrandBean.ListBean.ModelsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so setData(null) empties the view.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View cView;
        // A new row is inflated and its holder stored in the tag. A recycled convertView gives its
        // holder back through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            cView = LayoutInflater.from(context).inflate(R.layout.item_car_name, parent, false);
            holder.tvCarName = cView.findViewById(R.id.tv_car_name);
            cView.setTag(holder);
        } else {
            cView = convertView;
            holder = (ViewHolder) cView.getTag();
        }

        // Empty or null models set "" explicitly so a reused row does not keep the previous
        // model's name.
        if (!TextUtils.isEmpty(list.get(position).getModel())) {
            holder.tvCarName.setText(list.get(position).getModel());
        } else {
            holder.tvCarName.setText("");
        }

        return cView;
    }


    private class ViewHolder {

        private TextView tvCarName;

    }

}
