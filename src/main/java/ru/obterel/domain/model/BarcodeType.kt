/*
 * Closed set of template marker letters, with isBarcodeTypeChar checking a char against the same
 * three letters.
 */
package ru.obterel.domain.model

sealed class BarcodeType(val char: Char) {

  data object Price: BarcodeType('P')
  data object Weight: BarcodeType('W')
  data object Discount: BarcodeType('D')

  companion object {
    private val types: List<Char> = listOf('W', 'P', 'D')

    fun isBarcodeTypeChar(char: Char): Boolean = types.any { it == char }
  }

}
