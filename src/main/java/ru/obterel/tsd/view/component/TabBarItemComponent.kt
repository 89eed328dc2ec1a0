/*
 * A tab bar item that inflates its own layout and animates between selected and unselected looks.
 * Selecting or deselecting fades the icon's tint between two colors over 300 ms and scales and
 * fades an indicator view. The initial selection is read from an attribute in init and goes
 * through the same animated path.
 */
package ru.obterel.tsd.view.component

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes

import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.TabBarItemBinding

class TabBarItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflated and attached to this FrameLayout at construction, so the binding's views are ready
     * before init runs.
     */
    private val binding: TabBarItemBinding =
        TabBarItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val argbEvaluator = ArgbEvaluator()

    /**
     * Setting it swaps the image right away; 0 comes from the attribute default when no icon is
     * given.
     */
    var iconResId: Int = 0
        set(value) {
            field = value
            binding.iconView.setImageResource(value)
        }

    private val selectedColor = ContextCompat.getColor(context, R.color.w)
    private val unselectedColor = ContextCompat.getColor(context, R.color.z)
    private var isItemSelected = false
    private var colorAnimator: ValueAnimator? = null

    /**
     * The init block follows the color fields, so they already hold their values when
     * setItemSelected runs here.
     */
    init {
        context.withStyledAttributes(attrs, R.styleable.v) {
            iconResId = getResourceId(R.styleable.v_w, 0)
            setItemSelected(getBoolean(R.styleable.v_x, false))
        }
    }

    /**
     * Any running color animation is cancelled first so that two animators never write the filter
     * together; the new one starts from the given color, not from the last animated value.
     */
    private fun animateColor(startColor: Int, endColor: Int) {
        colorAnimator?.cancel()
        colorAnimator = ValueAnimator.ofObject(argbEvaluator, startColor, endColor).apply {
            duration = 300
            addUpdateListener { animator ->
                binding.iconView.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_IN)
            }
            start()
        }
    }

    /**
     * Selecting shows the indicator before it grows to full size; deselecting shrinks it to 0.8
     * scale and fades it out.
     */
    private fun updateSelectionState() {
        if (isItemSelected) {
            binding.indicatorView.visibility = VISIBLE
            animateColor(unselectedColor, selectedColor)
            binding.indicatorView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(300)
                .start()
        } else {
            binding.indicatorView.animate()
                .scaleX(0.8f)
                .scaleY(0.8f)
                .alpha(0f)
                .setDuration(300)
                .withEndAction {
                    // The indicator is hidden only after the fade ends, so it stays visible during
                    // the 300 ms shrink.
                    binding.indicatorView.visibility = INVISIBLE
                }
                .start()
            animateColor(selectedColor, unselectedColor)
        }
    }

    /**
     * The state is stored before updating so that updateSelectionState reads the new value;
     * calling this with an unchanged value still replays the animation.
     */
    fun setItemSelected(selected: Boolean) {
        isItemSelected = selected
        updateSelectionState()
    }

    companion object
}
