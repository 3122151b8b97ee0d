/*
 * Gives each RecyclerView item a bottom gap, converted once from dp to pixels when the decoration
 * is built.
 */
package com.mitatia.otm.driver.presentation.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.presentation.utils.Utils;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public MarginDecoration(Context context, float margin) {
        this.margin = Utils.dip2px(context, margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge is offset, so there is space between items and none above the
        // first.
        outRect.set(0, 0, 0, margin);
    }
}
