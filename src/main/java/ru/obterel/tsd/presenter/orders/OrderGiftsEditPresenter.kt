/*
 * Lets the user set gift counts for an order's promo event. On the first attach the order is
 * loaded to get its promo id, then the promo events for the order are loaded and one of them is
 * kept in promo. Clicks change counts inside that kept event, and onApplyClick sends its gifts for
 * the order. Any failure while loading closes the screen.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.orders.GetOrderGiftsUseCase
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.SetOrderGiftsUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderGiftsEditView

/**
 * Choice of gifts for the order's promo event. setIdentifiers must be called before the first
 * view attach.
 */
@InjectViewState
class OrderGiftsEditPresenter(
    private val getOrderUseCase: GetOrderUseCase,
    private val getOrderGiftsUseCase: GetOrderGiftsUseCase,
    private val setOrderGiftsUseCase: SetOrderGiftsUseCase
) : BasePresenter<OrderGiftsEditView>() {

    private var orderId: Int = 0
    private var productId: Int = 0
    /**
     * Null until loading finishes; both click handlers do nothing while it is null.
     */
    private var promo: PromoEvent? = null

    fun setIdentifiers(orderId: Int, productId: Int) {
        this.orderId = orderId
        this.productId = productId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                loadGifts(order.promo)
            }

            override fun onError(e: Throwable) {
                viewState.close()
            }
        }, orderId)
    }

    /**
     * Shows the order's promo event, or the first one when none has the order's promo id.
     */
    private fun loadGifts(promoId: String) {
        getOrderGiftsUseCase.execute(object : DisposableSingleObserver<List<PromoEvent>>() {
            override fun onSuccess(events: List<PromoEvent>) {
                // For promo id "B" and events A, B, event B is used; for id "X" the first event,
                // A, is used; an empty list gives null and closes the screen.
                val event = events.firstOrNull { it.id == promoId } ?: events.firstOrNull()
                if (event == null) {
                    viewState.close()
                    return
                }
                promo = event
                viewState.showPromo(event)
            }

            override fun onError(e: Throwable) {
                viewState.close()
            }
        }, orderId)
    }

    /**
     * Sets the chosen count of one gift and shows the promo again, so the limit is checked anew.
     */
    fun onGiftClick(giftId: Int, count: Int) {
        val event = promo ?: return
        // The count is changed on the gift object itself, so it is what onApplyClick sends later;
        // an unknown gift id changes nothing.
        event.gifts.firstOrNull { it.id == giftId }?.count = count
        viewState.showPromo(event)
    }

    fun onApplyClick() {
        val event = promo ?: return
        setOrderGiftsUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.close()
            }

            override fun onError(e: Throwable) {
                // On failure the kept counts are shown again and stay in promo, so applying can be
                // retried.
                viewState.showPromo(event)
            }
        }, SetOrderGiftsUseCase.Params(orderId, event.gifts))
    }
}
