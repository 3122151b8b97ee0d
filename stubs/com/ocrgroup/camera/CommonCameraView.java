// Stand-in for the VIN OCR SDK (com.ocrgroup): the camera preview of the scan screens. This
// stand-in opens no camera: it shows a black area, reports no preview size and delivers no frames,
// and has no flash to switch.
package com.ocrgroup.camera;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class CommonCameraView extends View {

    public interface CameraSizeListener {
        /** {width, height} of the preview, or null when there is none. */
        void setCameraSize(int[] size);
    }

    public interface PreviewFrameListener {
        /** One NV21 preview frame. */
        void setPreviewFrame(byte[] frame);
    }

    private CameraSizeListener cameraSizeListener;
    private PreviewFrameListener previewFrameListener;

    public CommonCameraView(Activity activity, int width, int height, int interval, int cameraId) {
        super(activity);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnCameraSizeListener(CameraSizeListener listener) {
        cameraSizeListener = listener;
    }

    public void setOnPreviewFrameListener(PreviewFrameListener listener) {
        previewFrameListener = listener;
    }

    /** Returns whether the flash took the mode; false, as there is no camera here. */
    public boolean alterFlash(int mode) {
        return false;
    }

    public void setExposureCompensationLevel(int level) {
    }
}
