/*
 * Converts a dp value to whole physical pixels using the system display density.
 */
package ru.obterel.tsd.view.util

import android.content.res.Resources
import android.util.DisplayMetrics

import kotlin.math.roundToInt

object ScreenUtils {


    /**
     * Returns size in pixels for [dpValue]
     */
    fun dpToPx(dpValue: Int): Int {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // DENSITY_DEFAULT is 160, so 10 dp at densityDpi 480 gives 10 * 3.0 = 30 px.
        return (dpValue * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }
}
