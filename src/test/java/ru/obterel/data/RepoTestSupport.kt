package ru.obterel.data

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
 * The stand-in server, the app's RestApiImpl on it (as ApplicationModule.provideRestApi builds it,
 * logged in as ivanov) and an in-memory AppDatabase with the app's callback. Call close() after.
 */
class RepoTestSupport {
    val server = StubServer().apply { start() }
    val cache = AppCache(RuntimeEnvironment.getApplication())
    val api: RestApiImpl
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .addCallback(RoomDatabaseCallback(cache))
        .build()

    init {
        val baseUrlInterceptor = BaseUrlInterceptor()
        val alterInterceptor = ChangeableBaseUrlInterceptor()
        val client = OkHttpClientProviderImpl(cache, baseUrlInterceptor, alterInterceptor).get()
        api = RestApiImpl("${server.baseUrl}/dist/tsd/latest.txt", cache, ConfigImpl, "${server.baseUrl}/api/shop/",
            Session(cache), client, baseUrlInterceptor, alterInterceptor)
        api.login("ivanov", "1111", false, null).blockingGet()
    }

    fun close() {
        db.close()
        server.stop()
    }
}
