/*
 * Gson model of one rating entry: its title, position, score, a count, work time and the numbers
 * of orders and tasks. work_time is read as a Long.
 */
package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

data class RatingEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("position") val position: Int,
    @SerializedName("score") val score: Float,
    @SerializedName("count") val count: Int,
    @SerializedName("work_time") val workTime: Long,
    @SerializedName("orders_count") val ordersCount: Int,
    @SerializedName("tasks_count") val tasksCount: Int
)
