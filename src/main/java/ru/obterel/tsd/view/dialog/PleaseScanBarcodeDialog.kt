/*
 * Shows a plain dialog asking the user to scan a barcode, with the layout passed through the
 * DialogFragment constructor. newInstance stores an optional title in the arguments. onViewCreated
 * overwrites the title text only when a title was given, so null keeps the layout's own text.
 */
package ru.obterel.tsd.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.obterel.tsd.R

/**
 * Диалог с просьбой отсканировать штрихкод.
 */
class PleaseScanBarcodeDialog : DialogFragment(R.layout.dialog_please_scan_barcode) {

    companion object {
        /**
         * Создает экземпляр диалога и возвращает нам его.
         *
         * @param title Тайтл диалога.
         * @return Экземпляр диалога.
         */
        fun newInstance(title: String?): PleaseScanBarcodeDialog {
            return PleaseScanBarcodeDialog().apply {
                arguments = Bundle().apply {
                    putString("arg_title", title)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = requireArguments().getString("arg_title")
        if (title != null) {
            view.findViewById<TextView>(R.id.title_text).text = title
        }
    }
}
