package ru.obterel.domain.repository

import io.reactivex.Single

interface HallRepository {

    fun getHalls(): Single<out Any>

    /**
     * Looks the hall up by title; the result is untyped, so callers cast it.
     */
    fun findHall(title: String): Single<out Any>
}
