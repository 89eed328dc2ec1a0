/*
 * Makes one pager page for each photo URL given at construction and loads the image when the page
 * binds. The list cannot be replaced.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.tsd.databinding.ListItemImageWithProgressBinding
import ru.obterel.tsd.util.ImageUtility

/**
 * Страницы с фотографиями товара для пейджера диалога подтверждения.
 */
class ProductPhotosAdapter(
    private val urls: List<String>
) : RecyclerView.Adapter<ProductPhotosAdapter.ViewHolder>() {

    override fun getItemCount(): Int = urls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemImageWithProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // ImageUtility does the loading, and a reused page gets the new URL on every bind.
        ImageUtility.loadImage(holder.binding.image, urls[position])
    }

    class ViewHolder(val binding: ListItemImageWithProgressBinding) : RecyclerView.ViewHolder(binding.root)
}
