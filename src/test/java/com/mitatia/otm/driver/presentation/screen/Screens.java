package com.mitatia.otm.driver.presentation.screen;

import android.app.Dialog;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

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
        ServerTest.popup().getContentView().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The view showing this text in the dialog shown last, or null. */
    public static View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ServerTest.withText(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the view showing this text under root. */
    public static void tapText(View root, String text) {
        ServerTest.withText(root, text).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the view showing this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        inDialog(text).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
