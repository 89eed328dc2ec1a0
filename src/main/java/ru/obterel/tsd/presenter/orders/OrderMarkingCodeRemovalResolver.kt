/*
 * Works out which marking codes must be scanned off when a product's completed quantity is lowered
 * to a requested value. buildRemovalPlan takes either the edited product alone or its parented
 * siblings. It turns each one's drop in completed quantity into a code count through
 * calculateRemovableCount. It then discards candidates whose nomenclature would lose every code it
 * holds in the order, and planForProduct is the lookup-by-ids entry into it.
 */
package ru.obterel.tsd.presenter.orders

import ru.obterel.domain.model.order.Order
import kotlin.math.roundToInt

class OrderMarkingCodeRemovalResolver {
    data class RemovalPlan(val scanItems: List<ScanItem>) {
        fun hasScanItems(): Boolean = scanItems.isNotEmpty()

        /**
         * Total number of codes the user must scan across all items; 0 for an empty plan.
         */
        fun totalTargetCount(): Int = scanItems.sumOf { it.targetCount }
    }

    data class ScanItem(
        val orderProductId: Int,
        val productId: Int,
        val title: String,
        val targetCount: Int,
        val availableMarkingCodes: List<String>,
    )

    private data class RemovalCandidate(
        val orderProductId: Int,
        val productId: Int,
        val nomenclatureId: Int,
        val title: String,
        val removedMarkingCodesCount: Int,
        val availableMarkingCodes: List<String>,
    )

    fun planForProduct(
        orderProducts: List<Order.Product>,
        orderProductId: Int,
        productId: Int,
        requestedValue: Float,
    ): RemovalPlan? {
        /**
         * Both ids must match; null, not an empty plan, signals that no such product exists.
         */
        val product = orderProducts.firstOrNull { it.orderProductId == orderProductId && it.productId == productId }
            ?: return null
        return buildRemovalPlan(orderProducts, product, requestedValue)
    }

    fun buildRemovalPlan(
        orderProducts: List<Order.Product>,
        editedProduct: Order.Product,
        requestedValue: Float,
    ): RemovalPlan {
        val candidates = collectSiblingProducts(orderProducts, editedProduct)
            .mapNotNull { sibling ->
                val availableMarkingCodes = sibling.markingCodes.orEmpty()
                // A product without codes has nothing to remove, so it yields no candidate.
                if (availableMarkingCodes.isEmpty()) {
                    return@mapNotNull null
                }

                val removedMarkingCodesCount = calculateRemovableCount(
                    product = sibling,
                    requestedValue = requestedValue,
                    maxCount = availableMarkingCodes.size,
                )

                // Zero means the requested value is not below countComplete, or rounding cancelled
                // the difference.
                if (removedMarkingCodesCount == 0) {
                    return@mapNotNull null
                }

                RemovalCandidate(
                    orderProductId = sibling.orderProductId,
                    productId = sibling.productId,
                    nomenclatureId = sibling.nomenclatureId,
                    title = sibling.title,
                    removedMarkingCodesCount = removedMarkingCodesCount,
                    availableMarkingCodes = availableMarkingCodes,
                )
            }

        if (candidates.isEmpty()) {
            return RemovalPlan(emptyList())
        }

        // Counts codes across the whole order per nomenclature, so products outside the sibling
        // set add to this total too.
        val totalMarkingCodesByNomenclature = orderProducts
            .filter { !it.markingCodes.isNullOrEmpty() }
            .groupBy { it.nomenclatureId }
            .mapValues { sameNomenclature -> sameNomenclature.value.sumOf { it.markingCodes.orEmpty().size } }

        val removedMarkingCodesByNomenclature = candidates
            .groupBy { it.nomenclatureId }
            .mapValues { sameNomenclature -> sameNomenclature.value.sumOf { it.removedMarkingCodesCount } }

        // A candidate stays only if its nomenclature keeps at least one code afterwards; with 3
        // codes in total and 3 removed, 3 > 3 is false, so those candidates drop and the plan may
        // end up empty.
        val scanItems = candidates
            .filter {
                (totalMarkingCodesByNomenclature[it.nomenclatureId] ?: 0) >
                    (removedMarkingCodesByNomenclature[it.nomenclatureId] ?: 0)
            }
            .map { candidate ->
                ScanItem(
                    orderProductId = candidate.orderProductId,
                    productId = candidate.productId,
                    title = candidate.title,
                    targetCount = candidate.removedMarkingCodesCount,
                    availableMarkingCodes = candidate.availableMarkingCodes,
                )
            }

        return RemovalPlan(scanItems)
    }

    private fun collectSiblingProducts(
        orderProducts: List<Order.Product>,
        editedProduct: Order.Product,
    ): List<Order.Product> {
        // A parentless product stands alone; a parented one brings in every product with the same
        // orderProductId that also has a parent, itself included.
        return if (editedProduct.parentProductId == null) {
            listOf(editedProduct)
        } else {
            orderProducts.filter {
                it.orderProductId == editedProduct.orderProductId && it.parentProductId != null
            }
        }
    }

    private fun calculateRemovableCount(
        product: Order.Product,
        requestedValue: Float,
        maxCount: Int,
    ): Int {
        // Example: countComplete 5 and request 2.4 give 5 - 2.4 = 2.6, rounded to 3, then capped
        // by maxCount, so 2 codes yield 2; a negative request acts as 0, one above countComplete
        // yields 0.
        val completedValue = requestedValue.coerceAtLeast(0f).coerceAtMost(product.countComplete)
        return (product.countComplete - completedValue)
            .roundToInt()
            .coerceAtLeast(0)
            .coerceAtMost(maxCount)
    }
}
