package ru.obterel.tsd.view.base

/**
 * For fragments that may consume the back press before their host.
 */
interface OnBackPressedListener {
	/**
	 * Call when user press back button in fragment
	 *
	 * @return return true if fragment handled back pressed, otherwise - false
	 */
	fun onBackPressed(): Boolean
}
