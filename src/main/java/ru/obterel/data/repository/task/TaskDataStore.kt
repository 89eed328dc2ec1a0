/*
 * Declares the task operations: one-shot Singles for fetching and changing tasks, and Observables
 * for live updates.
 */
package ru.obterel.data.repository.task

import io.reactivex.Observable
import io.reactivex.Single
import ru.obterel.domain.model.user.UserTasks

interface TaskDataStore {

    fun getTasks(): Single<List<UserTasks.UserTask>>

    fun observeTasks(): Observable<UserTasks.UserTask>

    fun observeDeletedTasks(): Observable<Int>

    fun startScheduleTask(id: Int): Single<Boolean>

    /**
     * values is untyped here, and RemoteTaskDataStore casts it to inventory product entities.
     */
    fun completeScheduleTask(id: Int, values: List<*>, revoked: Boolean?, comment: String?): Single<Boolean>

    fun cancelTask(id: Int): Single<Boolean>

    fun addPhotos(id: Int, fileIds: List<Int>): Single<Boolean>
}
