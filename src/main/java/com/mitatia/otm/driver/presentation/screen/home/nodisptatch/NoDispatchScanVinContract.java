/*
 * Pairs the view and presenter interfaces for the scan-VIN upload. upload takes multipart text
 * fields keyed in a map together with a list of file parts. The view hears back through
 * uploadSuccess with the returned UploadFileBean, or through uploadFailed.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NoDispatchScanVinContract {

  interface View extends BaseContract.View {

    void uploadSuccess(UploadFileBean body);

    void uploadFailed();

  }

  interface Presenter extends BaseContract.Presenter<NoDispatchScanVinContract.View>  {
    void upload(HashMap<String, RequestBody> map, List<MultipartBody.Part> files);

  }
}
