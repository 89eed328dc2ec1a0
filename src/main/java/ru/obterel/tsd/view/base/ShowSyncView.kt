/*
 * Contract for telling a view whether a sync is running.
 */
package ru.obterel.tsd.view.base

interface ShowSyncView {
	fun setSyncing(isSyncing: Boolean)
}
