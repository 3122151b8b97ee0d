/*
 * Collects base URLs and fixed page and image URLs. The first four constants copy MyApplication's
 * static URL fields when this class is first initialised. Those fields must be set before
 * ApiConstants is first used, and later changes to them are never seen here.
 */
package com.mitatia.otm.driver.data.network;

import com.mitatia.otm.driver.presentation.application.MyApplication;

public class ApiConstants {
    public static final String BASE_HOST = MyApplication.baseUrl;
    public static final String CAR_SERVICE_BASE_URL = MyApplication.carServiceBaseUrl;
    public static final String ZYC_BASE_URL = MyApplication.zycBaseUrl;
    //专业监控地址，需要在car service地址基础上去掉api字段
    public static final String SYNTHESIZE_MONITOR_URL = CAR_SERVICE_BASE_URL.replace("api/", "") + "obdh5/#/integratedMonitoring";
    public static final String HISTORY_TRACK_URL = CAR_SERVICE_BASE_URL.replace("api/", "") + "obdh5/#/historicalTrajectory";
    public static final String BASE_URL = BASE_HOST;

    public static final String UPLOAD_BASE_URL = MyApplication.uploadBaseUrl;

    public static final String PRIVACY_URL = "https://main.logistics.example/otmweb/#/appInfo?id=3";

    public static final String ABOUT_URL = "https://main.logistics.example/otmweb/#/appInfo?id=4";

    public static final String SERVICE_AGREEMENT_URL = "https://main.logistics.example/otmweb/#/appInfo?id=5";

    public static final String LOAD_AGREEMENT_URL = BASE_URL + "otm-driver/agreement.html";

    public static final String INSPECTION_PHOTO_EXAMPLE_URL1 = "https://media.logistics.example/commercialVehicle1_2403211355239951455.jpg";
    public static final String INSPECTION_PHOTO_EXAMPLE_URL2 = "https://media.logistics.example:443/commercialVehicle2_2403211356383885047.jpg";
    public static final String INSPECTION_PHOTO_EXAMPLE_URL3 = "https://media.logistics.example:443/commercialVehicle3_2403211357044476553.jpg";
    public static final String IN_TRANSIT_ABNORMAL_PHOTO_EXAMPLE_URL1 = "https://media.logistics.example:443/repair1_2403211357509776250.jpg";
    public static final String IN_TRANSIT_ABNORMAL_PHOTO_EXAMPLE_URL2 = "https://media.logistics.example:443/repair2_2403211358116635440.jpg";
    public static final String IN_TRANSIT_ABNORMAL_PHOTO_EXAMPLE_URL3 = "https://media.logistics.example:443/repair3_2403211358296719925.jpg";
    public static final String BOARD_CAR_PHOTO_EXAMPLE_URL1 = BASE_URL + "otm-driver/palletTruck/1.jpg";
    public static final String BOARD_CAR_PHOTO_EXAMPLE_URL2 = BASE_URL + "otm-driver/palletTruck/2.jpg";
    public static final String BOARD_CAR_PHOTO_EXAMPLE_URL3 = BASE_URL + "otm-driver/palletTruck/3.jpg";
}
