// Stand-in for com.lzy.imagepicker.adapter.ImageFolderAdapterNew (fork): the folder list shown by
// PhotoListActivity: cover, name, image count and a mark on the selected folder.
package com.lzy.imagepicker.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageFolder;

import java.util.ArrayList;
import java.util.List;

public class ImageFolderAdapterNew extends BaseAdapter {

    private final Activity mActivity;
    private List<ImageFolder> mImageFolders;
    private int mSelectIndex = 0;

    public ImageFolderAdapterNew(Activity activity, List<ImageFolder> folders) {
        mActivity = activity;
        mImageFolders = folders == null ? new ArrayList<>() : folders;
        mSelectIndex = ImagePicker.getInstance().getCurrentImageFolderPosition();
    }

    public void refreshData(List<ImageFolder> folders) {
        mImageFolders = folders == null ? new ArrayList<>() : folders;
        notifyDataSetChanged();
    }

    public void setSelectIndex(int i) {
        if (mSelectIndex == i) {
            return;
        }
        mSelectIndex = i;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mImageFolders.size();
    }

    @Override
    public ImageFolder getItem(int position) {
        return mImageFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int size = dp(64);
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(mActivity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(12), dp(8), dp(12), dp(8));
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView cover = new ImageView(mActivity);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(cover, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(mActivity);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(dp(12), 0, 0, 0);
            texts.addView(new TextView(mActivity));
            texts.addView(new TextView(mActivity));
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView check = new TextView(mActivity);
            check.setText("✓");
            check.setTextColor(Color.parseColor("#1AAD19"));
            row.addView(check);
        }
        ImageFolder folder = getItem(position);
        ImageView cover = (ImageView) row.getChildAt(0);
        if (folder.cover != null && ImagePicker.getInstance().getImageLoader() != null) {
            ImagePicker.getInstance().getImageLoader().displayImage(mActivity, folder.cover.path, cover, size, size);
        }
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        ((TextView) texts.getChildAt(0)).setText(folder.name);
        ((TextView) texts.getChildAt(1)).setText("共" + folder.images.size() + "张");
        row.getChildAt(2).setVisibility(position == mSelectIndex ? View.VISIBLE : View.INVISIBLE);
        return row;
    }

    private int dp(int value) {
        return (int) (value * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
