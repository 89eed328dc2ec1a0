package ru.obterel.data.entity.inventory.mapper

import java.util.Date
import javax.inject.Singleton
import ru.obterel.data.StringUtil
import ru.obterel.data.entity.barcode.BarcodeEntityMapper
import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.inventory.InventoryProduct

@Singleton
class InventoryProductEntityMapper(private val barcodeMapper: BarcodeEntityMapper) {

    /**
     * An uncounted product has an empty amount; a counted one keeps its formula, or the number
     * when the server sent no formula.
     */
    fun toProduct(entity: InventoryProductEntity, storageId: Int) = InventoryProduct(
        id = entity.id,
        productId = entity.id,
        productName = entity.title.orEmpty(),
        article = null,
        barcode = barcodeMapper.mapList(entity.barcodes).firstOrNull()?.template,
        amount = entity.formula ?: entity.amount?.toString().orEmpty(),
        stockAmount = null,
        storageId = entity.storageId ?: storageId,
        unit = entity.unit?.let { Product.Unit.valueOf(it.name) } ?: Product.Unit.EMPTY,
        isMarked = false
    )

    fun toProducts(entities: List<InventoryProductEntity>?, storageId: Int) =
        entities.orEmpty().map { toProduct(it, storageId) }

    /** The amount is sent both as its formula and as the formula's value, with the time of sending. */
    fun toEntity(product: InventoryProduct) = InventoryProductEntity(
        id = product.id,
        storageId = product.storageId,
        title = product.productName,
        contractor = null,
        unit = null,
        unitName = "",
        photos = null,
        barcodes = null,
        amount = StringUtil.evaluate(product.amount),
        formula = product.amount,
        time = Date()
    )
}
