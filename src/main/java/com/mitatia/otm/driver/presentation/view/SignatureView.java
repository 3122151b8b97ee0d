/*
 * Keeps finished strokes in an off-screen white bitmap and the stroke under the finger in a Path.
 * onDraw paints the bitmap and then the live path; on finger up the path is drawn into the bitmap
 * through mCanvas and reset. A size change makes a new bitmap and copies the old one onto it at
 * the top left. save writes that bitmap, optionally cropped to the ink plus a margin, as a PNG.
 */
package com.mitatia.otm.driver.presentation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: strokes drawn by touch go into a white bitmap, which save() writes as a PNG.
 */
public class SignatureView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mLastX;
    private float mLastY;
    /**
     * Set only on a move, so a tap without movement does not count as drawing; cleared by clear.
     */
    private boolean mTouched;
    private String mSavePath;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The old strokes are copied onto the new white bitmap, so they survive a resize; anything
        // beyond the new size is lost.
        Bitmap old = mBitmap;
        createBitmap(w, h);
        if (old != null) {
            mCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    private void createBitmap(int w, int h) {
        // Bitmap.createBitmap throws for zero sizes, so width and height are raised to 1, which
        // matters for touches or save before layout.
        mBitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        mBitmap.eraseColor(Color.WHITE);
        mCanvas = new Canvas(mBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture while a stroke is being
                // drawn.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the last and current touch with the last touch as
                // control point, which smooths the stroke: last (20,20) and current (100,60) curve
                // towards (60,40).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                mTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                // The final segment reaches the lift point, the stroke goes into the bitmap, and
                // the path is reset so onDraw does not paint it twice.
                mPath.lineTo(x, y);
                if (mCanvas == null) {
                    createBitmap(getWidth(), getHeight());
                }
                mCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    public void clear() {
        if (mBitmap != null) {
            // Whitens the existing bitmap in place, so its size stays the same.
            mBitmap.eraseColor(Color.WHITE);
        }
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    /**
     * Whether anything was drawn since the last clear.
     */
    public boolean getTouched() {
        return mTouched;
    }

    /**
     * Writes the pad as a PNG to path. With clearBlank the white margins are cropped, keeping blank
     * pixels around the strokes.
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        if (mBitmap == null) {
            createBitmap(getWidth(), getHeight());
        }
        // Cropping makes a new bitmap; without it the pad's own bitmap is written.
        Bitmap bitmap = clearBlank ? clearBlank(mBitmap, blank) : mBitmap;
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Recorded only after the PNG was written; an IOException leaves the earlier path.
        mSavePath = path;
    }

    public String getSavePath() {
        return mSavePath;
    }

    /**
     * Finds the bounding box of every pixel that is not exactly white, one row at a time, so
     * anti-aliased stroke edges count as ink. If nothing is found, the bitmap comes back
     * uncropped. On a 400x200 pad with ink in x 50 to 150 and y 20 to 80 and blank 10, the crop
     * runs from (40,10) to (160,90), so the result is 121 by 81.
     */
    private Bitmap clearBlank(Bitmap bp, int blank) {
        int width = bp.getWidth();
        int height = bp.getHeight();
        int top = height;
        int bottom = -1;
        int left = width;
        int right = -1;
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bp.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                if (row[x] != Color.WHITE) {
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        if (bottom < 0) {
            return bp;
        }
        left = Math.max(left - blank, 0);
        top = Math.max(top - blank, 0);
        right = Math.min(right + blank, width - 1);
        bottom = Math.min(bottom + blank, height - 1);
        // Right and bottom are inclusive, hence the +1 on each size.
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }
}
