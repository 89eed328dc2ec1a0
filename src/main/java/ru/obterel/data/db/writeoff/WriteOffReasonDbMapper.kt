package ru.obterel.data.db.writeoff

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Named by the Dagger graph for WriteOffDataStoreFactory; no caller uses a member yet.
 */
@Singleton
class WriteOffReasonDbMapper @Inject constructor()
