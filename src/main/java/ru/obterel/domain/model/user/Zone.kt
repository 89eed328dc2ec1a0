/*
 * A zone; isSelected is false unless given.
 */
package ru.obterel.domain.model.user

data class Zone(
    val id: Int,
    val title: String,
    val code: String,
    val isSelected: Boolean = false
)
