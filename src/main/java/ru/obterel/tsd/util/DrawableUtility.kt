package ru.obterel.tsd.util

import android.graphics.drawable.GradientDrawable

object DrawableUtility {

    /**
     * A filled rectangle of [color] with corners of [radius] px.
     */
    fun createRoundedDrawable(color: Int, radius: Float): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(color)
        }
}
