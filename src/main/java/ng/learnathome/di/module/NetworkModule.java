/*
 * Builds the app's HTTP stack as a chain. The logging interceptor feeds the OkHttpClient, the
 * client feeds the Retrofit instance, and Retrofit creates the ApiService implementation. Each
 * binding is a singleton, so all callers share one client and one Retrofit.
 */
package ng.learnathome.di.module;

import android.content.Context;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import ng.learnathome.remote.interceptor.NetworkConnectionInterceptor;
import ng.learnathome.remote.interceptor.RequestInterceptor;
import ng.learnathome.remote.service.ApiService;
import ng.learnathome.remote.util.LiveDataCallAdapterFactory;
import ng.learnathome.utils.SharedPrefManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger module for the network package.
 */

@dagger.Module
public class NetworkModule {

    @Singleton
    @Provides
    HttpLoggingInterceptor provideOkHttpInterceptors() {

        // Level NONE makes this interceptor log nothing.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    @Singleton
    @Provides
    OkHttpClient okHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, Context mContext, SharedPrefManager sharedPrefManager) {
        // Interceptors run in the order they are added, so logging sees each request before
        // RequestInterceptor and NetworkConnectionInterceptor act on it. Each timeout is 60 * 1000
        // ms, that is 60 seconds.
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new RequestInterceptor(sharedPrefManager))
                .addInterceptor(new NetworkConnectionInterceptor(mContext))
                .build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofitClient(OkHttpClient okHttpClient) {
        // The base URL is read from the learnathome.base_url system property, and the built-in
        // default is used when that property is unset.
        String urlBase = System.getProperty("learnathome.base_url", "https://lessons.example/");
        // Retrofit tries call adapter factories in the order they are added, so LiveData return
        // types are matched before RxJava2 ones.
        return new Retrofit.Builder()
                .baseUrl(urlBase)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

}
