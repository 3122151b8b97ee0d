// Stand-in for the VIN OCR SDK (com.ocrgroup): its settings and error texts. The scan area is given
// as fractions of the preview: the vertical band between TOP_V_SCALE and BUTTOM_V_SCALE of the long
// side, the horizontal one between LEFT_H_SCALE and RIGHT_H_SCALE of the long side and from
// TOP_H_SCALE of the short side to the same margin from its end.
package com.ocrgroup.utils;

import android.os.Environment;

import com.ocrgroup.vin.VinOcrApi;

public class VinConfig {

    public static String saveImgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VinOcr/";
    public static String saveDebugImgPath = saveImgPath + "debug/";
    /** No licence, so there is no licence end date to show. */
    public static boolean isLicTip = false;
    /** Recognising an imported picture needs the core, which does not run here. */
    public static boolean isImportScan = false;
    public static boolean isDebugGet = false;

    public static double TOP_V_SCALE = 0.3;
    public static double BUTTOM_V_SCALE = 0.45;
    public static double LEFT_H_SCALE = 0.2;
    public static double RIGHT_H_SCALE = 0.8;
    public static double TOP_H_SCALE = 0.2778;

    public static String getErrorInfo(int code) {
        switch (code) {
            case 0:
                return "成功";
            case VinOcrApi.CODE_NOT_INITIALISED:
                return "识别核心未初始化";
            case VinOcrApi.CODE_KEY_REFUSED:
                return "授权验证失败，识别核心未启动";
            default:
                return "未知错误";
        }
    }
}
