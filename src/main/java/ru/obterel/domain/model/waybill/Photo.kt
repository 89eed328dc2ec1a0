/*
 * A waybill photo by id; url may be null.
 */
package ru.obterel.domain.model.waybill

data class Photo(val id: Int, val url: String?)
