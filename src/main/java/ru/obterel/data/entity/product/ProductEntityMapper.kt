/*
 * Turns product entities, menu product entities and full waybill product entities into domain
 * product models. Single-item methods do the work, and the list methods map each element through
 * them. Unit conversion goes through mapUnit, and barcode lists go through the injected barcode
 * mapper. Nullable flags and text fields are replaced with false, zero or empty defaults, so the
 * domain models carry non-null values.
 */
package ru.obterel.data.entity.product

import javax.inject.Singleton
import ru.obterel.data.entity.barcode.BarcodeEntityMapper
import ru.obterel.data.entity.waybill.WaybillProductFullEntity
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct

@Singleton
class ProductEntityMapper(
    private val barcodeMapper: BarcodeEntityMapper
) {

    fun mapProducts(entities: List<ProductEntity>) = entities.map { mapProduct(it) }.toList()

    /**
     * A missing useIn block makes all three usage flags false, and a null requireMarkingCode or
     * isEgais also becomes false.
     */
    fun mapProduct(entity: ProductEntity): Product = entity.run {
        Product(
            id = id,
            title = title,
            menuTitle = menuTitle,
            isProduct = isProduct,
            contractor = contractor,
            unit = mapUnit(unit),
            unitName = unitName,
            photos = photos,
            step = step,
            useInWriteoff = useIn?.writeoff ?: false,
            useInWaybill = useIn?.waybill ?: false,
            useInInventory = useIn?.inventory ?: false,
            barcodes = barcodeMapper.mapList(barcodes),
            requireMarkingCode = requireMarkingCode ?: false,
            isEgais = isEgais ?: false,
            parentProductId = parentProductId,
        )
    }

    /**
     * A null step becomes 0f and every null nutrition or description field in info becomes an
     * empty string; barcodes are passed through as they are rather than through barcodeMapper.
     */
    fun mapMenuProduct(entity: MenuProductEntity): MenuProduct = entity.run {
        MenuProduct(
            id = id,
            contractor = contractor,
            requireMarkingCode = requireMarkingCode,
            step = step ?: 0f,
            barcodes = barcodes,
            photos = photos,
            unitName = unitName,
            info = MenuProduct.Info(
                proteins = info.proteins ?: "",
                fats = info.fats ?: "",
                carbohydrates = info.carbohydrates ?: "",
                calories = info.calories ?: "",
                weight = info.weight ?: "",
                energy = info.energy ?: "",
                ingredients = info.ingredients ?: "",
                storage = info.storage ?: "",
                shelfLife = info.shelfLife ?: "",
                description = info.description ?: ""
            ),
            title = title,
            menuTitle = menuTitle,
            code = code,
            isAvailable = isAvailable,
            price = price,
            discountPrice = discountPrice,
            category = category,
            remains = remains
        )
    }

    /**
     * This when has no else branch, so adding a UnitEntity value stops it compiling until a
     * matching branch is added.
     */
    fun mapUnit(entity: UnitEntity) = when (entity) {
        UnitEntity.PT -> Product.Unit.PT
        UnitEntity.KG -> Product.Unit.KG
    }

    fun mapWaybillProducts(entities: List<WaybillProductFullEntity>) =
        entities.map { mapWaybillProduct(it) }.toList()

    /**
     * The domain id comes from productId, useIn is read without a null check, and parentProductId
     * is always null for waybill products.
     */
    private fun mapWaybillProduct(entity: WaybillProductFullEntity): Product = entity.run {
        Product(
            id = productId,
            title = title,
            menuTitle = menuTitle,
            isProduct = isProduct,
            contractor = contractor,
            unit = mapUnit(unit),
            unitName = unitName,
            photos = photos,
            step = step,
            useInWriteoff = useIn.writeoff ?: false,
            useInWaybill = useIn.waybill ?: false,
            useInInventory = useIn.inventory ?: false,
            barcodes = barcodeMapper.mapList(barcodes),
            requireMarkingCode = requireMarkingCode ?: false,
            isEgais = isEgais ?: false,
            parentProductId = null
        )
    }
}
