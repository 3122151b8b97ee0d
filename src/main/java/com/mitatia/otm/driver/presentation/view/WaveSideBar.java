/*
 * Divides its height equally among the index strings and draws each one centred in its slice. A
 * touch maps its y position to a slice, marks that item current, and tells the listener each time
 * the current item changes; lifting or cancelling clears the mark. onDraw draws the current item
 * larger and shifted left, its two neighbours slightly larger and shifted less, and the rest at
 * base size.
 */
package com.mitatia.otm.driver.presentation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index bar: the items stand in a column, and the one under the finger is selected and
 * reported. The selected item and its neighbours grow and bulge to the left like a wave.
 */
public class WaveSideBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] mIndexItems = new String[0];
    /**
     * -1 means no item is under the finger.
     */
    private int mCurrentIndex = -1;
    private float mTextSize;
    private OnSelectIndexItemListener mListener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Base text size is 12 sp converted to pixels.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexItems(String... indexItems) {
        mIndexItems = indexItems;
        // A new item list drops the old selection.
        mCurrentIndex = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexItems.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / mIndexItems.length;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < mIndexItems.length; i++) {
            // The baseline sits a third of the text size below the slice centre, which roughly
            // centres the glyphs vertically.
            float y = itemHeight * i + itemHeight / 2 + mTextSize / 3;
            // With nothing selected, the distance is MAX_VALUE, so every item falls to the plain
            // branch.
            int distance = mCurrentIndex < 0 ? Integer.MAX_VALUE : Math.abs(i - mCurrentIndex);
            if (distance == 0) {
                mPaint.setColor(Color.parseColor("#637ff6"));
                // With a 30 px base size, the current item is drawn at 48 px, 30 px left of
                // centre, and a neighbour at 36 px, 15 px left.
                mPaint.setTextSize(mTextSize * 1.6f);
                canvas.drawText(mIndexItems[i], centerX - mTextSize, y, mPaint);
            } else if (distance == 1) {
                mPaint.setColor(Color.parseColor("#2d2d2d"));
                mPaint.setTextSize(mTextSize * 1.2f);
                canvas.drawText(mIndexItems[i], centerX - mTextSize / 2, y, mPaint);
            } else {
                mPaint.setColor(Color.parseColor("#666666"));
                mPaint.setTextSize(mTextSize);
                canvas.drawText(mIndexItems[i], centerX, y, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexItems.length == 0) {
            return super.onTouchEvent(event);
        }
        // Maps y to a slice: height 260 with 26 items and y 125 gives 12.5, truncated to 12. The
        // finger can leave the view while pressed, so the result is clamped to a valid index.
        int index = (int) (event.getY() / getHeight() * mIndexItems.length);
        index = Math.max(0, Math.min(index, mIndexItems.length - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the item changes, not on each move within one
                // slice.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mListener != null) {
                        mListener.onSelectIndexItem(mIndexItems[index], index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index, int position);
    }
}
