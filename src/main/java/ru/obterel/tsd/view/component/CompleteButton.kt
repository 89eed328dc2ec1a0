/*
 * Turns a progress bar into a button that fires only when complete. The caller raises the bar
 * through setProgress, and taps run the callback only once progress reaches 100. Enabling or
 * disabling the view also enables or disables the bar, which receives the taps.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.obterel.tsd.databinding.CompleteButtonLayoutBinding

class CompleteButton : ConstraintLayout {

    /**
     * Kotlin runs property initializers after the super constructor, so context is already set
     * here.
     */
    private val binding: CompleteButtonLayoutBinding = CompleteButtonLayoutBinding.inflate(
            LayoutInflater.from(context),
            this
    )

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The listener is placed on the progress bar rather than on this view. At progress 99 a tap is
     * ignored.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.progressBar.setOnClickListener {
            if (binding.progressBar.progress >= 100) callback()
        }
    }

    fun setProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    /**
     * The taps land on the progress bar, so it is enabled and disabled with the button.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.progressBar.isEnabled = enabled
    }

    companion object
}
