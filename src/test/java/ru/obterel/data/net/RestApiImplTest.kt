package ru.obterel.data.net

import android.app.Application
import config.ConfigImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.obterel.data.cache.AppCache
import ru.obterel.data.cache.Session
import ru.obterel.data.entity.config.PartnerEntity
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.okhttp.OkHttpClientProviderImpl
import ru.obterel.data.net.util.BaseUrlInterceptor
import ru.obterel.data.net.util.ChangeableBaseUrlInterceptor
import ru.obterel.data.repository.config.ConfigRestApiImpl
import stubserver.StubServer

/** The app's REST client, built as ApplicationModule builds it, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestApiImplTest {
    private val server = StubServer()
    private lateinit var cache: AppCache
    private lateinit var session: Session
    private var authErrors = 0

    @Before
    fun setUp() {
        server.start()
        cache = AppCache(RuntimeEnvironment.getApplication())
        session = Session(cache)
        session.setAuthenticationListener(object : Session.AuthenticationListener {
            override fun onAuthenticationError() {
                authErrors++
            }
        })
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("tsd.config.baseUrl")
    }

    /** As ApplicationModule.provideRestApi with OkHttpClientProviderImpl's client; base url on the stand-in. */
    private fun restApi(url: String = "${server.baseUrl}/api/shop/"): RestApiImpl {
        val baseUrlInterceptor = BaseUrlInterceptor()
        val alterInterceptor = ChangeableBaseUrlInterceptor()
        val client = OkHttpClientProviderImpl(cache, baseUrlInterceptor, alterInterceptor).get()
        return RestApiImpl("${server.baseUrl}/dist/tsd/latest.txt", cache, ConfigImpl, url, session, client,
            baseUrlInterceptor, alterInterceptor)
    }

    @Test
    fun loginCachesTokenThatAuthorisesLaterCalls() {
        val api = restApi()
        val profile = api.login("ivanov", "1111", false, null).blockingGet() as ProfileEntity
        assertEquals(profile.token, cache.token)
        assertEquals(listOf(1), api.getZones().blockingGet().filter { it.isSelected }.map { it.id })
    }

    @Test
    fun wrongPasswordFailsWithServerMessage() {
        val e = assertThrows(ApiException::class.java) { restApi().login("ivanov", "0000", false, null).blockingGet() }
        assertEquals("Неверный логин или пароль", e.message)
    }

    @Test
    fun tokenOfEndedSessionReachesAuthenticationListener() {
        val api = restApi()
        api.login("ivanov", "1111", false, null).blockingGet()
        api.logout().blockingGet()
        assertThrows(RetrofitException::class.java) { api.getZones().blockingGet() }
        assertEquals(1, authErrors)
        assertEquals("", cache.token)
    }

    @Test
    fun selectedZonesReadBack() {
        val api = restApi()
        api.login("petrova", "2222", false, null).blockingGet()
        api.selectZones(intArrayOf(2)).blockingGet()
        assertEquals(listOf(2), api.getZones().blockingGet().filter { it.isSelected }.map { it.id })
    }

    @Test
    fun partnerHostFromConfigServerCarriesRequests() {
        System.setProperty("tsd.config.baseUrl", "${server.baseUrl}/config/")
        val partner = ConfigRestApiImpl(session, ConfigImpl).getPartners().blockingGet().first() as PartnerEntity
        // The shop url answers nowhere: only the partner host that the interceptor puts on reaches the stand-in.
        val api = restApi(url = "http://localhost:1/api/shop/")
        api.login("ivanov", "1111", false, partner.hosts).blockingGet()
        assertEquals(partner.hosts, cache.baseUrls)
        assertEquals(2, api.getZones().blockingGet().size)
    }
}
