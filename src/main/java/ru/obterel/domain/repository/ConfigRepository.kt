/*
 * Declares loading the configuration as one asynchronous list of partners.
 */
package ru.obterel.domain.repository

import io.reactivex.Single
import ru.obterel.domain.model.config.Partner

interface ConfigRepository {
    fun getConfig(): Single<List<Partner>>
}
