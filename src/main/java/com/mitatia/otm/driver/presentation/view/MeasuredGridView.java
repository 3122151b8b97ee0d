/*
 * A GridView that is always measured with an almost unlimited height limit, so it takes the full
 * height of all its rows.
 */
package com.mitatia.otm.driver.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MeasuredGridView extends GridView {
    public MeasuredGridView(Context context) {
        super(context);
    }

    public MeasuredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasuredGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重新计算高度：
        // 目的是：GridView的高度不再由外层控件(如ListView)大小而决定，而是由自身被测量后的大小决定
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is 536870911, which fits the 30 size bits of a MeasureSpec whose
        // top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
