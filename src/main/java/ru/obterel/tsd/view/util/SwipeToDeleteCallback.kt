/*
 * Turns horizontal swipes on RecyclerView rows into delete events, painting a colored strip with
 * an icon behind the row as it slides. ItemTouchHelper calls onChildDraw on each frame, which
 * builds the drawables on first use and reuses them afterwards. A finished swipe makes onSwiped
 * publish the row's adapter position, which reaches consumers registered through subscribe.
 */
package ru.obterel.tsd.view.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import ru.obterel.tsd.R

/**
 * Swipes are allowed to the left and right, with no drag directions.
 */
class SwipeToDeleteCallback constructor(private val context: Context): ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Guards initDrawables so resources load once; the drawable fields stay null until it runs.
     */
    private var initialized:Boolean = false
    private var background: Drawable? = null
    private var icon: Drawable? = null
    private var topDivider: Drawable? = null
    private var bottomDivider: Drawable? = null

    private var iconWidth: Int = 0
    private var dividerHeight: Int = 0

    /**
     * PublishSubject delivers only positions swiped after a consumer subscribes; earlier swipes
     * are not replayed.
     */
    private val deleteSubject: PublishSubject<Int> = PublishSubject.create()


    private fun initDrawables() {
        if (initialized) return
        dividerHeight = context.resources.getDimension(R.dimen.k).toInt()

        background = ColorDrawable(ContextCompat.getColor(context, R.color.o))
        topDivider = ColorDrawable(Color.parseColor("#e4e7ea"))
        bottomDivider = ColorDrawable(Color.parseColor("#e4e7ea"))

        // The white SRC_ATOP filter recolors the icon's opaque pixels; a null drawable throws
        // here.
        icon = ContextCompat.getDrawable(context, R.drawable.t).also {
            it!!.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }
        iconWidth = icon!!.intrinsicWidth

        initialized = true
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false


    /**
     * Nothing is removed here; the position is only published to subscribers.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position: Int = viewHolder.adapterPosition
        deleteSubject.onNext(position)
    }

    fun subscribe(consumer: Consumer<in Int>) {
        deleteSubject.subscribe(consumer)
    }


    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val position = viewHolder.bindingAdapterPosition

        // Rows without a binding-adapter position are skipped, so nothing is drawn behind them.
        if (position == RecyclerView.NO_POSITION) return



        if (!initialized) initDrawables()

        // Both insets come from the row height: a 120 px row with a 48 px icon gives 36 px, so a
        // square icon sits centered in a square area at the row's edge.
        val iconMarginVertical =
            (itemView.bottom - itemView.top - icon!!.intrinsicHeight) / 2
        val iconMarginHorizontal =
            (itemView.bottom - itemView.top - icon!!.intrinsicWidth) / 2


        when {
            // With the item's right edge at 1080 and dX -200, the background covers 880..1080, the
            // icon ends 36 px from the right edge, and dividers run from the left edge to 880.
            dX < 0 -> { // Swiping to the left
                // Set bounds for background drawable

                background!!.setBounds(
                    itemView.right + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )

                // Set bounds for icon drawable
                icon!!.setBounds(
                    itemView.right - iconWidth - iconMarginHorizontal,
                    itemView.top + iconMarginVertical,
                    itemView.right - iconMarginHorizontal,
                    itemView.bottom - iconMarginVertical
                )

                // Set bounds for top divider drawable
                topDivider!!.setBounds(
                    itemView.left,
                    itemView.top,
                    itemView.right + dX.toInt(),
                    itemView.top + dividerHeight
                )

                // Set bounds for bottom divider drawable
                bottomDivider!!.setBounds(
                    itemView.left,
                    itemView.bottom - dividerHeight,
                    itemView.right + dX.toInt(),
                    itemView.bottom
                )
            }

            // Mirror of the left case: the background grows from the left edge by dX, the icon is
            // anchored left, and dividers span from left + dX to the right edge.
            dX > 0 -> { // Swiping to the right
                // Set bounds for background drawable
                background!!.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)

                // Set bounds for icon drawable
                icon!!.setBounds(
                    itemView.left + iconMarginHorizontal,
                    itemView.top + iconMarginVertical,
                    itemView.left + iconWidth + iconMarginHorizontal,
                    itemView.bottom - iconMarginVertical
                )

                // Set bounds for top divider drawable
                topDivider!!.setBounds(
                    itemView.left + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.top + dividerHeight
                )

                // Set bounds for bottom divider drawable
                bottomDivider!!.setBounds(
                    itemView.left + dX.toInt(),
                    itemView.bottom - dividerHeight,
                    itemView.right,
                    itemView.bottom
                )
            }
        }

        // Draw the background, icon, and dividers
        background!!.draw(c)
        icon!!.draw(c)
        // Dividers are drawn only while the row is displaced.
        if (dX != 0f) {
            topDivider!!.draw(c)
            bottomDivider!!.draw(c)
        }

        // The base call offsets the row by dX after the strip is painted, so the row is drawn over
        // it.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

}
