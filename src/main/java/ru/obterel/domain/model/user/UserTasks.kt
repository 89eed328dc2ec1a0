/*
 * Groups task kinds: the sealed UserTask has two subclasses here, each fixing its UserTaskType,
 * ORDER for AssemblyOrderTask and SCHEDULED for ScheduleTask.
 */
package ru.obterel.domain.model.user

class UserTasks {

    enum class UserTaskType {
        ORDER,
        SCHEDULED
    }

    sealed class UserTask(val id: Int, val title: String, val type: UserTaskType)

    class AssemblyOrderTask(id: Int, title: String, val orderId: Int) :
        UserTask(id, title, UserTaskType.ORDER)

    /**
     * info holds the description, the photoRequired flag and buttons, each with title, color and
     * action.
     */
    class ScheduleTask(id: Int, title: String, val info: Info) :
        UserTask(id, title, UserTaskType.SCHEDULED) {

        data class Info(val description: String, val photoRequired: Boolean, val buttons: List<Button>)

        data class Button(val title: String, val color: String, val action: String)
    }
}
