/*
 * Converts a barcode template between the domain Barcode and its product_barcodes row. template
 * maps to value, and startOnly maps to isPrimary. The owning productId is supplied as an argument
 * when writing and dropped when reading back.
 */
package ru.obterel.data.db.products.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.obterel.data.db.products.model.ProductBarcodeDbModel
import ru.obterel.domain.model.Barcode

@Singleton
class BarcodeDbMapper @Inject constructor() {

    fun toDbModel(productId: Int, barcode: Barcode) = ProductBarcodeDbModel(
        productId = productId,
        value = barcode.template,
        isPrimary = barcode.startOnly,
        amount = barcode.amount,
        weightScale = barcode.weightScale,
        isMarkingCode = barcode.isMarkingCode,
        minLength = barcode.minLength
    )

    fun toDomain(dbModel: ProductBarcodeDbModel) = Barcode(
        template = dbModel.value,
        amount = dbModel.amount,
        startOnly = dbModel.isPrimary,
        weightScale = dbModel.weightScale,
        isMarkingCode = dbModel.isMarkingCode,
        minLength = dbModel.minLength
    )
}
