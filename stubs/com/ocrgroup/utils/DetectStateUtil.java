// Stand-in for the VIN OCR SDK (com.ocrgroup): judges a preview frame's exposure from its
// brightness.
package com.ocrgroup.utils;

public class DetectStateUtil {

    /** From the mean of an NV21 frame's luma plane: 1 too dark, -1 too bright, 0 fine. */
    public int detectExposureLight(byte[] nv21, int width, int height) {
        int pixels = Math.min(width * height, nv21 == null ? 0 : nv21.length);
        if (pixels <= 0) {
            return 0;
        }
        long sum = 0;
        int step = Math.max(1, pixels / 10000);
        int samples = 0;
        for (int i = 0; i < pixels; i += step) {
            sum += nv21[i] & 0xff;
            samples++;
        }
        long mean = sum / samples;
        if (mean < 70) {
            return 1;
        }
        if (mean > 190) {
            return -1;
        }
        return 0;
    }
}
