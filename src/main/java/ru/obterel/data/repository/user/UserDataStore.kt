/*
 * Declares the user, settings, zone and version operations as Singles, served by
 * RemoteUserDataStore.
 */
package ru.obterel.data.repository.user

import io.reactivex.Single
import ru.obterel.domain.model.LatestVersion
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.Zone

interface UserDataStore {

    fun login(login: String, password: String, logoutOtherDevice: Boolean, urls: List<String>?): Single<Profile>

    fun logout(): Single<Boolean>

    /**
     * Emits only a success flag, because the remote store applies the settings to the cache and
     * the socket as it loads them.
     */
    fun getSettings(): Single<Boolean>

    fun getRating(): Single<Rating>

    fun getZones(): Single<List<Zone>>

    fun selectZones(ids: IntArray): Single<Boolean>

    fun pauseZone(): Single<Boolean>

    fun unPauseZone(): Single<Boolean>

    fun getStatusZone(): Single<Boolean>

    fun checkVersion(): Single<LatestVersion>
}
