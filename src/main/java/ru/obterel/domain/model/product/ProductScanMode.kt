/*
 * Says whether a product scan compares or prints; ScanProductModel.mode holds it.
 */
package ru.obterel.domain.model.product

enum class ProductScanMode {
    COMPARE,
    PRINT
}
