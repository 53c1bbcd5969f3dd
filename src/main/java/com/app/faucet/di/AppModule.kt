/*
 * Builds the singleton network stack in dependency order: a cache directory under the app cache
 * dir, a disk cache on it, a body-level logging interceptor, then an OkHttp client, lenient Gson
 * and Retrofit, from which ServiceApi and the repository follow. It also provides the scheduler
 * provider and the app's private preferences file. Every binding is @Singleton, so each object is
 * built once per AppComponent.
 */
package com.app.faucet.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.app.faucet.network.ServiceApi
import com.app.faucet.repository.RemoteRepository
import com.app.faucet.utils.BaseSchedulerProvider
import com.app.faucet.utils.SchedulerProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Application-wide bindings: schedulers, the network stack, the repository and the shared
 * preferences.
 */
@Module
class AppModule {

    @Provides
    @Singleton
    fun providesTaskBaseScheduler(): BaseSchedulerProvider = SchedulerProvider()

    @Provides
    @Singleton
    fun provideFile(application: Application): File = File(application.cacheDir, "http_cache")

    /**
     * Capped at 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB); the Long literal keeps the product
     * in Long arithmetic.
     */
    @Provides
    @Singleton
    fun provideCache(file: File): Cache = Cache(file, 10L * 1024 * 1024)

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    @Provides
    @Singleton
    fun provideOkHttpClient(
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(httpLoggingInterceptor)
            .build()

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideServiceApi(retrofit: Retrofit): ServiceApi =
        retrofit.create(ServiceApi::class.java)

    @Provides
    @Singleton
    fun providesRemoteRepository(apiService: ServiceApi): RemoteRepository =
        RemoteRepository(apiService)

    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("faucet", Context.MODE_PRIVATE)

    companion object {
        /** Backend root, read when Retrofit is built; tests and runs set it to the stand-in URL. */
        @JvmField
        var baseUrl = "http://localhost:8080/"
    }
}
