/*
 * Room converter that stores an order's present data as a Gson JSON string and reads it back; null
 * passes through both ways as null.
 */
package ru.obterel.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import ru.obterel.domain.model.order.Order

class PresentDataTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun presentDataToString(presentData: Order.PresentData?): String? =
        presentData?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToPresentData(s: String?): Order.PresentData? =
        s?.let { gson.fromJson(it, Order.PresentData::class.java) }
}
