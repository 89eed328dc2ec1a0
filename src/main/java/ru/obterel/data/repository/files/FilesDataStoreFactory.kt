/*
 * Hands out file stores: local ones use app storage and the database, remote ones use RestApi;
 * each call makes a new instance.
 */
package ru.obterel.data.repository.files

import android.content.Context
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.net.RestApi

class FilesDataStoreFactory(
        private val context: Context,
        private val api: RestApi,
        private val db: AppDatabase
) {

    fun createLocalDataStore(): FilesDataStore = LocalFilesDataStore(context, db)
    fun createRemoteDataStore(): RemoteFilesDataStore = RemoteFilesDataStoreImpl(api)
}
