/*
 * Keeps files in app-private storage and upload tasks in the local database, exposing each
 * operation as an Rx Single. Files are keyed by the last path segment, so saveFile, getFileByUrl
 * and deleteFile reach the same file for names ending alike. Tasks are converted with
 * UploadTaskMapper.
 */
package ru.obterel.data.repository.files

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.file.UploadTaskMapper
import ru.obterel.domain.model.UploadTask

class LocalFilesDataStore(
        private val context: Context,
        private val db: AppDatabase
) : FilesDataStore {

    private val uploadFileDao = db.uploadFileDao()

    override fun getFileByUrl(url: String) =
            Single.fromCallable {
                // For example, "dir/photo.jpg" becomes "photo.jpg"; without '/', lastIndexOf gives
                // -1 and the whole string is used.
                val fileName = url.substring(url.lastIndexOf('/') + 1)
                val file = File(context.filesDir, fileName)
                if (!file.exists()) {
                    // A missing file surfaces as an IOException error on the Single, not an empty
                    // array.
                    throw IOException()
                } else file.readBytes()
            }

    override fun clearCache() =
            Single.fromCallable {
                // In filesDir only names starting with JPEG_ are removed, while every file in the
                // external pictures directory is removed.
                context.filesDir.listFiles()?.forEach {
                    if (it.name.startsWith("JPEG_")) it.delete()
                }
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.listFiles()?.forEach { it.delete() }
                true
            }

    /**
     * The file row is mapped with task id 0, whereas updateFile uses the given taskId.
     */
    override fun insertFile(file: UploadTask.UploadFile) =
            uploadFileDao.insertFile(UploadTaskMapper.toFileDbModel(0, file)).toSingleDefault(true)

    override fun deleteTask(task: UploadTask) =
            uploadFileDao.deleteTask(UploadTaskMapper.toDbModel(task).task).toSingleDefault(true)

    override fun deleteFile(fileName: String) =
            Single.fromCallable {
                val name = fileName.substring(fileName.lastIndexOf('/') + 1)
                val deleteFromDirectory: (File?) -> Unit = { directory ->
                    val file = File(directory, name)
                    if (file.exists()) file.delete()
                }
                // The same name is deleted from filesDir and the external pictures directory;
                // files that do not exist are skipped.
                deleteFromDirectory(context.filesDir)
                val externalFilesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                deleteFromDirectory(externalFilesDirectory)
                true
            }

    override fun updateFile(taskId: Int, file: UploadTask.UploadFile) =
            uploadFileDao.insertFile(UploadTaskMapper.toFileDbModel(taskId, file)).toSingleDefault(true)

    override fun updateTask(task: UploadTask) =
            uploadFileDao.insertTask(UploadTaskMapper.toDbModel(task).task).toSingleDefault(true)

    override fun getTasksWithFiles() =
            uploadFileDao.getAllTasks().map { it.map(UploadTaskMapper::toDomainTask) }

    override fun insertTask(task: UploadTask): Single<Boolean> {
        val taskWithFiles = UploadTaskMapper.toDbModel(task)
        // Any failure while inserting the task with its files yields false instead of an error.
        return Single
                .fromCallable { uploadFileDao.insertTaskWithFiles(taskWithFiles)
                    true }
                .onErrorReturnItem(false)
    }

    override fun saveFile(uri: String, byteArray: ByteArray, compressToJpeg: Boolean) =
            Single.fromCallable {
                val stream: ByteArray
                if (compressToJpeg) {
                    val imageStream = ByteArrayOutputStream()
                    val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    // JPEG quality 10 on the 0–100 scale gives strong compression and a small
                    // file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, imageStream)
                    stream = imageStream.toByteArray()
                } else stream = byteArray
                val fileName = uri.substring(uri.lastIndexOf('/') + 1)
                // MODE_PRIVATE overwrites an existing file of that name, so saving again replaces
                // the earlier bytes.
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { it.write(stream) }
                // Emits the saved file's filesystem path, whose last segment getFileByUrl and
                // deleteFile resolve.
                Uri.fromFile(File(context.filesDir, fileName)).path ?: throw IOException()
            }
}
