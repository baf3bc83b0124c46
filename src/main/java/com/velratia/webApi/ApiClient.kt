package com.velratia.webApi

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the Retrofit [ApiInterface]. The base URL is [StoreService.Base_Url] unless the JVM
 * setting `api.base.url` names another server.
 */
object ApiClient {

    fun baseUrl(): String = System.getProperty("api.base.url") ?: StoreService.Base_Url

    fun create(): ApiInterface = build(null)

    /** The stored token already starts with "Bearer " and is sent as it is. */
    fun createWithToken(token: String): ApiInterface = build(token)

    fun createWithTokenAuth(token: String): ApiInterface = build(token)

    private fun build(token: String?): ApiInterface {
        val client = OkHttpClient.Builder()
        if (!token.isNullOrEmpty() && token != "null") {
            client.addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
            }
        }
        return Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client.build())
                // Callbacks on the main thread, as Retrofit does by itself only on Dalvik.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
    }
}
