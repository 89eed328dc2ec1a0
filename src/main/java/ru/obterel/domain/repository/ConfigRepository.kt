package ru.obterel.domain.repository

import io.reactivex.Single

interface ConfigRepository {
    /**
     * The emitted value is typed Any, so callers must cast it themselves.
     */
    fun getConfig(): Single<out Any>
}
