package ru.obterel.tsd

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.obterel.tsd.view.Screens

open class MyAppRouter : Router() {

    /**
     * MyAppNavigator handles BackToInclusive in c; it passes every other command to the base
     * class.
     */
    fun backToInclusive(screen: FragmentScreen) {
        a(BackToInclusive(screen))
    }

    fun resetToHome() {
        // Each reset issues c, then e, in this order.
        c(Screens.taskSelectScreen())
        e(Screens.inventoryMainScreen())
    }

    fun resetToItemScreen(orderId: Int) {
        c(Screens.ordersScreen())
        e(Screens.orderScreen(orderId))
    }

    fun resetToList() {
        c(Screens.taskSelectScreen())
        e(Screens.waybillGroupCodeScreen())
    }

    fun resetToSearch() {
        c(Screens.taskSelectScreen())
        e(Screens.waybillScreen())
    }

    fun resetToWaybill(waybillId: String) {
        c(Screens.taskSelectScreen())
        e(Screens.waybillTotalScreen(waybillId))
    }
}
