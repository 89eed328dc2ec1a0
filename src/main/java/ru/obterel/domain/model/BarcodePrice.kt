/*
 * Holds an optional price and an optional discount price, each of which may be null on its own.
 */
package ru.obterel.domain.model

data class BarcodePrice(
  val price: Float?,
  val discountPrice: Float?
)
