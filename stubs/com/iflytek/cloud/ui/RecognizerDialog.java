// Stand-in for the iFlytek speech SDK (com.iflytek.cloud.ui): there is no speech engine in this
// build, so the dictation dialog says so and reports an error to its listener; nothing is
// recorded or recognized.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog extends Dialog {

    private final Map<String, String> parameters = new HashMap<>();
    private final TextView message;
    private RecognizerDialogListener listener;

    /** The listener hears, on the main thread, that the dialog is ready (there is nothing to start). */
    public RecognizerDialog(Context context, final InitListener initListener) {
        super(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        message.setPadding(padding, padding, padding, padding);
        setContentView(message);
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
    }

    /** A null value removes the parameter; PARAMS with null clears them all. */
    public void setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        SpeechError error = new SpeechError(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED, "本机没有语音识别引擎");
        message.setText(error.getPlainDescription(false));
        super.show();
        if (listener != null) {
            listener.onError(error);
        }
    }
}
