package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Rewrites the response's cache-control header so it may be served from cache for the given seconds. */
internal class CacheControlInterceptor(private val captured: Long) : Interceptor {
    /**
     * header() replaces any cache-control value from the server; captured seconds feed both
     * max-age and max-stale.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request())
            .newBuilder()
            .header(
                "cache-control",
                CacheUtils.buildWithLong("max-age=", ", max-stale=", captured)
                    .append(captured)
                    .toString()
            )
            .build()
}
