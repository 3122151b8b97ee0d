// Stand-in for WheelView (com.contrarywind): a single-column wheel over Android's NumberPicker,
// showing the adapter's items and reporting the row the user turns to.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends FrameLayout {

    private final NumberPicker picker;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            currentItem = newVal;
            if (listener != null) {
                listener.onItemSelected(newVal);
            }
        });
        addView(picker, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setAdapter(null);
    }

    /** Reads the adapter's items now and shows the current row, or the last one if it is past the end. */
    public void setAdapter(WheelAdapter<?> adapter) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (count == 0) {
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{""});
            picker.setEnabled(false);
        } else {
            String[] rows = new String[count];
            for (int i = 0; i < count; i++) {
                Object item = adapter.getItem(i);
                rows[i] = item == null ? "" : item.toString();
            }
            picker.setMaxValue(count - 1);
            picker.setDisplayedValues(rows);
            picker.setValue(Math.min(currentItem, count - 1));
            picker.setEnabled(true);
        }
        picker.setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Moves the wheel without telling the listener; a row past the items shows at the next setAdapter. */
    public void setCurrentItem(int index) {
        currentItem = Math.max(index, 0);
        if (currentItem <= picker.getMaxValue()) {
            picker.setValue(currentItem);
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        picker.setWrapSelectorWheel(cyclic);
    }

    /** In sp. */
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
        }
    }
}
