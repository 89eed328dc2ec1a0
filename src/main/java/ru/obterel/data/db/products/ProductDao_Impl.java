/*
 * Stores products and their barcode templates in SQLite through Room, and reads them back either
 * as plain product rows or as products paired with their barcodes. The three insert methods run at
 * once on the calling thread inside a transaction. The delete and every read are wrapped in an
 * RxJava Completable or Single and run only when subscribed. Reads that return ProductWithBarcodes
 * share one path: the product query runs, its productIds key a map of empty lists, and a second
 * query fills those lists from product_barcodes in batches no larger than the bind-parameter
 * limit, all inside one transaction. The photos list passes through the StringListTypeConverter
 * field on every write and every product read.
 */
package ru.obterel.data.db.products;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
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

import ru.obterel.data.db.StringListTypeConverter;
import ru.obterel.data.db.products.model.ProductBarcodeDbModel;
import ru.obterel.data.db.products.model.ProductDbModel;
import ru.obterel.data.db.products.model.ProductWithBarcodes;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl extends ProductDao {
  // Every statement, cursor and transaction in this class goes through this database, and each
  // adapter and shared statement built in the constructor is tied to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductDbModel> __insertionAdapterOfProductDbModel;

  // Turns the photos list into one TEXT column and back; this one instance is used by the product
  // insert binding and by the product cursor converter.
  private final StringListTypeConverter __stringListTypeConverter = new StringListTypeConverter();

  private final EntityInsertionAdapter<ProductBarcodeDbModel> __insertionAdapterOfProductBarcodeDbModel;

  // Hands out a cached compiled DELETE; each acquire must be followed by a release so later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductDbModel = new EntityInsertionAdapter<ProductDbModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a product whose productId is already stored overwrites that whole row
        // instead of failing. The 15 placeholders follow this column order exactly, and bind below
        // fills them by position.
        return "INSERT OR REPLACE INTO `products` (`productId`,`title`,`menuTitle`,`isProduct`,`contractor`,`unit`,`unitName`,`photos`,`step`,`useInWriteoff`,`useInWaybill`,`useInInventory`,`requireMarkingCode`,`isEgais`,`parentProductId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDbModel value) {
        stmt.bindLong(1, value.getProductId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getMenuTitle());
        stmt.bindLong(4, value.isProduct() ? 1 : 0);
        stmt.bindString(5, value.getContractor());
        stmt.bindString(6, value.getUnit());
        stmt.bindString(7, value.getUnitName());
        // When the converter returns null, the column stores SQL NULL rather than any text.
        final String _tmp = __stringListTypeConverter.listToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getStep() == null) {
          stmt.bindNull(9);
        } else {
          // step is a Float widened to double for SQLite and read back with getFloat, so it keeps
          // float precision.
          stmt.bindDouble(9, value.getStep());
        }
        stmt.bindLong(10, value.getUseInWriteoff() ? 1 : 0);
        stmt.bindLong(11, value.getUseInWaybill() ? 1 : 0);
        stmt.bindLong(12, value.getUseInInventory() ? 1 : 0);
        stmt.bindLong(13, value.getRequireMarkingCode() ? 1 : 0);
        stmt.bindLong(14, value.isEgais() ? 1 : 0);
        if (value.getParentProductId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getParentProductId());
        }
      }
    };
    this.__insertionAdapterOfProductBarcodeDbModel = new EntityInsertionAdapter<ProductBarcodeDbModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are keyed by productId and value together. OR REPLACE therefore overwrites an equal
        // template of the same product, while the same template under another product stays a
        // separate row.
        return "INSERT OR REPLACE INTO `product_barcodes` (`productId`,`value`,`isPrimary`,`amount`,`weightScale`,`isMarkingCode`,`minLength`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductBarcodeDbModel value) {
        stmt.bindLong(1, value.getProductId());
        stmt.bindString(2, value.getValue());
        stmt.bindLong(3, value.isPrimary() ? 1 : 0);
        if (value.getAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAmount());
        }
        stmt.bindLong(5, value.getWeightScale());
        stmt.bindLong(6, value.isMarkingCode() ? 1 : 0);
        if (value.getMinLength() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMinLength());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every product row. product_barcodes declares ON DELETE CASCADE on productId, so
        // when foreign keys are enforced, the barcode rows of the deleted products go with them.
        return "DELETE FROM products";
      }
    };
  }

  @Override
  public void insertProducts(final List<ProductDbModel> products) {
    // Fails fast when called from inside a coroutine-based Room transaction, because this insert
    // blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of this call.
      __insertionAdapterOfProductDbModel.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBarcodes(final List<ProductBarcodeDbModel> barcodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Barcode rows point at products through productId, so when foreign keys are enforced, the
      // products they name need to be stored before these rows.
      __insertionAdapterOfProductBarcodeDbModel.insert(barcodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProductsWithBarcodes(final List<ProductWithBarcodes> products) {
    // Runs the inherited implementation inside one transaction, so all of its writes commit
    // together, or none do if it throws.
    __db.beginTransaction();
    try {
      super.insertProductsWithBarcodes(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // Nothing runs until the Completable is subscribed, and each subscription runs the delete
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally, even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ProductWithBarcodes>> getAll() {
    final String _sql = "SELECT * FROM products";
    // The query is acquired when getAll is called, not on subscribe. The same statement serves
    // every subscription and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ProductWithBarcodes>>() {
      @Override
      public List<ProductWithBarcodes> call() throws Exception {
        // Returns every product with its barcode list; a product with no barcode rows gets an
        // empty list.
        return __queryProductsWithBarcodes(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ProductBarcodeDbModel>> findBarcodes(final String barcode) {
    // A stored template matches the scanned code in any of three ways. It can equal the code, or
    // appear inside it (instr returns a 1-based position, or 0 when absent), or match it under
    // LIKE after each W, P and D in the template becomes the one-character wildcard _. For
    // example, a stored 20WWWWPD becomes 20______ and matches the scan 20123456, because both are
    // eight characters and the first two agree.
    final String _sql = "SELECT * FROM product_barcodes WHERE value = ? OR instr(?, value) > 0 OR ? LIKE replace(replace(replace(value, 'W', '_'), 'P', '_'), 'D', '_')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The one scanned code fills all three placeholders, one for each matching rule.
    _statement.bindString(1, barcode);
    _statement.bindString(2, barcode);
    _statement.bindString(3, barcode);
    return Single.fromCallable(new Callable<List<ProductBarcodeDbModel>>() {
      @Override
      public List<ProductBarcodeDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, and rows are converted in cursor order.
          final List<ProductBarcodeDbModel> _result = new ArrayList<ProductBarcodeDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ruObterelDataDbProductsModelProductBarcodeDbModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ProductWithBarcodes> getProductWithBarcodesById(final int id) {
    final String _sql = "SELECT * FROM products WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // id is the only argument; when no product has it, the Single fails in call below.
    _statement.bindLong(1, id);
    return Single.fromCallable(new Callable<ProductWithBarcodes>() {
      @Override
      public ProductWithBarcodes call() throws Exception {
        final List<ProductWithBarcodes> _list = __queryProductsWithBarcodes(_statement);
        // A missing product fails the Single with EmptyResultSetException instead of emitting
        // null.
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
  public Single<List<ProductWithBarcodes>> getProductsWithBarcodesByIds(final List<Integer> ids) {
    // Builds one placeholder per id. Three ids give IN (?,?,?), bound as arguments 1 to 3. An
    // empty list appends no placeholders and binds no arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM products WHERE productId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id binds SQL NULL. IN never matches NULL, so that entry adds no row, and duplicate
      // ids still yield each product once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return Single.fromCallable(new Callable<List<ProductWithBarcodes>>() {
      @Override
      public List<ProductWithBarcodes> call() throws Exception {
        return __queryProductsWithBarcodes(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ProductDbModel>> searchMenuProducts(final String find) {
    // find is bound as the whole LIKE pattern, so a caller that wants a substring match adds %
    // itself. SQLite's LIKE ignores case only for ASCII letters.
    return __searchProducts("SELECT * FROM products WHERE menuTitle LIKE ?", find);
  }

  @Override
  public Single<List<ProductDbModel>> searchProducts(final String find) {
    // Same pattern rule as the menu search, applied to title instead of menuTitle.
    return __searchProducts("SELECT * FROM products WHERE title LIKE ?", find);
  }

  // Binds find into the query's single placeholder and, on subscribe, reads the matching rows as
  // ProductDbModel without barcodes.
  private Single<List<ProductDbModel>> __searchProducts(final String _sql, final String find) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, find);
    return Single.fromCallable(new Callable<List<ProductDbModel>>() {
      @Override
      public List<ProductDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ruObterelDataDbProductsModelProductDbModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the products of _statement with their barcodes in one transaction.
  private List<ProductWithBarcodes> __queryProductsWithBarcodes(final RoomSQLiteQuery _statement) {
    // Both the product query and the barcode query run inside this transaction, so the products
    // and their barcodes are read from one state, with no write landing between the two queries.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final LongSparseArray<ArrayList<ProductBarcodeDbModel>> _collectionBarcodes = new LongSparseArray<ArrayList<ProductBarcodeDbModel>>();
        // First pass: one empty list per distinct productId. Products 5 and 7 give {5: [], 7: []},
        // and a repeated id keeps its first list.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfProductId);
          if (!_collectionBarcodes.containsKey(_tmpKey)) {
            _collectionBarcodes.put(_tmpKey, new ArrayList<ProductBarcodeDbModel>());
          }
        }
        // Rewinds to before the first row, so the second moveToNext loop starts again at row 0.
        _cursor.moveToPosition(-1);
        // Fills the lists in place. A product with no barcode rows keeps its empty list, so it
        // never gets null.
        __fetchRelationshipproductBarcodesAsruObterelDataDbProductsModelProductBarcodeDbModel(_collectionBarcodes);
        final List<ProductWithBarcodes> _result = new ArrayList<ProductWithBarcodes>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProductDbModel _tmpProduct = __entityCursorConverter_ruObterelDataDbProductsModelProductDbModel(_cursor);
          // Looks the list up by the same productId column, so each product gets the list built
          // for its id.
          final ArrayList<ProductBarcodeDbModel> _tmpBarcodesCollection = _collectionBarcodes.get(_cursor.getLong(_cursorIndexOfProductId));
          _result.add(new ProductWithBarcodes(_tmpProduct, _tmpBarcodesCollection));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipproductBarcodesAsruObterelDataDbProductsModelProductBarcodeDbModel(
      final LongSparseArray<ArrayList<ProductBarcodeDbModel>> _map) {
    // With no keys there is nothing to look up, and returning here avoids building an IN () query.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: they are split into batches of at most
    // MAX_BIND_PARAMETER_CNT (999 in Room), and each batch is handled recursively, so 2,100 keys
    // go out as 999, 999 and 102. The sub-maps hold the same list objects as _map, so rows fetched
    // per batch land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ProductBarcodeDbModel>> _tmpInnerMap = new LongSparseArray<ArrayList<ProductBarcodeDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductBarcodesAsruObterelDataDbProductsModelProductBarcodeDbModel(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ProductBarcodeDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductBarcodesAsruObterelDataDbProductsModelProductBarcodeDbModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names the barcode columns explicitly; the barcode converter finds each one by name, so their
    // order does not matter.
    _stringBuilder.append("SELECT `productId`,`value`,`isPrimary`,`amount`,`weightScale`,`isMarkingCode`,`minLength` FROM `product_barcodes` WHERE `productId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // Keys are bound as 1-based arguments in the map's key order.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "productId");
      // Without a productId column, no row could be routed to its product, so the lists are left
      // as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<ProductBarcodeDbModel> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        // Skips any row whose productId has no list in this map.
        if (_tmpRelation != null) {
          _tmpRelation.add(__entityCursorConverter_ruObterelDataDbProductsModelProductBarcodeDbModel(_cursor));
        }
      }
    } finally {
      _cursor.close();
      // This statement is local to the call, so it is released here once the cursor is closed.
      _stmt.release();
    }
  }

  private ProductDbModel __entityCursorConverter_ruObterelDataDbProductsModelProductDbModel(
      Cursor cursor) {
    // The nullable columns are checked with isNull first, because getFloat and getInt return 0 for
    // NULL; without the check, a missing step or parentProductId would read as 0.
    final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(cursor, "photos");
    final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(cursor, "step");
    final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(cursor, "parentProductId");
    final List<String> _tmpPhotos = __stringListTypeConverter.stringToList(cursor.isNull(_cursorIndexOfPhotos) ? null : cursor.getString(_cursorIndexOfPhotos));
    final Float _tmpStep = cursor.isNull(_cursorIndexOfStep) ? null : cursor.getFloat(_cursorIndexOfStep);
    final Integer _tmpParentProductId = cursor.isNull(_cursorIndexOfParentProductId) ? null : cursor.getInt(_cursorIndexOfParentProductId);
    // Every other column is found by name with getColumnIndexOrThrow, which throws
    // IllegalArgumentException if the query lacks it. Integer flags become true for any non-zero
    // value.
    return new ProductDbModel(
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "productId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "menuTitle")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isProduct")) != 0,
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "contractor")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "unit")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "unitName")),
        _tmpPhotos,
        _tmpStep,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "useInWriteoff")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "useInWaybill")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "useInInventory")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "requireMarkingCode")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isEgais")) != 0,
        _tmpParentProductId);
  }

  private ProductBarcodeDbModel __entityCursorConverter_ruObterelDataDbProductsModelProductBarcodeDbModel(
      Cursor cursor) {
    // amount and minLength stay null for NULL columns. All columns are read by name, so this
    // converter serves both the SELECT * barcode search and the explicit-column relation query.
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
    final int _cursorIndexOfMinLength = CursorUtil.getColumnIndexOrThrow(cursor, "minLength");
    return new ProductBarcodeDbModel(
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "productId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "value")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isPrimary")) != 0,
        cursor.isNull(_cursorIndexOfAmount) ? null : cursor.getFloat(_cursorIndexOfAmount),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "weightScale")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isMarkingCode")) != 0,
        cursor.isNull(_cursorIndexOfMinLength) ? null : cursor.getInt(_cursorIndexOfMinLength));
  }

  // Lists no external converter classes, because StringListTypeConverter is created directly in a
  // field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
