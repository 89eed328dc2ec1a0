/*
 * Converts upload tasks both ways between the domain UploadTask and Room's TaskWithFiles, copying
 * fields one to one. On the way to the database, each file row takes the domain task's id as its
 * task_id; on the way back, files keep their list order.
 */
package ru.obterel.data.db.file

import ru.obterel.domain.model.UploadTask

object UploadTaskMapper {

    fun toDbModel(domain: UploadTask): TaskWithFiles {
        val task = UploadTaskDbModel(
                id = domain.id,
                scheduledId = domain.scheduledId,
                currentUploadAttempt = domain.currentUploadAttempt
        )
        val files = domain.files.map { toFileDbModel(domain.id, it )}
        return TaskWithFiles(task, files)
    }

    fun toFileDbModel(taskId: Int, file: UploadTask.UploadFile) = UploadFileDbModel(
            id = file.id,
            taskId = taskId,
            name = file.name,
            uploadedId = file.uploadedId
    )

    fun toDomainFile(dbFile: UploadFileDbModel) = UploadTask.UploadFile(
            id = dbFile.id,
            name = dbFile.name,
            uploadedId = dbFile.uploadedId
    )

    /**
     * The fourth argument is always 0, so whatever the domain task held there does not survive a
     * round trip through the database.
     */
    fun toDomainTask(taskWithFiles: TaskWithFiles) = UploadTask(
            taskWithFiles.task.id,
            taskWithFiles.task.scheduledId,
            taskWithFiles.task.currentUploadAttempt,
            0,
            taskWithFiles.files.map { toDomainFile(it) }
    )

}
