package ru.obterel.tsd.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.obterel.tsd.TsdApplication

object ImageUtility {

    /**
     * Loads the picture at [url] (a server-supplied address) into [imageView]; a null url clears it.
     */
    fun loadImage(imageView: ImageView, url: String?) {
        imageView.tag = url
        Glide.with(imageView).load(url).into(imageView)
    }

    /**
     * Loads the first photo of the locally stored product [nomenclatureId]. A product that is not
     * stored, or has no photo, leaves the view empty. The tag makes a recycled row keep only the
     * picture asked for last.
     */
    fun loadImage(imageView: ImageView, nomenclatureId: Int) {
        imageView.tag = nomenclatureId
        Glide.with(imageView).clear(imageView)
        val repository = (imageView.context.applicationContext as TsdApplication).component!!.productsRepository()
        repository.getProductById(nomenclatureId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ product ->
                val url = product.photos?.firstOrNull()
                if (imageView.tag == nomenclatureId && url != null) {
                    Glide.with(imageView).load(url).into(imageView)
                }
            }, {})
    }
}
