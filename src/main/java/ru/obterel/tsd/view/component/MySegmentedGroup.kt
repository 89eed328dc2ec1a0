/*
 * Turns the radio buttons of a RadioGroup into a segmented control. Each child gets a
 * checked/unchecked text color list and a StateListDrawable background whose rounded corners
 * depend on the child's position. The constructor sets defaults, then loadAttributes overrides
 * them from XML and builds the LayoutSelector that holds the two background drawable ids and the
 * precomputed corner-radius arrays. onFinishInflate runs updateChildLayout, which sends every
 * child through styleButton. styleButton mutates both drawables and passes them to
 * applyCornerRadii, which asks the LayoutSelector for that child's radii. Children added later get
 * their text size in addView at once, but are styled only when updateChildLayout is called again.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import ru.obterel.tsd.R
import ru.obterel.tsd.view.util.ScreenUtils

open class MySegmentedGroup : RadioGroup {

    companion object {
        private val groupBackground = R.drawable.c
        private val defaultCheckedColor = R.color.B
        private val defaultUncheckedColor = R.color.x
        private val defaultCheckedDrawable = R.drawable.a
        private val defaultUncheckedDrawable = R.drawable.Q
    }

    /**
     * Defaults to 20 dp and may be overridden by the XML dimension in loadAttributes. The
     * LayoutSelector receives the value when it is built, so later changes here do not reach an
     * existing selector.
     */
    private var cornerRadius: Float = ScreenUtils.dpToPx(20).toFloat()
    private var checkedColor = Color.WHITE
    private var uncheckedColor = 0
    private var textSize = 0f
    /**
     * Assigned twice during construction: first with the defaults, then again in loadAttributes
     * when attributes are present. styleButton and applyCornerRadii read it, so it must be set
     * before updateChildLayout runs.
     */
    private lateinit var layoutSelector: LayoutSelector

    /**
     * Picks the GradientDrawable corner radii for a child from its index, the child count, the
     * group orientation and the layout direction. Each array holds eight values as x/y pairs in
     * GradientDrawable order: top-left, top-right, bottom-right, bottom-left.
     */
    private inner class LayoutSelector(val checkedDrawable: Int, val uncheckedDrawable: Int,
                                       private val cornerRadius: Float, allCorners: Boolean) {

        private val ltrFirstRadii: FloatArray
        private val ltrLastRadii: FloatArray
        private val rtlFirstRadii: FloatArray
        private val rtlLastRadii: FloatArray
        private val zeroRadii: FloatArray
        private val allRadii: FloatArray
        private val verticalFirstRadii: FloatArray
        private val verticalLastRadii: FloatArray
        /**
         * Holds the result of the latest updateRadii call; it is assigned there before radiiFor
         * returns it.
         */
        private lateinit var radii: FloatArray
        /**
         * This cache key starts at -1, so the first call with a real count and index always
         * computes.
         */
        private var lastChildCount: Int = -1
        private var lastChildIndex = -1
        private val zeroRadius = 0f

        init {
            // With allCorners, every array rounds all four corners, including the one used for
            // middle segments, so each button is drawn fully rounded.
            if (allCorners) {
                ltrLastRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                ltrFirstRadii = ltrLastRadii
                rtlLastRadii = ltrLastRadii
                rtlFirstRadii = ltrLastRadii
                zeroRadii = ltrLastRadii
                allRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                verticalFirstRadii = allRadii
                verticalLastRadii = allRadii
            } else {
                // A horizontal LTR first segment rounds only its left corners (top-left and
                // bottom-left), and the last segment rounds only its right corners.
                ltrFirstRadii = floatArrayOf(cornerRadius, cornerRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, cornerRadius, cornerRadius)
                ltrLastRadii = floatArrayOf(zeroRadius, zeroRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, zeroRadius, zeroRadius)

                // In RTL the first child sits on the right, so the first and last arrays are
                // swapped compared with LTR.
                rtlLastRadii = floatArrayOf(cornerRadius, cornerRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, cornerRadius, cornerRadius)
                rtlFirstRadii = floatArrayOf(zeroRadius, zeroRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, zeroRadius, zeroRadius)
                zeroRadii = floatArrayOf(zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius)
                allRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                // In the vertical layout the first segment rounds its two top corners and the last
                // segment rounds its two bottom corners.
                verticalFirstRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius)
                verticalLastRadii = floatArrayOf(zeroRadius, zeroRadius, zeroRadius, zeroRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }
        }

        /**
         * Reaches the enclosing group's indexOfChild and childCount, because this is an inner
         * class.
         */
        private fun childIndexOf(child: View): Int {
            return indexOfChild(child)
        }

        private fun childCount(): Int {
            return childCount
        }

        private fun updateRadii(childCount: Int, childIndex: Int) {
            // Returns the cached radii when both the count and the index match the previous call.
            if (lastChildCount == childCount && lastChildIndex == childIndex) {
                return
            }
            lastChildCount = childCount
            lastChildIndex = childIndex
            val horizontal = orientation == HORIZONTAL
            val ltr = layoutDirection != View.LAYOUT_DIRECTION_RTL
            // Example: with 3 horizontal LTR children, index 0 gets ltrFirstRadii, index 2 gets
            // ltrLastRadii and index 1 gets zeroRadii. A lone child gets allRadii.
            if (childCount == 1) {
                radii = allRadii
            } else if (childIndex == 0) {
                radii = if (horizontal) {
                    if (ltr) {
                        ltrFirstRadii
                    } else {
                        rtlFirstRadii
                    }
                } else {
                    verticalFirstRadii
                }
            } else if (childIndex == childCount - 1) {
                radii = if (horizontal) {
                    if (ltr) {
                        ltrLastRadii
                    } else {
                        rtlLastRadii
                    }
                } else {
                    verticalLastRadii
                }
            } else {
                radii = zeroRadii
            }
        }


        /**
         * Returns one of the shared arrays, not a copy, so children in the same position receive
         * the same array object.
         */
        fun radiiFor(child: View): FloatArray {
            updateRadii(childCount(), childIndexOf(child))
            return radii
        }
    }

    /**
     * Only this two-argument constructor exists, so the group needs an AttributeSet, as when it is
     * inflated from XML. The text size defaults to 16 and is applied in sp.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        checkedColor = ContextCompat.getColor(context, defaultCheckedColor)
        uncheckedColor = ContextCompat.getColor(context, defaultUncheckedColor)
        textSize = 16f
        layoutSelector = LayoutSelector(defaultCheckedDrawable, defaultUncheckedDrawable,
            cornerRadius, true)
        // Runs after the defaults are set, so every attribute lookup falls back to them.
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val theme = context.theme
        // No default style attribute or style resource is passed, so only the XML values and the
        // fallbacks below apply.
        val a = theme.obtainStyledAttributes(attrs, R.styleable.a, 0, 0)
        try {
            cornerRadius = a.getDimension(
                R.styleable.a_d,
                this.cornerRadius
            )
            checkedColor = a.getColor(
                R.styleable.a_f,
                checkedColor
            )
            uncheckedColor = a.getColor(
                R.styleable.a_g,
                uncheckedColor
            )
            textSize = a.getFloat(
                R.styleable.a_h,
                textSize
            )
            // The drawable ids fall back to the defaults and allCorners falls back to true. This
            // matches the constructor's selector, but uses the cornerRadius that may have just
            // been read.
            layoutSelector = LayoutSelector(
                a.getResourceId(R.styleable.a_b, defaultCheckedDrawable),
                a.getResourceId(R.styleable.a_c, defaultUncheckedDrawable), cornerRadius,
                a.getBoolean(R.styleable.a_e, true))
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            a.recycle()
        }
    }

    /**
     * Recurses through LayerDrawable layers so that every nested GradientDrawable gets the radii.
     * Other drawable types and null are left unchanged.
     */
    private fun applyCornerRadii(view: View, drawable: Drawable?) {
        if (drawable == null) {
            return
        }
        if (drawable is LayerDrawable) {
            for (i in 0 until drawable.numberOfLayers) {
                applyCornerRadii(view, drawable.getDrawable(i))
            }
        } else if (drawable is GradientDrawable) {
            drawable.cornerRadii = layoutSelector.radiiFor(view)
        }
    }

    /**
     * The child must be a Button; the cast throws ClassCastException for any other view.
     */
    private fun styleButton(child: View) {
        val checkedId = layoutSelector.checkedDrawable
        val uncheckedId = layoutSelector.uncheckedDrawable

        // A ColorStateList uses the first state set that matches, so an unchecked view takes
        // uncheckedColor and a checked view takes checkedColor.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(uncheckedColor, checkedColor)
        )
        val button = child as Button
        button.setTextColor(colorStateList)

        // mutate gives each button its own drawable state, so setting corner radii here does not
        // change the drawables that other buttons load from the same resource.
        val checked = ContextCompat.getDrawable(context, checkedId)?.mutate()
        val unchecked = ContextCompat.getDrawable(context, uncheckedId)?.mutate()
        applyCornerRadii(button, checked)
        applyCornerRadii(button, unchecked)
        val stateList = StateListDrawable()
        // The checked state is added first because WILD_CARD matches every state; if it came
        // first, it would hide the checked drawable.
        stateList.addState(intArrayOf(android.R.attr.state_checked), checked)
        stateList.addState(StateSet.WILD_CARD, unchecked)

        button.background = stateList
    }

    /**
     * This single-argument form requires an AppCompatRadioButton and throws for other views. The
     * three-argument form below sets the text size only on such buttons and adds any other view
     * unchanged.
     */
    override fun addView(child: View) {
        val button = child as AppCompatRadioButton
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        super.addView(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        (child as? AppCompatRadioButton)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        super.addView(child, index, params)
    }

    fun updateChildLayout() {
        // Applies the default group background only when none is set, so a background given in XML
        // wins.
        if (background == null) {
            setBackgroundResource(groupBackground)
        }

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            styleButton(child)

            // The last child keeps its original layout params; only the children before it receive
            // new params.
            if (i == childCount - 1) {
                return
            }

            // Copies width, height and weight into new params with all four margins at zero, so
            // adjacent segments touch. Other fields of the old params, such as gravity, are not
            // carried over.
            val layoutParams = child.layoutParams as RadioGroup.LayoutParams
            val newParams = RadioGroup.LayoutParams(layoutParams.width, layoutParams.height,
                layoutParams.weight)
            newParams.setMarginStart(0)
            newParams.topMargin = 0
            newParams.setMarginEnd(0)
            newParams.bottomMargin = 0

            child.layoutParams = newParams
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs once the inflated children are attached, so the children declared in XML are styled
        // when inflation finishes.
        updateChildLayout()
    }

}
