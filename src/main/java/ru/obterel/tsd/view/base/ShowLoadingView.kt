/*
 * Contract for showing or hiding a view's loading indicator.
 */
package ru.obterel.tsd.view.base

interface ShowLoadingView {
	fun setLoading(visible: Boolean)
}
