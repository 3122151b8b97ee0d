/*
 * Shows the dialog_custom_progress layout in a dialog without a title, on a transparent window
 * that leaves the screen behind it undimmed.
 */
package com.mitatia.otm.driver.presentation.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.mitatia.otm.driver.R;

/**
 * Loading dialog: a spinner and a "加载中..." text on a transparent window.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_progress);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A dim amount of 0 leaves the content behind the dialog at full brightness.
        getWindow().setDimAmount(0f);
    }
}
