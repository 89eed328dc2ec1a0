package ru.obterel.tsd.view.dialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogPresentInfoBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.view.base.BaseFullScreenDialog
import ru.obterel.tsd.view.base.fragmentViewBinding

/**
 * Диалог с информацией о подарке.
 */
class PresentInfoDialog : BaseFullScreenDialog() {
    /**
     * Биндинг вью.
     */
    private val binding by fragmentViewBinding(DialogPresentInfoBinding::bind)

    /**
     * Ширина экрана, вычисляемая при первом обращении.
     */
    private val screenWidthLazy = lazy {
        // Computed on first access, so the first read must happen while the dialog is attached to
        // a context.
        val displayMetrics = DisplayMetrics()
        with(context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
            defaultDisplay.getMetrics(displayMetrics)
        }
        displayMetrics.widthPixels
    }

    /**
     * Вытаскивает значение ширины экрана.
     *
     * @return Ширина экрана в пикселях.
     */
    private val screenWidth: Int by screenWidthLazy

    companion object {
        /**
         * Создает экземпляр диалога и возвращает нам его.
         *
         * @param comment Комментарий отправителя к подарку.
         * @param needPostcard Флаг необходимости открытке к подарку.
         * @return Экземпляр диалога.
         */
        fun newInstance(comment: String?, needPostcard: Boolean): PresentInfoDialog {
            // These keys must match the ones read in onViewCreated.
            val args = Bundle().apply {
                putString("comment_present", comment)
                putBoolean("need_postcard_present", needPostcard)
            }
            return PresentInfoDialog().apply {
                arguments = args
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_present_info

    /**
     * Обработчик нажатия на кнопку закрытия диалога.
     *
     * @param view Кликнутая кнопка.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws if no MainComponent is available. Injection runs before super.onCreate.
        getComponent(MainComponent::class.java).injectPresentInfoDialog(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.InfoDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.attributes?.apply {
            // The dialog width is 90% of the screen width, for example 720 px becomes 648 px.
            width = (screenWidth * 0.9).toInt()
        }

        // A missing comment becomes an empty string and a missing flag becomes false, so the gift
        // view always gets non-null values.
        val comment = requireArguments().getString("comment_present") ?: ""
        val needPostcard = requireArguments().getBoolean("need_postcard_present", false)
        binding.giftComponent.updateContent(true, needPostcard, comment)
        binding.closeButton.setOnClickListener(this::onCloseClick)
    }
}
