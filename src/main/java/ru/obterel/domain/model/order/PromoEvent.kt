package ru.obterel.domain.model.order

/**
 * Promo event with its gifts
 *
 */
data class PromoEvent(
        val id: String,
        val title: String,
        val gifts: List<Gift>,
        val allowedQuantity: Int
)
