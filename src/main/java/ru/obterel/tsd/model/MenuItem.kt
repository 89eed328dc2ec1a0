package ru.obterel.tsd.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * Пункт меню: id отличает пункт в обработчике нажатия, icon и text задают его вид.
 */
data class MenuItem(
    @IdRes val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val text: Int
)
