/*
 * Base for dialog fragments that are injected from the application component and inflate an
 * optional layout. They show errors as a long toast plus a half-second vibration. Every error
 * path, whether a string resource, a formatted resource or a throwable, ends in showError. A view
 * with id loading_view, if the layout has one, is found after view creation, shown or hidden by
 * setLoading, and released in onDestroyView.
 */
package ru.obterel.tsd.view.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import moxy.MvpAppCompatDialogFragment

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.di.HasComponent
import ru.obterel.tsd.view.activity.AppActivity

abstract class BaseDialogFragment : MvpAppCompatDialogFragment(), ShowErrorView,
    ShowLoadingView {

    @Inject
    lateinit var device: Device

    private var loadingView: View? = null
    private val disposables = CompositeDisposable()

    abstract val layoutResId: Int?

    protected fun <T> getComponent(type: Class<T>): T {
        // The host activity must implement HasComponent; if its component is not of the requested
        // type, cast throws ClassCastException.
        return type.cast((activity as HasComponent<*>).getComponent())
    }

    protected fun isGoogleServicesAvailable(context: Context): Boolean {
        // Any status other than SUCCESS counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
    open override fun showError(error: String) {
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
        // From API 26 the vibration uses VibrationEffect at amplitude 255, the highest value;
        // older versions use the duration-only call. Both last 500 ms, and both are skipped when
        // no Vibrator is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val v = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            v?.vibrate(VibrationEffect.createOneShot(500, 255))
        } else {
            val v = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            v?.vibrate(500)
        }
    }

    open override fun showErrorRes(res: Int) {
        showError(getString(res))
    }

    open override fun showFormattedError(res: Int, arg: Any?) {
        // arg fills the format placeholder in the resource string.
        showError(getString(res, arg))
    }

    open override fun showGenericError() {
        showError(getString(R.string.generic_error))
    }

    open override fun setLoading(loading: Boolean) {
        // Does nothing when the layout has no loading_view, or after onDestroyView has cleared it.
        if (loadingView != null) {
            loadingView!!.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    open override fun runSyncService() {
        (activity as AppActivity).startSyncService()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as TsdApplication).component!!.injectBaseDialogFragment(this)
        super.onCreate(savedInstanceState)
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null layoutResId uses the superclass view; otherwise the layout is inflated without
        // being attached.
        return if (layoutResId == null) super.onCreateView(inflater, container, savedInstanceState)
        else inflater.inflate(layoutResId!!, container, false)
    }

    override fun onDestroyView() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        loadingView = null
        super.onDestroyView()
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.loading_view)
    }

    override fun showThrowable(error: Throwable) {
        // In both branches a null message falls back to the generic error text.
        if (error is RetrofitException) {
            val errorMessage = error.message
            showError(errorMessage ?: getString(R.string.generic_error))
        } else {
            showError(error.message ?: getString(R.string.generic_error))
        }
    }
}
