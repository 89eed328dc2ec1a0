package ru.obterel.tsd

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.obterel.tsd.view.Screens

open class MyAppRouter : Router() {

    /**
     * MyAppNavigator handles BackToInclusive in applyCommand; it passes every other command to the base
     * class.
     */
    fun backToInclusive(screen: FragmentScreen) {
        executeCommands(BackToInclusive(screen))
    }

    fun resetToHome() {
        // Each reset issues backTo, then navigateTo, in this order.
        backTo(Screens.taskSelectScreen())
        navigateTo(Screens.inventoryMainScreen())
    }

    fun resetToItemScreen(orderId: Int) {
        backTo(Screens.ordersScreen())
        navigateTo(Screens.orderScreen(orderId))
    }

    fun resetToList() {
        backTo(Screens.taskSelectScreen())
        navigateTo(Screens.waybillGroupCodeScreen())
    }

    fun resetToSearch() {
        backTo(Screens.taskSelectScreen())
        navigateTo(Screens.waybillScreen())
    }

    fun resetToWaybill(waybillId: String) {
        backTo(Screens.taskSelectScreen())
        navigateTo(Screens.waybillTotalScreen(waybillId))
    }
}
