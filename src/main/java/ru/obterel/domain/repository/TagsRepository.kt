/*
 * Declares loading and deleting tags by id lists and requesting price tags, each reporting one
 * Boolean result.
 */
package ru.obterel.domain.repository

import io.reactivex.Single

interface TagsRepository {

    fun loadTags(parentIds: List<Int>): Single<Boolean>

    /**
     * name, productId, newPrice and text may all be null. isDiscount and count are always
     * required.
     */
    fun getDiscountPriceTag(
        name: String?,
        productId: Int?,
        newPrice: Int?,
        isDiscount: Boolean,
        text: String?,
        count: Int
    ): Single<Boolean>

    /**
     * Takes no new price or text, unlike getDiscountPriceTag; count comes last.
     */
    fun getPriceTag(
        name: String?,
        productId: Int?,
        isDiscount: Boolean,
        count: Int
    ): Single<Boolean>

    fun deleteTags(ids: List<Int>): Single<Boolean>
}
