/*
 * Declares the screen and presenter interfaces for the second step of an accident report. The
 * presenter takes request maps and file parts, and the screen gets each result back through a
 * matching success callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.response.AccidentUploadInfoBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccidentUploadStep2Contract {
    interface View extends BaseContract.View{

        void getAccidentUploadInfoSuccess(List<AccidentUploadInfoBean> data);

        /**
         * Carries back the local File that was passed to uploadSingle alongside the server's
         * result, so the receiver can match each result to its file when several uploads are
         * pending.
         */
        void uploadSingleSuccess(UploadFileBean fileBean, File file);

        void newAccidentUploadSuccess(String tipMsg);
    }
    interface Presenter extends BaseContract.Presenter<View>{

        void getAccidentUploadInfo(HashMap<String, Object> map);

        void uploadSingle(HashMap<String, RequestBody> info, MultipartBody.Part file, File originalFile);

        void newAccidentUpload(HashMap<String, Object> info);
    }
}
