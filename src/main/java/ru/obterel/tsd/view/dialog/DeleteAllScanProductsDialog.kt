package ru.obterel.tsd.view.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogDeleteAllScanProductsBinding
import ru.obterel.tsd.view.base.BaseBottomSheet
import ru.obterel.tsd.view.base.fragmentViewBinding

/**
 * Диалог удаления всех отсканированных товаров. Содержит возможность отмены и подтверждения.
 */
class DeleteAllScanProductsDialog : BaseBottomSheet() {

    companion object {
        /**
         * Создает экземпляр диалога и возвращает нам его.
         *
         * @return Экземпляр диалога.
         */
        fun newInstance(): DeleteAllScanProductsDialog {
            return DeleteAllScanProductsDialog()
        }
    }

    /**
     * Биндинг вью.
     */
    private val binding by fragmentViewBinding(DialogDeleteAllScanProductsBinding::bind)

    override val layoutResId: Int
        get() = R.layout.dialog_delete_all_scan_products

    /**
     * Обработчик нажатия на кнопку подтверждения.
     * В bundle возвращается SUCCESS = true.
     *
     * @param view Кликнутая кнопка.
     */
    private fun onConfirmClick(view: View) {
        // Only confirmation sends a result. The listener must register on the parent fragment
        // manager under this exact key and read "SUCCESS".
        parentFragmentManager.setFragmentResult(
            "DeleteAllScanProductDialogRequestKey",
            bundleOf("SUCCESS" to true)
        )
        dismiss()
    }

    /**
     * Обработчик нажатия на кнопку отмены.
     *
     * @param view Кликнутая кнопка.
     */
    private fun onCancelClick(view: View) {
        // Cancelling sends no result, so the listener only ever receives confirmations.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondButton.setOnClickListener(this::onConfirmClick)
        binding.firstButton.setOnClickListener(this::onCancelClick)
    }
}
