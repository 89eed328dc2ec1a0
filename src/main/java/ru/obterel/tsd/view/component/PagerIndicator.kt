/*
 * Shows a horizontal, centered row of ImageView dots, one per item, all using the same drawable;
 * each dot's selected state marks progress. The constructor reads the dot count and drawable from
 * XML, setItemsCount rebuilds the dots when the count changes, and setSelectedPosition updates
 * which dots are selected.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import ru.obterel.tsd.R

class PagerIndicator : LinearLayout {

    private val paddingDp = 4f
    private var drawableRes = R.drawable.I

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }


    /**
     * Computed on each read: 4 dp converted to pixels and truncated, for example 8 px at density
     * 2.
     */
    private val paddingInPixel: Int
        get() {
            val metrics = context.resources.displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, metrics).toInt()
        }

    private fun addDots(itemsCount: Int) {
        val paddingInPixel = this.paddingInPixel

        for (itemCount in 0 until itemsCount) {
            val item = ImageView(context).also {
                it.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
                it.isSelected = itemCount == 0
                it.setPadding(paddingInPixel, 0, paddingInPixel, 0)
            }
            addView(item)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val array = context.obtainStyledAttributes(attrs, R.styleable.i)

        val itemsCount = array.getInt(R.styleable.i_k, 0)
        drawableRes = array.getResourceId(R.styleable.i_j,
            R.drawable.I
        )
        addDots(itemsCount)
        array.recycle()
    }


    /**
     * With isPreviousItem, only the dot at position - 1 is selected. Otherwise every dot before
     * position is selected, so position 3 selects dots 0, 1 and 2, and position 0 selects none.
     */
    fun setSelectedPosition(position: Int, isPreviousItem: Boolean) {
        for (index in 0 until childCount) {
            val imageView = getChildAt(index) as ImageView

            imageView.isSelected = if (isPreviousItem) {
                index == position - 1
            }
            else {
                index < position
            }
        }
    }

    fun setItemsCount(count: Int) {
        // When the count is unchanged, the dots and their selection stay as they are. Otherwise
        // the row is rebuilt with only dot 0 selected.
        if (count == childCount) {
            return
        }

        removeAllViews()
        addDots(count)
    }
}
