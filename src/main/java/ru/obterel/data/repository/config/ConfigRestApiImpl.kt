/*
 * Fetches the partner list over HTTP when configuration allows it. The constructor builds a
 * Retrofit client once. If Config is disabled or has no base URL, no client exists and getPartners
 * emits an error instead. Responses not marked successful become ApiException errors; otherwise
 * their partners list is emitted.
 */
package ru.obterel.data.repository.config

import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obterel.data.cache.Session
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.error.RxErrorHandlingCallAdapterFactory

class ConfigRestApiImpl (
        session: Session,
        private val config: Config
    ): ConfigRestApi {

    /**
     * Built during construction; config is usable here because constructor properties are assigned
     * before body initializers run.
     */
    private val apiMethods: ConfigApiMethods? = createApiMethods(session)


    private fun createApiMethods(session: Session): ConfigApiMethods? {
        if (!config.isEnabled) return null
        val baseUrl = config.baseUrl ?: return null

        val interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
        val timeZone = TimeZone.getTimeZone("GMT+5")
        // Changes the process-wide default time zone as a side effect of building this client, so
        // later date formatting anywhere uses GMT+5.
        TimeZone.setDefault(timeZone)
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val authRetrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(session))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return authRetrofit.create(ConfigApiMethods::class.java)
    }

    override fun getPartners(): Single<List<Any?>> {
        // Emits a Single error when no client was built.
        val methods = apiMethods ?: return Single.error<List<Any?>>(Exception("cannot choose partner"))
        return methods.getPartners(config.partnerId ?: "")
            .map { response ->
                if (response.success != true)
                    throw ApiException(response.error)
                response.partners
            }
    }
}
