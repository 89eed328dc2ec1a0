/*
 * Lets Room store an OrderSubtype as its constant name; a stored name with no matching constant
 * reads back as EMPTY instead of throwing.
 */
package ru.obterel.data.db

import androidx.room.TypeConverter

import ru.obterel.domain.model.order.OrderSubtype

class OrderSubtypeConverter {

    @TypeConverter
    fun subtypeToString(type: OrderSubtype): String {
        return type.name
    }

    @TypeConverter
    fun stringToSubtype(string: String): OrderSubtype = runCatching {
        OrderSubtype.valueOf(string)
    }.getOrDefault(OrderSubtype.EMPTY)
}
