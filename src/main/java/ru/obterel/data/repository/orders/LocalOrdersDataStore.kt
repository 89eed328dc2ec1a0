package ru.obterel.data.repository.orders

/**
 * Orders are not kept on the device: the kept OrderDao has no queries, so this store has no
 * members yet.
 */
interface LocalOrdersDataStore
