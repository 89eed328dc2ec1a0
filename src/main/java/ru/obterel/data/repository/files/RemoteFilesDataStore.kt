/*
 * Declares network file access: downloading bytes by URL and uploading named bytes, which returns
 * a file entity.
 */
package ru.obterel.data.repository.files

import io.reactivex.Single
import ru.obterel.data.entity.FileEntity

interface RemoteFilesDataStore {

    fun getFileByUrl(url: String): Single<ByteArray>

    fun uploadFile(fileName: String, data: ByteArray): Single<FileEntity>
}
