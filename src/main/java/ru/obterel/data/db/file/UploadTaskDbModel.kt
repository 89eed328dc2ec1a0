/*
 * Room row for an upload task, keyed by its id.
 */
package ru.obterel.data.db.file

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "upload_tasks")
data class UploadTaskDbModel(
        @PrimaryKey
        val id: Int,
        val scheduledId: Int,
        val currentUploadAttempt: Int
)
