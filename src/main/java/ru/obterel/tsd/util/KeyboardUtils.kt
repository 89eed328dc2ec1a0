package ru.obterel.tsd.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /**
     * Hides the soft keyboard of the activity's focused view; does nothing without an activity.
     */
    fun hideKeyboard(activity: Activity?) {
        val window = activity?.window ?: return
        hideFrom(window.currentFocus ?: window.decorView)
    }

    fun hideKeyboard(dialog: Dialog?) {
        val window = dialog?.window ?: return
        hideFrom(window.currentFocus ?: window.decorView)
    }

    fun hideSoftInput(activity: Activity?) {
        hideKeyboard(activity)
    }

    /**
     * Focuses [view] and opens the soft keyboard for it.
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideFrom(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
