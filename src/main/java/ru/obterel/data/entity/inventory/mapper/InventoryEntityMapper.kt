package ru.obterel.data.entity.inventory.mapper

import javax.inject.Singleton

/** Its mapping members come with the remote inventory data store that uses them. */
@Singleton
class InventoryEntityMapper(private val storageMapper: StorageEntityMapper)
