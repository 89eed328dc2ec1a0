/*
 * Per-product tally of scanned units against a target, both whole numbers.
 */
package ru.obterel.tsd.model

data class ScannedMarkingProductUiModel(
    val orderProductId: Int,
    val productId: Int,
    val title: String,
    val scannedCount: Int,
    val targetCount: Int,
)
