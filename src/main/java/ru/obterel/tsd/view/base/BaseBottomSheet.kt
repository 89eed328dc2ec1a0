/*
 * Base for bottom sheet dialogs that are injected from the host BaseActivity's component and
 * report each screen to analytics by class name when created. The dialog is drawn edge to edge:
 * the window, the sheet container and the coordinator stop fitting system windows. The root view
 * instead pads its bottom by the keyboard inset or the system bar inset. Error display methods are
 * empty here, except showGenericError, which forwards to showErrorRes.
 */
package ru.obterel.tsd.view.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.github.terrakok.cicerone.Router
import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.MvpBottomSheetDialogFragment

import ru.obterel.analyticscore.base.AnalyticsUtility
import ru.obterel.tsd.R

abstract class BaseBottomSheet : MvpBottomSheetDialogFragment(), ShowErrorView {

    /**
     * When null, onCreateView falls back to the superclass view.
     */
    abstract val layoutResId: Int?
    private var dismissListener: OnDismissListener? = null
    lateinit var router: Router

    lateinit var utility: AnalyticsUtility


    open override fun showErrorRes(res: Int) {


    }

    open override fun showGenericError() {
        showErrorRes(R.string.generic_error)
    }

    override fun showThrowable(error: Throwable) {
    }

    open override fun showError(error: String) {
    }

    open override fun showFormattedError(res: Int, formatArg: Any?) {
    }

    open override fun runSyncService() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as BaseActivity).activityComponent.injectBaseBottomSheet(this)
        utility.reportScreen(this.javaClass.canonicalName)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()

                // Done when the dialog window attaches, so the content can extend under the system
                // bars.
                window?.let { win ->
                    WindowCompat.setDecorFitsSystemWindows(win, /* decorFitsSystemWindows = */ false)
                }

                findViewById<View>(com.google.android.material.R.id.container)?.let { scrim ->
                    scrim.fitsSystemWindows = false
                    // Bottom padding is forced to 0 on every inset pass, and the insets are passed
                    // on unchanged, so the inner root view handles the bottom inset itself.
                    ViewCompat.setOnApplyWindowInsetsListener(scrim) { v, insets ->
                        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, 0)
                        insets
                    }
                }

                findViewById<View>(com.google.android.material.R.id.coordinator)?.let { container ->
                    container.fitsSystemWindows = false
                }
            }
        }
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutResId?.let {
            // Not attached here; the fragment adds the returned view to its dialog.
            inflater.inflate(it, container, /* attachToRoot = */ false)
        } ?: run {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // isNavigationBarContrastEnforced exists only from API 29, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 29) {
                isNavigationBarContrastEnforced = false
            }

            // The color is resolved with no theme.
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bottom_sheet_background, null)))

            // Let the content be laid out under the system bars
            WindowCompat.setDecorFitsSystemWindows(this, false)

            // Resizing with the keyboard makes the system report an ime inset, which
            // applyWindowInsets turns into padding.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // Without this flag the window does not draw behind the system bars.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Remove stock window dim
            setDimAmount(0.0f)
        }
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener goes on the root of the hierarchy, not on the fragment's own view.
        ViewCompat.setOnApplyWindowInsetsListener(view.rootView, ::applyWindowInsets)
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The keyboard inset takes the place of the system bar inset. With an 800 px keyboard and
        // a 48 px navigation bar, the bottom padding is 800 while typing and 48 once the keyboard
        // hides. The insets are returned without being consumed.
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            )
        } else {
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
        }
        return insets
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
