/*
 * Shows one order as a RecyclerView list that mixes product rows with storage header rows, and
 * forwards taps and swipes to an OnClickActions listener. submitItems swaps in a new list and
 * diffs it with ItemsDiffCallback. When only the picked amount of an unfinished product changed,
 * that diff sends a progress-only payload, and the three-argument onBindViewHolder then redraws
 * just the progress through updateProgress. getItemViewType gives unfinished products 1, finished
 * products 2 and storage items 3, and onCreateViewHolder builds the matching holder. The
 * adapter-wide flags swipeLocked, allSwiped and hideButtons are read by the inner holders at bind
 * time, so their setters rebind every row.
 */
package ru.obterel.tsd.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.obterel.domain.model.Product
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ListItemOrderProductBinding
import ru.obterel.tsd.databinding.ListItemOrderProductCompletedBinding
import ru.obterel.tsd.databinding.ListItemOrderStorageProgressBinding
import ru.obterel.tsd.model.ListItem
import ru.obterel.tsd.model.OrderProductModel
import ru.obterel.tsd.model.OrderStorageModel
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.view.component.SwipeRevealLayout

@SuppressLint("NotifyDataSetChanged")
class OrderAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read from the display metrics on first use and then cached for the adapter's lifetime; each
     * product row's root width is set to this value when bound.
     */
    private val screenWidth: Int by lazy {
        context.resources.displayMetrics.widthPixels
    }

    /**
     * Callbacks for row interactions; every holder calls them through a nullable listener, so taps
     * do nothing while no listener is set.
     */
    interface OnClickActions {

        fun onItemSelected(
            nomenclatureId: Int,
            orderProductId: Int,
            barcode: String?,
            productUnit: Product.Unit
        )

        fun onItemEdit(orderProductId: Int, productId: Int, isGift: Boolean)

        fun onItemRestore(orderProductId: Int)

        fun onItemRemove(orderProductId: Int)

        fun onComboClick(parentId: Int)

        fun onSwipeStateChanged(nomenclatureId: Int, isOpen: Boolean)

    }

    private var listener: OnClickActions? = null

    private var items: List<ListItem> = emptyList()

    private var swipeLocked = false

    private var allSwiped = false

    private var hideButtons = false

    override fun getItemCount() = items.size

    /**
     * True only for a product whose countComplete exactly equals count; storage rows always return
     * false. Throws if position is outside the list.
     */
    fun isCompleteAt(position: Int): Boolean {
        val item = items[position]
        if (item is OrderProductModel) {
            return item.countComplete == item.count
        }
        return false
    }

    /**
     * Linear scan matching orderProductId rather than productId; returns the first match, or -1
     * when no product row has that id.
     */
    fun findProductPosition(productId: Int): Int {
        for ((index, item) in items.withIndex()) {
            if (item is OrderProductModel && item.orderProductId == productId) return index
        }
        return -1
    }

    /**
     * Always refreshes the whole list, even if the value is unchanged, because the action icon's
     * visibility is decided only inside bind.
     */
    fun setHideButtons(value: Boolean) {
        hideButtons = value
        notifyDataSetChanged()
    }

    /**
     * Skips the refresh when the value is unchanged; otherwise every row is rebound so the holders
     * re-apply drag locking and open/closed state.
     */
    fun setSwipeLocked(value: Boolean) {
        if (swipeLocked == value) return
        swipeLocked = value
        notifyDataSetChanged()
    }

    fun setAllSwiped(value: Boolean) {
        if (allSwiped == value) return
        allSwiped = value
        notifyDataSetChanged()
    }

    /**
     * Rows capture the listener inside click lambdas when bound, so a full refresh is needed for
     * existing rows to use the new listener.
     */
    fun setListener(value: OnClickActions?) {
        this.listener = value
        notifyDataSetChanged()
    }

    /**
     * The callback takes the new list first and the current list second. items must be replaced
     * before dispatching, because the binds triggered by dispatchUpdatesTo read positions from
     * items.
     */
    fun submitItems(newItems: List<ListItem>) {
        val diff = DiffUtil.calculateDiff(ItemsDiffCallback(newItems, items))
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    /**
     * A product's view type follows its completion, so a product reaching count == countComplete
     * changes type and gets a freshly created completed-row holder. Any other ListItem subtype
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is OrderProductModel -> {
                if (item.count == item.countComplete) 2 else 1
            }

            is OrderStorageModel -> {
                3
            }

            else -> error("Unknown type OrderAdapter.ViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each holder type is paired with one model class by getItemViewType, which is what makes
        // these casts hold.
        if (holder is ProductViewHolder) {
            holder.bind(item as OrderProductModel, swipeLocked, listener)
        } else if (holder is ProductCompletedViewHolder) {
            holder.bind(item as OrderProductModel, swipeLocked, listener)
        } else if (holder is StorageViewHolder) {
            holder.bind(item as OrderStorageModel)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView may merge several payloads for one position; the shortcut is taken only
        // when every one of them is the progress-only marker. Other holders, or mixed payloads,
        // fall through to a full bind.
        if (payloads.isNotEmpty() && holder is ProductViewHolder) {
            // This literal has to stay equal to PAYLOAD_PROGRESS_ONLY; if the two differ, every
            // progress update falls back to a full bind.
            val allProgressOnly = payloads.all { it == "payload_progress_only" }
            if (allProgressOnly) {
                holder.updateProgress(items[position] as OrderProductModel)
                return
            }
        }
        onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ListItemOrderProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductViewHolder(binding)
            }

            2 -> ProductCompletedViewHolder(
                ListItemOrderProductCompletedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            3 -> StorageViewHolder(
                ListItemOrderStorageProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> error("Unknown ViewType OrderAdapter.ViewHolder")
        }
    }

    /**
     * Inner class so it can read screenWidth, allSwiped and hideButtons from the adapter.
     */
    inner class ProductViewHolder(private val binding: ListItemOrderProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        /**
         * Assigned in updateProgress, which bind calls before anything reads it; the click lambdas
         * in bind use the bind parameter, not this field.
         */
        private lateinit var model: OrderProductModel

        fun bind(
            model: OrderProductModel,
            swipeLocked: Boolean,
            listener: OnClickActions?
        ) {
            val layoutParams = binding.root.layoutParams
            layoutParams.width = screenWidth

            binding.footerText.text = model.title

            ImageUtility.loadImage(binding.imageView, model.imageUrl)

            if (model.parentId != null && model.parentProductName != null) {
                binding.comboTitle.visibility = View.VISIBLE
                binding.comboTitle.text = model.parentProductName
                binding.comboTitle.setOnClickListener {
                    listener?.onComboClick(model.parentId)
                }
            } else {
                binding.comboTitle.visibility = View.GONE
            }

            updateProgress(model)

            // allSwiped overrides everything: the row is forced open and dragging is disabled.
            // Otherwise, when swipeLocked is false the row is closed with dragging disabled, and
            // when it is true dragging is allowed and the row is restored from model.isOpen.
            if (allSwiped) {
                binding.root.setDragLocked(true)
                binding.root.open(true)
            } else {
                if (!swipeLocked) {
                    binding.root.setDragLocked(true)
                    binding.root.close(true)
                } else {
                    binding.root.setDragLocked(false)
                    if (model.isOpen) {
                        binding.root.open(true)
                    } else {
                        binding.root.close(false)
                    }
                }
            }

            if (model.isZhivchiki) {
                binding.contentFrame.visibility = View.VISIBLE
            } else {
                binding.contentFrame.visibility = View.GONE
            }

            // Reports each open/close to the listener keyed by nomenclatureId, so the caller can
            // keep isOpen in the model and have it restored on the next bind.
            binding.root.setStateListener(object : SwipeRevealLayout.StateListener {
                override fun onStateChanged(open: Boolean) {
                    println("StateChange:$open")
                    listener?.onSwipeStateChanged(model.nomenclatureId, open)
                }
            })

            binding.detailsRow.setOnClickListener { _ ->
                listener?.onItemEdit(model.orderProductId, model.productId, model.isGift)
            }

            binding.footerRow.setOnClickListener { _ ->
                listener?.onItemSelected(
                    nomenclatureId = model.nomenclatureId,
                    orderProductId = model.orderProductId,
                    barcode = null,
                    productUnit = model.unit
                )
            }

            if (model.count == model.countComplete) {
                binding.actionIcon.visibility = View.GONE
            } else {
                // The handler is attached even when the icon is later hidden by hideButtons; it
                // picks restore or remove with the same barcode test used for the icon.
                binding.actionIcon.setOnClickListener {
                    if (model.barcode != null && model.completeByBarcode) {
                        listener?.onItemRestore(model.orderProductId)
                    } else {
                        listener?.onItemRemove(model.orderProductId)
                    }
                }

                // Barcode-completed rows get the restore icon, which hideButtons can hide. All
                // other unfinished rows get the remove icon, which is always visible.
                if (model.barcode != null && model.completeByBarcode) {
                    if (!hideButtons) {
                        binding.actionIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.o
                            )
                        )
                        binding.actionIcon.visibility = View.VISIBLE
                    } else {
                        binding.actionIcon.visibility = View.GONE
                    }
                } else {
                    binding.actionIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.z
                        )
                    )
                    binding.actionIcon.visibility = View.VISIBLE
                }
            }

            if (model.isGift) {
                binding.badgeFrame.visibility = View.VISIBLE
            } else {
                binding.badgeFrame.visibility = View.GONE
            }
        }

        /**
         * Also serves as the partial-bind path for progress-only payloads, so it must depend on
         * nothing that can change besides countComplete.
         */
        fun updateProgress(orderProductModel: OrderProductModel) {
            model = orderProductModel
            // A bar is drawn only when more than one unit is ordered; with count 1 it is hidden as
            // INVISIBLE, so it still takes its space in the layout.
            if (model.count > 1f) {
                binding.progressBar.visibility = View.VISIBLE
                if (model.isCompleted) {
                    binding.progressBar.setProgress(100)
                    binding.progressBar.setProgressColor(R.color.H)
                } else {
                    binding.progressBar.setProgressColor(R.color.I)
                    // Float division truncated to an int: countComplete 3 of count 4 gives 75, and
                    // 2 of 3 gives 66.
                    val percentage = (model.countComplete / model.count * 100).toInt()
                    if (model.countComplete > 0f) {
                        binding.progressBar.setProgress(percentage)
                    } else {
                        binding.progressBar.setProgress(0, false)
                    }
                }
                // 20dp converted to pixels for the current screen density.
                binding.progressBar.setCornerRadius(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        context.resources.displayMetrics
                    )
                )
            } else {
                binding.progressBar.setProgress(0, false)
                binding.progressBar.visibility = View.INVISIBLE
            }

            // Uncountable amounts are shown as raw float strings, such as 1.5 of 2.0; others are
            // rounded to whole numbers, so 2.6 shows as 3.
            if (model.uncountable) {
                binding.priceText.text = context.getString(
                    R.string.X,
                    model.countComplete.toString(),
                    model.count.toString()
                )
            } else {
                binding.priceText.text = context.getString(
                    R.string.Y,
                    model.countComplete.roundToInt(),
                    model.count.roundToInt()
                )
            }

        }

    }

    /**
     * Bound only for products whose count equals countComplete, so the progress is drawn full and
     * no action icon is set up. Unlike ProductViewHolder, it has no partial-update path.
     */
    inner class ProductCompletedViewHolder(private val binding: ListItemOrderProductCompletedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            model: OrderProductModel,
            swipeLocked: Boolean,
            listener: OnClickActions?
        ) {
            val layoutParams = binding.root.layoutParams
            layoutParams.width = screenWidth

            binding.footerText.text = model.title

            ImageUtility.loadImage(binding.imageView, model.imageUrl)

            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.setProgress(100)
            binding.progressBar.setProgressColor(R.color.H)

            if (model.uncountable) {
                // context here is the adapter's constructor context, because this holder declares
                // no field of its own.
                binding.priceText.text = context.getString(R.string.X, model.countComplete.toString(), model.count.toString())
            } else {
                binding.priceText.text = context.getString(R.string.Y, model.countComplete.roundToInt(), model.count.roundToInt())
            }

            if (model.parentId != null && model.parentProductName != null) {
                binding.comboTitle.visibility = View.VISIBLE
                binding.comboTitle.text = model.parentProductName
                binding.comboTitle.setOnClickListener {
                    listener?.onComboClick(model.parentId)
                }
            } else {
                binding.comboTitle.visibility = View.GONE
            }

            // Same drag-lock and open/close rules as the unfinished product row.
            if (allSwiped) {
                binding.root.setDragLocked(true)
                binding.root.open(true)
            } else {
                if (!swipeLocked) {
                    binding.root.setDragLocked(true)
                    binding.root.close(true)
                } else {
                    binding.root.setDragLocked(false)
                    if (model.isOpen) {
                        binding.root.open(true)
                    } else {
                        binding.root.close(false)
                    }
                }
            }

            if (model.isZhivchiki) {
                binding.contentFrame.visibility = View.VISIBLE
            } else {
                binding.contentFrame.visibility = View.GONE
            }

            binding.root.setStateListener(object : SwipeRevealLayout.StateListener {
                override fun onStateChanged(open: Boolean) {
                    println("StateChange:$open")
                    listener?.onSwipeStateChanged(model.nomenclatureId, open)
                }
            })

            binding.detailsRow.setOnClickListener { _ ->
                listener?.onItemEdit(model.orderProductId, model.productId, model.isGift)
            }

            binding.footerRow.setOnClickListener { _ ->
                listener?.onItemSelected(
                    nomenclatureId = model.nomenclatureId,
                    orderProductId = model.orderProductId,
                    barcode = null,
                    productUnit = model.unit
                )
            }

            if (model.isGift) {
                binding.badgeFrame.visibility = View.VISIBLE
            } else {
                binding.badgeFrame.visibility = View.GONE
            }
        }

    }

    /**
     * Nested rather than inner, because it reads no adapter state and only shows the storage name.
     */
    class StorageViewHolder(private val binding: ListItemOrderStorageProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: OrderStorageModel) {
            binding.storageText.text = model.storage
        }

    }

    /**
     * Also produces the progress-only payload that the three-argument onBindViewHolder checks for.
     */
    class ItemsDiffCallback(
        private val newItems: List<ListItem>,
        private val oldItems: List<ListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Both the id and the concrete class must match, so a product and a storage item that
            // share an itemId are treated as different items.
            return oldItem.itemId == newItem.itemId && oldItem::class.java == newItem::class.java
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Two items count as unchanged whenever their hash codes are equal.
            return oldItem.hashCode() == newItem.hashCode()
        }

        /**
         * Returns the progress marker only when the items would be equal after copying the new
         * countComplete onto the old one, and neither side is complete. For example, count 5 going
         * from 2 to 3 qualifies, but going from 4 to 5 does not, because the view type changes and
         * a full rebind is needed. Any other change returns null.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            if (oldItem is OrderProductModel && newItem is OrderProductModel) {
                val oldWasComplete = oldItem.count == oldItem.countComplete
                val newWasComplete = newItem.count == newItem.countComplete
                val onlyProgressChanged =
                    oldItem.copy(countComplete = newItem.countComplete) == newItem
                        && !oldWasComplete && !newWasComplete
                if (onlyProgressChanged) {
                    return ru.obterel.tsd.view.adapter.PAYLOAD_PROGRESS_ONLY
                }
            }
            return null
        }

    }

}

/**
 * File-private marker for progress-only changes, matched by string equality in onBindViewHolder.
 */
private const val PAYLOAD_PROGRESS_ONLY = "payload_progress_only"
