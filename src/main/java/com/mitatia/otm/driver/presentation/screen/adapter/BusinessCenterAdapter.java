/*
 * Feeds a ListView-style widget with business center rows, reusing inflated rows through a holder
 * stored as the view's tag. Rows whose isLocation value is "1" get the highlight colour, and of
 * those only checked ones show the right-hand tv_right marker. All other rows use a dark colour
 * with the marker hidden. setData swaps the whole list and refreshes. A caller that flips
 * ischecked on an existing item must still trigger a redraw, for example through
 * notifyDataSetChanged.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CheckAllBusinessCenterBean;

import java.util.List;

public class BusinessCenterAdapter extends BaseAdapter {
    private Context context;
    private List<CheckAllBusinessCenterBean.ListBean> list;

    public BusinessCenterAdapter(Context context, List<CheckAllBusinessCenterBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the passed list reference as is, so later edits to that list show up at the next
     * redraw.
     */
    public void setData(List<CheckAllBusinessCenterBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of an exception.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay with an item across setData
        // calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The first use inflates the row and caches both text views in a holder kept as the view
        // tag. Recycled views skip inflation and findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.business_center_item, parent, false);
            holder.tv_center_name = (TextView) convertView.findViewById(R.id.tv_center_name);
            holder.tv_right = (TextView) convertView.findViewById(R.id.tv_right);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckAllBusinessCenterBean.ListBean listBean = list.get(position);
        // equals is called on the returned isLocation value, so every entry needs a non-null
        // isLocation.
        if (listBean.getIsLocation().equals("1")) {
            holder.tv_center_name.setTextColor(Color.parseColor("#637ff6"));
            if (listBean.ischecked) {
                holder.tv_right.setVisibility(View.VISIBLE);
            } else {
                // Visibility is set in every branch so a recycled row cannot keep a marker from
                // the item it showed before.
                holder.tv_right.setVisibility(View.GONE);
            }


        } else {
            holder.tv_center_name.setTextColor(Color.parseColor("#2d2d2d"));
            holder.tv_right.setVisibility(View.GONE);
        }
        // The name is set after the colour branches, so every row gets its own text whichever
        // branch ran.
        holder.tv_center_name.setText(listBean.getLocationName());
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_center_name;
        private TextView tv_right;
        private TextView tvData;
        private TextView tvCarNum;
        private TextView tvType;
        private TextView tvStart;
        private TextView tvEnd;
        private TextView tvAlloctSales;
        private TextView tvPrice;
        private TextView tvCancle;
        private TextView tvPay;
    }
}
