/*
 * Shows a task's photo files as a grid with one extra add cell at the end. getItemCount is the
 * file count plus one, and getItemViewType marks every position after the last file as the add
 * cell. onCreateViewHolder and onBindViewHolder pick the holder by that type. Photo cells resolve
 * each file name against the app's external Pictures directory, load the image, and report taps
 * and deletes to the listener. The listener stays null until setListener is called.
 */
package ru.obterel.tsd.view.adapter

import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import ru.obterel.tsd.databinding.ListItemTaskPhotoAddBinding
import ru.obterel.tsd.databinding.ListItemTaskPhotoBinding
import ru.obterel.tsd.util.ImageUtility

/**
 * Сетка фотографий задачи: по ячейке на каждое имя файла и последней ячейкой кнопка добавления.
 * Имена - это имена файлов, снятых камерой в папку Pictures приложения (BasePhotoFragment).
 */
class TaskPhotoAdapter(items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var filenames = items
    private var listener: PhotoAdapterListener? = null

    fun setListener(listener: PhotoAdapterListener) {
        this.listener = listener
    }

    /**
     * Заменяет весь список и перерисовывает все ячейки.
     */
    fun setItems(items: List<String>) {
        filenames = items
        notifyDataSetChanged()
    }

    /**
     * The extra cell is the add button, so an empty list still shows one cell. For example, 0
     * files give a count of 1, and 3 files give 4 with the add cell at position 3.
     */
    override fun getItemCount(): Int = filenames.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position < filenames.size) TYPE_PHOTO else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PHOTO)
            PhotoViewHolder(ListItemTaskPhotoBinding.inflate(inflater, parent, false))
        else
            AddViewHolder(ListItemTaskPhotoAddBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoViewHolder -> holder.bind(filenames[position])
            is AddViewHolder -> holder.bind()
        }
    }

    inner class PhotoViewHolder(private val binding: ListItemTaskPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filename: String) {
            // getExternalFilesDir can return null when shared storage is not available, and File
            // then uses the bare file name as the path.
            val directory = binding.root.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val path = File(directory, filename).absolutePath
            ImageUtility.loadImage(binding.photo, path)
            // A photo tap reports the full path, while delete reports only the file name.
            binding.photo.setOnClickListener { listener?.onPhotoSelected(path) }
            binding.deleteButton.setOnClickListener { listener?.onDeleteClicked(filename) }
        }
    }

    inner class AddViewHolder(private val binding: ListItemTaskPhotoAddBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setOnClickListener { listener?.onAddClicked() }
        }
    }

    interface PhotoAdapterListener {
        /**
         * uri - полный путь к файлу фотографии.
         */
        fun onPhotoSelected(uri: String)
        fun onAddClicked()
        fun onDeleteClicked(filename: String)
    }

    companion object {
        private const val TYPE_PHOTO = 0
        private const val TYPE_ADD = 1
    }
}
