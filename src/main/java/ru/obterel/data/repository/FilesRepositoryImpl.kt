package ru.obterel.data.repository

import java.io.File
import javax.inject.Singleton
import ru.obterel.data.repository.files.FilesDataStoreFactory
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.repository.FilesRepository

@Singleton
class FilesRepositoryImpl(private val factory: FilesDataStoreFactory) : FilesRepository {

    private val local = factory.createLocalDataStore()

    /** A file saved before under the URL's last segment is read locally; otherwise it is downloaded and saved. */
    override fun downloadFile(url: String) = local.getFileByUrl(url)
            .onErrorResumeNext { _: Throwable ->
                factory.createRemoteDataStore().getFileByUrl(url)
                        .flatMap { bytes -> local.saveFile(url, bytes, false).map { bytes } }
            }

    override fun getAllUploadTasks() = local.getTasksWithFiles()

    override fun insertUploadTask(task: UploadTask) = local.insertTask(task)

    override fun updateUploadTask(task: UploadTask) = local.updateTask(task)

    override fun deleteUploadTask(task: UploadTask) = local.deleteTask(task)

    override fun updateUploadFile(taskId: Int, file: UploadTask.UploadFile) = local.updateFile(taskId, file)

    /** A corrupted photo is removed from the device. */
    override fun deleteUploadFile(file: UploadTask.UploadFile) = local.deleteFile(file.name)

    override fun clear() = local.clearCache()

    /** The compressed copy (JPEG, quality 10) is what goes to the server; the photo keeps its local path. */
    override fun uploadFile(fileName: String, data: ByteArray) = local.saveFile(fileName, data, true)
            .flatMap { path -> factory.createRemoteDataStore().uploadFile(fileName, File(path).readBytes()).map { Photo(it.id, path) } }
}
