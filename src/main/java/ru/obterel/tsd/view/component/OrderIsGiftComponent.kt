/*
 * Shows a gift notice: updateContent hides the whole root unless isGift, and shows both texts only
 * for partial gifts, with giftText in the second.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import ru.obterel.tsd.databinding.ComponentOrderIsGiftBinding

class OrderIsGiftComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
): RelativeLayout(context, attrs, defStyleAttrs) {

    private val binding = ComponentOrderIsGiftBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun updateContent(
        isGift: Boolean,
        isPartialGift: Boolean,
        giftText: String?
    ) {
        binding.root.visibility = if (isGift) View.VISIBLE else View.GONE
        binding.secondText.visibility = if (isPartialGift) View.VISIBLE else View.GONE
        binding.firstText.visibility = if (isPartialGift) View.VISIBLE else View.GONE
        // A null giftText clears any earlier text instead of keeping it.
        binding.secondText.text = giftText ?: ""
    }
}
