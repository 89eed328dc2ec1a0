/*
 * Maps products between the domain Product and the Room rows, passing each barcode to
 * BarcodeDbMapper. Writing builds ProductWithBarcodes objects whose barcode rows all carry the
 * product's own id. Reading either takes a bare ProductDbModel, as search results are, and returns
 * a Product with no barcodes, or adds the stored barcodes back through copy. The unit enum is
 * stored by its name and restored with valueOf.
 */
package ru.obterel.data.db.products.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.obterel.data.db.products.model.ProductDbModel
import ru.obterel.data.db.products.model.ProductWithBarcodes
import ru.obterel.domain.model.Product

@Singleton
class ProductDbMapper @Inject constructor(
    private val barcodeDbMapper: BarcodeDbMapper
) {

    /**
     * Passes product.id to each barcode so its row references this product. For example, product
     * 12 with two barcodes gives two rows, each with productId 12.
     */
    fun toDbList(products: List<Product>) = products.map { product ->
        ProductWithBarcodes(
            product = ProductDbModel(
                productId = product.id,
                title = product.title,
                menuTitle = product.menuTitle,
                isProduct = product.isProduct,
                contractor = product.contractor,
                unit = product.unit.name,
                unitName = product.unitName,
                photos = product.photos,
                step = product.step,
                useInWriteoff = product.useInWriteoff,
                useInWaybill = product.useInWaybill,
                useInInventory = product.useInInventory,
                requireMarkingCode = product.requireMarkingCode,
                isEgais = product.isEgais,
                parentProductId = product.parentProductId
            ),
            barcodes = product.barcodes.map { barcodeDbMapper.toDbModel(product.id, it) }
        )
    }

    /**
     * Without the barcode rows the product has no barcodes.
     */
    fun toDomain(dbModel: ProductDbModel): Product = dbModel.run {
        // Product.Unit.valueOf throws IllegalArgumentException when the stored name is not a
        // current constant, so renaming a constant breaks reading rows saved under the old name.
        Product(
            id = productId,
            title = title,
            menuTitle = menuTitle,
            isProduct = isProduct,
            contractor = contractor,
            unit = Product.Unit.valueOf(unit),
            unitName = unitName,
            photos = photos,
            step = step,
            useInWriteoff = useInWriteoff,
            useInWaybill = useInWaybill,
            useInInventory = useInInventory,
            barcodes = emptyList(),
            requireMarkingCode = requireMarkingCode,
            isEgais = isEgais,
            parentProductId = parentProductId
        )
    }

    fun toDomain(dbModel: ProductWithBarcodes): Product =
        toDomain(dbModel.product).copy(barcodes = dbModel.barcodes.map(barcodeDbMapper::toDomain))

    fun toDomainList(dbModels: List<ProductWithBarcodes>) = dbModels.map { toDomain(it) }

    /**
     * Used for search results, which carry no barcode rows, so each Product comes back with an
     * empty barcode list.
     */
    fun toSuggestionList(dbModels: List<ProductDbModel>) = dbModels.map { toDomain(it) }
}
