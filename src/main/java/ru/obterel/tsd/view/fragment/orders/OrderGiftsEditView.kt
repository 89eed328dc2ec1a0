package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import ru.obterel.domain.model.order.PromoEvent

/**
 * The gift choice dialog of one promo event.
 */
interface OrderGiftsEditView : MvpView {

    fun showPromo(promo: PromoEvent)

    fun close()
}
