/*
 * Stores waybills with their products, photos and marking codes in SQLite through Room. Inserts
 * and setSaved run at once on the calling thread inside a transaction. Deletes, marking-code
 * updates and reads are wrapped in an RxJava Completable or Single and run on each subscription.
 * Reads go through four cursor helpers, one per table. Three of them release the statement they
 * are given, but __queryWaybills does not, so its callers keep their statement and release it in
 * finalize. getWaybillWithProducts reads a waybill and its three child tables in one transaction.
 */
package ru.obterel.data.db.waybill;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obterel.data.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaybillDao_Impl extends WaybillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WaybillDbModel> __insertionAdapterOfWaybillDbModel;

  private final EntityInsertionAdapter<MarkingCodeDbModel> __insertionAdapterOfMarkingCodeDbModel;

  private final EntityInsertionAdapter<WaybillPhotoDbModel> __insertionAdapterOfWaybillPhotoDbModel;

  private final EntityInsertionAdapter<WaybillProductDbModel> __insertionAdapterOfWaybillProductDbModel;

  private final EntityDeletionOrUpdateAdapter<MarkingCodeDbModel> __deletionAdapterOfMarkingCodeDbModel;

  private final EntityDeletionOrUpdateAdapter<MarkingCodeDbModel> __updateAdapterOfMarkingCodeDbModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWaybillById;

  private final SharedSQLiteStatement __preparedStmtOfSetSaved;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductById;

  // The database is handed to WaybillDao and also kept here, and every adapter and shared
  // statement below is tied to it.
  public WaybillDao_Impl(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfWaybillDbModel = new EntityInsertionAdapter<WaybillDbModel>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a waybill whose id is already stored keeps its row unchanged, and the
        // new row is dropped without an error.
        return "INSERT OR IGNORE INTO `waybill` (`id`,`date`,`contractor`,`isSaved`,`isInternal`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaybillDbModel value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindString(3, value.getContractor());
        stmt.bindLong(4, value.isSaved() ? 1 : 0);
        stmt.bindLong(5, value.isInternal() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfMarkingCodeDbModel = new EntityInsertionAdapter<MarkingCodeDbModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL before it reaches SQLite, so 0 means no uid was given.
        // Any other uid is kept, and OR REPLACE overwrites a row that conflicts with it.
        return "INSERT OR REPLACE INTO `marking_code` (`uid`,`waybillId`,`isScanned`,`code`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkingCodeDbModel value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindString(2, value.getWaybillId());
        stmt.bindLong(3, value.isScanned() ? 1 : 0);
        stmt.bindString(4, value.getCode());
        // type is stored by its enum name and read back with TypeCode.valueOf, so the constant
        // names are the stored format.
        stmt.bindString(5, value.getType().name());
      }
    };
    this.__insertionAdapterOfWaybillPhotoDbModel = new EntityInsertionAdapter<WaybillPhotoDbModel>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a photo whose key conflicts with a stored one leaves that row as it is.
        return "INSERT OR IGNORE INTO `photo` (`id`,`waybillId`,`url`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaybillPhotoDbModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getWaybillId());
        stmt.bindString(3, value.getUrl());
      }
    };
    this.__insertionAdapterOfWaybillProductDbModel = new EntityInsertionAdapter<WaybillProductDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE applies here too: re-inserting a product line whose key conflicts with a
        // stored one keeps the stored amounts, formula and flags.
        return "INSERT OR IGNORE INTO `waybill_product` (`id`,`waybillId`,`nomenclatureId`,`planAmount`,`factAmount`,`formula`,`isSaved`,`markingCodes`,`marks`,`packageAmount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaybillProductDbModel value) {
        // planAmount, factAmount, markingCodes, marks and packageAmount are bound as SQL NULL when
        // absent; the other columns are bound directly.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getWaybillId());
        stmt.bindLong(3, value.getNomenclatureId());
        if (value.getPlanAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPlanAmount());
        }
        if (value.getFactAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getFactAmount());
        }
        stmt.bindString(6, value.getFormula());
        stmt.bindLong(7, value.isSaved() ? 1 : 0);
        if (value.getMarkingCodes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMarkingCodes());
        }
        if (value.getMarks() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMarks());
        }
        if (value.getPackageAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getPackageAmount());
        }
      }
    };
    this.__deletionAdapterOfMarkingCodeDbModel = new EntityDeletionOrUpdateAdapter<MarkingCodeDbModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on uid alone, so the other fields of the passed models play no part in which row
        // is deleted.
        return "DELETE FROM `marking_code` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkingCodeDbModel value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfMarkingCodeDbModel = new EntityDeletionOrUpdateAdapter<MarkingCodeDbModel>(__db) {
      @Override
      public String createQuery() {
        // Writes every column of the row with this uid. uid is bound both as the new value and in
        // WHERE, so a row's uid never changes here. OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `marking_code` SET `uid` = ?,`waybillId` = ?,`isScanned` = ?,`code` = ?,`type` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkingCodeDbModel value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindString(2, value.getWaybillId());
        stmt.bindLong(3, value.isScanned() ? 1 : 0);
        stmt.bindString(4, value.getCode());
        stmt.bindString(5, value.getType().name());
        stmt.bindLong(6, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteWaybillById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from waybill WHERE id=?";
      }
    };
    this.__preparedStmtOfSetSaved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE waybill SET isSaved = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteProductById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes a product line by its nomenclatureId within one waybill, not by the line's own
        // id.
        return "DELETE from waybill_product WHERE waybillId=? AND nomenclatureId=?";
      }
    };
  }

  @Override
  public void insertWaybill(final WaybillDbModel waybill) {
    // Fails when called from a coroutine-based Room transaction, because this insert blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaybillDbModel.insert(waybill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMarkingCodes(final List<MarkingCodeDbModel> markingCodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a throwing row rolls back every row of
      // this call.
      __insertionAdapterOfMarkingCodeDbModel.insert(markingCodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPhotos(final List<WaybillPhotoDbModel> photos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaybillPhotoDbModel.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProducts(final List<WaybillProductDbModel> product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaybillProductDbModel.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteMarkingCodes(final List<MarkingCodeDbModel> markingCodes) {
    // Runs on subscribe. handleMultiple deletes each model by uid inside one transaction, and an
    // exception rolls back every delete of the call.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMarkingCodeDbModel.handleMultiple(markingCodes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateMarkingCodes(final List<MarkingCodeDbModel> markingCodes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each model rewrites the row with its uid. A model whose uid matches no row changes
          // nothing and is not reported. A thrown OR ABORT rolls back all updates of the call.
          __updateAdapterOfMarkingCodeDbModel.handleMultiple(markingCodes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteWaybillById(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired and bound on each subscription, then released in finally even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaybillById.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteWaybillById.release(_stmt);
        }
      }
    });
  }

  @Override
  public void setSaved(final String id, final boolean saved) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released by the outer finally, even if
    // beginning or ending the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSaved.acquire();
    _stmt.bindLong(1, saved ? 1 : 0);
    // Waybills are matched by their String id; an unknown id updates no row and raises no error.
    _stmt.bindString(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetSaved.release(_stmt);
    }
  }

  @Override
  public Completable deleteProductById(final String waybillId, final int productId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // productId is compared against nomenclatureId, not against the line's own id column.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductById.acquire();
        _stmt.bindString(1, waybillId);
        _stmt.bindLong(2, productId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProductById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteProductsExcept(final String waybillId, final List<String> productIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // waybillId is placeholder 1 and the kept ids follow from placeholder 2. For example, a
        // waybill w with kept ids 3 and 8 gives NOT IN(?,?), bound as 1=w, 2=3, 3=8, which deletes
        // every other product line of w.
        _stringBuilder.append("DELETE from waybill_product WHERE waybillId=? AND nomenclatureId NOT IN(");
        final int _inputSize = productIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // The statement is compiled on each subscription, because the number of placeholders
        // depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        _stmt.bindString(1, waybillId);
        int _argIndex = 2;
        for (String _item : productIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<WaybillDbModel>> getAllWaybills() {
    // Acquired when the method is called and reused by every subscription; finalize releases it,
    // since __queryWaybills leaves it open.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM waybill", 0);
    return Single.fromCallable(new Callable<List<WaybillDbModel>>() {
      @Override
      public List<WaybillDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<WaybillDbModel> _result = __queryWaybills(_statement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<WaybillDbModel> getWaybillById(final String waybillId) {
    // __queryWaybills does not release statements, so this one lives until finalize and can serve
    // repeated subscriptions.
    final RoomSQLiteQuery _statement = __acquireWithString("SELECT * from waybill WHERE id=?", waybillId);
    return Single.fromCallable(new Callable<WaybillDbModel>() {
      @Override
      public WaybillDbModel call() throws Exception {
        final List<WaybillDbModel> _list = __queryWaybills(_statement);
        // A missing id fails the Single with EmptyResultSetException instead of emitting null.
        if (_list.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<WaybillWithProducts> getWaybillWithProducts(final String waybillId) {
    final RoomSQLiteQuery _statement = __acquireWithString("SELECT * from waybill WHERE id=?", waybillId);
    return Single.fromCallable(new Callable<WaybillWithProducts>() {
      @Override
      public WaybillWithProducts call() throws Exception {
        // One transaction covers the waybill query and its three child queries, so the result
        // reflects a single state of all four tables.
        __db.beginTransaction();
        try {
          final List<WaybillDbModel> _list = __queryWaybills(_statement);
          if (_list.isEmpty()) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          final WaybillDbModel _tmpAct = _list.get(0);
          // Each child query gets a freshly acquired statement keyed by the found waybill's id,
          // and its helper releases that statement after reading. IN (?) with one value acts as an
          // equality test.
          final WaybillWithProducts _result = new WaybillWithProducts(_tmpAct,
              __queryProducts(__acquireWithString("SELECT `id`,`waybillId`,`nomenclatureId`,`planAmount`,`factAmount`,`formula`,`isSaved`,`markingCodes`,`marks`,`packageAmount` FROM `waybill_product` WHERE `waybillId` IN (?)", _tmpAct.getId())),
              __queryPhotos(__acquireWithString("SELECT `id`,`waybillId`,`url` FROM `photo` WHERE `waybillId` IN (?)", _tmpAct.getId())),
              __queryMarkingCodes(__acquireWithString("SELECT `uid`,`waybillId`,`isScanned`,`code`,`type` FROM `marking_code` WHERE `waybillId` IN (?)", _tmpAct.getId())));
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<MarkingCodeDbModel>> getMarkingCodes(final String waybillId) {
    return Single.fromCallable(new Callable<List<MarkingCodeDbModel>>() {
      @Override
      public List<MarkingCodeDbModel> call() throws Exception {
        // The statement is created inside call, so each subscription acquires its own and
        // __queryMarkingCodes releases it; no finalize is needed.
        return __queryMarkingCodes(__acquireWithString("SELECT * from marking_code WHERE waybillId=?", waybillId));
      }
    });
  }

  @Override
  public Single<List<WaybillPhotoDbModel>> getPhotos(final String waybillId) {
    return Single.fromCallable(new Callable<List<WaybillPhotoDbModel>>() {
      @Override
      public List<WaybillPhotoDbModel> call() throws Exception {
        // Same pattern as getMarkingCodes: a fresh statement per subscription, released by
        // __queryPhotos.
        return __queryPhotos(__acquireWithString("SELECT * from photo WHERE waybillId=?", waybillId));
      }
    });
  }

  @Override
  public Single<List<WaybillProductDbModel>> getProductsByWaybill(final String waybillId) {
    return Single.fromCallable(new Callable<List<WaybillProductDbModel>>() {
      @Override
      public List<WaybillProductDbModel> call() throws Exception {
        // Same pattern again: __queryProducts releases the statement it receives here.
        return __queryProducts(__acquireWithString("SELECT * from waybill_product WHERE waybillId=?", waybillId));
      }
    });
  }

  // Acquires a pooled one-argument query and binds _arg as placeholder 1. The receiver must
  // release it exactly once, either through a releasing helper or in finalize.
  private static RoomSQLiteQuery __acquireWithString(final String _sql, final String _arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, _arg);
    return _statement;
  }

  // Unlike the three helpers below, this one leaves _statement unreleased, because its callers
  // reuse the statement across subscriptions. The cursor is closed in finally.
  private List<WaybillDbModel> __queryWaybills(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isInternal");
      final List<WaybillDbModel> _result = new ArrayList<WaybillDbModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new WaybillDbModel(_cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfDate), _cursor.getString(_cursorIndexOfContractor), _cursor.getInt(_cursorIndexOfIsSaved) != 0, _cursor.getInt(_cursorIndexOfIsInternal) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Releases _statement after reading, so callers must pass a statement used nowhere else.
  // Nullable amounts and strings are checked with isNull first, because getFloat would read NULL
  // as 0.
  private List<WaybillProductDbModel> __queryProducts(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWaybillId = CursorUtil.getColumnIndexOrThrow(_cursor, "waybillId");
      final int _cursorIndexOfNomenclatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomenclatureId");
      final int _cursorIndexOfPlanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "planAmount");
      final int _cursorIndexOfFactAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "factAmount");
      final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfMarkingCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "markingCodes");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfPackageAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "packageAmount");
      final List<WaybillProductDbModel> _result = new ArrayList<WaybillProductDbModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new WaybillProductDbModel(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfWaybillId),
            _cursor.getInt(_cursorIndexOfNomenclatureId),
            _cursor.isNull(_cursorIndexOfPlanAmount) ? null : _cursor.getFloat(_cursorIndexOfPlanAmount),
            _cursor.isNull(_cursorIndexOfFactAmount) ? null : _cursor.getFloat(_cursorIndexOfFactAmount),
            _cursor.getString(_cursorIndexOfFormula),
            _cursor.getInt(_cursorIndexOfIsSaved) != 0,
            _cursor.isNull(_cursorIndexOfMarkingCodes) ? null : _cursor.getString(_cursorIndexOfMarkingCodes),
            _cursor.isNull(_cursorIndexOfMarks) ? null : _cursor.getString(_cursorIndexOfMarks),
            _cursor.isNull(_cursorIndexOfPackageAmount) ? null : _cursor.getFloat(_cursorIndexOfPackageAmount)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads photos in cursor order and releases _statement when done, even when reading throws.
  private List<WaybillPhotoDbModel> __queryPhotos(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWaybillId = CursorUtil.getColumnIndexOrThrow(_cursor, "waybillId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<WaybillPhotoDbModel> _result = new ArrayList<WaybillPhotoDbModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new WaybillPhotoDbModel(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfWaybillId), _cursor.getString(_cursorIndexOfUrl)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // TypeCode.valueOf throws IllegalArgumentException for a stored type name that is not a current
  // constant, which fails the whole read.
  private List<MarkingCodeDbModel> __queryMarkingCodes(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfWaybillId = CursorUtil.getColumnIndexOrThrow(_cursor, "waybillId");
      final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<MarkingCodeDbModel> _result = new ArrayList<MarkingCodeDbModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new MarkingCodeDbModel(_cursor.getInt(_cursorIndexOfUid), _cursor.getString(_cursorIndexOfWaybillId), _cursor.getInt(_cursorIndexOfIsScanned) != 0, _cursor.getString(_cursorIndexOfCode), TypeCode.valueOf(_cursor.getString(_cursorIndexOfType))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no external converter classes: TypeCode is written with name() and read with valueOf
  // directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
