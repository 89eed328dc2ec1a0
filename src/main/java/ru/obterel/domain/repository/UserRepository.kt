package ru.obterel.domain.repository

import io.reactivex.Single

interface UserRepository {

    val users: Single<out Any>

    val user: Single<out Any>

    val userRoles: Single<out Any>

    val userSettings: Single<out Any>

    val userPermissions: Single<out Any>

    val userStats: Single<out Any>

    val userProfile: Single<out Any>

    fun updateUser(
        name: String,
        username: String,
        isActive: Boolean,
        permissions: List<*>
    ): Single<out Any>

    /**
     * Takes a primitive IntArray, not a List<Int>; convert a list with toIntArray().
     */
    fun getUsersByIds(ids: IntArray): Single<out Any>

    fun getUserSession(): Single<out Any>

    fun logout(): Single<out Any>

    fun refreshUser(): Single<out Any>
}
