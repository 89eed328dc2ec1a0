/*
 * Shows a list of photos, loading each image from its URL and reporting taps to an optional
 * listener. setPhotos diffs the new list against the stored one by photo id, dispatches the
 * changes, and then keeps a copy of the list. The listener may be set or cleared at any time,
 * because clicks read it when they happen.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.tsd.databinding.ListItemPhotoBinding
import ru.obterel.tsd.util.ImageUtility

class PhotoAdapter(items: List<Photo>) : RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {
    private var photos = items
    private var listener: PhotoAdapterListener? = null

    /**
     * Passing null turns off click reporting; the click handlers check for a listener on every
     * tap.
     */
    fun setListener(listener: PhotoAdapterListener?) {
        this.listener = listener
    }

    fun setPhotos(newPhotos: List<Photo>) {
        val diffCallback = ItemsDiffCallback(newPhotos, photos)
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        diffResult.dispatchUpdatesTo(this)
        // toList keeps a snapshot, so later changes to the caller's list do not alter what the
        // adapter binds.
        photos = newPhotos.toList()
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(photos[position])
    }

    inner class ViewHolder(private val binding: ListItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        private var photo: Photo? = null

        fun bind(model: Photo) {
            photo = model

            binding.photo.setOnClickListener {
                listener?.onPhotoClick(model)
            }
            // A tap on secondaryView reports onPhotoLongClick for the bound photo.
            binding.secondaryView.setOnClickListener {
                listener?.onPhotoLongClick(model)
            }

            ImageUtility.loadImage(binding.photo, model.url)
        }
    }

    inner class ItemsDiffCallback(private val newPhotos: List<Photo>, private val oldPhotos: List<Photo>) : DiffUtil.Callback() {
        override fun getNewListSize(): Int {
            return newPhotos.size
        }

        override fun getOldListSize(): Int {
            return oldPhotos.size
        }

        /**
         * Rows match by id. Because contents are compared by id as well, a photo whose id stays
         * the same but whose URL changes is not rebound by the diff.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldPhotos[oldItemPosition].id == newPhotos[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldPhotos[oldItemPosition].id == newPhotos[newItemPosition].id
        }
    }

    interface PhotoAdapterListener {
        fun onPhotoClick(photo: Photo)
        fun onPhotoLongClick(photo: Photo)
    }
}
