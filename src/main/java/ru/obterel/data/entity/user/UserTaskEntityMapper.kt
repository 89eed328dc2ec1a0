/*
 * Turns task entities into domain UserTasks, choosing the concrete task kind from the type field.
 */
package ru.obterel.data.entity.user

import javax.inject.Singleton
import ru.obterel.domain.model.user.UserTasks

/**
 * mapTask compares type exactly, so "Order" written in another case becomes a ScheduleTask. A null
 * order_id on an order task becomes 0. Null info gives an empty description, no photo requirement
 * and no buttons.
 */
@Singleton
class UserTaskEntityMapper {

    /**
     * Keeps order and size, giving one domain task per entity. An empty list in gives an empty
     * list out.
     */
    fun mapTasks(from: List<UserTaskEntity>): List<UserTasks.UserTask> = from.map { mapTask(it) }

    /** type "order" is an order assembly; anything else is a scheduled task. */
    fun mapTask(from: UserTaskEntity): UserTasks.UserTask =
        if (from.type == "order") UserTasks.AssemblyOrderTask(from.id, from.title, from.orderId ?: 0)
        else UserTasks.ScheduleTask(from.id, from.title, UserTasks.ScheduleTask.Info(
            description = from.info?.description.orEmpty(),
            photoRequired = from.info?.photoRequired ?: false,
            buttons = from.info?.buttons.orEmpty().map { UserTasks.ScheduleTask.Button(it.title, it.color.orEmpty(), it.action) }
        ))
}
