package ru.obterel.data.db.inventory

/**
 * Barcodes are kept as JSON strings; the generated OrderDao_Impl passes the String lists of
 * OrderProductDbModel to BarcodeTypeConverter.
 */
typealias InventoryBarcodeDto = String
