package ru.obterel.tsd.service

import android.content.Context
import android.os.Environment
import com.google.gson.Gson
import io.reactivex.observers.DisposableSingleObserver
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import ru.obterel.data.net.requestbody.UploadFileBody
import ru.obterel.data.net.response.UploadFileResponse
import ru.obterel.domain.interator.uploadtask.GetAllUploadTasksUseCase
import ru.obterel.domain.interator.uploadtask.UpdateUploadFileUseCase
import ru.obterel.domain.interator.uploadtask.UpdateUploadTaskUseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.tsd.di.component.ServiceComponent

/**
 * Выгружает на сервер фотографии отложенных задач (POST upload) и, когда все файлы задачи
 * выгружены, прикрепляет их к задаче (UpdateUploadTaskUseCase).
 */
class UploadTasksService : BaseForegroundService(), RequestObserverDelegate {

    @Inject
    lateinit var getAllUploadTasksUseCase: GetAllUploadTasksUseCase

    @Inject
    lateinit var updateUploadFileUseCase: UpdateUploadFileUseCase

    @Inject
    lateinit var updateUploadTaskUseCase: UpdateUploadTaskUseCase

    /** Upload id -> its task and file. */
    private val uploads = HashMap<String, Pair<UploadTask, UploadTask.UploadFile>>()

    /** Task id -> its files still being sent or saved. */
    private val openFiles = HashMap<Int, Int>()

    private var tasksInWork = 0

    private var observer: GlobalRequestObserver? = null

    override fun inject(component: ServiceComponent) = component.injectUploadTasksService(this)

    override fun onCreate() {
        running = true
        super.onCreate()
        observer = GlobalRequestObserver(application, this) { uploads.containsKey(it.uploadId) }
    }

    override fun doWork() {
        getAllUploadTasksUseCase.execute(object : DisposableSingleObserver<List<UploadTask>>() {
            override fun onSuccess(tasks: List<UploadTask>) = uploadTasks(tasks)

            override fun onError(e: Throwable) = finish()
        }, Unit)
    }

    private fun uploadTasks(tasks: List<UploadTask>) {
        tasksInWork = tasks.size
        if (tasks.isEmpty()) {
            finish()
            return
        }
        tasks.forEach { task ->
            val files = task.files.filter { it.uploadedId == null && !it.isCorrupted }
            openFiles[task.id] = files.size
            if (files.isEmpty()) updateTask(task) else files.forEach { startUpload(task, it) }
        }
    }

    private fun startUpload(task: UploadTask, file: UploadTask.UploadFile) {
        // The camera stores the photos in the app's pictures directory under these names.
        val path = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.name).path
        try {
            val uploadId = MultipartUploadRequest(this, UPLOAD_URL)
                .setMethod("POST")
                .addParameter("info", Gson().toJson(UploadFileBody(file.name)))
                .addFileToUpload(path, "file")
                .startUpload()
            file.subscribedUploadID = uploadId
            uploads[uploadId] = task to file
        } catch (e: FileNotFoundException) {
            // A photo that is gone can never be sent: it is marked corrupted and dropped.
            file.isCorrupted = true
            updateFile(task, file)
        }
    }

    /** Saves the file's state; the task is updated once none of its files is open. */
    private fun updateFile(task: UploadTask, file: UploadTask.UploadFile) {
        updateUploadFileUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(updated: Boolean) = fileDone(task)

            override fun onError(e: Throwable) = fileDone(task)
        }, UpdateUploadFileUseCase.Params(task.id, file))
    }

    private fun fileDone(task: UploadTask) {
        val left = (openFiles[task.id] ?: 1) - 1
        openFiles[task.id] = left
        if (left == 0) updateTask(task)
    }

    /**
     * Attaches a finished task's files to it, or counts the attempt; the service stops after the
     * last task.
     */
    private fun updateTask(task: UploadTask) {
        updateUploadTaskUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(updated: Boolean) = taskDone()

            override fun onError(e: Throwable) = taskDone()
        }, task)
    }

    private fun taskDone() {
        tasksInWork--
        if (tasksInWork == 0) finish()
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) = Unit

    override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
        val (_, file) = uploads[uploadInfo.uploadId] ?: return
        val response = Gson().fromJson(serverResponse.bodyString, UploadFileResponse::class.java)
        if (response?.isSuccess == true) file.uploadedId = response.fileId
    }

    /** A failed file stays for the next start; the task counts the attempt. */
    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) = Unit

    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
        val (task, file) = uploads.remove(uploadInfo.uploadId) ?: return
        if (file.uploadedId != null) updateFile(task, file) else fileDone(task)
    }

    override fun onCompletedWhileNotObserving() = Unit

    override fun onDestroy() {
        observer?.unregister()
        running = false
        super.onDestroy()
    }

    companion object {
        /** The REST base that RestApiImpl gets, with the upload path. */
        private val UPLOAD_URL
            get() = System.getProperty("tsd.api.baseUrl", "https://api.shop.example/api/shop/") + "upload"

        private var running = false

        fun isRunning() = running
    }
}
