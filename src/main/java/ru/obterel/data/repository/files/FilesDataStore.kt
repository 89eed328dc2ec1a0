/*
 * Declares the file storage operations as Rx Singles: fetching bytes by URL, saving bytes under a
 * URI with optional JPEG compression, and keeping upload tasks and their files.
 */
package ru.obterel.data.repository.files

import io.reactivex.Single
import ru.obterel.domain.model.UploadTask

interface FilesDataStore {

    fun getFileByUrl(url: String): Single<ByteArray>

    fun clearCache(): Single<Boolean>

    fun insertFile(file: UploadTask.UploadFile): Single<Boolean>

    fun insertTask(task: UploadTask): Single<Boolean>

    fun deleteFile(fileName: String): Single<Boolean>

    fun updateFile(taskId: Int, file: UploadTask.UploadFile): Single<Boolean>

    fun updateTask(task: UploadTask): Single<Boolean>

    fun getTasksWithFiles(): Single<List<UploadTask>>

    fun deleteTask(task: UploadTask): Single<Boolean>

    fun saveFile(uri: String, byteArray: ByteArray, compressToJpeg: Boolean): Single<String>
}
