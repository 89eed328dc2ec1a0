/*
 * Declares the Room database: thirteen entity tables at schema version 1, the converters that turn
 * custom column types to and from stored values, and one DAO accessor per area (orders, products,
 * upload files, inventory, waybills). AppDatabase_Impl supplies the concrete schema and DAO
 * objects, and callers reach the tables only through the DAOs returned here.
 */
package ru.obterel.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.obterel.data.db.file.UploadFileDao
import ru.obterel.data.db.file.UploadFileDbModel
import ru.obterel.data.db.file.UploadTaskDbModel
import ru.obterel.data.db.inventory.BarcodeTypeConverter
import ru.obterel.data.db.inventory.InventoryDao
import ru.obterel.data.db.inventory.model.InventoryDbModel
import ru.obterel.data.db.inventory.model.InventoryProductDbModel
import ru.obterel.data.db.inventory.model.InventoryStorageDbModel
import ru.obterel.data.db.orders.OrderDao
import ru.obterel.data.db.orders.OrderDbModel
import ru.obterel.data.db.orders.OrderProductDbModel
import ru.obterel.data.db.products.ProductDao
import ru.obterel.data.db.products.model.ProductBarcodeDbModel
import ru.obterel.data.db.products.model.ProductDbModel
import ru.obterel.data.db.waybill.MarkingCodeDbModel
import ru.obterel.data.db.waybill.WaybillDao
import ru.obterel.data.db.waybill.WaybillDbModel
import ru.obterel.data.db.waybill.WaybillPhotoDbModel
import ru.obterel.data.db.waybill.WaybillProductDbModel

/**
 * With exportSchema = false no schema JSON is written at build time; changing these entities
 * changes the schema identity, so the version and a migration have to change with it.
 */
@Database(
    entities = [
        OrderDbModel::class, OrderProductDbModel::class,
        ProductDbModel::class, ProductBarcodeDbModel::class,
        UploadTaskDbModel::class, UploadFileDbModel::class,
        InventoryDbModel::class, InventoryStorageDbModel::class, InventoryProductDbModel::class,
        WaybillDbModel::class, WaybillProductDbModel::class, WaybillPhotoDbModel::class, MarkingCodeDbModel::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Converters listed at database level apply to every DAO and entity of this database.
 */
@TypeConverters(
    OrderTypeConverter::class, OrderSubtypeConverter::class, StringListTypeConverter::class,
    UsersTypeConverter::class, PresentDataTypeConverter::class, BarcodeTypeConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao
    abstract fun productDao(): ProductDao
    abstract fun uploadFileDao(): UploadFileDao
    abstract fun inventoryDao(): InventoryDao
    abstract fun waybillDao(): WaybillDao
}
