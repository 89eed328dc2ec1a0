package ru.obterel.data.entity.inventory.mapper

import javax.inject.Singleton

/** Its mapping members come with the remote inventory data store that uses them. */
@Singleton
class StorageEntityMapper(private val productMapper: InventoryProductEntityMapper)
