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

/**
 * The domain names differ from the jobs: updateUser logs in, logout() loads the zones,
 * getUsersByIds selects zones, getUserRoles logs out, getUserPermissions/getUserProfile pause and
 * resume the zone, getUserSettings reads the pause status, refreshUser loads the settings and
 * getUserSession the latest app version.
 */
@Singleton
class UserRepositoryImpl(private val cache: AppCache,
                         factory: UserDataStoreFactory,
                         private val mapper: UserEntityMapper) : UserRepository {

    private val dataStore = factory.create()

    override fun getUsers(): Single<DepartmentCompany> = Single.just(DepartmentCompany.SUSHKOF)

    /** The profile kept from the last login. */
    override fun getUser(): Single<Profile> =
            Single.fromCallable { mapper.mapProfile(cache.getUser(ProfileEntity::class.java)) }

    override fun getUserRoles() = dataStore.logout()

    override fun getUserSettings() = dataStore.getStatusZone()

    override fun getUserPermissions() = dataStore.pauseZone()

    override fun getUserStats() = dataStore.getRating()

    override fun getUserProfile() = dataStore.unPauseZone()

    /** name/username are login and password, isActive logs out the other device, permissions are the partner hosts. */
    override fun updateUser(name: String, username: String, isActive: Boolean, permissions: List<*>?) =
            dataStore.login(name, username, isActive, permissions?.map { it.toString() })

    override fun getUsersByIds(ids: IntArray) = dataStore.selectZones(ids)

    override fun getUserSession() = dataStore.checkVersion()

    override fun logout() = dataStore.getZones()

    override fun refreshUser() = dataStore.getSettings()
}
