/*
 * Lets a view report a connection error and toggle its visibility.
 */
package ru.obterel.tsd.view.base

interface ShowConnectionErrorView {
	fun showConnectionError()
	fun setConnectionErrorVisible(visible: Boolean)
}
