/*
 * Turns Room order rows, each loaded with its product rows, into domain Order and Order.Product
 * objects, copying most fields as they are. toOrders maps every order through toOrder, which hands
 * that order's product list to toProducts, and toProducts maps each row through toProduct. The
 * class holds no state, so its single injected instance can serve any caller.
 */
package ru.obterel.data.db.orders

import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order

@Singleton
class OrdersDbMapper @Inject constructor() {

    /**
     * Keeps the input order; an empty list gives an empty list.
     */
    fun toOrders(entities: List<OrderWithProducts>): List<Order> =
        entities.map(::toOrder).toList()

    /**
     * The parameter is named with and is passed to the with scope function, so inside the block
     * order and products are that OrderWithProducts' properties.
     */
    fun toOrder(with: OrderWithProducts): Order =
        with(with) {

            // Status is stored as an enum position: a stored 0 becomes the first declared
            // Order.Status entry, and a number outside the entries' range throws. Both times are
            // stored as epoch milliseconds and rebuilt as Date.
            Order(
                id = order.id,
                code = order.code,
                comment = order.comment,
                whatsAppComment = order.whatsAppComment,
                sum = order.sum,
                hasChanges = order.hasChanges,
                canComplete = order.canComplete,
                status = Order.Status.entries[order.status],
                hotComment = order.hotComment,
                isHot = order.isHot,
                isDelayed = order.isDelayed,
                isPreliminary = order.isPreliminary,
                isSelf = order.isSelf,
                isSelfOrder = order.IsSelfOrder,
                online = order.online,
                phones = order.phones,
                products = toProducts(products),
                statusString = order.statusString,
                promo = order.promo,
                timePrepare = Date(order.timePrepare),
                timePlan = Date(order.timePlan),
                users = order.users,
                presentData = order.presentData,
                instructions = order.instructions,
                deliverType = order.deliverType,
                subtype = order.subtype,
                hasBar = order.hasBar,
                feeSum = order.feeSum,
            )
        }

    fun toProducts(entities: List<OrderProductDbModel>): List<Order.Product> =
        entities.map(::toProduct).toList()

    /**
     * The row's generated id and its order_id are not carried over. The uncountable flag picks the
     * unit: true gives Product.Unit.KG, false gives Product.Unit.PT.
     */
    fun toProduct(entity: OrderProductDbModel): Order.Product =
        Order.Product(
            orderProductId = entity.orderProductId,
            productId = entity.productId,
            nomenclatureId = entity.nomenclatureId,
            title = entity.title,
            imageUrl = entity.imageUrl,
            storage = entity.storage,
            storageId = entity.storageId,
            storageSort = entity.storageSort,
            count = entity.count,
            countComplete = entity.countComplete,
            discountQuantity = entity.discountQuantity,
            isCompleted = entity.isCompleted,
            isChanged = entity.isChanged,
            isDeleted = entity.isDeleted,
            isGift = entity.isGift,
            barcodes = entity.barcodes,
            completeByBarcode = entity.completeByBarcode,
            additionalIngredients = entity.additionalIngredients,
            unit = if (entity.uncountable) Product.Unit.KG else Product.Unit.PT,
            step = entity.step,
            isZhivchiki = entity.isZhivchiki,
            parentProductId = entity.parentProductId,
            isCombo = entity.isCombo,
            markingCodeIsRequired = entity.markingCodeIsRequired,
            markingCodes = entity.markingCodes,
        )
}
