package ru.obterel.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListTypeConverter {
    private val gson = Gson()

    /**
     * Для сохранения в базу данных - преобразует
     * список в строку
     */
    @TypeConverter
    fun listToString(list: List<String>?): String? {
        // A null list is stored as SQL NULL, but it is read back as an empty list, so null does
        // not round-trip.
        if (list == null) {
            return null
        }
        return gson.toJson(list)
    }

    /**
     * Для получения из базы данных - преобразует
     * строку в список
     */
    @TypeConverter
    fun stringToList(s: String?): List<String> {
        if (s == null) {
            return emptyList()
        }
        // Stored JSON "null" or empty text makes Gson return null, and !! then throws.
        return gson.fromJson<List<String>>(s, object : TypeToken<List<String>>() {}.type)!!
    }
}
