/*
 * Three lists of group codes, with a flag computed at construction.
 */
package ru.obterel.domain.model.waybill

data class MarkingCodes(
        val individualCodes: List<GroupCode>,
        val packCodes: List<GroupCode>,
        val transportCodes: List<GroupCode>
) {
    val hasUnscannedCodes: Boolean

    init {
        // The flag is true if any transport or pack code is unscanned; individual codes are not
        // checked.
        hasUnscannedCodes = transportCodes.any { !it.isScanned } || packCodes.any { !it.isScanned }
    }
}
