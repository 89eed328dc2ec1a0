package ru.obterel.data.entity.inventory.mapper

import javax.inject.Singleton

import ru.obterel.data.entity.barcode.BarcodeEntityMapper

/** Its mapping members come with the remote inventory data store that uses them. */
@Singleton
class InventoryProductEntityMapper(private val barcodeMapper: BarcodeEntityMapper)
