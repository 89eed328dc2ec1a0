/*
 * Partner list source; ConfigRestApiImpl fetches it over HTTP.
 */
package ru.obterel.data.repository.config

import io.reactivex.Single

interface ConfigRestApi {
    fun getPartners(): Single<List<Any?>>
}
