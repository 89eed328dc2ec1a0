/*
 * Serves user and zone data, mostly by passing each call to one data store. That store is made
 * from the factory once, when the repository is built. The profile is read from the app cache and
 * converted by the mapper rather than fetched from the store. getUsers loads nothing: it returns a
 * fixed company value.
 */
package ru.obterel.data.repository

import io.reactivex.Single
import javax.inject.Singleton
import ru.obterel.data.cache.AppCache
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.entity.user.UserEntityMapper
import ru.obterel.data.repository.user.UserDataStoreFactory
import ru.obterel.domain.model.DepartmentCompany
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.repository.UserRepository

@Singleton
class UserRepositoryImpl(private val cache: AppCache,
                         factory: UserDataStoreFactory,
                         private val mapper: UserEntityMapper) : UserRepository {

    /**
     * The store is created once in the constructor, and every delegating method below reuses this
     * same instance.
     */
    private val dataStore = factory.create()

    /**
     * This is not a lookup. Every subscriber gets the same SUSHKOF constant.
     */
    override fun getUsers(): Single<DepartmentCompany> = Single.just(DepartmentCompany.SUSHKOF)

    /** The profile kept from the last login. */
    override fun getUser(): Single<Profile> =
            Single.fromCallable { mapper.mapProfile(cache.getUser(ProfileEntity::class.java)) }

    /**
     * Like the calls below, this returns whatever the store returns, unchanged.
     */
    override fun logout() = dataStore.logout()

    override fun getStatusZone() = dataStore.getStatusZone()

    override fun pauseZone() = dataStore.pauseZone()

    override fun getRating() = dataStore.getRating()

    override fun unPauseZone() = dataStore.unPauseZone()

    /** The hosts are the chosen partner's. */
    override fun login(login: String, password: String, logoutOtherDevice: Boolean, hosts: List<*>?) =
            dataStore.login(login, password, logoutOtherDevice, hosts?.map { it.toString() })

    override fun selectZones(ids: IntArray) = dataStore.selectZones(ids)

    override fun checkVersion() = dataStore.checkVersion()

    override fun getZones() = dataStore.getZones()

    override fun getSettings() = dataStore.getSettings()
}
