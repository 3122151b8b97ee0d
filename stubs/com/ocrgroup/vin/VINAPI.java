// Stand-in for the VIN OCR SDK (com.ocrgroup): the recognition core. It never starts (see
// VinOcrApi), so every frame fails with the core's init code and no VIN is read.
package com.ocrgroup.vin;

public class VINAPI {

    private static VINAPI instance;

    int initCode = VinOcrApi.CODE_NOT_INITIALISED;
    private int[] roi;

    public static synchronized VINAPI getVinInstance() {
        if (instance == null) {
            instance = new VINAPI();
        }
        return instance;
    }

    /** 0 when the core started, else the error code of the last initVinKernal. */
    public int getInitCode() {
        return initCode;
    }

    /** The licence's end time in ms; 0, as there is no licence. */
    public long VinGetEndTime() {
        return 0;
    }

    /** Sets the recognition area {left, top, right, bottom} within a width x height frame. */
    public void VinSetROI(int[] borders, int width, int height) {
        roi = borders;
    }

    /** Returns 0 when a VIN was read into result; here always the init code, as the core is not running. */
    public int VinRecognizeNV21Android(byte[] nv21, int width, int height, char[] result, int resultLength,
                                       int[] lineWarp, int orientation) {
        return initCode;
    }

    public String VinGetResult() {
        return "";
    }

    public String VinGetVinRuleResult() {
        return "";
    }
}
