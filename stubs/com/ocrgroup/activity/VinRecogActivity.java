// Stand-in for the VIN OCR SDK (com.ocrgroup): the screen that reads a VIN from a chosen picture.
// The recognition core does not run here (its key check refuses), so the screen says why and
// closes without a result.
package com.ocrgroup.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ocrgroup.utils.ToastUtil;
import com.ocrgroup.utils.VinConfig;
import com.ocrgroup.vin.VINAPI;

public class VinRecogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = VINAPI.getVinInstance().getInitCode();
        ToastUtil.show(this, "无法识别：" + VinConfig.getErrorInfo(code));
        setResult(RESULT_CANCELED);
        finish();
    }
}
