/*
 * Passes partner requests straight through to ConfigRestApi without caching.
 */
package ru.obterel.data.repository.config

class RemoteConfigDataStoreImpl(
        private val api: ConfigRestApi
): RemoteConfigDataStore {
    override fun getPartners() = api.getPartners()
}
