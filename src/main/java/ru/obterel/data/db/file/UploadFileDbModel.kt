/*
 * Room entity for one file of an upload task, stored in a table named after the class and linked
 * to its task by task_id; uploaded_id may be null.
 */
package ru.obterel.data.db.file

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UploadFileDbModel (
        @PrimaryKey
        val id: Int,
        @ColumnInfo(name = "task_id")
        val taskId: Int,
        val name: String,
        @ColumnInfo(name = "uploaded_id")
        val uploadedId: Int?
){
    companion object
}
