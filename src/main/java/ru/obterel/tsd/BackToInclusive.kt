package ru.obterel.tsd

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Back to the given screen, removing that screen too (MyAppNavigator.popBackTo).
 */
class BackToInclusive(val screen: FragmentScreen) : Command
