/*
 * Builds four Retrofit REST clients, one per ApiConstants base URL, and turns each into its
 * service interface. Each endpoint string is bound under a @Named qualifier. Each Retrofit
 * provider takes the shared Retrofit.Builder, builds an OkHttpClient from the shared
 * OkHttpClient.Builder and applies its qualified endpoint. Service providers then pick their
 * Retrofit by the matching qualifier, so a mismatched name fails Dagger's graph check at compile
 * time.
 */
package com.mitatia.otm.driver.di.module;

import com.mitatia.otm.driver.data.network.ApiConstants;
import com.mitatia.otm.driver.data.network.ApiService;
import com.mitatia.otm.driver.data.network.CarServiceApiService;
import com.mitatia.otm.driver.data.network.NetworkChecker;
import com.mitatia.otm.driver.data.network.UploadApiService;
import com.mitatia.otm.driver.data.network.ZycApiService;
import com.mitatia.otm.driver.data.network.interceptor.NetworkCheckInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {
    /**
     * Bound as "ycEndpoint" whatever the method is called. Injection sites resolve by that
     * qualifier, and provideWzpRetrofit asks for exactly that string.
     */
    @Provides
    @Named("ycEndpoint")
    @Singleton
    public String wzpEndpoint() {
        return ApiConstants.BASE_URL;
    }

    @Provides
    @Named("uploadEndpoint")
    @Singleton
    public String uploadEndpoint() {
        return ApiConstants.UPLOAD_BASE_URL;
    }

    @Provides
    @Named("carServiceEndpoint")
    @Singleton
    public String carServiceEndpoint() {
        return ApiConstants.CAR_SERVICE_BASE_URL;
    }

    @Provides
    @Named("zycEndpoint")
    @Singleton
    public String zycEndpoint() {
        return ApiConstants.ZYC_BASE_URL;
    }


    /**
     * Returns the builder, not a client, so each Retrofit provider calls build() itself. That
     * gives one OkHttpClient per API, all with these interceptors and timeouts.
     */
    @Provides
    @Singleton
    public OkHttpClient.Builder provideOkHttpBuilder(NetworkChecker networkChecker) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added as an application interceptor, so OkHttp runs it before the Stetho network
        // interceptor and before any connection opens. If it throws, the request never reaches the
        // network.
        builder.addInterceptor(new NetworkCheckInterceptor(networkChecker));
        builder.addNetworkInterceptor(new StethoInterceptor());
        // Read and connect limits are both 30 seconds. The write timeout stays at OkHttp's
        // default.
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        return builder;
    }


    @Provides
    @Named("ycRetrofit")
    @Singleton
    public Retrofit provideWzpRetrofit(Retrofit.Builder builder, OkHttpClient.Builder okHttpClient, @Named("ycEndpoint") String apiEndpoint) {

        // Sets the freshly built client and the qualified endpoint on the injected builder, then
        // builds. The three Retrofit providers below follow the same steps with their own
        // qualifier.
        return builder.client(okHttpClient.build())
                .baseUrl(apiEndpoint)
                .build();
    }

    @Provides
    @Named("carServiceRetrofit")
    @Singleton
    public Retrofit provideCarServiceRetrofit(Retrofit.Builder builder, OkHttpClient.Builder okHttpClient, @Named("carServiceEndpoint") String apiEndpoint) {

        return builder.client(okHttpClient.build())
                .baseUrl(apiEndpoint)
                .build();
    }

    @Provides
    @Named("uploadRetrofit")
    @Singleton
    public Retrofit provideUploadRetrofit(Retrofit.Builder builder, OkHttpClient.Builder okHttpClient, @Named("uploadEndpoint") String apiEndpoint) {

        return builder.client(okHttpClient.build())
                .baseUrl(apiEndpoint)
                .build();
    }


    @Provides
    @Named("zycRetrofit")
    @Singleton
    public Retrofit provideZYCRetrofit(Retrofit.Builder builder, OkHttpClient.Builder okHttpClient, @Named("zycEndpoint") String apiEndpoint) {

        return builder.client(okHttpClient.build())
                .baseUrl(apiEndpoint)
                .build();
    }


    /**
     * Every Retrofit here starts from this builder, so all four parse bodies with Gson and can
     * return RxJava2 types from service methods.
     */
    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    }

    @Provides
    @Singleton
    public ApiService provideWzpApiService(@Named("ycRetrofit") Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    public UploadApiService provideUploadApiService(@Named("uploadRetrofit") Retrofit retrofit) {
        return retrofit.create(UploadApiService.class);
    }

    @Provides
    @Singleton
    public CarServiceApiService provideCarServiceApiService(@Named("carServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(CarServiceApiService.class);
    }

    @Provides
    @Singleton
    public ZycApiService provideZycApiService(@Named("zycRetrofit") Retrofit retrofit) {
        return retrofit.create(ZycApiService.class);
    }


    @Provides
    @Singleton
    public CompositeDisposable provideCompositeDisposable() {
        // Scoped @Singleton, so every injector shares one CompositeDisposable. Clearing it from
        // one place affects all holders.
        return new CompositeDisposable();
    }
}
