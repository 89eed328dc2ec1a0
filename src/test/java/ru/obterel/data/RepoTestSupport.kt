/*
 * Fields are built in order: the stub server starts before RestApiImpl reads its baseUrl for both
 * URLs, and the database receives the same cache through RoomDatabaseCallback.
 */
package ru.obterel.data

import android.app.Application
import androidx.room.Room
import config.ConfigImpl
import org.robolectric.RuntimeEnvironment
import ru.obterel.data.cache.AppCache
import ru.obterel.data.cache.Session
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.RoomDatabaseCallback
import ru.obterel.data.net.RestApiImpl
import ru.obterel.data.net.okhttp.OkHttpClientProviderImpl
import ru.obterel.data.net.util.BaseUrlInterceptor
import ru.obterel.data.net.util.ChangeableBaseUrlInterceptor
import stubserver.StubServer

/**
 * What the repositories get from the Dagger graph: the REST client as ApplicationModule.provideRestApi
 * builds it (pointed at the in-process stand-in) and an in-memory AppDatabase with RoomDatabaseCallback.
 * Call close() after.
 */
class RepoTestSupport {
    val server = StubServer().apply { start() }
    val app: Application = RuntimeEnvironment.getApplication()
    val cache = AppCache(app)
    private val baseUrlInterceptor = BaseUrlInterceptor()
    private val alterInterceptor = ChangeableBaseUrlInterceptor()
    /**
     * The two interceptor objects go to both the OkHttp client and RestApiImpl, so the client and
     * the API share the same instances.
     */
    val api = RestApiImpl("${server.baseUrl}/dist/tsd/latest.txt", cache, ConfigImpl, "${server.baseUrl}/api/shop/",
        Session(cache), OkHttpClientProviderImpl(cache, baseUrlInterceptor, alterInterceptor).get(),
        baseUrlInterceptor, alterInterceptor)
    /**
     * allowMainThreadQueries lets blocking DAO calls run on the Robolectric test thread without
     * Room's main-thread check failing.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java)
        .addCallback(RoomDatabaseCallback(cache))
        .allowMainThreadQueries()
        .build()

    /**
     * Blocks until login finishes, so a failed login throws here; returning this lets a test write
     * RepoTestSupport().loggedIn().
     */
    fun loggedIn() = apply { api.login("ivanov", "1111", false, null).blockingGet() }

    fun close() {
        db.close()
        server.stop()
    }
}
