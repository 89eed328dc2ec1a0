/*
 * Shows scanned products in a RecyclerView using one of two row layouts per item, picked by its
 * scan mode. Print rows show price and discount. Compare rows also show the previous price and
 * previous discount where they differ. submitItems diffs the new list against the held one, with
 * items keyed by barcode, then stores it. A tap on a row asks the ClickListener for details, and
 * the row's remove button hands over the whole item.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.ProductScanMode
import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ListItemCompareProductBinding
import ru.obterel.tsd.databinding.ListItemPrintProductBinding
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.util.PriceFormatUtility

class ScanProductsAdapter(
    private var items: List<ScanProductModel>,
    private val clickListener: ClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * DiffUtil callback comparing two snapshots: a row keeps its identity while its barcode
     * matches, and it is rebound when equals reports any difference.
     */
    private class DiffCallback(
        private val oldItems: List<ScanProductModel>,
        private val newItems: List<ScanProductModel>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldModel = oldItems[oldItemPosition]
            val newModel = newItems[newItemPosition]
            // A new list holding the same barcode with other values yields a change at that row,
            // not a removal plus an insertion.
            return oldModel.barcode == newModel.barcode
        }

    }

    fun submitItems(newItems: List<ScanProductModel>, onAddItemCallback: () -> Unit) {
        // The check is by size only. Going from 3 to 4 items runs onAddItemCallback after the
        // update. Removing an item, or swapping one for another at 3 items, does not run it.
        val addItem = newItems.size > items.size
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        diffResult.dispatchUpdatesTo(this)
        this.items = newItems
        if (addItem) {
            onAddItemCallback()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The mode's ordinal is the view type, and onCreateViewHolder maps the same ordinals back to
     * layouts, so reordering ProductScanMode constants changes these numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].mode.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is PrintViewHolder -> holder.bind(item)
            is CompareViewHolder -> holder.bind(item)
            else -> Unit
        }
    }

    /**
     * A view type other than the PRINT or COMPARE ordinal makes error() throw
     * IllegalStateException while the row is being created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ProductScanMode.PRINT.ordinal -> {
                val binding = ListItemPrintProductBinding.inflate(inflater, parent, false)
                PrintViewHolder(binding)
            }
            ProductScanMode.COMPARE.ordinal -> {
                val binding = ListItemCompareProductBinding.inflate(inflater, parent, false)
                CompareViewHolder(binding)
            }
            else -> error("Unknown view type: $viewType")
        }
    }


    /**
     * A row's remove button fires onProductClick, and a tap on the row itself fires
     * onProductDetails.
     */
    interface ClickListener {
        fun onProductClick(item: ScanProductModel)
        /**
         * Receives the item's id, barcode and unit rather than the whole model.
         */
        fun onProductDetails(id: Int, barcode: String, unit: Product.Unit)
    }


    inner class CompareViewHolder(
        private val binding: ListItemCompareProductBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ScanProductModel) = with(binding) {
            ImageUtility.loadImage(ivPhoto, item.id)

            tvName.text = item.displayName
            val priceOld = item.oldPrice
            // A missing old discount counts as 0, so a new discount of 15 with no old one shows
            // both 15 and 0.
            val priceDiscountOld = item.oldDiscountPrice ?: 0f
            val priceDiscountNew = item.priceDiscount
            tvPrice.text = PriceFormatUtility.format(item.price ?: 0f)
            // Price 100 with old price 120 shows 120, while an old price of 100 or null hides it.
            // A null current price still differs from a non-null old price.
            if (priceOld != null && priceOld != item.price) {
                tvPriceOld.visibility = View.VISIBLE
                tvPriceOld.text = PriceFormatUtility.format(priceOld)
            } else {
                tvPriceOld.visibility = View.GONE
            }
            if (priceDiscountOld != priceDiscountNew) {
                tvPriceDiscountNew.visibility = View.VISIBLE
                tvPriceDiscountNew.text = PriceFormatUtility.format(priceDiscountNew)
                tvPriceDiscountOld.visibility = View.VISIBLE
                tvPriceDiscountOld.text = PriceFormatUtility.format(priceDiscountOld)
            } else {
                // The discounts are equal here, so only a positive current discount is shown on
                // its own; zero or below hides both views.
                if (priceDiscountNew > 0f) {
                    tvPriceDiscountNew.visibility = View.VISIBLE
                    tvPriceDiscountNew.text = PriceFormatUtility.format(priceDiscountNew)
                    tvPriceDiscountOld.visibility = View.GONE
                } else {
                    tvPriceDiscountNew.visibility = View.GONE
                    tvPriceDiscountOld.visibility = View.GONE
                }
            }

            // Both branches set a drawable, so a recycled row never keeps the previous item's
            // background.
            if (item.isChanged) {
                flBackground.setBackgroundResource(R.drawable.d)
            } else {
                flBackground.setBackgroundResource(R.drawable.f)
            }

            // Listeners are replaced on every bind and capture this item, so a recycled holder
            // reports the product it currently shows.
            root.setOnClickListener {
                clickListener.onProductDetails(item.id, item.barcode, item.unit)
            }

            btnRemove.setOnClickListener {
                clickListener.onProductClick(item)
            }

        }

    }

    inner class PrintViewHolder(
        private val binding: ListItemPrintProductBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ScanProductModel) = with(binding) {
            ImageUtility.loadImage(ivPhoto, item.id)

            tvName.text = item.displayName
            val discount = item.priceDiscount
            // Only exactly 0f hides the label, and any other value, negative included, is shown;
            // INVISIBLE keeps the view's space in the layout.
            if (discount == 0f) {
                tvDiscount.visibility = View.INVISIBLE
            } else {
                tvDiscount.visibility = View.VISIBLE
                tvDiscount.text = PriceFormatUtility.format(discount)
            }
            tvPrice.visibility = View.VISIBLE
            // A null price is formatted as 0.
            tvPrice.text = PriceFormatUtility.format(item.price ?: 0f)

            root.setOnClickListener {
                clickListener.onProductDetails(item.id, item.barcode, item.unit)
            }

            btnRemove.setOnClickListener {
                clickListener.onProductClick(item)
            }
        }

    }

}
