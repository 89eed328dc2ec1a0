package ru.obterel.tsd.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A row whose front view (the last child) is swiped to the right to reveal the view behind it
 * (the first child). Opened and closed from code too; the listener hears each swipe's result.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface StateListener {
        fun onStateChanged(open: Boolean)
    }

    private var stateListener: StateListener? = null
    private var dragLocked = false
    private var isOpen = false
    /** Where the front view stands: 0 closed, the width of the view behind it open. */
    private var mainOffset = 0

    private val mainView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val dragDistance: Int get() = if (childCount > 1) getChildAt(0).width else 0

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = !dragLocked && child == mainView

        override fun getViewHorizontalDragRange(child: View) = dragDistance

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(0, dragDistance)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = child.top

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            mainOffset = left
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val open = if (xvel != 0f) xvel > 0f else mainOffset > dragDistance / 2
            if (open) open(true) else close(true)
            stateListener?.onStateChanged(open)
        }
    })

    fun setStateListener(listener: StateListener?) {
        stateListener = listener
    }

    fun setDragLocked(locked: Boolean) {
        dragLocked = locked
    }

    /**
     * Opening or closing from code does not call the listener; only a swipe does.
     */
    fun open(animation: Boolean) {
        isOpen = true
        moveTo(dragDistance, animation)
    }

    fun close(animation: Boolean) {
        isOpen = false
        moveTo(0, animation)
    }

    private fun moveTo(offset: Int, animation: Boolean) {
        val main = mainView ?: return
        if (animation && main.width > 0) {
            if (dragHelper.smoothSlideViewTo(main, offset, main.top)) {
                ViewCompat.postInvalidateOnAnimation(this)
            }
        } else {
            dragHelper.abort()
            main.offsetLeftAndRight(offset - main.left)
            mainOffset = offset
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // An open row keeps its front view aside after a new layout pass.
        if (isOpen) {
            mainOffset = dragDistance
        }
        mainView?.offsetLeftAndRight(mainOffset)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (dragLocked) return super.onInterceptTouchEvent(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dragLocked) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }
}
