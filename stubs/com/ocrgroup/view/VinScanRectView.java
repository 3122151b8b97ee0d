// Stand-in for the VIN OCR SDK (com.ocrgroup): the scan frame over the camera preview, a band
// across the screen (vertical scan) or down it (horizontal scan), placed by VinConfig's scales.
package com.ocrgroup.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ocrgroup.utils.VinConfig;

public class VinScanRectView extends View {

    private final Paint shade = new Paint();
    private final Paint border = new Paint();
    private final Rect frame = new Rect();
    private boolean vertical = true;

    public VinScanRectView(Context context) {
        this(context, null);
    }

    public VinScanRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0x99000000);
        border.setColor(Color.GREEN);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setIsVertical(boolean vertical) {
        this.vertical = vertical;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (vertical) {
            frame.set(0, (int) (height * VinConfig.TOP_V_SCALE), width, (int) (height * VinConfig.BUTTOM_V_SCALE));
        } else {
            int left = (int) (width * VinConfig.TOP_H_SCALE);
            frame.set(left, (int) (height * VinConfig.LEFT_H_SCALE), width - left, (int) (height * VinConfig.RIGHT_H_SCALE));
        }
        canvas.drawRect(0, 0, width, frame.top, shade);
        canvas.drawRect(0, frame.bottom, width, height, shade);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shade);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, shade);
        canvas.drawRect(frame, border);
    }
}
