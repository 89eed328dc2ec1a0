/*
 * Room relation: one upload task row plus every file row whose task_id matches its id.
 */
package ru.obterel.data.db.file

import androidx.room.Embedded
import androidx.room.Relation

class TaskWithFiles(
        @Embedded
        val task: UploadTaskDbModel,
        @Relation(parentColumn = "id", entityColumn = "task_id")
        val files: List<UploadFileDbModel>
)
