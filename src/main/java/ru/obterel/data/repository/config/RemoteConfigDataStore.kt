/*
 * Remote source of the partner list, backed by ConfigRestApi.
 */
package ru.obterel.data.repository.config

import io.reactivex.Single

interface RemoteConfigDataStore {
    fun getPartners(): Single<List<Any?>>
}
