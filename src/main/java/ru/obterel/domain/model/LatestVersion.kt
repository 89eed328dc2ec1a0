/*
 * Pairs a latest version string with the url given for it.
 */
package ru.obterel.domain.model

data class LatestVersion(
    val latestVersion: String,
    val url: String
)
