/*
 * Forwards file downloads and uploads to RestApi; uploadFile sends only the bytes with a null
 * second argument.
 */
package ru.obterel.data.repository.files

import ru.obterel.data.net.RestApi

class RemoteFilesDataStoreImpl(
        private val api: RestApi
) : RemoteFilesDataStore {

    override fun getFileByUrl(url: String) = api.downloadFile(url)

    override fun uploadFile(fileName: String, data: ByteArray) = api.uploadFile(data, null)
}
