/*
 * Feeds an ExpandableListView from a list of CarBrandBean groups, each with an initial letter and
 * a nested list of brands. Group and child positions index straight into the list and into each
 * group's nested list. Row views are recycled and filled fresh on each call.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CarBrandBean;

import java.util.List;

/**
 * Car brands grouped by initial letter: a group row shows the letter, a child row a brand's logo
 * and name.
 */
public class CarBrandExpandAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<CarBrandBean> list;

    public CarBrandExpandAdapter(Context context, List<CarBrandBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so the view shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null nested list counts as zero children, so the list never asks getChild or
        // getChildView for rows in that group.
        List<CarBrandBean.ListBean> brands = list.get(groupPosition).getList();
        return brands == null ? 0 : brands.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids restart at 0 in every group; for example, the first brand of group 0 and of group 1
        // both get id 0. hasStableIds returning false matches these position-based ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its text is replaced; a new row is inflated
        // only when none is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_car_brand_group, parent, false);
        }
        TextView tvLetter = convertView.findViewById(R.id.tv_letter);
        tvLetter.setText(list.get(groupPosition).getPinInitial());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_car_brand_child, parent, false);
        }
        CarBrandBean.ListBean brand = list.get(groupPosition).getList().get(childPosition);
        ImageView ivLogo = convertView.findViewById(R.id.iv_car_logo);
        TextView tvBrand = convertView.findViewById(R.id.tv_car_brand);
        // Glide loads the logo into the reused image view; calling into on a recycled view
        // replaces the request made for its earlier brand.
        Glide.with(context).load(brand.getLogoImg()).into(ivLogo);
        tvBrand.setText(brand.getBrand());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // True, so taps on brand rows reach the list's child click handling.
        return true;
    }
}
