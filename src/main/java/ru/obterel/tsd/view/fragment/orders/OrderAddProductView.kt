package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import ru.obterel.domain.model.Product
import ru.obterel.tsd.model.OrderAddProductModel
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * Adding products to an order by search, suggestion or scan.
 */
interface OrderAddProductView : MvpView, ShowLoadingView, ShowErrorView {

    fun showSuggestions(strings: List<Product>)

    fun showProductItems(items: List<OrderAddProductModel>)

    /**
     * Scrolls to the row of the product with this id.
     */
    fun showProduct(productId: Int)

    fun close()
}
