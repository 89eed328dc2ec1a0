/*
 * Pairs a code string with its type; scanned and skipped both default to false.
 */
package ru.obterel.tsd.model

data class GroupCodeModel(
    val code: String,
    val type: GroupCodeType,
    val isScanned: Boolean = false,
    val isSkipped: Boolean = false
)
