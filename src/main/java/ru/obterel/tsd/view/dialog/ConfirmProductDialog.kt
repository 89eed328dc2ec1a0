/*
 * Shows a full-screen dialog for confirming a product quantity, with an optional swipeable gallery
 * of product photos, and reports the user's choice through a callback. The Builder puts the
 * callback and URL list straight into the fields of a new instance. onViewCreated then either
 * hides the gallery controls when there are no URLs or calls setupContent to wire the pager, arrow
 * buttons and indicator. These values live only in fields, not in fragment arguments, so an
 * instance recreated by the system has a null callback, and onResume dismisses it.
 */
package ru.obterel.tsd.view.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogConfirmProductBinding
import ru.obterel.tsd.view.adapter.ProductPhotosAdapter
import ru.obterel.tsd.view.base.BaseFullScreenDialog
import ru.obterel.tsd.view.base.fragmentViewBinding

/**
 * Диалог подтвержения количетсва товара. Содержит фотографии товара.
 */
class ConfirmProductDialog : BaseFullScreenDialog() {
    /**
     * Биндинг вью.
     */
    private val binding by fragmentViewBinding(DialogConfirmProductBinding::bind)

    /**
     * Коллбэк подтверждения количества или отмены количества.
     */
    private var callback: DialogForResultCallback? = null

    /**
     * Ссылки на доступные фотографии.
     */
    private var imageUrls: List<String>? = null

    /**
     * Завершить работу диалога возвращая коллбэку статус.
     *
     * @param status Статус, возвращаемый в коллбэк.
     */
    private fun finishWithResult(status: Int) {
        // With a null callback the dialog is still dismissed, but no status reaches anyone.
        callback?.onResult(status)
        dismiss()
    }

    /**
     * Обработчик нажатия на кнопку подтверждения. Возвращает статус 1.
     *
     * @param view Кликнутая кнопка.
     */
    private fun onConfirmClick(view: View) {
        finishWithResult(1)
    }

    /**
     * Обработчик нажатия на кнопку отмены. Возвращает статус 0.
     *
     * @param view Кликнутая кнопка.
     */
    private fun onCancelClick(view: View) {
        finishWithResult(0)
    }

    /**
     * Отображение контента диалога.
     */
    private fun setupContent() {
        // The non-null assertion relies on onViewCreated calling this only when the list is
        // non-null and non-empty.
        val urls: List<String> = imageUrls!!

        binding.viewPager.visibility = View.VISIBLE
        binding.viewPager.adapter = ProductPhotosAdapter(urls)
        binding.firstImageButton.setOnClickListener(this::onPrevClick)
        // The first image button steps back and the second steps forward.
        binding.secondImageButton.setOnClickListener(this::onNextClick)

        // With a single photo, the overscroll effect on the pager's inner RecyclerView (its first
        // child) is turned off and the indicator is hidden.
        if (urls.size == 1) {
            (binding.viewPager.getChildAt(0) as RecyclerView)
                .overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            binding.pagerIndicator.visibility = View.GONE
        } else {
            binding.pagerIndicator.visibility = View.VISIBLE
            // For example, three URLs give an indicator with three items.
            binding.pagerIndicator.setItemsCount(urls.size)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The arrow at each end is hidden: with three photos, page 0 shows only the next
                // arrow and page 2 only the previous one.
                binding.firstImageButton.visibility = if (position == 0) View.GONE else View.VISIBLE
                binding.secondImageButton.visibility =
                    if (position != urls.lastIndex) View.VISIBLE else View.GONE
                // The indicator position is one-based, so page 0 is shown as item 1.
                binding.pagerIndicator.setSelectedPosition(position + 1, true)
            }
        })
    }

    /**
     * Обработчик нажатия на предыдущую фотографию.
     *
     * @param view Кликнутая кнопка.
     */
    private fun onPrevClick(view: View) {
        // The previous arrow is hidden on the first page by onPageSelected.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
    }

    /**
     * Обработчик нажатия на следующую фотографию.
     *
     * @param view Кликнутая кнопка.
     */
    private fun onNextClick(view: View) {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
    }

    override val layoutId: Int
        get() = R.layout.dialog_confirm_product

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // Closes a dialog restored without its callback, since no result could be delivered.
        if (callback == null) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty list hides every gallery view. The confirm and cancel buttons are wired
        // below in both cases.
        if (imageUrls.isNullOrEmpty()) {
            binding.viewPager.visibility = View.GONE
            binding.pagerIndicator.visibility = View.GONE
            binding.firstImageButton.visibility = View.GONE
            binding.secondImageButton.visibility = View.GONE
        } else {
            setupContent()
        }

        // The second button confirms with status 1, and the first cancels with status 0.
        binding.secondButton.setOnClickListener(this::onConfirmClick)
        binding.firstButton.setOnClickListener(this::onCancelClick)
    }

    data class Builder(
        private var callback: DialogForResultCallback? = null,
        private var imageUrls: List<String>? = null
    ) {

        fun setCallback(callback: DialogForResultCallback): Builder {
            this.callback = callback
            return this
        }

        fun setImageUrls(imageUrls: List<String>?): Builder {
            this.imageUrls = imageUrls
            return this
        }

        fun build(): ConfirmProductDialog {
            return ConfirmProductDialog().also {
                it.callback = callback
                it.imageUrls = imageUrls
            }
        }
    }
}
