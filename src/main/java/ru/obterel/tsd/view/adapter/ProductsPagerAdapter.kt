/*
 * Pages through inventory products, one fresh InventoryProductFragment per position, with only the
 * visible page's fragment resumed. The product list is fixed when the adapter is built.
 */
package ru.obterel.tsd.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.tsd.view.fragment.InventoryProductFragment

class ProductsPagerAdapter(fm: FragmentManager, private val items: List<InventoryProduct>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        return InventoryProductFragment.newInstance(items[position])
    }

    fun findPositionByProductId(productId: Int): Int {
        // Returns -1 when no product has the given id.
        return items.indexOfFirst { product -> product.id == productId }
    }
}
