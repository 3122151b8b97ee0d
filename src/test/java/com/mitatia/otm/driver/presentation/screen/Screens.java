package com.mitatia.otm.driver.presentation.screen;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on the transport, mailing and sign-in screens that the tests repeat: tapping in
 * the popup or dialog shown last.
 */
public final class Screens {

    private Screens() {
    }

    /** Taps the view with this id in the popup shown last. */
    public static void tapInPopup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The view showing this text in the dialog shown last, or null. */
    public static View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the view showing this text under root. */
    public static void tapText(View root, String text) {
        find(root, text).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the view showing this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        inDialog(text).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
