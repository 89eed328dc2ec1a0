package ru.obterel.tsd.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.view.fragment.WaybillProductFragment

/**
 * Страницы товаров накладной; страница товара держится за его id, так что обновлённый список
 * не пересоздаёт страницы тех же товаров.
 */
class WaybillProductsPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var products: List<WaybillProduct>
) : FragmentStateAdapter(fm, lifecycle) {

    fun updateProducts(newProducts: List<WaybillProduct>) {
        products = newProducts.toList()
        notifyDataSetChanged()
    }

    /**
     * The page of the product with this id, or -1.
     */
    fun getRealPosition(productId: Int): Int = products.indexOfFirst { it.productId == productId }

    override fun getItemCount(): Int = products.size

    override fun createFragment(position: Int): Fragment = WaybillProductFragment.newInstance(products[position])

    override fun getItemId(position: Int): Long = products[position].productId.toLong()

    override fun containsItem(itemId: Long): Boolean = products.any { it.productId.toLong() == itemId }
}
