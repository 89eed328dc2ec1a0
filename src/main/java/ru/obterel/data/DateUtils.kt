/*
 * Date helpers: startOfDayMillis truncates an instant to local midnight, and the format functions
 * render a date as day, weekday name or time in the device locale.
 */
package ru.obterel.data

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object {
        /**
         * The result depends on the default time zone, so one instant can map to different
         * midnights on devices in different zones.
         */
        fun startOfDayMillis(date: Date): Long {
            val cal = Calendar.getInstance()
            cal.time = date
            // Sets hour, minute, second and millisecond to zero in the default time zone:
            // 10:15:30.250 becomes 00:00:00.000.
            cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 0, 0] = 0
            cal[Calendar.MILLISECOND] = 0
            return cal.time.time
        }

        fun formatDate(date: Date): String {
            // A new formatter is built on every call, so no SimpleDateFormat instance is shared
            // between calls.
            return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
        }

        fun formatDayOfWeek(date: Date): String {
            // EEEE yields the full weekday name in the default locale's language.
            return SimpleDateFormat("EEEE", Locale.getDefault()).format(date)
        }

        fun formatTime(date: Date): String {
            // HH is zero-padded 24-hour time, so 9:05 in the evening gives "21:05".
            return SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        }
    }
}
