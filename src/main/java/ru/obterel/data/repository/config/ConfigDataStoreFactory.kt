/*
 * Lazily creates one remote config store over api, then reuses it.
 */
package ru.obterel.data.repository.config

class ConfigDataStoreFactory (
        val api: ConfigRestApi
) {
    val remoteDataStore: RemoteConfigDataStore by lazy { RemoteConfigDataStoreImpl(api) }
}
