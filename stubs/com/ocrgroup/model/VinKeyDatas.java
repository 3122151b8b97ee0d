// Stand-in for the VIN OCR SDK (com.ocrgroup): the extras a recognition result carries.
package com.ocrgroup.model;

public class VinKeyDatas {

    public static final String RECOG_RESULT_VIN = "recog_result_vin";
    public static final String RECOG_CODE = "recog_code";
    public static final String THUMB_PATH = "thumb_path";
    public static final String RECOG_RESULT_RULE = "recog_result_rule";
}
