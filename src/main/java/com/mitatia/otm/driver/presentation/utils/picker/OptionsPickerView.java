/*
 * Builds a bottom-anchored dialog from an OptionsPickerBuilder's settings: a title bar with cancel
 * and confirm over one or two NumberPicker columns. The constructor builds the whole view tree
 * once, and the columns stay empty until setPicker fills them, so setPicker belongs before show.
 * fill is the single place that loads a column, and it serves the initial load and each change of
 * the first column. On confirm, the dialog closes and the listener gets the first column's index
 * and, when the second column is showing, its index too.
 */
package com.mitatia.otm.driver.presentation.utils.picker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom dialog with a title bar (cancel, title, confirm) over one or two NumberPicker columns.
 * With two columns the second lists the options belonging to the first column's current option.
 * Confirming hands the chosen indices to the builder's listener.
 */
public class OptionsPickerView {

    /**
     * The builder is read only while the dialog is built; options2Items stays null while only one
     * column is in use.
     */
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private List<? extends List<?>> options2Items;

    OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        // The no-title feature has to be requested before setContentView below, or the platform
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        picker1 = numberPicker();
        picker2 = numberPicker();

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(builder.context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        TextView cancel = button(builder.cancelText, builder.cancelColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(builder.submitText, builder.submitColor);
        // The dialog is dismissed before the listener runs; the third index is always 0, and the
        // second is 0 while its column is hidden.
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(picker1.getValue(),
                        picker2.getVisibility() == View.VISIBLE ? picker2.getValue() : 0, 0, v);
            }
        });
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Weight 1 with width 0 gives the title all the width the two buttons leave, so it sits
        // centred between them.
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(titleBar);

        LinearLayout columns = new LinearLayout(builder.context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        // Stays hidden until setPicker receives second-column data.
        picker2.setVisibility(View.GONE);
        columns.addView(picker1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        columns.addView(picker2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(columns);
        // Every change in the first column reloads the second with the list at the new index and
        // selects its top row; moving from option 0 to option 2 shows options2Items.get(2).
        // options2Items therefore needs an entry for each first-column index.
        picker1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options2Items != null) {
                fill(picker2, options2Items.get(newVal), 0);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the root's white show through, and the bottom
            // gravity with full width pins the dialog to the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * One column of options, shown by their text.
     */
    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null);
    }

    /**
     * Two linked columns: options2Items.get(i) are the second column's options for the first
     * column's option i.
     */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        this.options2Items = options2Items;
        // The requested start option is clamped into the list's range: 5 with three items becomes
        // 2, and with an empty list min(5, -1) = -1 is raised to 0.
        int selected = Math.max(0, Math.min(builder.selectOption1, options1Items.size() - 1));
        fill(picker1, options1Items, selected);
        if (options2Items != null) {
            picker2.setVisibility(View.VISIBLE);
            // The first column already holds the clamped value at this point, so the second column
            // opens on that option's list.
            fill(picker2, options2Items.get(picker1.getValue()), 0);
        } else {
            picker2.setVisibility(View.GONE);
        }
    }

    public void show() {
        dialog.show();
    }

    private void fill(NumberPicker picker, List<?> items, int selected) {
        // At least one slot is always made, so a null or empty list gives a single blank row and a
        // maximum value of 0.
        String[] values = new String[Math.max(1, items == null ? 0 : items.size())];
        for (int i = 0; i < values.length; i++) {
            values[i] = items == null || items.isEmpty() ? "" : String.valueOf(items.get(i));
        }
        // Cleared first: NumberPicker checks the old labels against the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(selected);
    }

    private NumberPicker numberPicker() {
        NumberPicker picker = new NumberPicker(builder.context);
        // Wrapping is off, so scrolling stops at the first and last rows; blocking descendant
        // focus keeps the picker's inner text field from taking focus.
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // setTextColor and setTextSize exist on NumberPicker only from API 29, so older devices
        // keep the default look; setTextSize takes pixels, so the sp size is converted, e.g. 18 sp
        // at density 2 and font scale 1 is 36 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(builder.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    builder.context.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        view.setPadding(dp(16), dp(8), dp(16), dp(8));
        return view;
    }

    /**
     * Rounds dp to pixels at the screen density: 12 dp at density 2.5 gives 30 px.
     */
    private int dp(int value) {
        return Math.round(value * builder.context.getResources().getDisplayMetrics().density);
    }
}
