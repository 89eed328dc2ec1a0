/*
 * Stores a list of InventoryBarcodeDto as one Gson JSON string; a null list is stored as null, and
 * a null column reads back as an empty list, not null.
 */
package ru.obterel.data.db.inventory

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BarcodeTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun listToString(list: List<InventoryBarcodeDto>?): String? {
        return if (list == null) {
            null
        } else {
            return gson.toJson(list)
        }
    }

    @TypeConverter
    fun stringToList(s: String?): List<InventoryBarcodeDto> {
        return if (s == null) {
            emptyList()
        } else {
            gson.fromJson<List<InventoryBarcodeDto>>(s, object : TypeToken<List<InventoryBarcodeDto>>() {}.type)!!
        }
    }

}
