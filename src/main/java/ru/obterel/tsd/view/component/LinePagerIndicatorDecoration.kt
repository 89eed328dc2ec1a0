package ru.obterel.tsd.view.component

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import ru.obterel.tsd.view.adapter.OrderAdapter

class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Density comes from the system resources and is read once, when the class is first
         * loaded.
         */
        private val displayDensity = Resources.getSystem().displayMetrics.density
    }

    interface Listener {
        fun onPositionChanged(position: Int)
    }

    private val defaultColor = Color.WHITE
    private val dimColor = Color.DKGRAY
    private val activeColor = Color.rgb(21, 125, 34)
    private var selectedIndex = -1
    private val strokeWidth = 6 * displayDensity
    private var listener: Listener? = null
    private var pendingPosition: Int? = null

    /**
     * Adds the stroke width so the thick line has room within the reserved height.
     */
    private val decorationHeight = (32 * displayDensity).toInt() + strokeWidth.toInt()
    /**
     * The extra half stroke matches how far a round cap reaches past each end of a line.
     */
    private val gapWidth = (16 * displayDensity).toInt() + (strokeWidth / 2).toInt()
    private var dotSize = 16 * displayDensity
    private var selectedLength = 100 * displayDensity
    private val spacing = 8 * displayDensity

    // Used to apply an interpolation when scrolling.
    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()

    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@LinePagerIndicatorDecoration.strokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    /**
     * Draws the lines whose offset is calculated from:
     *  - the initial spacing, which is fixed
     *  - the width of the dots before the currently selected one, which is fixed
     *
     *  - the width of the selected line, which is interpolated between [selectedLength] and [dotSize].
     *
     *  - the width of the line after the selected one, which is interpolated between [dotSize] and [selectedLength].
     */
    private fun drawIndicators(c: Canvas, parent: RecyclerView, offsetX: Float, offsetY: Float, itemCount: Int, offsetPercent: Float) {
        var drawOffsetX = offsetX

        for (i in 0 until itemCount) {
            // For normal dots, which come BEFORE or AFTER the selected one, their space, width or length is [dotSize], except
            // the dot after the selected one, which is interpolated between [dotSize] and [selectedLength] while the user is scrolling

            // Space that a normal dot occupies.
            val dotSpace = dotSize + spacing

            // Items count as not completed when the adapter is not an OrderAdapter.
            val isCompleted = (parent.adapter as? OrderAdapter)?.isCompleteAt(i) ?: false
            // Scaling by 1f keeps activeColor's full alpha.
            paint.color = if (isCompleted) applyAlpha(activeColor, 1f) else defaultColor

            when (i) {
                selectedIndex -> {
                    // The line that is drawn progressively as the user scrolls: between [dotSize] and [selectedLength]
                    val xVelocity = if (offsetPercent == 0f) selectedLength + spacing else (1 - offsetPercent) * selectedLength + offsetPercent * dotSize + spacing
                    // The gap inset is skipped at the first item's start and the last item's end.
                    // It fades out while scrolling.
                    val start = drawOffsetX + if (i == 0) 0f else if (offsetPercent == 0f) gapWidth.toFloat() else gapWidth * (1 - offsetPercent)
                    val stop = if (offsetPercent == 0f) {
                        drawOffsetX + selectedLength + if (i == itemCount - 1) 0f else -gapWidth.toFloat()
                    } else {
                        drawOffsetX + (1 - offsetPercent) * selectedLength + offsetPercent * dotSize + if (i == itemCount - 1) 0f else -gapWidth * (1 - offsetPercent)
                    }
                    c.drawLine(start, offsetY, stop, offsetY, paint)
                    drawOffsetX += xVelocity
                }
                selectedIndex + 1 -> {
                    if (offsetPercent != 0f) {
                        if (selectedIndex + 1 < itemCount) {
                            // The line after the selected one, which grows as the user scrolls
                            val momentumX = (1f - offsetPercent) * dotSize + offsetPercent * selectedLength
                            // This line grows from dotSize to selectedLength while its gap inset
                            // grows in, the reverse of the selected line.
                            val start = drawOffsetX + if (i == 0) 0f else gapWidth * offsetPercent
                            val stop = drawOffsetX + momentumX + if (i == itemCount - 1) 0f else -gapWidth * offsetPercent
                            c.drawLine(start, offsetY, stop, offsetY, paint)
                            drawOffsetX += momentumX + spacing
                        }
                    } else {
                        // At rest the next item is drawn as a normal dot.
                        c.drawLine(drawOffsetX, offsetY, drawOffsetX + dotSize, offsetY, paint)
                        drawOffsetX += dotSpace
                    }

                }
                else -> {
                    c.drawLine(drawOffsetX, offsetY, drawOffsetX + dotSize, offsetY, paint)
                    drawOffsetX += dotSpace
                }
            }
        }
    }

    /**
     * Create an [rgb] color with its alpha scaled by [alpha].
     * @param [alpha] must be in the range [[0;1f]]
     */
    private fun applyAlpha(rgb: Int, alpha: Float) : Int {
        val alphaInv = (Color.alpha(rgb) * alpha).roundToInt()
        val red = Color.red(rgb)
        val green = Color.green(rgb)
        val blue = Color.blue(rgb)
        return Color.argb(alphaInv, red, green, blue)
    }

    /**
     * Reserves space below each item for the indicator.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reserves 4dp less than decorationHeight below each item.
        outRect.bottom = decorationHeight - (4 * displayDensity).toInt()
    }

    /**
     * Draws the line indicators.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val itemCount = parent.adapter!!.itemCount

        // We have a set number of elements that are used to calculate the dimensions used:
        // 1. gapWidth * 4 (spacing for first and last dot)
        // 2. spacing * (itemCount - 1) (spacing for the space between each pair of dots)
        // 3. dotSize * (itemCount + 3) (dot size for all dots and selected dot length)
        dotSize = ((parent.width - gapWidth * 4 - spacing * (itemCount - 1)) / (itemCount + 3)).toFloat()
        selectedLength = dotSize * 4 + gapWidth * 2
        val x = gapWidth.toFloat()
        // Lines are centred half a decorationHeight above the parent's bottom edge.
        val y = parent.height - decorationHeight / 2f

        // The below code calculates the currently selected position, which we'll use to apply an interpolation when scrolling.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // A pending position wins for one draw only, then falls back to the layout manager.
        val newPosition = pendingPosition ?: layoutManager.findFirstVisibleItemPosition()
        pendingPosition = null

        // The listener fires only when the position actually changes.
        if(selectedIndex != newPosition) {
            selectedIndex = newPosition
            listener?.onPositionChanged(newPosition)
        }

        // With selectedIndex -1 nothing is drawn.
        if (selectedIndex == -1) return
        // The !! throws if no view is returned for selectedIndex.
        val firstVisibleItem = layoutManager.findViewByPosition(selectedIndex)!!

        // We apply an interpolation when drawing the items to give it some style!
        val offsetPx = -firstVisibleItem.left
        val offsetPercent = interpolator.getInterpolation(offsetPx.toFloat() / firstVisibleItem.width)

        drawIndicators(canvas, parent, x, y, itemCount, offsetPercent)
    }

    fun setPendingPosition(position: Int) {
        this.pendingPosition = position
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
