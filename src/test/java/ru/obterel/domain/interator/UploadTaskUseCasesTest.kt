package ru.obterel.domain.interator

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.obterel.domain.interator.uploadtask.UpdateUploadFileUseCase
import ru.obterel.domain.interator.uploadtask.UpdateUploadTaskUseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.TaskRepository

class UploadTaskUseCasesTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    private val files = object : FilesRepository {
        override fun downloadFile(url: String): Single<ByteArray> = TODO()
        override fun getAllUploadTasks(): Single<List<UploadTask>> = TODO()
        override fun insertUploadTask(task: UploadTask): Single<Boolean> = TODO()
        // Records the attempt number the use case passes in, so a test can see whether the use
        // case raised it.
        override fun updateUploadTask(task: UploadTask) = record("updateTask ${task.currentUploadAttempt}")
        override fun deleteUploadTask(task: UploadTask) = record("deleteTask")
        override fun updateUploadFile(taskId: Int, file: UploadTask.UploadFile) = record("updateFile $taskId")
        override fun deleteUploadFile(file: UploadTask.UploadFile) = record("deleteFile")
        override fun clear(): Single<Boolean> = TODO()
        override fun uploadFile(fileName: String, data: ByteArray): Single<ru.obterel.domain.model.waybill.Photo> = TODO()
    }

    private val tasks = object : TaskRepository {
        override val tasks: Single<List<UserTasks.UserTask>> get() = TODO()
        override val taskUpdates get() = TODO()
        override val taskChanges get() = TODO()
        override fun loadTask(id: Int): Single<UserTasks.UserTask> = TODO()
        override fun findTask(barcode: String?): Single<out Any> = TODO()
        override fun cancelTask(id: Int): Single<Boolean> = TODO()
        override fun completeScheduleTask(id: Int, products: List<*>, autoClose: Boolean?, reason: String?): Single<Boolean> = TODO()
        // The products list is recorded through its toString, for example "[11, 12]".
        override fun addPhotos(id: Int, products: List<*>) = record("save $id $products")
        override fun startScheduleTask(id: Int): Single<String> = TODO()
    }

    /**
     * Returns Single.just(true), so a use case that chains on the result goes on to its next step.
     */
    private fun record(call: String): Single<Boolean> {
        calls += call
        return Single.just(true)
    }

    /**
     * Trampoline for both schedulers runs the work on the calling thread, so blockingGet returns
     * only after every call is recorded.
     */
    private fun updateTask(task: UploadTask) =
        UpdateUploadTaskUseCase(files, tasks, Schedulers.trampoline(), Schedulers.trampoline())
            .buildObservable(task).blockingGet()

    /**
     * A null uploadedId marks a file that has not been uploaded.
     */
    private fun file(uploadedId: Int?, corrupted: Boolean = false) =
        UploadTask.UploadFile(name = "f", uploadedId = uploadedId, isCorrupted = corrupted)

    @Test
    fun finishedTaskSavesUploadedIdsThenDeletesTask() {
        // Files 11 and 12 have ids and the corrupted one has none, so only 11 and 12 are saved for
        // task 7, and that happens before the task is deleted.
        updateTask(UploadTask(scheduledId = 7, currentUploadAttempt = 0, processedCount = 0,
            files = listOf(file(11), file(null, corrupted = true), file(12))))
        assertEquals(listOf("save 7 [11, 12]", "deleteTask"), calls)
    }

    @Test
    fun pendingTaskIsKeptUntilFifthAttempt() {
        // The first run records "updateTask 4" (the attempt raised from 3) and keeps the task. The
        // run starting at attempt 4 only deletes it.
        updateTask(UploadTask(scheduledId = 7, currentUploadAttempt = 3, processedCount = 0, files = listOf(file(null))))
        updateTask(UploadTask(scheduledId = 7, currentUploadAttempt = 4, processedCount = 0, files = listOf(file(null))))
        assertEquals(listOf("updateTask 4", "deleteTask"), calls)
    }

    @Test
    fun corruptedFileIsDeletedInsteadOfUpdated() {
        // One use case serves both runs, so both calls land in one list in run order.
        val useCase = UpdateUploadFileUseCase(files, Schedulers.trampoline(), Schedulers.trampoline())
        useCase.buildObservable(UpdateUploadFileUseCase.Params(3, file(null, corrupted = true))).blockingGet()
        useCase.buildObservable(UpdateUploadFileUseCase.Params(3, file(5))).blockingGet()
        assertEquals(listOf("deleteFile", "updateFile 3"), calls)
    }
}
