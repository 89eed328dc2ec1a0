/*
 * Room DAO for upload tasks and their files. insertTaskWithFiles writes a task and its files in
 * one transaction, and getAllTasks reads every task with its files in id order. The Completable
 * methods insert or delete single rows asynchronously, and every insert replaces the stored row on
 * a primary-key conflict.
 */
package ru.obterel.data.db.file

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class UploadFileDao {

    @Transaction
    open fun insertTaskWithFiles(taskWithFiles: TaskWithFiles) {
        // The returned row id is dropped; the files keep the task_id they were built with.
        insertTaskGetId(taskWithFiles.task)
        insertFiles(taskWithFiles.files)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTask(task: UploadTaskDbModel): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTaskGetId(task: UploadTaskDbModel): Long

    @Delete
    abstract fun deleteTask(task: UploadTaskDbModel): Completable

    @Query("SELECT * FROM upload_tasks ORDER BY id")
    abstract fun getAllTasks(): Single<List<TaskWithFiles>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFiles(files: List<UploadFileDbModel>)

    @Insert( onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFile(file: UploadFileDbModel): Completable

    @Delete
    abstract fun deleteFile(file: UploadFileDbModel): Completable
}
