package ru.obterel.data.repository.tags

import ru.obterel.data.entity.tag.TagEntity
import ru.obterel.data.entity.tag.TagEntityMapper
import ru.obterel.data.net.RestApi

class RemoteTagsDataStore(private val api: RestApi,
                          private val mapper: TagEntityMapper) : TagsDataStore {

    /** Server-side print link (generatePrintTagsLink) for the given product ids. */
    override fun loadTags(ids: List<Int>) = api.generatePrintTagsLink(ids)

    /** Sends the products to the shop's price-tag print queue (price/printPriceTags). */
    override fun deleteTags(ids: List<Int>) = api.setPrintPriceTags(ids)

    override fun getDiscountPriceTag(barcode: String?, productId: Int?, discount: Int?, isPriceTag: Boolean, printerModel: String?, count: Int) =
            api.getDiscountPriceTag(barcode, productId, discount, isPriceTag, printerModel).map { map(it!!, count) }

    override fun getPriceTag(barcode: String?, productId: Int?, isDiscount: Boolean, count: Int) =
            api.getPriceTag(barcode, productId).map { map(it!!, count) }

    /** The number of copies asked for replaces the tag's own count. */
    private fun map(entity: TagEntity, count: Int) = mapper.map(entity).let { it.copy(tag = it.tag.copy(count = count)) }
}
