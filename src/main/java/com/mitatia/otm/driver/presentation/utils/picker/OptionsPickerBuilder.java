package com.mitatia.otm.driver.presentation.utils.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

/**
 * Configures an {@link OptionsPickerView}: the title bar's texts, colours and sizes, the options'
 * text, and the option selected when it opens.
 */
public class OptionsPickerBuilder {

    /**
     * Called when the user confirms, with the chosen index in each column (0 for a column that is
     * not shown) and the confirm button.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    final Context context;
    final OnOptionsSelectListener listener;
    String titleText = "";
    int titleColor = 0xFF000000;
    int titleSize = 18;
    String cancelText = "取消";
    int cancelColor = 0xFF057DFF;
    String submitText = "确定";
    int submitColor = 0xFF057DFF;
    int subCalSize = 17;
    int contentTextSize = 18;
    int textColorCenter = 0xFF2A2A2A;
    int selectOption1;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    /** Text size of the cancel and confirm buttons, in sp. */
    public OptionsPickerBuilder setSubCalSize(int subCalSize) {
        this.subCalSize = subCalSize;
        return this;
    }

    /**
     * NumberPicker draws its rows in its own typeface, divider and spacing, so this and
     * setDividerColor / setLineSpacingMultiplier leave the look as the platform draws it.
     */
    public OptionsPickerBuilder setContentTextFont(Typeface contentTextFont) {
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    /** The first column's option selected when the picker opens. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.selectOption1 = option1;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
