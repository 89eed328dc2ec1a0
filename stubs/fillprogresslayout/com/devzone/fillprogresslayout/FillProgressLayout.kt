// Stand-in for com.devzone:fillprogresslayout's FillProgressLayout (not served on Maven Central).
// Only the members the app calls: a layout that fills its background from the left up to the
// progress percent, in the progress colour, with rounded corners; the change can be animated.
package com.devzone.fillprogresslayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class FillProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val fillRect = RectF()
    private var cornerRadius = 0f
    /** The drawn progress, from 0 to 100; it follows the set progress when animated. */
    private var drawnProgress = 0f
    private var animator: ValueAnimator? = null

    private var currentProgress = 0

    init {
        setWillNotDraw(false)
    }

    /** Sets the progress in percent (clamped to 0..100), animating the fill to it by default. */
    @JvmOverloads
    fun setProgress(progress: Int, animated: Boolean = true) {
        currentProgress = progress.coerceIn(0, 100)
        animator?.cancel()
        animator = null
        if (!animated) {
            drawnProgress = currentProgress.toFloat()
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(drawnProgress, currentProgress.toFloat()).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                drawnProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /** The colour of the fill, as a colour resource. */
    fun setProgressColor(@ColorRes colorRes: Int) {
        fillPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val width = width * drawnProgress / 100f
        if (width > 0f) {
            fillRect.set(0f, 0f, width, height.toFloat())
            canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, fillPaint)
        }
        super.onDraw(canvas)
    }

    private companion object {
        const val ANIMATION_DURATION = 300L
    }
}
