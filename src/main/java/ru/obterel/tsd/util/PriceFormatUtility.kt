package ru.obterel.tsd.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormatUtility {

    private val symbols = DecimalFormatSymbols(Locale("ru", "RU"))

    /**
     * A sum with kopecks only when it has them and thousands apart: 1234.5 -> "1 234,5".
     */
    fun format(value: Float): String = DecimalFormat("#,##0.##", symbols).format(value.toDouble())

    /**
     * The same sum with the rouble sign: 1234.5 -> "1 234,5 ₽".
     */
    fun formatPrice(value: Float): String = "${format(value)} ₽"
}
