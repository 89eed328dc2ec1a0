/*
 * Contract for views to show errors from text, resources or throwables, and start syncing.
 */
package ru.obterel.tsd.view.base

import androidx.annotation.StringRes

interface ShowErrorView {
	fun showFormattedError(@StringRes res: Int, formatArg: Any?)
	fun showError(error: String)
	fun showGenericError()
	fun showErrorRes(@StringRes res: Int)
	fun showThrowable(e: Throwable)
	fun runSyncService()
}
