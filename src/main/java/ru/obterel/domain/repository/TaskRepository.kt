package ru.obterel.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject

interface TaskRepository {

    val tasks: Single<out Any>

    val taskUpdates: Subject<out Boolean>

    val taskChanges: Subject<out Boolean>

    fun loadTask(id: Int): Single<out Any>

    fun findTask(barcode: String?): Single<out Any>

    fun closeTask(id: Int): Single<out Any>

    /**
     * autoClose and reason may be null; products is List<*>, so its element type is not checked.
     */
    fun updateTask(
        id: Int,
        products: List<*>,
        autoClose: Boolean?,
        reason: String?
    ): Single<out Any>

    fun saveTaskProducts(id: Int, products: List<*>): Single<out Any>
}
