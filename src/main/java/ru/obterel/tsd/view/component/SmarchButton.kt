/*
 * A pill-shaped Android button that lays out an optional start icon, a label with an overlaid
 * Lottie loading animation, and an optional end icon in one horizontal row. Colors, corner radius,
 * text size, height and icon spacing are all picked from two attributes read once in init: a size
 * and a type. The icon setters recompute spacing through updateContentPadding, which follows
 * layout direction. setLoading swaps the label and icons for the animation, blocks clicks and
 * pushes an extra drawable state so that children sharing the parent's state can restyle.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import ru.obterel.tsd.R

class SmarchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    /**
     * Read in init from an integer attribute by ordinal, so the order of these entries must match
     * the attribute's values; reordering them changes which type existing layouts get.
     */
    enum class ButtonType {
        PRIMARY,
        SECONDARY,
        GHOST,
        CLEAR,
        NEGATIVE_GHOST,
        NEGATIVE_CLEAR,
        UNSPECIFIED
    }

    /**
     * Also mapped by ordinal from an attribute; UNSPECIFIED keeps the parent's height spec in
     * onMeasure and falls back to the L values elsewhere.
     */
    enum class ButtonSize {
        L, M, S, XS, UNSPECIFIED
    }

    /**
     * Chooses how setStartIconTint colors the start icon: Default clears the tint, TextTint reuses
     * the label's color list, and Custom supplies its own list.
     */
    sealed class TintIconDrawable {
        class Custom protected constructor() : TintIconDrawable() {
            val tint: ColorStateList? = null
        }

        object Default : TintIconDrawable()
        object TextTint : TintIconDrawable()
    }

    private val startIconView: ImageView
    private val endIconView: ImageView
    private val loadingView: LottieAnimationView
    private lateinit var labelView: TextView
    private lateinit var contentLayout: FrameLayout
    /**
     * Read by setOnClickListener and onCreateDrawableState, so it must be updated before
     * refreshDrawableState runs.
     */
    private var isLoading: Boolean = false

    private val buttonSize: ButtonSize
    private val buttonType: ButtonType
    /**
     * When true, the content keeps its wrapped width and is centred; otherwise it gets weight 1
     * and fills the width the icons leave.
     */
    private val fixedWidth: Boolean

    /**
     * The setter can run before labelView exists, so the value is kept here and copied into the
     * label once it is created.
     */
    var text: CharSequence = ""
        set(value) {
            field = value
            if (::labelView.isInitialized) {
                labelView.text = value
            }
        }

    /**
     * Comes from an attribute defaulting to true and is applied to isEnabled once during init.
     */
    private var enabled: Boolean

    private fun getColorStateList(@ColorRes colorRes: Int): ColorStateList {
        return AppCompatResources.getColorStateList(context, colorRes)
    }

    /**
     * Builds a rounded shape filled with the type's background tint and wraps it in a ripple; it
     * depends on buttonSize and buttonType being assigned first.
     */
    private fun applyRippleBackground() {
        val shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(getButtonCornerRadius())
        val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        val rippleColorStateList = getRippleTintList()
        backgroundDrawable.fillColor = getButtonBackgroundTintList()
        when (buttonType) {
            ButtonType.SECONDARY -> {
                // Only SECONDARY gets an outline; the width is in raw pixels, not dp.
                backgroundDrawable.strokeWidth = 4.0F
                backgroundDrawable.strokeColor = getColorStateList(R.color.m)
            }

            else -> {}
        }
        // With a null mask, RippleDrawable clips the ripple to its content layer, so the effect
        // follows the rounded corners.
        ViewCompat.setBackground(
            this,
            RippleDrawable(
                rippleColorStateList,
                backgroundDrawable,
                null
            )
        )
    }


    /**
     * The text gravity is computed only here, from whichever icon drawables are set at creation
     * time; icons set later do not change it.
     */
    private fun createLabelView(): TextView {
        return TextView(context).apply {
            this.gravity = getButtonTextGravity()
            this.setTypeface(ResourcesCompat.getFont(this.context, R.font.a), Typeface.NORMAL)
            this.textSize = getButtonTextSize()
            // Requests lining numerals, an OpenType feature, so digits share a common height.
            this.fontFeatureSettings = "lnum"
            this.includeFontPadding = false
            this.setTextColor(getButtonTextTintList())
            // Lets the label follow the parent's pressed, enabled and loading states, so its color
            // state list reacts to them.
            isDuplicateParentStateEnabled = true
        }
    }

    /**
     * Builds the loading overlay: hidden until setLoading(true), looping forever, on a rounded
     * background with the same corner radius as the button.
     */
    private fun createLoadingView(): LottieAnimationView {
        return LottieAnimationView(context).apply {
            this.setAnimation("app_button.json")
            this.background = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(
                    getButtonCornerRadius()
                )
            )
            this.backgroundTintList = getLoadingBackgroundTintList()
            isDuplicateParentStateEnabled = true
            this.visibility = View.GONE
            this.repeatCount = LottieDrawable.INFINITE
            val modelLoading = SimpleColorFilter(getLoadingAnimationColor())
            // The "**" key path matches every layer, so the single filter recolors the whole
            // animation.
            val keyPathLoading = KeyPath("**")
            val callbackLoading: LottieValueCallback<ColorFilter> =
                LottieValueCallback(modelLoading)
            this.addValueCallback(
                keyPathLoading, LottieProperty.COLOR_FILTER, callbackLoading
            )
            // The animation starts at once and keeps running while the view is GONE, so showing it
            // needs nothing more than a visibility change.
            this.playAnimation()
        }
    }

    /**
     * Adds the gap between icons and label on their facing sides for left-to-right layouts. When
     * both icons and text are present, the padding goes on both sides of the content. With only a
     * start icon, the gap goes on its right, and with only an end icon, on its left. Each branch
     * only raises padding on one view, and the other views' existing values stay.
     */
    private fun updateContentPaddingLtr(): Unit = if (startIconView.drawable != null && endIconView.drawable != null && labelView.text.isNotEmpty()) {
        contentLayout.setPadding(
            getPaddingDependsOnSize(),
            contentLayout.paddingTop,
            getPaddingDependsOnSize(),
            contentLayout.paddingBottom
        )
    } else if (startIconView.drawable != null && endIconView.drawable != null) {
        startIconView.setPadding(
            startIconView.paddingLeft,
            startIconView.paddingTop,
            getPaddingDependsOnSize(),
            startIconView.paddingBottom
        )
    } else if (startIconView.drawable != null && labelView.text.isNotEmpty()) {
        startIconView.setPadding(
            startIconView.paddingLeft,
            startIconView.paddingTop,
            getPaddingDependsOnSize(),
            startIconView.paddingBottom
        )
    } else if (endIconView.drawable != null && startIconView.drawable != null) {
        endIconView.setPadding(
            getPaddingDependsOnSize(),
            endIconView.paddingTop,
            endIconView.paddingRight,
            endIconView.paddingBottom
        )
    } else if (endIconView.drawable != null && labelView.text.isNotEmpty()) {
        endIconView.setPadding(
            getPaddingDependsOnSize(),
            endIconView.paddingTop,
            endIconView.paddingRight,
            endIconView.paddingBottom
        )
    } else {
        // No icon-text pair remains, so every gap is cleared; this is the only branch that removes
        // padding set earlier.
        startIconView.setPadding(0, 0, 0, 0)
        endIconView.setPadding(0, 0, 0, 0)
        contentLayout.setPadding(0, 0, 0, 0)
    }

    /**
     * Mirrors the LTR rules: the start icon's gap moves to its left and the end icon's to its
     * right, matching their mirrored positions.
     */
    private fun updateContentPaddingRtl(): Unit = if (startIconView.drawable != null && endIconView.drawable != null && labelView.text.isNotEmpty()) {
        contentLayout.setPadding(
            getPaddingDependsOnSize(),
            contentLayout.paddingTop,
            getPaddingDependsOnSize(),
            contentLayout.paddingBottom
        )
    } else if (startIconView.drawable != null && endIconView.drawable != null) {
        startIconView.setPadding(
            getPaddingDependsOnSize(),
            startIconView.paddingTop,
            startIconView.paddingRight,
            startIconView.paddingBottom
        )
    } else if (startIconView.drawable != null && labelView.text.isNotEmpty()) {
        startIconView.setPadding(
            getPaddingDependsOnSize(),
            startIconView.paddingTop,
            startIconView.paddingRight,
            startIconView.paddingBottom
        )
    } else if (endIconView.drawable != null && startIconView.drawable != null) {
        endIconView.setPadding(
            endIconView.paddingLeft,
            endIconView.paddingTop,
            getPaddingDependsOnSize(),
            endIconView.paddingBottom
        )
    } else if (endIconView.drawable != null && labelView.text.isNotEmpty()) {
        endIconView.setPadding(
            endIconView.paddingLeft,
            endIconView.paddingTop,
            getPaddingDependsOnSize(),
            endIconView.paddingBottom
        )
    } else {
        startIconView.setPadding(0, 0, 0, 0)
        endIconView.setPadding(0, 0, 0, 0)
        contentLayout.setPadding(0, 0, 0, 0)
    }

    private fun updateContentPadding() {
        // Icons may be set while the view hierarchy is still being built
        if (!::contentLayout.isInitialized) {
            return
        }
        // layoutDirection is copied from the configuration in init, so this follows the device
        // locale's direction.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            updateContentPaddingRtl()
        } else {
            updateContentPaddingLtr()
        }
    }

    /**
     * PRIMARY and UNSPECIFIED both take the else branch and share one fill color.
     */
    private fun getButtonBackgroundTintList(): ColorStateList {
        return when (buttonType) {
            ButtonType.SECONDARY -> getColorStateList(R.color.l)
            ButtonType.NEGATIVE_CLEAR -> getColorStateList(R.color.g)
            ButtonType.NEGATIVE_GHOST -> getColorStateList(R.color.h)
            ButtonType.GHOST -> getColorStateList(R.color.e)
            ButtonType.CLEAR -> getColorStateList(R.color.c)
            else -> getColorStateList(R.color.j)
        }
    }

    /**
     * Returns a float dimension for ShapeAppearanceModel; L and UNSPECIFIED share one radius.
     */
    private fun getButtonCornerRadius(): Float = when (buttonSize) {
        ButtonSize.XS -> resources.getDimension(R.dimen.i)
        ButtonSize.S -> resources.getDimension(R.dimen.h)
        ButtonSize.M -> resources.getDimension(R.dimen.g)
        ButtonSize.L, ButtonSize.UNSPECIFIED -> resources.getDimension(R.dimen.f)
    }

    /**
     * The fixed button height in pixels, truncated from the float dimension by toInt.
     */
    private fun getButtonSize(): Int {
        return when (buttonSize) {
        ButtonSize.L -> resources.getDimension(R.dimen.a)
        ButtonSize.M -> resources.getDimension(R.dimen.b)
        ButtonSize.S -> resources.getDimension(R.dimen.c)
        ButtonSize.XS -> resources.getDimension(R.dimen.d)
        // This is a non-local return that skips the let; onMeasure never calls this for
        // UNSPECIFIED, so -1 is not used as a height there.
        ButtonSize.UNSPECIFIED -> return -1
    }.let { res -> res.toInt() }
    }

    /**
     * With both icons the label is centred; with only a start icon it is pushed to the end, toward
     * that icon's side of the content; with only an end icon it is left at the default horizontal
     * position and centred vertically.
     */
    private fun getButtonTextGravity(): Int {
        return when {
            startIconView.drawable != null && endIconView.drawable != null -> Gravity.CENTER
            startIconView.drawable != null -> Gravity.END or Gravity.CENTER_VERTICAL
            endIconView.drawable != null -> Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }
    }

    /**
     * TextView.textSize is set in sp, so these values scale with the user's font setting;
     * UNSPECIFIED matches L.
     */
    private fun getButtonTextSize(): Float = when (buttonSize) {
        ButtonSize.L -> 20.0f
        ButtonSize.M -> 16.0f
        ButtonSize.S -> 14.0f
        ButtonSize.XS -> 12.0f
        ButtonSize.UNSPECIFIED -> 20.0f
    }

    /**
     * The icons in init and the TextTint option reuse this list, so icons and text share
     * state-driven colors.
     */
    private fun getButtonTextTintList(): ColorStateList = when (buttonType) {
        ButtonType.SECONDARY -> AppCompatResources.getColorStateList(context, R.color.n)
        ButtonType.NEGATIVE_CLEAR -> AppCompatResources.getColorStateList(
            context,
            R.color.i
        )

        ButtonType.NEGATIVE_GHOST -> AppCompatResources.getColorStateList(
            context,
            R.color.i
        )

        ButtonType.GHOST -> AppCompatResources.getColorStateList(
            context,
            R.color.f
        )

        ButtonType.CLEAR -> AppCompatResources.getColorStateList(
            context,
            R.color.d
        )

        else -> AppCompatResources.getColorStateList(context, R.color.k)
    }

    /**
     * Returns one resolved color, not a state list, because the Lottie filter takes a single
     * color.
     */
    private fun getLoadingAnimationColor(): Int {
        return when (buttonType) {
            ButtonType.PRIMARY -> context.getColor(R.color.L)
            ButtonType.NEGATIVE_CLEAR, ButtonType.NEGATIVE_GHOST -> context.getColor(
                R.color.w
            )

            else -> context.getColor(R.color.A)
        }
    }

    private fun getLoadingBackgroundTintList(): ColorStateList {
        return when (buttonType) {
            ButtonType.PRIMARY -> getColorStateList(R.color.E)
            ButtonType.NEGATIVE_CLEAR -> getColorStateList(R.color.G)
            ButtonType.NEGATIVE_GHOST -> getColorStateList(R.color.G)
            else -> getColorStateList(R.color.C)
        }
    }

    /**
     * getDimensionPixelSize rounds to whole pixels; any size not listed, that is UNSPECIFIED, uses
     * the L gap.
     */
    private fun getPaddingDependsOnSize(): Int = when (buttonSize) {
        ButtonSize.L -> resources.getDimensionPixelSize(R.dimen.l)
        ButtonSize.M -> resources.getDimensionPixelSize(R.dimen.g)
        ButtonSize.S -> resources.getDimensionPixelSize(R.dimen.m)
        ButtonSize.XS -> resources.getDimensionPixelSize(R.dimen.n)
        else -> resources.getDimensionPixelSize(R.dimen.l)
    }

    private fun getRippleTintList(): ColorStateList = when (buttonType) {
        ButtonType.SECONDARY -> getColorStateList(R.color.D)
        ButtonType.PRIMARY -> getColorStateList(R.color.E)
        ButtonType.GHOST -> getColorStateList(R.color.C)
        ButtonType.CLEAR -> getColorStateList(R.color.C)
        ButtonType.NEGATIVE_CLEAR -> getColorStateList(R.color.G)
        ButtonType.NEGATIVE_GHOST -> getColorStateList(R.color.G)
        else -> getColorStateList(R.color.J)
    }

    /**
     * Toggles the loading presentation; callers go through setLoading so that isLoading is already
     * set when the drawable state refreshes.
     */
    private fun setGoulashButtonLoading(loading: Boolean) {
        if (loading) {
            isClickable = false
            isFocusable = false
            // INVISIBLE rather than GONE keeps the label's space, so the button does not resize
            // while the animation shows.
            labelView.visibility = View.INVISIBLE
            loadingView.visibility = View.VISIBLE
            startIconView.visibility = View.GONE
            endIconView.visibility = View.GONE
        } else {
            isClickable = true
            isFocusable = true
            labelView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            // Both icons are made VISIBLE here whether or not they hold a drawable.
            startIconView.visibility = View.VISIBLE
            endIconView.visibility = View.VISIBLE
        }
        // Triggers onCreateDrawableState so the loading state reaches the background and children
        // that share the parent's state.
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot for the loading state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        // The loading attribute is merged into the slot reserved above; when not loading, that
        // slot stays empty.
        if (isLoading) {
            View.mergeDrawableStates(drawableState, intArrayOf(R.attr.a))
        }
        return drawableState
    }

    /**
     * Forces an EXACTLY height from the size table while passing the width spec through; for
     * example, with size M the height spec becomes the M dimension whatever the parent asked for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (buttonSize != ButtonSize.UNSPECIFIED) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(getButtonSize(), MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * A resource id of 0 clears the icon rather than failing to load one.
     */
    fun setEndIconDrawable(@DrawableRes iconResId: Int) {
        setEndIconViewDrawable(
            if (iconResId != 0) {
                AppCompatResources.getDrawable(context, iconResId)
            } else {
                null
            }
        )
    }

    fun setEndIconViewDrawable(drawable: Drawable?) {
        endIconView.setImageDrawable(drawable)
        // Visibility follows the drawable, so a null drawable removes the icon from layout.
        endIconView.isVisible = drawable != null
        updateContentPadding()
    }

    /**
     * The flag is stored before the views are switched because setGoulashButtonLoading ends with
     * refreshDrawableState, which reads it.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        setGoulashButtonLoading(loading)
    }

    /**
     * A listener set while loading is dropped, not deferred, and any listener set earlier stays
     * attached.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (!isLoading) {
            super.setOnClickListener(l)
        }
    }

    fun setStartIconDrawable(@DrawableRes iconResId: Int) {
        setStartIconViewDrawable(
            if (iconResId != 0) {
                AppCompatResources.getDrawable(context, iconResId)
            } else {
                null
            }
        )
    }

    fun setStartIconTint(tint: TintIconDrawable) {
        when (tint) {
            TintIconDrawable.Default -> startIconView.imageTintList = null
            TintIconDrawable.TextTint -> startIconView.imageTintList = getButtonTextTintList()
            is TintIconDrawable.Custom -> startIconView.imageTintList = tint.tint
        }
    }

    fun setStartIconViewDrawable(drawable: Drawable?) {
        startIconView.setImageDrawable(drawable)
        startIconView.isVisible = drawable != null
        updateContentPadding()
    }

    /**
     * The order here matters: size and type must be set before any getter that reads them, the
     * icons must exist before the label reads them for gravity, and contentLayout must exist
     * before updateContentPadding can do anything.
     */
    init {
        val p = context.obtainStyledAttributes(attrs, R.styleable.l)
        val configuration = context.resources.configuration
        // The view's direction is taken from the configuration, replacing any value inherited from
        // the parent.
        layoutDirection = configuration.layoutDirection
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        isClickable = true
        isFocusable = true
        setWillNotDraw(true)
        // An attribute value beyond the enum's range would throw an IndexOutOfBoundsException
        // here.
        buttonSize = ButtonSize.entries[
            p.getInt(R.styleable.l_p, ButtonSize.UNSPECIFIED.ordinal)
        ]
        buttonType = ButtonType.entries[
            p.getInt(R.styleable.l_q, ButtonType.UNSPECIFIED.ordinal)
        ]

        fixedWidth = p.getBoolean(R.styleable.l_r, false)
        enabled = p.getBoolean(R.styleable.l_m, true)

        isEnabled = enabled
        applyRippleBackground()
        startIconView = ImageView(context)
        // At this point contentLayout is not initialized, so the padding update inside the setter
        // returns early; padding is applied later in init.
        if (p.hasValue(R.styleable.l_s)) {
            setStartIconDrawable(p.getResourceId(R.styleable.l_s, 0))
        }
        startIconView.apply {
            imageTintList = getButtonTextTintList()
            isDuplicateParentStateEnabled = true
        }
        endIconView = ImageView(context)
        if (p.hasValue(R.styleable.l_o)) {
            setEndIconDrawable(p.getResourceId(R.styleable.l_o, 0))
        }
        endIconView.apply {
            imageTintList = getButtonTextTintList()
            isDuplicateParentStateEnabled = true
        }
        contentLayout = FrameLayout(context).apply {
            layoutParams = if (fixedWidth) {
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
            } else {
                LinearLayoutCompat.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.0f
                )
            }
            isDuplicateParentStateEnabled = true
        }
        // Created after both icons so that getButtonTextGravity sees their drawables.
        labelView = createLabelView()
        // labelView now exists, so the text setter also writes the label; a missing attribute
        // gives an empty label.
        text = p.getText(R.styleable.l_n) ?: ""
        labelView.text = text
        // This is the first padding pass that runs, because contentLayout and labelView are both
        // ready now.
        updateContentPadding()
        loadingView = createLoadingView()
        contentLayout.addView(labelView)
        contentLayout.addView(loadingView)
        // Child order gives start icon, content, end icon; in RTL the LinearLayout mirrors it, as
        // the RTL padding rules assume.
        addView(startIconView)
        addView(contentLayout)
        addView(endIconView)
        // The typed array is released only after every attribute has been read.
        p.recycle()
    }
}
