package com.mitatia.otm.driver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mitatia.otm.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 402;
  public static final String VERSION_NAME = "4.0.2";
  // Fields from build type: release
  public static final String BASE_URL_UAT = "https://uat.logistics.example/app/";
  public static final String CAR_SERVICE_BASE_URL_UAT = "https://uat.logistics.example/api/";
  public static final String ZYC_BASE_URL_UAT = "https://uat.logistics.example/";
  public static final String UPLOAD_BASE_URL_UAT = "https://uat.logistics.example/";
  public static final String BASE_URL_TEST = "http://10.253.96.127/api/";
  public static final String CAR_SERVICE_BASE_URL_TEST = "http://10.253.96.127/api/";
  public static final String ZYC_BASE_URL_TEST = "http://10.253.96.127/";
  public static final String UPLOAD_BASE_URL_TEST = "http://10.253.96.127/";
  public static final String BASE_URL_DOCKER_TEST = "https://test.logistics.example/app/";
  public static final String CAR_SERVICE_BASE_URL_DOCKER_TEST = "https://test.logistics.example/api/";
  public static final String ZYC_BASE_URL_DOCKER_TEST = "https://test.logistics.example/";
  public static final String UPLOAD_BASE_URL_DOCKER_TEST = "https://test.logistics.example/";
  public static final String BASE_URL_DOCKER_DEV = "https://dev.logistics.example/app/";
  public static final String CAR_SERVICE_BASE_URL_DOCKER_DEV = "https://dev.logistics.example/api/";
  public static final String ZYC_BASE_URL_DOCKER_DEV = "https://dev.logistics.example/";
  public static final String UPLOAD_BASE_URL_DOCKER_DEV = "https://main.logistics.example/";
  public static final String BASE_URL_OPENAPI_TEST = "https://sandbox.logistics.example/app/";
  public static final String CAR_SERVICE_BASE_URL_OPENAPI_TEST = "https://sandbox.logistics.example/api/";
  public static final String ZYC_BASE_URL_OPENAPI_TEST = "https://sandbox.logistics.example/";
  public static final String UPLOAD_BASE_URL_OPENAPI_TEST = "https://sandbox.logistics.example/";
  public static final String BASE_URL_OFFICIAL = "https://portal.logistics.example/";
  public static final String CAR_SERVICE_BASE_URL_OFFICIAL = "https://main.logistics.example/api/";
  public static final String ZYC_BASE_URL_OFFICIAL = "https://zone.logistics.example/";
  public static final String UPLOAD_BASE_URL_OFFICIAL = "https://main.logistics.example/";
}
