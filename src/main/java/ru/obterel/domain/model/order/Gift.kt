package ru.obterel.domain.model.order

/**
 * Gift info for promo event
 *
 */
data class Gift(
        val id: Int,
        val title: String,
        var count: Int,
        val group: String
)
