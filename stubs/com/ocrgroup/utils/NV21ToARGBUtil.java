// Stand-in for the VIN OCR SDK (com.ocrgroup): turns an NV21 camera frame into ARGB pixels.
package com.ocrgroup.utils;

public class NV21ToARGBUtil {

    public int[] convertYUV420_NV21toARGB8888(byte[] data, int width, int height) {
        int size = width * height;
        int[] pixels = new int[size];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = data[row * width + col] & 0xff;
                int uvIndex = size + (row >> 1) * width + (col & ~1);
                int v = (data[uvIndex] & 0xff) - 128;
                int u = (data[uvIndex + 1] & 0xff) - 128;
                int r = clamp(y + (int) (1.402f * v));
                int g = clamp(y - (int) (0.344f * u + 0.714f * v));
                int b = clamp(y + (int) (1.772f * u));
                pixels[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return pixels;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
