/*
 * Declares user session and zone calls: login and logout, profile, rating, colleagues, zone
 * selection and pausing, settings and version checks, each as a Single.
 */
package ru.obterel.domain.repository

import io.reactivex.Single
import ru.obterel.domain.model.DepartmentCompany
import ru.obterel.domain.model.LatestVersion
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.Zone

interface UserRepository {

    fun getUsers(): Single<DepartmentCompany>

    fun getUser(): Single<Profile>

    fun logout(): Single<Boolean>

    fun getStatusZone(): Single<Boolean>

    fun pauseZone(): Single<Boolean>

    fun getRating(): Single<Rating>

    fun unPauseZone(): Single<Boolean>

    /**
     * Takes a login, a password and a flag for logging out another device. hosts may be null.
     */
    fun login(
        login: String,
        password: String,
        logoutOtherDevice: Boolean,
        hosts: List<*>?
    ): Single<Profile>

    /**
     * Takes zone ids as a primitive IntArray.
     */
    fun selectZones(ids: IntArray): Single<Boolean>

    fun checkVersion(): Single<LatestVersion>

    fun getZones(): Single<List<Zone>>

    fun getSettings(): Single<Boolean>
}
