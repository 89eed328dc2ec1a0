/*
 * Lets the user step a quantity with a decrement button (firstButton), an increment button
 * (secondButton) and a label. Every value is clamped to minValue..maxValue. Each change re-enables
 * the buttons from the bounds and the view's own enabled state, and the label shows either an
 * integer or up to three decimals. Clicks and bound changes that move the value push it to the
 * single subscriber. Direct setQuantity calls do not, so values set from code are not echoed back.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat
import ru.obterel.tsd.databinding.ComponentCartSelectorBinding

class CartSelector : FrameLayout {

    /**
     * INT means no step was given, and the label truncates, so 2.7 shows as "2".
     */
    enum class Unit { INT, FLOAT }

    /**
     * The defaults allow any non-negative value.
     */
    private var maxValue: Float = Float.MAX_VALUE
    private var minValue: Float = 0.0f
    private var step: Float = 1.0f
    private var stepType: Unit = Unit.INT

    private var quantity = 0.0f
    private val valueChanges: PublishSubject<Float> = PublishSubject.create()
    private var subscription: Disposable? = null
    /**
     * Up to three decimals without trailing zeros: 1.5 shows "1.5", 2.0 shows "2", 0.12345 shows
     * "0.123".
     */
    private val formatter = DecimalFormat("#.###")

    private lateinit var binding: ComponentCartSelectorBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    /**
     * Null restores an integer step of 1; zero or a negative step is ignored and the previous step
     * and type stay. Any positive step, even 1.0, switches the label to decimal format.
     */
    fun setStep(step: Float?) {
        if (step == null) {
            stepType = Unit.INT
            this.step = 1.0f
        } else if (step > 0.0f) {
            stepType = Unit.FLOAT
            this.step = step
        }
    }

    /**
     * Clamps and redraws but does not emit. For example, with max 10, a value of 12 is stored as
     * 10.
     */
    fun setQuantity(quantity: Float) {
        this.quantity = when {
            quantity > maxValue -> maxValue
            quantity < minValue -> minValue
            else -> quantity
        }

        updateButtons()

        binding.label.text = when(stepType == Unit.INT) {
            true -> this.quantity.toInt().toString()
            false -> formatter.format(this.quantity)
        }
    }

    private fun updateButtons() {
        // Both buttons are disabled while the view is disabled, whatever the value.
        binding.secondButton.isEnabled = quantity < maxValue && isEnabled
        binding.firstButton.isEnabled = quantity > minValue && isEnabled
    }

    private fun decrement() {
        if (quantity <= minValue) return

        // The result is clamped: quantity 0.5, min 0 and step 1 give 0, not -0.5.
        setQuantity(quantity - step)
        // Emits the stored, clamped value rather than the raw sum.
        valueChanges.onNext(quantity)
    }

    private fun increment() {
        if (quantity >= maxValue) return

        setQuantity(quantity + step)
        valueChanges.onNext(quantity)
    }

    private fun initViews() {
        binding = ComponentCartSelectorBinding.inflate(LayoutInflater.from(context), this, true)

        binding.run {
            firstButton.setOnClickListener(::onDecrementClick)
            secondButton.setOnClickListener(::onIncrementClick)
        }
    }

    private fun onDecrementClick(v: View?) = decrement()

    private fun onIncrementClick(v: View?) = increment()

    /**
     * Replaces any previous subscriber; null only disposes the old one. Subscribers receive only
     * values emitted after they subscribe, not the current one.
     */
    fun subscribe(consumer: Consumer<Float>?) {
        if (subscription != null && subscription?.isDisposed == false) {
            subscription?.dispose()
        }
        subscription = consumer?.let { valueChanges.subscribe(it) }
    }

    // - Getters / Setters

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateButtons()
    }

    fun setMinValue(min: Float) {
        minValue = min

        // Moving the minimum above the current value clamps and emits it; otherwise only the
        // buttons are refreshed.
        if (quantity < min) {
            setQuantity(min)
            valueChanges.onNext(quantity)
        }
        else {
            updateButtons()
        }
    }

    fun setMaxValue(max: Float) {
        maxValue = max
        if (quantity > max) {
            setQuantity(max)
            valueChanges.onNext(quantity)
        }
        else {
            updateButtons()
        }
    }
}
