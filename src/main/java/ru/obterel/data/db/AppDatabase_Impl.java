/*
 * Concrete Room database behind AppDatabase: it tells Room how to create, drop and open the SQLite
 * schema, which tables to watch for changes and how to empty them all, and it hands out one lazily
 * created DAO of each kind. createOpenHelper wires a RoomOpenHelper delegate into the configured
 * SQLite helper factory; on first creation createAllTables runs, and on every open onOpen turns on
 * foreign keys and prepares invalidation tracking. All DAOs share this database object and its
 * transactions, so work done through different DAOs can join one transaction.
 */
package ru.obterel.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.obterel.data.db.orders.OrderDao;
import ru.obterel.data.db.orders.OrderDao_Impl;
import ru.obterel.data.db.products.ProductDao;
import ru.obterel.data.db.products.ProductDao_Impl;
import ru.obterel.data.db.file.UploadFileDao;
import ru.obterel.data.db.file.UploadFileDao_Impl;
import ru.obterel.data.db.inventory.InventoryDao;
import ru.obterel.data.db.inventory.InventoryDao_Impl;
import ru.obterel.data.db.waybill.WaybillDao;
import ru.obterel.data.db.waybill.WaybillDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO built under the lock in one thread is seen fully built by threads that
  // read it without the lock.
  private volatile OrderDao _orderDao;

  private volatile ProductDao _productDao;

  private volatile UploadFileDao _uploadFileDao;

  private volatile InventoryDao _inventoryDao;

  private volatile WaybillDao _waybillDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's version 1 must match the @Database version; RoomOpenHelper compares it and
    // the identity hash passed below with what the file records to decide whether the stored
    // schema can be used as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Columns marked NOT NULL reject null; only presentData and feeSum may hold null in this
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `comment` TEXT NOT NULL, `whatsAppComment` INTEGER NOT NULL, `sum` REAL NOT NULL, `hasChanges` INTEGER NOT NULL, `canComplete` INTEGER NOT NULL, `status` INTEGER NOT NULL, `hotComment` INTEGER NOT NULL, `isHot` INTEGER NOT NULL, `isDelayed` INTEGER NOT NULL, `isPreliminary` INTEGER NOT NULL, `isSelf` INTEGER NOT NULL, `IsSelfOrder` INTEGER NOT NULL, `online` INTEGER NOT NULL, `phones` TEXT NOT NULL, `statusString` TEXT NOT NULL, `promo` TEXT NOT NULL, `timePrepare` INTEGER NOT NULL, `timePlan` INTEGER NOT NULL, `users` TEXT NOT NULL, `presentData` TEXT, `instructions` TEXT NOT NULL, `deliverType` TEXT NOT NULL, `subtype` TEXT NOT NULL, `hasBar` INTEGER NOT NULL, `feeSum` REAL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps ids increasing and never reuses the id of a deleted row; the index
        // on order_id below keeps loading one order's products from scanning the whole table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `orderProductId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `nomenclatureId` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `storage` TEXT NOT NULL, `storageId` INTEGER NOT NULL, `storageSort` INTEGER NOT NULL, `count` REAL NOT NULL, `countComplete` REAL NOT NULL, `discountQuantity` REAL NOT NULL, `isCompleted` INTEGER NOT NULL, `isChanged` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isGift` INTEGER NOT NULL, `barcodes` TEXT NOT NULL, `completeByBarcode` INTEGER NOT NULL, `additionalIngredients` TEXT NOT NULL, `uncountable` INTEGER NOT NULL, `step` REAL NOT NULL, `isZhivchiki` INTEGER NOT NULL, `parentProductId` INTEGER, `isCombo` INTEGER NOT NULL, `markingCodeIsRequired` INTEGER NOT NULL, `markingCodes` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_order_product_order_id` ON `order_product` (`order_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`productId` INTEGER NOT NULL, `title` TEXT NOT NULL, `menuTitle` TEXT NOT NULL, `isProduct` INTEGER NOT NULL, `contractor` TEXT NOT NULL, `unit` TEXT NOT NULL, `unitName` TEXT NOT NULL, `photos` TEXT, `step` REAL, `useInWriteoff` INTEGER NOT NULL, `useInWaybill` INTEGER NOT NULL, `useInInventory` INTEGER NOT NULL, `requireMarkingCode` INTEGER NOT NULL, `isEgais` INTEGER NOT NULL, `parentProductId` INTEGER, PRIMARY KEY(`productId`))");
        // The key (productId, value) lets a product have many barcodes but each barcode only once
        // per product; deleting a product deletes its barcodes through the cascade, which works
        // only while foreign keys are on (see onOpen).
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_barcodes` (`productId` INTEGER NOT NULL, `value` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL, `amount` REAL, `weightScale` INTEGER NOT NULL, `isMarkingCode` INTEGER NOT NULL, `minLength` INTEGER, PRIMARY KEY(`productId`, `value`), FOREIGN KEY(`productId`) REFERENCES `products`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_barcodes_productId` ON `product_barcodes` (`productId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_tasks` (`id` INTEGER NOT NULL, `scheduledId` INTEGER NOT NULL, `currentUploadAttempt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UploadFileDbModel` (`id` INTEGER NOT NULL, `task_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `uploaded_id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `inventories` (`inventoryId` INTEGER NOT NULL, PRIMARY KEY(`inventoryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `inventory_storages` (`storageId` INTEGER NOT NULL, `inventoryId` INTEGER NOT NULL, `parentId` INTEGER, `typeId` INTEGER, `name` TEXT NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`storageId`), FOREIGN KEY(`inventoryId`) REFERENCES `inventories`(`inventoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inventory_storages_inventoryId` ON `inventory_storages` (`inventoryId`)");
        // The key (id, storageId) lets one product id appear once per storage; deleting an
        // inventory cascades to its storages and from each of them to these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inventory_products` (`id` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `storageId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `article` TEXT, `code` TEXT, `amount` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `weight` REAL, `unit` TEXT NOT NULL, `checked` INTEGER NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`id`, `storageId`), FOREIGN KEY(`storageId`) REFERENCES `inventory_storages`(`storageId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_inventory_products_storageId` ON `inventory_products` (`storageId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `waybill` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `contractor` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isInternal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ON UPDATE CASCADE means changing a waybill id rewrites waybillId here and in photo; the
        // key (waybillId, nomenclatureId) allows one row per item per waybill.
        db.execSQL("CREATE TABLE IF NOT EXISTS `waybill_product` (`id` INTEGER NOT NULL, `waybillId` TEXT NOT NULL, `nomenclatureId` INTEGER NOT NULL, `planAmount` REAL, `factAmount` REAL, `formula` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `markingCodes` TEXT, `marks` TEXT, `packageAmount` REAL, PRIMARY KEY(`waybillId`, `nomenclatureId`), FOREIGN KEY(`waybillId`) REFERENCES `waybill`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_waybill_product_waybillId` ON `waybill_product` (`waybillId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`id` INTEGER NOT NULL, `waybillId` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`, `waybillId`), FOREIGN KEY(`waybillId`) REFERENCES `waybill`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_waybillId` ON `photo` (`waybillId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `marking_code` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `waybillId` TEXT NOT NULL, `isScanned` INTEGER NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL)");
        // room_master_table keeps the identity hash in row 42; on later opens RoomOpenHelper reads
        // it back to check that the file was built from this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd529fd03e6dbb10521f8e2663d9ff970')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops every table, which Room does when it may rebuild the database instead of migrating
        // it; all stored data is lost.
        db.execSQL("DROP TABLE IF EXISTS `orders`");
        db.execSQL("DROP TABLE IF EXISTS `order_product`");
        db.execSQL("DROP TABLE IF EXISTS `products`");
        db.execSQL("DROP TABLE IF EXISTS `product_barcodes`");
        db.execSQL("DROP TABLE IF EXISTS `upload_tasks`");
        db.execSQL("DROP TABLE IF EXISTS `UploadFileDbModel`");
        db.execSQL("DROP TABLE IF EXISTS `inventories`");
        db.execSQL("DROP TABLE IF EXISTS `inventory_storages`");
        db.execSQL("DROP TABLE IF EXISTS `inventory_products`");
        db.execSQL("DROP TABLE IF EXISTS `waybill`");
        db.execSQL("DROP TABLE IF EXISTS `waybill_product`");
        db.execSQL("DROP TABLE IF EXISTS `photo`");
        db.execSQL("DROP TABLE IF EXISTS `marking_code`");
        // Registered callbacks hear of the destructive migration only after the tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs once when the database file is first created, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Runs on every open; mDatabase is set first so the base class has an open database before
        // tracking and callbacks start.
        mDatabase = db;
        // SQLite leaves foreign key checks off on each new connection; without this line none of
        // the ON DELETE or ON UPDATE CASCADE rules above would fire.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the InvalidationTracker on this connection so later writes to the watched
        // tables can be reported to observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }
    }, "d529fd03e6dbb10521f8e2663d9ff970", "d529fd03e6dbb10521f8e2663d9ff970");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table is listed, so observable queries on any of them are told when it changes; there
    // are no views or full-text shadow tables, hence the two empty maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "orders", "order_product", "products", "product_barcodes", "upload_tasks", "UploadFileDbModel", "inventories", "inventory_storages", "inventory_products", "waybill", "waybill_product", "photo", "marking_code");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, as deleting all rows and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks to commit, so the delete order below cannot fail midway; by
      // commit every table is empty and no reference is left dangling.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Child tables are emptied before their parents, for example product_barcodes before
      // products and inventory_products before inventory_storages.
      _db.execSQL("DELETE FROM `order_product`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `product_barcodes`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `UploadFileDbModel`");
      _db.execSQL("DELETE FROM `upload_tasks`");
      _db.execSQL("DELETE FROM `inventory_products`");
      _db.execSQL("DELETE FROM `inventory_storages`");
      _db.execSQL("DELETE FROM `inventories`");
      _db.execSQL("DELETE FROM `waybill_product`");
      _db.execSQL("DELETE FROM `photo`");
      _db.execSQL("DELETE FROM `marking_code`");
      _db.execSQL("DELETE FROM `waybill`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the deletes failed: a full WAL checkpoint writes pending pages into the
      // main file, then VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had a transaction
      // open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Tells Room, per DAO, which converter classes have to be supplied when the database is built;
    // an empty list, as UploadFileDao_Impl returns, needs none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadFileDao.class, UploadFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InventoryDao.class, InventoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaybillDao.class, WaybillDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this method and getAutoMigrations return empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OrderDao orderDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock keeps two threads from each building a DAO.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    // Same pattern as orderDao: at most one ProductDao per database object.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public UploadFileDao uploadFileDao() {
    // Same pattern as orderDao: at most one UploadFileDao per database object.
    if (_uploadFileDao != null) {
      return _uploadFileDao;
    } else {
      synchronized(this) {
        if(_uploadFileDao == null) {
          _uploadFileDao = new UploadFileDao_Impl(this);
        }
        return _uploadFileDao;
      }
    }
  }

  @Override
  public InventoryDao inventoryDao() {
    // Same pattern as orderDao: at most one InventoryDao per database object.
    if (_inventoryDao != null) {
      return _inventoryDao;
    } else {
      synchronized(this) {
        if(_inventoryDao == null) {
          _inventoryDao = new InventoryDao_Impl(this);
        }
        return _inventoryDao;
      }
    }
  }

  @Override
  public WaybillDao waybillDao() {
    // Same pattern as orderDao: at most one WaybillDao per database object.
    if (_waybillDao != null) {
      return _waybillDao;
    } else {
      synchronized(this) {
        if(_waybillDao == null) {
          _waybillDao = new WaybillDao_Impl(this);
        }
        return _waybillDao;
      }
    }
  }
}
