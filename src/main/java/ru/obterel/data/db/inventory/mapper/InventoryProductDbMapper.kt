/*
 * Maps one inventory product field by field between the domain model and its Room row. Three
 * fields are renamed on the way: barcode becomes code, stockAmount becomes weight and isMarked
 * becomes checked.
 */
package ru.obterel.data.db.inventory.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.obterel.data.db.inventory.model.InventoryProductDbModel
import ru.obterel.domain.model.inventory.InventoryProduct

@Singleton
class InventoryProductDbMapper @Inject constructor() {

    /**
     * quantity is not set here, so the row takes its default 0, and storageId widens from Int to
     * Long.
     */
    fun toDbModel(product: InventoryProduct) = InventoryProductDbModel(
        id = product.id,
        productId = product.productId,
        storageId = product.storageId.toLong(),
        productName = product.productName,
        article = product.article,
        code = product.barcode,
        amount = product.amount,
        weight = product.stockAmount,
        unit = product.unit,
        checked = product.isMarked,
        updatedAt = product.updatedAt
    )

    /**
     * storageId is narrowed back with toInt, which keeps only the low 32 bits of a larger value;
     * the row's quantity is not carried into the domain model.
     */
    fun toDomain(dbModel: InventoryProductDbModel) = InventoryProduct(
        id = dbModel.id,
        productId = dbModel.productId,
        productName = dbModel.productName,
        article = dbModel.article,
        barcode = dbModel.code,
        amount = dbModel.amount,
        stockAmount = dbModel.weight,
        storageId = dbModel.storageId.toInt(),
        unit = dbModel.unit,
        isMarked = dbModel.checked,
        updatedAt = dbModel.updatedAt
    )
}
