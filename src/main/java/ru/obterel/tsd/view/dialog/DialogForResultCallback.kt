package ru.obterel.tsd.view.dialog

/**
 * Receives which button closed a dialog (ConfirmProductDialog's button types).
 */
interface DialogForResultCallback {
    fun onResult(buttonType: Int)
}
