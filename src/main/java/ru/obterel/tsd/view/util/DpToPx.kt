package ru.obterel.tsd.view.util

import android.content.Context
import android.util.TypedValue

/**
 * [dp] in whole pixels for the screen of [context].
 */
fun dpToPx(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
