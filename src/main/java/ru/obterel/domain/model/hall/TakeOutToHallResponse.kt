/*
 * Carries the list of remains plus one current remain, which may be null.
 */
package ru.obterel.domain.model.hall

data class TakeOutToHallResponse(
    val remains: List<RemainsModel>,
    val currentRemain: RemainsModel?,
)
