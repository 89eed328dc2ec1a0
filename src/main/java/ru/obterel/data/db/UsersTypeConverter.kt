package ru.obterel.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UsersTypeConverter {
    private val gson = Gson()
    /**
     * Для сохранения в базу данных - преобразует
     * список пользователей в строку
     */
    @TypeConverter
    fun listToString(list: List<UserChatInfoDto?>?): String? {
        // A null list becomes SQL NULL, and it reads back as an empty list. Null elements are
        // written as JSON null.
        if (list == null) {
            return null
        }
        return gson.toJson(list)
    }

    /**
     * Для получения из базы данных - преобразует
     * строку в список пользователей
     */
    @TypeConverter
    fun stringToList(s: String?): List<UserChatInfoDto?> {
        if (s == null) {
            return emptyList()
        }
        // Stored JSON "null" or empty text makes Gson return null, and !! then throws.
        return gson.fromJson<List<UserChatInfoDto?>>(s, object : TypeToken<List<UserChatInfoDto?>>() {}.type)!!
    }
}
