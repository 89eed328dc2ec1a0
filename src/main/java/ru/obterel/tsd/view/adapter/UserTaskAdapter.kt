package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.databinding.ListItemUserTaskBinding

/**
 * Список задач пользователя. Нажатие на строку передаёт задачу в onTaskClick, нажатие на иконку
 * действия передаёт id задачи в onActionClick.
 */
class UserTaskAdapter(
    items: List<UserTasks.UserTask>,
    private val onTaskClick: (UserTasks.UserTask) -> Unit,
    private val onActionClick: (Int) -> Unit
) : RecyclerView.Adapter<UserTaskAdapter.ViewHolder>() {

    private var tasks = items

    /**
     * Заменяет весь список и перерисовывает все строки.
     */
    fun setItems(items: List<UserTasks.UserTask>) {
        tasks = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tasks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemUserTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tasks[position])
    }

    inner class ViewHolder(private val binding: ListItemUserTaskBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(task: UserTasks.UserTask) {
            binding.title.text = task.title
            // Только у плановой задачи есть описание (адрес); у заказа строка описания скрыта.
            val description = (task as? UserTasks.ScheduleTask)?.info?.description
            binding.description.text = description
            binding.description.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.root.setOnClickListener { onTaskClick(task) }
            binding.actionIcon.setOnClickListener { onActionClick(task.id) }
        }
    }
}
