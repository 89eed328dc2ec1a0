package ru.obterel.data.db.orders

import androidx.room.Dao

/**
 * The kept OrderDao_Impl implements no DAO method, so none is declared here.
 */
@Dao
abstract class OrderDao
