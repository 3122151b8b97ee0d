/*
 * Feeds a ListView-style widget with rows that show city names. Each inflated row keeps a
 * ViewHolder in its tag so it can be reused. setList swaps the backing list and triggers a redraw.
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
import com.mitatia.otm.driver.data.response.City;

import java.util.List;

public class SearchCityAdapter extends BaseAdapter{
    private Context context;
    private List<City> list;

    public SearchCityAdapter(Context context, List<City> list){
        this.context = context;
        this.list = list;
    }
    /**
     * Replaces the reference and notifies observers. Passing null empties the display, because
     * getCount then returns 0.
     */
    public void setList(List<City> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        if(list!=null){
            return list.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays with a position rather than with a city
        // when setList is called.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its TextView is cached in the holder. A recycled row gets its
        // holder back from the tag, which avoids calling findViewById again.
        if(convertView==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_city, parent, false);
            holder.tvCity = (TextView) convertView.findViewById(R.id.tv_city);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        //显示名称
        if(!TextUtils.isEmpty(list.get(position).getName())){
            String city = list.get(position).getName();
            holder.tvCity.setText(city);
        }else{
            // An empty or null name still clears the text, so a reused row does not keep showing
            // the previous city.
            holder.tvCity.setText("");
        }

        return convertView;
    }

    private class ViewHolder{
        private TextView tvCity;
    }
}
