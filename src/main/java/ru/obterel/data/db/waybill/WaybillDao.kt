/*
 * Room DAO for waybills and their product, photo and marking-code rows. Reads return RxJava
 * Singles, and most deletes and updates return Completables. Saving goes through saveWaybill,
 * which writes the waybill row first and then its children. saveWaybillAsync runs that same save
 * on Room's query executor.
 */
package ru.obterel.data.db.waybill

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.obterel.data.db.AppDatabase

@Dao
abstract class WaybillDao(db: AppDatabase) {

    /**
     * Wraps the database's own query executor, so the async save runs on the threads Room uses for
     * its queries.
     */
    private val scheduler = Schedulers.from(db.queryExecutor)

    fun saveWaybillAsync(waybill: WaybillWithProducts): Completable = Completable
        .fromAction { saveWaybill(waybill) }
        .subscribeOn(scheduler)

    /**
     * The waybill row is inserted before products and photos because both of those tables have
     * foreign keys to it. With IGNORE, an existing waybill, product or photo row with the same key
     * is left unchanged rather than updated.
     */
    open fun saveWaybill(model: WaybillWithProducts) {
        insertWaybill(model.act)
        insertProducts(model.products)
        insertPhotos(model.photos)
        // Marking codes use REPLACE, but rows built with uid 0 get a freshly generated key, so
        // they are added as new rows.
        insertMarkingCodes(model.markingCode)
    }

    @Transaction
    @Query("SELECT * FROM waybill")
    abstract fun getAllWaybills(): Single<List<WaybillDbModel>>

    @Query("SELECT * from marking_code WHERE waybillId=:waybillId")
    abstract fun getMarkingCodes(waybillId: String): Single<List<MarkingCodeDbModel>>

    @Query("SELECT * from photo WHERE waybillId=:waybillId")
    abstract fun getPhotos(waybillId: String): Single<List<WaybillPhotoDbModel>>

    @Query("SELECT * from waybill_product WHERE waybillId=:waybillId")
    abstract fun getProductsByWaybill(waybillId: String): Single<List<WaybillProductDbModel>>

    @Query("SELECT * from waybill WHERE id=:waybillId")
    abstract fun getWaybillById(waybillId: String): Single<WaybillDbModel>

    @Transaction
    @Query("SELECT * from waybill WHERE id=:waybillId")
    abstract fun getWaybillWithProducts(waybillId: String): Single<WaybillWithProducts>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertWaybill(waybill: WaybillDbModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMarkingCodes(markingCodes: List<MarkingCodeDbModel>)

    @Delete
    abstract fun deleteMarkingCodes(markingCodes: List<MarkingCodeDbModel>): Completable

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertPhotos(photos: List<WaybillPhotoDbModel>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertProducts(product: List<WaybillProductDbModel>)

    @Update
    abstract fun updateMarkingCodes(markingCodes: List<MarkingCodeDbModel>): Completable

    @Query("DELETE from waybill WHERE id=:id")
    abstract fun deleteWaybillById(id: Long): Completable

    @Query("UPDATE waybill SET isSaved = :saved WHERE id = :id")
    abstract fun setSaved(id: String, saved: Boolean)

    @Query("DELETE from waybill_product WHERE waybillId=:waybillId AND nomenclatureId=:productId")
    abstract fun deleteProductById(waybillId: String, productId: Int): Completable

    /**
     * In SQLite an empty productIds list gives NOT IN (), which matches every row, so all products
     * of that waybill are deleted.
     */
    @Query("DELETE from waybill_product WHERE waybillId=:waybillId AND nomenclatureId NOT IN(:productIds)")
    abstract fun deleteProductsExcept(waybillId: String, productIds: List<String>): Completable
}
