/*
 * Holds an order with its product lines and derives barcode lookups and a ranking from them. A
 * scan goes through findProductByBarcode to pick a line, then Product.getCountByBarcode turns the
 * code into a quantity string. isFinished and priorityLevel are recomputed on every read.
 */
package ru.obterel.domain.model.order

import java.util.Date
import ru.obterel.domain.model.Barcode

/**
 * Order model
 *
 */
data class Order(
        val id: Int,
        val code: String,
        val comment: String,
        val whatsAppComment: Boolean,
        var sum: Float,
        val hasChanges: Boolean,
        val canComplete: Boolean,
        val status: Status,
        val hotComment: Boolean,
        val isHot: Boolean,
        val isDelayed: Boolean,
        val isPreliminary: Boolean,
        val isSelf: Boolean,
        val isSelfOrder: Boolean,
        val online: Boolean,
        val phones: List<String>,
        val products: List<Product>,
        val statusString: String,
        val promo: String,
        val timePrepare: Date,
        val timePlan: Date,
        val users: List<Any>,
        val presentData: PresentData?,
        val instructions: List<Any>,
        val deliverType: OrderType,
        val subtype: OrderSubtype,
        val hasBar: Boolean,
        val feeSum: Float?
) {
    companion object;
    enum class Status {
        CURRENT,ASSEMBLED,COMPLETED,REMOVED
    }
    data class PresentData(
            val isPresent: Boolean,
            val needPostCard: Boolean,
            val comment: String
    )
    data class Product(
            val orderProductId: Int,
            val productId: Int,
            val nomenclatureId: Int,
            val title: String,
            val imageUrl: String?,
            val storage: String,
            val storageId: Int,
            val storageSort: Int,
            val count: Float,
            val countComplete: Float,
            val discountQuantity: Float,
            val isCompleted: Boolean,
            val isChanged: Boolean,
            val isDeleted: Boolean,
            val isGift: Boolean,
            val barcodes: List<Barcode>,
            val completeByBarcode: Boolean,
            val additionalIngredients: List<Any>,
            val unit: ru.obterel.domain.model.Product.Unit,
            val step: Float,
            val isZhivchiki: Boolean,
            val parentProductId: Int?,
            val isCombo: Boolean,
            val markingCodeIsRequired: Boolean,
            val markingCodes: List<String>?

    ) {
        /**
         * Uses the first matching barcode. PT units are truncated to whole numbers (2.7 gives
         * "2"). Other units give the float text, or "" when the parsed value is 0. If nothing
         * matches, the result is "0".
         */
        fun getCountByBarcode(barcode: String): String {
            for (code in barcodes) {
                if (code.matches(barcode)) {
                    val count = code.parseWeight(barcode)
                    return if (unit == ru.obterel.domain.model.Product.Unit.PT) count.toInt().toString() else if (count == 0f) "" else count.toString()
                }
            }
            return "0"
        }
    }
    /**
     * A matching line that is still short of its count is returned at once. Fully counted matches
     * are only remembered, the last one winning. Example: A (2 of 2) and B (1 of 3) both match, so
     * B is returned.
     */
    fun findProductByBarcode(barcode: String): Product? {
        var item: Product? = null
        for (product in products) {
            for (b in product.barcodes) {
                if (b.matches(barcode)) {
                    // This is an exact float comparison, so a line counts as done only when
                    // countComplete equals count exactly.
                    if (product.count == product.countComplete) {
                        item = product
                        continue
                    } else {
                        return product
                    }
                }
            }
        }
        return item

    }

    val isFinished: Boolean get() = status == Status.REMOVED || status == Status.COMPLETED

    /**
     * The first rule that holds decides: any users gives 5, past prepare time with a positive fee
     * gives 1, past prepare time otherwise gives 2, a positive fee before that time gives 3, and
     * anything else gives 4. Example: no users, 10 minutes late, feeSum 50 gives 1.
     */
    val priorityLevel get() : Int {
        // Because the clock is read on each access, the same order can rank differently over time.
        val now = Date()
        val timeLeft = timePrepare.time - now.time
        return when {

            users.isNotEmpty() -> 5
            timeLeft <= 0 && feeSum != null && feeSum > 0 -> 1
            timeLeft <= 0 -> 2
            timeLeft > 0 && feeSum != null && feeSum > 0 -> 3
            else -> 4
        }
    }
}
