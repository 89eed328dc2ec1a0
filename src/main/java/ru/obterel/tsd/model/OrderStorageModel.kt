/*
 * Storage header row whose progress runs from 0 to 100, keyed by storageId.
 */
package ru.obterel.tsd.model

data class OrderStorageModel(
    val storage: String,
    val storageId: Int,
    val storageSort: Int,
    val progress: Int
): ListItem {
    override val itemId: Int
        get() = storageId
}
