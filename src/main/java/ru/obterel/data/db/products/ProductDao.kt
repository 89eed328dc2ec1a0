/*
 * Room access to products and their barcodes: lookups by id, title or menu title, barcode
 * matching, a bulk save and a full wipe. Reads return RxJava Singles. The bulk save writes
 * products and then barcodes in one transaction, so a failure leaves neither half written.
 */
package ru.obterel.data.db.products

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import ru.obterel.data.db.products.model.ProductBarcodeDbModel
import ru.obterel.data.db.products.model.ProductDbModel
import ru.obterel.data.db.products.model.ProductWithBarcodes

@Dao
abstract class ProductDao {

    @Transaction
    @Query("SELECT * FROM products")
    abstract fun getAll(): Single<List<ProductWithBarcodes>>

    /**
     * Rows that may fit the scanned barcode: equal to it, contained in it, or a template it fits ('_' and the type chars W, P, D stand for any digit).
     */
    @Query("SELECT * FROM product_barcodes WHERE value = :barcode OR instr(:barcode, value) > 0 OR :barcode LIKE replace(replace(replace(value, 'W', '_'), 'P', '_'), 'D', '_')")
    abstract fun findBarcodes(barcode: String): Single<List<ProductBarcodeDbModel>>

    /**
     * When no product has the id, the Single fails with an error instead of emitting a value.
     */
    @Transaction
    @Query("SELECT * FROM products WHERE productId = :id")
    abstract fun getProductWithBarcodesById(id: Int): Single<ProductWithBarcodes>

    /**
     * Ids that have no product are simply absent from the result.
     */
    @Transaction
    @Query("SELECT * FROM products WHERE productId IN (:ids)")
    abstract fun getProductsWithBarcodesByIds(ids: List<Int>): Single<List<ProductWithBarcodes>>

    /**
     * find goes into LIKE as given, so callers add the % signs; for example, "%tea%" matches any
     * menu title containing "tea", ignoring case for ASCII letters.
     */
    @Query("SELECT * FROM products WHERE menuTitle LIKE :find")
    abstract fun searchMenuProducts(find: String): Single<List<ProductDbModel>>

    @Query("SELECT * FROM products WHERE title LIKE :find")
    abstract fun searchProducts(find: String): Single<List<ProductDbModel>>

    /**
     * fromAction defers the save until subscription and reports any thrown exception as an error.
     */
    fun insertAll(products: List<ProductWithBarcodes>): Completable =
        Completable.fromAction { insertProductsWithBarcodes(products) }

    /**
     * Products are written before barcodes, and an exception in either insert rolls back both.
     */
    @Transaction
    open fun insertProductsWithBarcodes(products: List<ProductWithBarcodes>) {
        insertProducts(products.map { it.product })
        insertBarcodes(products.flatMap { it.barcodes })
    }

    /**
     * REPLACE overwrites a product that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProducts(products: List<ProductDbModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBarcodes(barcodes: List<ProductBarcodeDbModel>)

    /**
     * Barcodes go with their products by the foreign key.
     */
    @Query("DELETE FROM products")
    abstract fun deleteAll(): Completable
}
