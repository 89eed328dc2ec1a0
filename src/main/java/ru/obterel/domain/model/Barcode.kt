/*
 * Describes a barcode layout by a template in which '_' matches any character, W, P and D mark
 * weight, price and discount positions, and other characters must appear literally. matches checks
 * a scanned code, either at the exact template length or, with startOnly, allowing extra trailing
 * characters. The parse methods then read the barcode at the marker positions, so call them only
 * after a successful match, or shorter codes will fail on the index.
 */
package ru.obterel.domain.model

import ru.obterel.domain.util.parseScaledFloat

data class Barcode(
  val template: String,
  /** Fixed weight returned by [parseWeight] instead of reading it from the barcode */
  val amount: Float?,
  val startOnly: Boolean,
  val weightScale: Int,
  val isMarkingCode: Boolean,
  val minLength: Int?
) {

  /** Fixed leading part of the template, up to the first placeholder */
  private val prefix: String
    get() {
      val builder = StringBuilder()
      for (char in template) {
        if (char == '_' || BarcodeType.isBarcodeTypeChar(char)) {
          break
        }
        builder.append(char)
      }
      return builder.toString()
    }

  /**
   * When a type is given, only that type's letter acts as a placeholder, and any other type letter
   * must appear literally in the barcode.
   */
  private fun Char.matches(barcodeType: BarcodeType?) =
    if (barcodeType == null) {
      BarcodeType.isBarcodeTypeChar(this)
    } else {
      this == barcodeType.char
    }

  fun matches(barcode: String, barcodeType: BarcodeType? = null): Boolean {
    // For example, template "22PPPP_" has prefix "22", so "2312345" is rejected here at once.
    if (!barcode.startsWith(prefix)) {
      return false
    }
    return if (startOnly) {
      // Here placeholders match the same way as in the full-length case below. Extra trailing
      // barcode chars are allowed.
      if (barcode.length < template.length) return false
      template.forEachIndexed { i, char ->
        if (char != '_' && !char.matches(barcodeType) && barcode[i] != char) return false
      }
      true
    } else {
      if (barcode.length != template.length) return false
      template.forEachIndexed { i, char ->
        if (
          char != '_' &&
          !char.matches(barcodeType) &&
          barcode[i] != char
        ) {
          return false
        }
      }
      true
    }
  }

  /**
   * Joins the chars under every D in template order, for example template "21DDDD" with barcode
   * "210125" gives "0125", and parses that with scale 2.
   */
  fun parseDiscount(barcode: String): Float? {
    val builder = StringBuilder()
    template.forEachIndexed { i, char ->
      if (char == BarcodeType.Discount.char) {
        builder.append(barcode[i])
      }
    }
    val str = builder.toString()
    return str.parseScaledFloat(2)
  }

  fun parsePrice(barcode: String): Float? {
    val builder = StringBuilder()
    template.forEachIndexed { i, char ->
      if (char == BarcodeType.Price.char) {
        builder.append(barcode[i])
      }
    }
    val str = builder.toString()
    return str.parseScaledFloat(2)
  }

  fun parseWeight(barcode: String): Float {
    // A fixed amount wins over the barcode digits, and a null parse result becomes 0 rather than
    // null.
    if (amount != null) {
      return amount
    }
    val builder = StringBuilder()
    template.forEachIndexed { i, char ->
      if (char == BarcodeType.Weight.char) {
        builder.append(barcode[i])
      }
    }
    val str = builder.toString()
    return str.parseScaledFloat(weightScale) ?: 0f
  }

  companion object {

    /**
     * Only the length, exactly 150, is checked; the content is not looked at.
     */
    fun isMarkingCode(code: String): Boolean = code.length == 150
  }
}
