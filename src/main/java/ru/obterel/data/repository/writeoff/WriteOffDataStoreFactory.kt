/*
 * Builds one remote write-off data store when constructed and hands that same instance to every
 * caller.
 */
package ru.obterel.data.repository.writeoff

import javax.inject.Singleton
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.writeoff.WriteOffActDbMapper
import ru.obterel.data.db.writeoff.WriteOffReasonDbMapper
import ru.obterel.data.entity.writeoff.mapper.WriteOffActEntityMapper
import ru.obterel.data.entity.writeoff.mapper.WriteOffReasonsEntityMapper
import ru.obterel.data.net.RestApi

/** The database has no write-off tables, so the database and its mappers go unused. */
@Singleton
class WriteOffDataStoreFactory(
    restApi: RestApi,
    database: AppDatabase,
    actEntityMapper: WriteOffActEntityMapper,
    reasonsEntityMapper: WriteOffReasonsEntityMapper,
    reasonDbMapper: WriteOffReasonDbMapper,
    actDbMapper: WriteOffActDbMapper
) {
    /**
     * Created once, so every caller shares this store, its REST client and its two entity mappers.
     */
    private val remote = RemoteWriteOffDataStore(restApi, actEntityMapper, reasonsEntityMapper)

    /**
     * Returns the stored instance and never builds a new one, so repeated calls are cheap and
     * return identical objects.
     */
    fun getRemoteDataStore(): RemoteWriteOffDataStore = remote
}
