/*
 * Lets Room store an OrderType as its constant name; a stored name with no matching constant reads
 * back as DELIVERY instead of throwing.
 */
package ru.obterel.data.db

import androidx.room.TypeConverter

import ru.obterel.domain.model.order.OrderType

class OrderTypeConverter {

    @TypeConverter
    fun typeToString(type: OrderType): String {
        return type.name
    }

    @TypeConverter
    fun stringToType(string: String): OrderType = runCatching {
        OrderType.valueOf(string)
    }.getOrDefault(OrderType.DELIVERY)
}
