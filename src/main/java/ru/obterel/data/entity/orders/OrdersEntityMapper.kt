/*
 * Converts order-related data entities into domain models: orders with their products, users,
 * barcodes and present details, plus gifts, promo events, order statuses and suggestions. The list
 * methods map element by element through the matching single-item method, and barcodes and users
 * are handed to the two injected mappers. The class holds no state beyond those two mappers, so
 * its methods can be called in any order. Nullable or free-form entity fields are turned into
 * defaults or enums here, so domain code sees fixed values.
 */
package ru.obterel.data.entity.orders

import ru.obterel.data.entity.barcode.BarcodeEntityMapper
import ru.obterel.data.entity.user.UserEntityMapper
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.model.order.OrderSubtype
import ru.obterel.domain.model.order.OrderType
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.model.order.Suggest

class OrdersEntityMapper(
        private val barcodeMapper: BarcodeEntityMapper,
        private val userMapper: UserEntityMapper
) {

    /**
     * A missing present block yields an order that is not a present, needs no postcard and has an
     * empty comment, so Order.presentData is never null.
     */
    private fun mapPresentData(entity: OrderEntity.PresentDataEntity?) = Order.PresentData(
            isPresent = entity?.isPresent ?: false,
            needPostCard = entity?.needPostCard ?: false,
            comment = entity?.comment ?: ""
    )

    private fun mapProducts(products: List<OrderEntity.ProductEntity>) = products.map { mapProduct(it) }.toList()

    /**
     * Flags are checked in precedence order, removed first: isComplete=true, isDone=true,
     * isRemoved=false gives COMPLETED, and any order with isRemoved set is REMOVED whatever the
     * other flags say; all three false gives CURRENT.
     */
    private fun mapStatus(isComplete: Boolean, isDone: Boolean, isRemoved: Boolean) = when {
        isRemoved -> Order.Status.REMOVED
        isDone -> Order.Status.COMPLETED
        isComplete -> Order.Status.ASSEMBLED
        else -> Order.Status.CURRENT
    }

    /**
     * Null or unrecognised subtype strings fall to EMPTY; mapOrder calls this only for self-pickup
     * orders.
     */
    private fun mapSubtype(subtype: String?) = when (subtype) {
        "car" -> OrderSubtype.CAR
        "carriage" -> OrderSubtype.CARRIAGE
        "another" -> OrderSubtype.ANOTHER
        else -> OrderSubtype.EMPTY
    }

    /**
     * Both the taxi and the aggregator delivery strings collapse into DELIVERY_TAXI, while null or
     * any other value is treated as plain DELIVERY.
     */
    private fun mapType(deliverType: String?) = when (deliverType) {
        "self" -> OrderType.SELF
        "delivery_taxi", "delivery_aggregator" -> OrderType.DELIVERY_TAXI
        else -> OrderType.DELIVERY
    }

    fun mapOrders(entities: List<OrderEntity>) = entities.map { mapOrder(it) }.toList()

    fun mapGift(entity: GiftEntity): Gift = entity.run {
        Gift(
                id = id,
                title = title,
                count = count,
                group = group
        )
    }

    /**
     * Inside run, id is the entity's own id and becomes orderProductId, which is distinct from
     * productId; the uncountable flag picks KG over PT, and a null isCombo counts as false.
     */
    fun mapProduct(entity: OrderEntity.ProductEntity): Order.Product = entity.run {
        Order.Product(
                orderProductId = id,
                productId = productId,
                nomenclatureId = nomenclatureId,
                title = title,
                imageUrl = imageUrl,
                storage = storage,
                storageId = storageId,
                storageSort = storageSort,
                count = count,
                countComplete = countComplete,
                discountQuantity = discountQuantity,
                isCompleted = isCompleted,
                isChanged = isChanged,
                isDeleted = isDeleted,
                isGift = isGift,
                barcodes = barcodeMapper.mapList(barcodes),
                completeByBarcode = completeByBarcode,
                additionalIngredients = additionalIngredients,
                unit = if (uncountable) Product.Unit.KG else Product.Unit.PT,
                step = step,
                isZhivchiki = isZhivchiki,
                parentProductId = parentProductId,
                isCombo = isCombo ?: false,
                markingCodeIsRequired = markingCodeRequired,
                markingCodes = markingCodes,
        )
    }

    fun mapOrder(entity: OrderEntity): Order {
        // The type is computed once, before run, because it feeds both deliverType and the choice
        // of subtype below.
        val type = mapType(entity.deliverType)
        return entity.run {
            Order(
                    id = id,
                    code = code,
                    comment = comment,
                    whatsAppComment = whatsAppComment,
                    sum = sum,
                    hasChanges = hasChanges,
                    canComplete = canComplete,
                    status = mapStatus(
                            isComplete = isComplete,
                            isDone = isDone,
                            isRemoved = isRemoved
                    ),
                    hotComment = hotComment,
                    isHot = isHot,
                    isDelayed = isDelayed,
                    isPreliminary = isPreliminary,
                    isSelf = isSelf,
                    isSelfOrder = isSelfOrder,
                    online = online,
                    phones = phones,
                    products = mapProducts(products),
                    statusString = status,
                    promo = promo,
                    timePrepare = timePrepare,
                    timePlan = timePlan,
                    users = userMapper.mapUsers(users),
                    presentData = mapPresentData(presentData),
                    instructions = instructions,
                    deliverType = type,
                    subtype = if (type == OrderType.SELF) {
                        // Subtype is kept only for SELF orders; for every other type the entity's
                        // subtype is discarded and EMPTY is used.
                        mapSubtype(entity.subtype)
                    } else {
                        OrderSubtype.EMPTY
                    },
                    hasBar = entity.hasBar ?: false,
                    feeSum = entity.feeSum,
            )
        }
    }

    fun mapOrderStatus(entity: OrderStatusEntity) = OrderStatus(status = entity.status)

    /**
     * A null id becomes "-1", and gifts go through mapGifts so each one is converted the same way
     * as a standalone gift.
     */
    fun mapPromoEvent(entity: PromoEventEntity): PromoEvent = entity.run {
        PromoEvent(
                id = id ?: "-1",
                title = title,
                gifts = mapGifts(gifts),
                allowedQuantity = allowedQuantity
        )
    }

    /**
     * Suggest stores the unit under the name uncountable: true maps to KG, false to PT.
     */
    fun mapSuggest(entity: SuggestEntity): Suggest = entity.run {
        Suggest(
                productId = productId,
                title = title,
                imageUrl = imageUrl,
                uncountable = if (uncountable) Product.Unit.KG else Product.Unit.PT,
                step = step
        )
    }

    fun mapGifts(entities: List<GiftEntity>) = entities.map { mapGift(it) }.toList()

    fun mapPromoEvents(entities: List<PromoEventEntity>) = entities.map { mapPromoEvent(it) }.toList()

    fun mapOrderStatuses(entities: List<OrderStatusEntity>) = entities.map { mapOrderStatus(it) }

    fun mapSuggests(entities: List<SuggestEntity>) = entities.map { mapSuggest(it) }

}
