package ru.obterel.data.db.inventory

import ru.obterel.domain.model.Barcode

/**
 * Barcode templates as BarcodeTypeConverter keeps them in JSON; OrdersDbMapper hands the stored
 * list to Order.Product as it is.
 */
typealias InventoryBarcodeDto = Barcode
