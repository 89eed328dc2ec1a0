/*
 * Formats durations in seconds as clock-style text and dates as short timestamps, sharing
 * formatters that are created on first use.
 */
package ru.obterel.tsd.view.util

import android.text.format.DateUtils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {

    private val timeFormat = lazy{SimpleDateFormat("HH:mm", Locale.getDefault())}
    private val dateFormat = lazy{SimpleDateFormat("dd.MM", Locale.getDefault())}

    /**
     * 3725 seconds gives 1:02:05, while 125 gives 02:05, because hours appear only when above
     * zero.
     */
    fun formatDuration(duration:Long):String{
        val hours: Long = duration / 3600
        val minutes: Long = duration % 3600 / 60
        val seconds: Long = duration % 60
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Null yields an empty string; today's dates show only HH:mm, others are prefixed with dd.MM.
     */
    fun formatDate(date: Date?):String{
        if(date==null) return ""
        return if (DateUtils.isToday(date.time)){
            String.format("%s", getTimeFormat().format(date))
        }else {
            String.format("%s %s", getDateFormat().format(date), getTimeFormat().format(date))
        }
    }

    private fun getDateFormat(): DateFormat = dateFormat.value

    private fun getTimeFormat(): DateFormat = timeFormat.value

}
