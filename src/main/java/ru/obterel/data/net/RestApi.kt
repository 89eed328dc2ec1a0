package ru.obterel.data.net

import io.reactivex.Single

import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.net.requestbody.UploadFileBody

/**
 * Every call returns Single<*>, so callers must cast the emitted value. The element types of
 * List<*> and Map<*, *> arguments are not checked at compile time.
 */
interface RestApi {
    fun getZoneById(id: Int): Single<*>

    fun getLatestVersion(): Single<*>

    /**
     * This overloads the no-argument getProducts. The list form is chosen only when ids are
     * passed.
     */
    fun getProducts(ids: List<*>): Single<*>

    fun getProductByBarcode(barcode: String): Single<*>

    fun getInventoryStoragesById(inventoryId: Int): Single<*>

    fun getInventoryById(inventoryId: Int): Single<*>

    fun getWaybillByInternalWaybill(internalWaybillId: Int, inn: String?): Single<*>

    fun completeTask(id: Int): Single<*>

    fun login(login: String, password: String): Single<*>

    fun setInventoryProducts(inventoryId: Int, products: Map<*, *>): Single<*>

    fun saveWaybill(requestId: String, action: String, isFinal: Boolean, products: List<*>): Single<*>

    fun cancelTask(id: Int): Single<*>

    fun setStartTask(id: Int): Single<*>

    fun getProductsByIdArray(ids: IntArray): Single<*>

    fun completeOrder(id: Int): Single<*>

    fun selectZone(ids: List<*>): Single<*>

    /**
     * ApiMethods.getOrders takes history as an Int, so this flag has to be converted before that
     * call.
     */
    fun getOrders(history: Boolean): Single<*>

    fun takeOutToHall(code: String): Single<*>

    fun findWaybillProducts(inn: String, barcodes: List<*>): Single<*>

    fun lockInventoryStorage(inventoryId: Int, storageId: Int): Single<*>

    fun unlockInventoryStorage(inventoryId: Int, storageId: Int): Single<*>

    fun setOrderGifts(id: Int, gifts: List<*>): Single<*>

    fun getWriteOffReasons(nomenclatureId: Int?): Single<*>

    fun checkProductBarCodes(inn: String, codes: List<*>): Single<*>

    fun uploadFile(bytes: ByteArray, uploadFileBody: UploadFileBody): Single<*>

    /**
     * discount comes third here but last in ApiMethods.getDiscountPriceTag. Pass arguments by name
     * when bridging the two.
     */
    fun getDiscountPriceTag(
        barcode: String?,
        nomenclatureId: Int?,
        discount: Int?,
        isPriceTag: Boolean,
        printerModel: String?
    ): Single<*>

    fun downloadFile(url: String): Single<*>

    fun addProducts(id: Int, items: Map<*, *>): Single<*>

    fun saveInventoryProducts(
        inventoryId: Int,
        products: List<*>,
        isScrap: Boolean?,
        comment: String?
    ): Single<*>

    fun getInventoryProductsByBarcodes(barcodes: List<*>): Single<*>

    fun getInventories(): Single<*>

    fun setInventoryProduct(
        inventoryProductId: Int,
        productId: Int,
        inventoryProduct: InventoryProductEntity
    ): Single<*>

    fun logout(): Single<*>

    fun findInternalWaybillsByInn(inn: String): Single<*>

    fun findLatestInternalWaybills(): Single<*>

    fun getProducts(): Single<*>

    fun getAlcoholInHall(): Single<*>

    fun getPriceTag(barcode: String?, nomenclatureId: Int?): Single<*>

    fun getMenuProduct(id: Int?, barcode: String?): Single<*>

    fun addDelayedPhotos(taskId: Int, photos: List<*>): Single<*>

    fun getCurrentZoneStatus(): Single<*>

    fun printTags(count: Int, ids: List<*>): Single<*>

    fun suggestProducts(searchTerm: String): Single<*>

    fun startOrder(id: Int): Single<*>

    fun pauseZone(): Single<*>

    fun getCurrentTasks(): Single<*>

    fun getUserRating(): Single<*>

    fun resumeZone(): Single<*>

    fun getOrderGifts(orderId: Int): Single<*>

    fun getZones(): Single<*>

    fun getCurrentWriteOffAct(): Single<*>

    fun makeOrderHot(id: Int): Single<*>

    fun getSettings(): Single<*>

    fun addWriteOffProduct(productId: Int, amount: Float, formula: String, reasonId: Int): Single<*>

    fun getOrderStatus(id: Int): Single<*>

    fun getInternalWaybill(waybillId: Int): Single<*>

    fun getAggregatedCodes(code: String): Single<*>

    fun getOrderDetails(id: Int): Single<*>

    fun generatePrintTagsLink(barcode: String, printerModel: String): Single<*>

    /**
     * Unlike ApiMethods.findSupplyRequests, inn and barcode are non-null here and there is no
     * department id.
     */
    fun findSupplyRequests(inn: String, barcode: String, date: String, nearDates: Boolean): Single<*>

    fun setWaybillProductAmount(
        productId: Int,
        amount: Float,
        price: Float?,
        isChecked: Boolean?,
        isAlcohol: Boolean?,
        departmentId: Int?,
        codes: List<*>
    ): Single<*>
}
