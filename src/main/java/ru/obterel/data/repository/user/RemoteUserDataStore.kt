/*
 * Handles the user session and zone calls against RestApi, with two methods also writing state.
 * login stores the returned user in AppCache. getSettings turns the settings into a socket config
 * and hands it to both AppCache and the socket. The other methods return the RestApi Single as it
 * is, or map its body into a domain model.
 */
package ru.obterel.data.repository.user

import com.google.gson.Gson
import ru.obterel.data.cache.AppCache
import ru.obterel.data.entity.user.SocketConfigEntity
import ru.obterel.data.entity.user.UserEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl
import ru.obterel.domain.model.LatestVersion

class RemoteUserDataStore(
        private val api: RestApi,
        private val cache: AppCache,
        private val socket: IoSocketImpl,
        private val mapper: UserEntityMapper
) : UserDataStore {

    /**
     * RestApi.login keeps the token, the zone flag and the hosts; the profile is kept here, since
     * no endpoint serves it later.
     */
    override fun login(login: String, password: String, logoutOtherDevice: Boolean, urls: List<String>?) =
            api.login(login, password, logoutOtherDevice, urls)
                    .doOnSuccess { cache.setUser(it) }
                    .map { mapper.mapProfile(it) }

    override fun logout() = api.logout()

    /**
     * The settings map carries the socket config (url_ws, exchange, login, password, virtual_host).
     */
    override fun getSettings() = api.getSettings().map { settings ->
        val gson = Gson()
        // Gson writes the map out as JSON and reads it back, so its keys fill the
        // SocketConfigEntity fields by name. Keys with no matching field are skipped, and absent
        // ones leave their field unset.
        val config = gson.fromJson(gson.toJson(settings), SocketConfigEntity::class.java)
        cache.setSocketConfig(config)
        socket.setConfig(config)
        // Emits true whenever the request and the conversion both succeed; if either fails, the
        // Single fails instead.
        true
    }

    /**
     * A null rating body trips the !!, and the Single fails.
     */
    override fun getRating() = api.getRating().map { mapper.mapRating(it!!) }

    override fun getZones() = api.getZones().map { mapper.mapZones(it) }

    override fun selectZones(ids: IntArray) = api.selectZones(ids)

    override fun pauseZone() = api.pauseZone()

    override fun unPauseZone() = api.unPauseZone()

    override fun getStatusZone() = api.getStatusZone()

    /**
     * Only the latest version and its url are kept from the response.
     */
    override fun checkVersion() = api.checkVersion().map { LatestVersion(it.latestVersion, it.url) }
}
