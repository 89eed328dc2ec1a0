package ru.obterel.domain.model.user

data class Rating(
    val id: Int,
    val title: String,
    val position: Int,
    val score: Long,
    val count: Int,
    /** In seconds, as TimeUtil.formatDuration takes it. */
    val workTime: Long,
    val ordersCount: Int,
    val tasksCount: Int
)
