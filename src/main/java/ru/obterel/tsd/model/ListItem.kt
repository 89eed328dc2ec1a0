package ru.obterel.tsd.model

/**
 * A row of the order lists; itemId identifies the row for the diff.
 */
interface ListItem {
    val itemId: Int
}
