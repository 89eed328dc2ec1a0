/*
 * Adds dp-sized gaps around RecyclerView items, applying each configured Space according to
 * whether the item is first, last or in between. Matching rules are checked in the order given,
 * and their pixel amounts are summed into the item's offsets.
 */
package ru.obterel.tsd.util.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.tsd.util.extensions.hasFlag

class SpacesItemDecoration(
    context: Context,
    private vararg val spaces: Space,
) : RecyclerView.ItemDecoration() {
    /**
     * sides is an OR of LEFT, TOP, RIGHT and BOTTOM, positions is an OR of FIRST, MIDDLE and LAST,
     * and size is in dp.
     */
    class Space(
        val sides: Int,
        val positions: Int,
        val size: Int,
    )

    /**
     * Density is kept fractional; the scaled size is truncated to whole pixels.
     */
    private val density = context.resources.displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null) return

        val position = parent.getChildAdapterPosition(view)
        val placement = when {
            // The last-item test runs first, so in a one-item list position 0 is classed LAST (4),
            // not FIRST (1); NO_POSITION (-1) is classed MIDDLE (2).
            position == parent.adapter!!.itemCount - 1 -> 4
            position == 0 -> 1
            else -> 2
        }
        spaces.forEach { s ->
            if (s.positions.hasFlag(placement)) {
                // For example, size 5 at density 1.5 gives 7.5, which becomes 7 px.
                val space = (s.size * density).toInt()
                outRect.left += if (s.sides.hasFlag(LEFT)) space else 0
                outRect.top += if (s.sides.hasFlag(TOP)) space else 0
                outRect.right += if (s.sides.hasFlag(RIGHT)) space else 0
                outRect.bottom += if (s.sides.hasFlag(BOTTOM)) space else 0
            }
        }
    }

    companion object {
        const val LEFT = 1 shl 0
        const val TOP = 1 shl 1
        const val RIGHT = 1 shl 2
        const val BOTTOM = 1 shl 3

        const val FIRST = 1 shl 0
        const val MIDDLE = 1 shl 1
        const val LAST = 1 shl 2
    }
}
