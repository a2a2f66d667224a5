/*
 * Declares the app's single server endpoint and builds a Retrofit client for it on demand. Callers
 * take a fresh ApiService from ApiClient.apiService and suspend on getServer, with Gson converting
 * the EmailBody request.
 */
package app.welvavel.hdvideo.downloader.network

import app.welvavel.hdvideo.downloader.vault.model.EmailBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's server calls. */
interface ApiService {
    /** Asks the server to mail the PIN in [body] to its address; answers a JSON string. */
    @POST("getServer")
    suspend fun getServer(@Body body: EmailBody): String
}

/**
 * Retrofit client of the app's server. The base URL is the system property
 * [BASE_URL_PROPERTY] (e.g. "http://127.0.0.1:8080/"); unset, calls fail and the caller reports
 * the failure.
 */
object ApiClient {
    /**
     * Read through System.getProperty each time apiService is built. Retrofit requires the value
     * to end in "/" to be accepted as a base URL.
     */
    const val BASE_URL_PROPERTY = "app.welvavel.api.base_url"

    /** Built on each use, so a changed property takes effect at the next call. */
    val apiService: ApiService
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: "http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
}
