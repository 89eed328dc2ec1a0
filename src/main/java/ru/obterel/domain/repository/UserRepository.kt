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

    fun getUserRoles(): Single<Boolean>

    fun getUserSettings(): Single<Boolean>

    fun getUserPermissions(): Single<Boolean>

    fun getUserStats(): Single<Rating>

    fun getUserProfile(): Single<Boolean>

    fun updateUser(
        name: String,
        username: String,
        isActive: Boolean,
        permissions: List<*>?
    ): Single<Profile>

    /**
     * Takes a primitive IntArray, not a List<Int>; convert a list with toIntArray().
     */
    fun getUsersByIds(ids: IntArray): Single<Boolean>

    fun getUserSession(): Single<LatestVersion>

    fun logout(): Single<List<Zone>>

    fun refreshUser(): Single<Boolean>
}
