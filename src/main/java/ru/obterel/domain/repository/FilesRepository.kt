package ru.obterel.domain.repository

import io.reactivex.Single
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.model.waybill.Photo

interface FilesRepository {

    fun downloadFile(url: String): Single<ByteArray>

    fun getAllUploadTasks(): Single<List<UploadTask>>

    fun insertUploadTask(task: UploadTask): Single<Boolean>

    fun updateUploadTask(task: UploadTask): Single<Boolean>

    fun deleteUploadTask(task: UploadTask): Single<Boolean>

    fun updateUploadFile(taskId: Int, file: UploadTask.UploadFile): Single<Boolean>

    fun deleteUploadFile(file: UploadTask.UploadFile): Single<Boolean>

    fun clear(): Single<Boolean>

    /** Saves the image as JPEG on the device and uploads it; emits the uploaded file. */
    fun uploadFile(fileName: String, data: ByteArray): Single<Photo>
}
