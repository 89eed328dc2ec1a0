/*
 * Declares task loading, lookup, cancel, start and completion calls. taskUpdates and taskChanges
 * are Subjects carrying whole tasks and Int values.
 */
package ru.obterel.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.obterel.domain.model.user.UserTasks

interface TaskRepository {

    val tasks: Single<List<UserTasks.UserTask>>

    val taskUpdates: Subject<UserTasks.UserTask>

    val taskChanges: Subject<Int>

    fun loadTask(id: Int): Single<UserTasks.UserTask>

    /**
     * Accepts a null barcode, and the result is typed Single<out Any>.
     */
    fun findTask(barcode: String?): Single<out Any>

    fun cancelTask(id: Int): Single<Boolean>

    /**
     * autoClose and reason may be null.
     */
    fun completeScheduleTask(
        id: Int,
        products: List<*>,
        autoClose: Boolean?,
        reason: String?
    ): Single<Boolean>

    fun addPhotos(id: Int, products: List<*>): Single<Boolean>

    /**
     * Starting a task yields a String rather than a Boolean.
     */
    fun startScheduleTask(id: Int): Single<String>
}
