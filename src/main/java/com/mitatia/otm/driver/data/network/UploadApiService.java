/*
 * Declares the multipart upload endpoints. Both POST to file/upload-file and return the uploaded
 * file's details inside the envelope.
 */
package com.mitatia.otm.driver.data.network;

import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface UploadApiService {

    /**
     * The map supplies named form parts, and the single Part carries one file.
     */
    @Multipart
    @POST("file/upload-file")
    Flowable<Response<UploadFileBean>> uploadSingle(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part params);

    /**
     * Same endpoint as uploadSingle, but it sends every Part in the list within one request.
     */
    @Multipart
    @POST("file/upload-file")
    Flowable<Response<UploadFileBean>> upload(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> params);
}
