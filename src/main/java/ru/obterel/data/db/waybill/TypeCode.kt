package ru.obterel.data.db.waybill

/**
 * Group of a stored marking code; Room keeps it by name.
 */
enum class TypeCode {
    INDIVIDUAL, PACK, TRANSPORT
}
