package ru.obterel.domain.model.waybill

/**
 * id группы
 */
data class GroupCode(
        val code: String,
        val isScanned: Boolean = false
)
