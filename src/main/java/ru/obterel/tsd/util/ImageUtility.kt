package ru.obterel.tsd.util

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageUtility {

    /**
     * Loads the picture at [url] (a server-supplied address) into [imageView]; a null url clears it.
     */
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
