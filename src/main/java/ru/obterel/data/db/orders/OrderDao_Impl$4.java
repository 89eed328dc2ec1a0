/*
 * Deletes all rows with the dao's shared delete statement inside a transaction. The transaction is
 * marked successful only after the update runs, and the finally block ends it and returns the
 * statement every time.
 */
package ru.obterel.data.db.orders;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class OrderDao_Impl$4 implements Callable<Void> {
  OrderDao_Impl dao;

  OrderDao_Impl$4(
      ) {
  }

  @Override
  public Void call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAll.acquire();
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      dao.__db.endTransaction();
      dao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
