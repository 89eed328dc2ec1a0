/*
 * Keeps inventories in SQLite through Room as a three-level tree: inventories, their storages and
 * each storage's products. Writes go through insertion adapters and shared UPDATE/DELETE
 * statements, and each runs in its own transaction; saveInventoryTree wraps the base class's tree
 * save in one outer transaction. Reads return RxJava Singles that do their work only on
 * subscription. The inventory query runs first, then storages are fetched by inventory id and
 * products by storage id. Each of those fetches is an IN query split into chunks at Room's
 * bind-parameter limit, and the child lists are joined back onto their parents by key.
 */
package ru.obterel.data.db.inventory;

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

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.inventory.model.InventoryDbModel;
import ru.obterel.data.db.inventory.model.InventoryProductDbModel;
import ru.obterel.data.db.inventory.model.InventoryStorageDbModel;
import ru.obterel.data.db.inventory.model.InventoryStorageWithProducts;
import ru.obterel.data.db.inventory.model.InventoryWithStorages;
import ru.obterel.domain.model.Product;

/**
 * Columns are bound and read by position, so each INSERT column list, the SELECT lists in the
 * relationship fetches and the constructor argument order have to change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryDao_Impl extends InventoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InventoryDbModel> __insertionAdapterOfInventoryDbModel;

  private final EntityInsertionAdapter<InventoryStorageDbModel> __insertionAdapterOfInventoryStorageDbModel;

  private final EntityInsertionAdapter<InventoryProductDbModel> __insertionAdapterOfInventoryProductDbModel;

  // The shared statements are compiled once and reused; each use takes one with acquire and gives
  // it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStorage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProduct;

  public InventoryDao_Impl(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfInventoryDbModel = new EntityInsertionAdapter<InventoryDbModel>(__db) {
      @Override
      public String createQuery() {
        // REPLACE: saving an inventory id that already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `inventories` (`inventoryId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryDbModel value) {
        stmt.bindLong(1, value.getInventoryId());
      }
    };
    this.__insertionAdapterOfInventoryStorageDbModel = new EntityInsertionAdapter<InventoryStorageDbModel>(__db) {
      @Override
      public String createQuery() {
        // REPLACE as well: a storage saved again under the same storageId overwrites its name,
        // parent, type and time.
        return "INSERT OR REPLACE INTO `inventory_storages` (`storageId`,`inventoryId`,`parentId`,`typeId`,`name`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryStorageDbModel value) {
        stmt.bindLong(1, value.getStorageId());
        stmt.bindLong(2, value.getInventoryId());
        // parentId, typeId and updatedAt may be null; __bindNullable writes NULL for them and a
        // number otherwise.
        __bindNullable(stmt, 3, value.getParentId());
        __bindNullable(stmt, 4, value.getTypeId());
        stmt.bindString(5, value.getName());
        __bindNullable(stmt, 6, value.getUpdatedAt());
      }
    };
    this.__insertionAdapterOfInventoryProductDbModel = new EntityInsertionAdapter<InventoryProductDbModel>(__db) {
      @Override
      public String createQuery() {
        // IGNORE: a product whose (id, storageId) pair is already stored keeps its row, so saving
        // the tree again does not reset the quantity, code, weight or checked values set through
        // updateProduct.
        return "INSERT OR IGNORE INTO `inventory_products` (`id`,`productId`,`storageId`,`productName`,`article`,`code`,`amount`,`quantity`,`weight`,`unit`,`checked`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryProductDbModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getStorageId());
        stmt.bindString(4, value.getProductName());
        __bindNullable(stmt, 5, value.getArticle());
        __bindNullable(stmt, 6, value.getCode());
        stmt.bindString(7, value.getAmount());
        stmt.bindLong(8, value.getQuantity());
        __bindNullable(stmt, 9, value.getWeight());
        // The unit is stored by its enum constant name and read back with Product.Unit.valueOf, so
        // renaming a constant makes rows that are already saved unreadable.
        stmt.bindString(10, value.getUnit().name());
        // SQLite has no boolean type: checked is stored as 1 or 0 and read back as value != 0.
        stmt.bindLong(11, value.getChecked() ? 1 : 0);
        __bindNullable(stmt, 12, value.getUpdatedAt());
      }
    };
    // Deleting inventories also removes their storages, and through them their products, by the
    // CASCADE foreign keys declared on those entities.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM inventories";
      }
    };
    this.__preparedStmtOfUpdateStorage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // inventoryId is in both SET and WHERE with the same argument, so a row changes only if it
        // already belongs to that inventory, and the storage never moves to another inventory.
        return "UPDATE inventory_storages SET inventoryId = ?, parentId = ?, typeId = ?, name = ?, updatedAt = ? WHERE storageId = ? AND inventoryId = ?";
      }
    };
    this.__preparedStmtOfUpdateProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Likewise, storageId is set to the value it is matched on, so a product stays in its
        // storage; only quantity, code, weight, checked and updatedAt actually change.
        return "UPDATE inventory_products SET storageId = ?, quantity = ?, code = ?, weight = ?, checked = ?, updatedAt = ? WHERE id = ? AND storageId = ?";
      }
    };
  }

  // Binds one argument by its runtime type: null as NULL, String as text, Float as a double, and
  // any other value cast to Number and bound as a long. A Boolean is not a Number, which is why
  // callers pass flags as 1 or 0.
  private static void __bindNullable(SupportSQLiteStatement stmt, int index, Object value) {
    if (value == null) {
      stmt.bindNull(index);
    } else if (value instanceof String) {
      stmt.bindString(index, (String) value);
    } else if (value instanceof Float) {
      stmt.bindDouble(index, (Float) value);
    } else {
      stmt.bindLong(index, ((Number) value).longValue());
    }
  }

  @Override
  public void insertInventory(final InventoryDbModel inventory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInventoryDbModel.insert(inventory);
      // The transaction is marked successful only once the insert returns; if the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertStorages(final List<InventoryStorageDbModel> storages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per storage, in list order.
      final long[] _result = __insertionAdapterOfInventoryStorageDbModel.insertAndReturnIdsArray(storages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProducts(final List<InventoryProductDbModel> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose key pair already exists is skipped without failing the rest of the batch.
      __insertionAdapterOfInventoryProductDbModel.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveInventoryTree(final InventoryWithStorages inventory) {
    // The base class's tree save runs inside this one transaction, so if any part of it throws,
    // none of the tree is kept.
    __db.beginTransaction();
    try {
      super.saveInventoryTree(inventory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a shared statement inside a transaction, as Room does for each UPDATE/DELETE query.
  private Completable __executeUpdateDelete(final SharedSQLiteStatement _shared,
      final Object... _args) {
    // The Completable is lazy: nothing is bound or run until subscription, and each subscription
    // acquires, binds and releases the shared statement again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement, and it has to be returned with release;
        // the finally block does that even when the update throws.
        final SupportSQLiteStatement _stmt = _shared.acquire();
        for (int i = 0; i < _args.length; i++) {
          __bindNullable(_stmt, i + 1, _args[i]);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          _shared.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return __executeUpdateDelete(__preparedStmtOfDeleteAll);
  }

  @Override
  public Completable updateStorage(final int id, final int inventoryId, final Integer parentId,
      final Integer typeId, final String name, final Long updatedAt) {
    // For example, updateStorage(7, 3, null, 2, "Shelf", 100L) binds 3, NULL, 2, "Shelf", 100 to
    // the SET list and 7, 3 to the WHERE clause. If storage 7 belongs to inventory 4, no row
    // matches and the Completable still completes.
    return __executeUpdateDelete(__preparedStmtOfUpdateStorage, inventoryId, parentId, typeId, name, updatedAt, id, inventoryId);
  }

  @Override
  public Completable updateProduct(final int id, final int storageId, final int quantity,
      final String code, final Float weight, final boolean checked, final Long updatedAt) {
    // checked becomes 1 or 0 here because __bindNullable cannot bind a Boolean; when no (id,
    // storageId) row matches, nothing changes and no error is raised.
    return __executeUpdateDelete(__preparedStmtOfUpdateProduct, storageId, quantity, code, weight, checked ? 1 : 0, updatedAt, id, storageId);
  }

  @Override
  public Single<List<InventoryDbModel>> getAllSummaries() {
    // Reads only the inventory ids, highest id first, without loading storages or products.
    final String _sql = "SELECT * FROM inventories ORDER BY inventoryId DESC";
    // The query is acquired when the method is called and released only in finalize, when the
    // callable is garbage-collected, so the same Single can be subscribed again until then.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<InventoryDbModel>>() {
      @Override
      public List<InventoryDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInventoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryId");
          final List<InventoryDbModel> _result = new ArrayList<InventoryDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new InventoryDbModel(_cursor.getInt(_cursorIndexOfInventoryId)));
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
  public Single<InventoryWithStorages> getByCode(final String code) {
    final String _sql = "SELECT * FROM inventories WHERE inventoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The code is bound as text. SQLite applies the integer column's numeric affinity to it, so
    // "42" finds inventory 42, while a non-numeric code matches nothing.
    _statement.bindString(1, code);
    return Single.fromCallable(new Callable<InventoryWithStorages>() {
      @Override
      public InventoryWithStorages call() throws Exception {
        final List<InventoryWithStorages> _list = __queryInventoriesWithStorages(_statement);
        // An id with no row makes the Single fail with EmptyResultSetException.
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
  public Single<List<InventoryWithStorages>> getAll() {
    final String _sql = "SELECT * FROM inventories ORDER BY inventoryId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<InventoryWithStorages>>() {
      @Override
      public List<InventoryWithStorages> call() throws Exception {
        return __queryInventoriesWithStorages(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the inventories of _statement with their storages and products in one transaction.
  private List<InventoryWithStorages> __queryInventoriesWithStorages(final RoomSQLiteQuery _statement) {
    // One transaction covers the inventory, storage and product reads, so all three see the same
    // state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfInventoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryId");
        // Keyed by inventory id. Each distinct id first gets an empty list, so an inventory with
        // no storages ends up with an empty list rather than null, and repeated ids share one
        // list.
        final LongSparseArray<ArrayList<InventoryStorageWithProducts>> _collectionStorages = new LongSparseArray<ArrayList<InventoryStorageWithProducts>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfInventoryId);
          if (!_collectionStorages.containsKey(_tmpKey)) {
            _collectionStorages.put(_tmpKey, new ArrayList<InventoryStorageWithProducts>());
          }
        }
        // Rewinds for the second pass: moveToNext from position -1 lands on the first row again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipinventoryStoragesAsruObterelDataDbInventoryModelInventoryStorageWithProducts(_collectionStorages);
        final List<InventoryWithStorages> _result = new ArrayList<InventoryWithStorages>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final InventoryDbModel _tmpInventory = new InventoryDbModel(_cursor.getInt(_cursorIndexOfInventoryId));
          final ArrayList<InventoryStorageWithProducts> _tmpStoragesCollection = _collectionStorages.get(_cursor.getLong(_cursorIndexOfInventoryId));
          _result.add(new InventoryWithStorages(_tmpInventory, _tmpStoragesCollection));
        }
        // Marked successful only after every result is built; an exception anywhere ends the
        // transaction without that mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipinventoryStoragesAsruObterelDataDbInventoryModelInventoryStorageWithProducts(
      final LongSparseArray<ArrayList<InventoryStorageWithProducts>> _map) {
    // With no ids there is nothing to look up, so no query is made.
    if (_map.isEmpty()) {
      return;
    }
    // Room's limit is 999 bind parameters per statement, so larger key sets go in chunks of that
    // size: 2100 inventory ids are queried as 999, 999 and then 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<InventoryStorageWithProducts>> _tmpInnerMap = new LongSparseArray<ArrayList<InventoryStorageWithProducts>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        // The inner map holds the same list objects as _map, so the recursive call fills the
        // caller's lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipinventoryStoragesAsruObterelDataDbInventoryModelInventoryStorageWithProducts(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<InventoryStorageWithProducts>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipinventoryStoragesAsruObterelDataDbInventoryModelInventoryStorageWithProducts(_tmpInnerMap);
      }
      return;
    }
    // Builds "... IN (?,?,?)" with one placeholder per key. LongSparseArray keeps its keys sorted,
    // so ids 9, 5 and 8 are bound as 5, 8, 9.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `storageId`,`inventoryId`,`parentId`,`typeId`,`name`,`updatedAt` FROM `inventory_storages` WHERE `inventoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    // Columns are read by their position in this SELECT: 0 storageId, 1 inventoryId, 2 parentId, 3
    // typeId, 4 name, 5 updatedAt.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The first pass keys an empty product list by each storage id, so a storage with no
      // products gets an empty list.
      final LongSparseArray<ArrayList<InventoryProductDbModel>> _collectionProducts = new LongSparseArray<ArrayList<InventoryProductDbModel>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        if (!_collectionProducts.containsKey(_tmpKey)) {
          _collectionProducts.put(_tmpKey, new ArrayList<InventoryProductDbModel>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipinventoryProductsAsruObterelDataDbInventoryModelInventoryProductDbModel(_collectionProducts);
      while (_cursor.moveToNext()) {
        final ArrayList<InventoryStorageWithProducts> _tmpRelation = _map.get(_cursor.getLong(1));
        if (_tmpRelation != null) {
          final InventoryStorageDbModel _tmpStorage = new InventoryStorageDbModel(
              _cursor.getInt(0),
              _cursor.getInt(1),
              _cursor.isNull(2) ? null : _cursor.getInt(2),
              _cursor.isNull(3) ? null : _cursor.getInt(3),
              _cursor.getString(4),
              _cursor.isNull(5) ? null : _cursor.getLong(5));
          // The product list is never null here, because every storage id in this cursor was put
          // into _collectionProducts in the first pass.
          _tmpRelation.add(new InventoryStorageWithProducts(_tmpStorage, _collectionProducts.get(_cursor.getLong(0))));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private void __fetchRelationshipinventoryProductsAsruObterelDataDbInventoryModelInventoryProductDbModel(
      final LongSparseArray<ArrayList<InventoryProductDbModel>> _map) {
    // Same chunking as the storage fetch, here keyed by storage id.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<InventoryProductDbModel>> _tmpInnerMap = new LongSparseArray<ArrayList<InventoryProductDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipinventoryProductsAsruObterelDataDbInventoryModelInventoryProductDbModel(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<InventoryProductDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipinventoryProductsAsruObterelDataDbInventoryModelInventoryProductDbModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`productId`,`storageId`,`productName`,`article`,`code`,`amount`,`quantity`,`weight`,`unit`,`checked`,`updatedAt` FROM `inventory_products` WHERE `storageId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Each product goes to the list of its storage, taken from column 2 of this SELECT.
        final ArrayList<InventoryProductDbModel> _tmpRelation = _map.get(_cursor.getLong(2));
        if (_tmpRelation != null) {
          _tmpRelation.add(new InventoryProductDbModel(
              _cursor.getInt(0),
              _cursor.getInt(1),
              _cursor.getLong(2),
              _cursor.getString(3),
              _cursor.isNull(4) ? null : _cursor.getString(4),
              _cursor.isNull(5) ? null : _cursor.getString(5),
              _cursor.getString(6),
              _cursor.getInt(7),
              _cursor.isNull(8) ? null : _cursor.getFloat(8),
              Product.Unit.valueOf(_cursor.getString(9)),
              _cursor.getInt(10) != 0,
              _cursor.isNull(11) ? null : _cursor.getLong(11)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // No type converters are listed: every column is bound and read with primitive calls, and the
  // unit is kept as its name.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
