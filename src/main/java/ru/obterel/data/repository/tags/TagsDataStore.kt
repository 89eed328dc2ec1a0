/*
 * Declares the price-tag operations as Singles, served by RemoteTagsDataStore.
 */
package ru.obterel.data.repository.tags

import io.reactivex.Single
import ru.obterel.domain.model.tag.Tag

interface TagsDataStore {

    fun loadTags(ids: List<Int>): Single<Boolean>

    fun deleteTags(ids: List<Int>): Single<Boolean>

    /**
     * count is the number of copies, and the remote store writes it into the returned tag.
     */
    fun getDiscountPriceTag(barcode: String?, productId: Int?, discount: Int?, isPriceTag: Boolean, printerModel: String?, count: Int): Single<Tag>

    fun getPriceTag(barcode: String?, productId: Int?, isDiscount: Boolean, count: Int): Single<Tag>
}
