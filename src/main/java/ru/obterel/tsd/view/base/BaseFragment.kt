/*
 * Supplies the shared base for the app's Moxy fragments. It injects analytics, device and cache
 * dependencies in onCreate and inflates layoutId in onCreateView. In onViewCreated it finds the
 * optional loading and action views and sets up the activity's bottom tab bar. Errors from a
 * subclass or presenter go through showError, which logs, toasts and vibrates. Rx subscriptions
 * added to disposables last until onDestroyView, which disposes them and drops view references;
 * the next onCreateView makes a fresh container. The phone helpers pick a number, then dial it or
 * open WhatsApp or Viber, falling back to the store page.
 */
package ru.obterel.tsd.view.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.github.terrakok.cicerone.Router
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import moxy.MvpAppCompatFragment

import ru.obterel.analyticscore.base.AnalyticsUtility
import ru.obterel.data.cache.AppCache
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.di.HasComponent
import ru.obterel.tsd.model.CallType
import ru.obterel.tsd.view.util.PhoneUtil
import ru.obterel.tsd.util.ScreenNameMapper
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.component.BottomTabBarComponent

abstract class BaseFragment : MvpAppCompatFragment(), ShowErrorView, ShowLoadingView {

	/**
	 * Subclasses add view-bound subscriptions here. The container is replaced in onCreateView
	 * after being disposed, because a disposed CompositeDisposable disposes anything added to it
	 * at once.
	 */
	protected var disposables = CompositeDisposable()
		private set
	/**
	 * Used by navigateToMain, which needs it to be non-null by the time it runs.
	 */
	protected abstract val router: Router?
	private var loadingView: View? = null
	/**
	 * Like loadingView, this is set from the layout in onViewCreated and cleared in onDestroyView.
	 * It stays null when the layout has no such id, which turns setupActionView into a no-op.
	 */
	private var actionView: View? = null
	@Inject
	lateinit var utility: AnalyticsUtility
	/**
	 * When null, onCreateView falls back to the default Fragment view creation.
	 */
	abstract val layoutId: Int?
	@Inject
	lateinit var device: Device
	@Inject
	lateinit var appCache: AppCache
	/**
	 * Read in onViewCreated to hide or show the activity's bottom tab bar.
	 */
	protected open val shouldHideTabBar: Boolean = false
	protected open val toolbarEnabled: Boolean = false
	/**
	 * Hook called from onViewCreated with a fixed color and inverted icons; it does nothing unless
	 * overridden.
	 */
	protected open fun setStatusBarColor(@ColorRes color: Int, invertIcons: Boolean) {}

	override fun setLoading(visible: Boolean) {
		loadingView?.visibility = if (visible) View.VISIBLE else View.GONE
	}

	override fun showErrorRes(@StringRes res: Int) {
		showError(getString(res))
	}

	override fun showFormattedError(@StringRes res: Int, formatArg: Any?) {
		showError(getString(res, formatArg))
	}

	protected fun dialPhone(phone: String) {
		val pi = Uri.fromParts("tel", phone, null)

		try {
			startActivity(Intent(Intent.ACTION_DIAL, pi))
		} catch (e: Throwable) {
			showGenericError()
		}
	}

	/**
	 * An empty list does nothing and a single number is called directly. Two or more numbers open
	 * a chooser dialog, and the chosen entry goes to callByType with the same type.
	 */
	protected fun callPhones(phones: List<String>, type: CallType) {
		if (phones.isEmpty()) {
			return
		}

		if (phones.size == 1) {
			callByType(phones[0], type)
			return
		}

		val builder = AlertDialog.Builder(requireContext())
		builder.setTitle(getString(R.string.e))
		val arrayAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
		arrayAdapter.addAll(phones.map { PhoneUtil.formatNumber(it) })
		builder.setNegativeButton(R.string.c, this::dismissDialog)
		// The adapter holds the formatted strings, so the number that gets called is the formatted
		// one, not the raw list entry.
		builder.setAdapter(arrayAdapter) { di, i -> onPhoneChosen(arrayAdapter, type, di, i) }
		builder.show()

	}

	private fun callByType(phone: String, type: CallType) {
		when (type) {
			CallType.Phone -> dialPhone(phone)
			CallType.WhatsApp -> openWhatsApp(phone)
			CallType.Viber -> openViber(phone)
		}
	}

	private fun dismissDialog(di: DialogInterface, i: Int) {
		di.dismiss()
	}

	private fun onPhoneChosen(arrayAdapter: ArrayAdapter<String>, type: CallType, di: DialogInterface, i: Int) {
		val phone = arrayAdapter.getItem(i)!!
		callByType(phone, type)
	}

	private fun openViber(phone: String) {
		// Keeps only digits, so "900 123-45-67" becomes "9001234567", which is appended after the
		// fixed prefix in the query.
		val formatted = phone.filter { it.isDigit() }
		val url = Uri.parse("viber://contact?number=%2B7${formatted}")
		openUri(url, "market://details?id=com.viber.voip")
	}

	private fun openWhatsApp(phone: String) {
		val url = Uri.parse("https://wa.me/${phone}")
		openUri(url, "market://details?id=com.whatsapp")
	}

	/**
	 * If no app handles uri, opens marketUrl instead so the user can install the app.
	 */
	protected fun openUri(uri: Uri, marketUrl: String) {
		val intent = Intent(Intent.ACTION_VIEW, uri)
		try {
			startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			val marketIntent = Intent(Intent.ACTION_VIEW)
			marketIntent.data = Uri.parse(marketUrl)
			startActivity(marketIntent)
		}
	}

	protected fun openUrl(url: String) {
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
		startActivity(intent)
	}

	protected fun vibrate() {
		// API 26 and later use VibrationEffect at amplitude 255, the maximum; older devices use
		// the duration-only call. Both vibrate for 500 ms.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			(requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(VibrationEffect.createOneShot(500, 255))
		} else {
			(requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(500)
		}
	}

	override fun showGenericError() {
		showError(getString(R.string.s))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		(requireActivity().application as TsdApplication).component!!.injectBaseFragment(this)
		// Called after injection so the base class's creation logic already sees utility, device
		// and appCache set.
		super.onCreate(savedInstanceState)
	}

	/**
	 * Walks up the parent chain. The nearest HasComponent or TabFlowFragment parent supplies the
	 * component, a BaseFragment parent delegates upward recursively, and with none of these it
	 * comes from the host activity, which must be an AppActivity. A parent matching several cases
	 * is resolved by the first one.
	 */
	protected val component: Any?
		get() = when (parentFragment) {
			is HasComponent<*> -> (parentFragment as HasComponent<*>).getComponent()
			is TabFlowFragment -> (parentFragment as TabFlowFragment).component
			is BaseFragment -> (parentFragment as BaseFragment).component
			else -> (activity as AppActivity).getComponent()
		}

	/**
	 * Unchecked cast: a wrong T only shows up where the result is used as T.
	 */
	@Suppress("UNCHECKED_CAST")
	protected fun <T> getComponentOf(): T = component as T

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		if (disposables.isDisposed) {
			disposables = CompositeDisposable()
		}
		// Inflates without attaching; the fragment manager attaches the returned view itself.
		return layoutId?.let { inflater.inflate(it, container, false) }
			?: super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onDestroyView() {
		// Ends every subscription tied to this view; onCreateView later replaces the disposed
		// container.
		if (!disposables.isDisposed) {
			disposables.dispose()
		}
		loadingView = null
		// Clearing the listener stops the detached view from pointing back to this fragment
		// through the method reference.
		actionView?.setOnClickListener(null)
		actionView = null
		super.onDestroyView()
	}

	override fun onStart() {
		super.onStart()
		// Reports the screen on every start, so returning to a fragment counts again; the name
		// comes from the concrete subclass.
		utility.reportScreen(ScreenNameMapper.toScreenName(javaClass.canonicalName))
	}

	protected fun isGoogleServicesAvailable(context: Context): Boolean {
		val api = GoogleApiAvailability.getInstance()
		val resultCode = api.isGooglePlayServicesAvailable(context)
		return resultCode == ConnectionResult.SUCCESS
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setStatusBarColor(R.color.M, true)
		// Both ids are optional in subclass layouts, and findViewById returns null when they are
		// absent.
		loadingView = view.findViewById(R.id.z2)
		actionView = view.findViewById(R.id.N)
		setupActionView()
		// The activity layout must contain the tab bar. The tab is synced only when the bar is
		// shown and the parent is a TabFlowFragment.
		val tabBar = requireActivity().findViewById<BottomTabBarComponent>(R.id.H4)
		tabBar.visibility = if (shouldHideTabBar) View.GONE else View.VISIBLE
		if (!shouldHideTabBar && parentFragment is TabFlowFragment) {
			val tab = (parentFragment as TabFlowFragment).selectedTab
			tabBar.setTab(tab)
		}
	}

	protected fun navigateToMain() {
		// The camera scanner screen requires Google Play services; without them an error is shown instead.
		if (isGoogleServicesAvailable(requireActivity())) {
			router!!.navigateTo(Screens.barcodeScannerScreen())
		} else {
			showError(getString(R.string.v))
		}
	}

	private fun setupActionView() {
		actionView?.let {
			// The action view is shown only when the device is unsupported. Clicking it tries to
			// open the camera scanner screen.
			actionView!!.visibility = if (device.isSupported()) View.GONE else View.VISIBLE
			actionView!!.setOnClickListener(this::onActionViewClicked)
		}
	}

	/**
	 * The view parameter is unused; it exists only to match the click listener signature.
	 */
	private fun onActionViewClicked(view: View) {
		navigateToMain()
	}

	/**
	 * Assumes the host activity is an AppActivity.
	 */
	override fun runSyncService() {
		(activity as AppActivity).startSyncService()
	}

	override fun showError(error: String) {
		// Every error is logged, toasted and followed by a vibration.
		Log.e("showError", error)
		Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
		vibrate()
	}

	override fun showThrowable(e: Throwable) {
		// A throwable without a message falls back to the generic error string.
		if (e is RetrofitException) {
			showError(e.message ?: getString(R.string.s))
		} else {
			showError(e.message ?: getString(R.string.s))
		}
	}

	companion object {
		/**
		 * The DI component that [fragment] is injected from (see component).
		 */
		fun getComponentOf(fragment: BaseFragment): Any? = fragment.component
	}
}
