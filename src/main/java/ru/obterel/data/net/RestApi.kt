package ru.obterel.data.net

import io.reactivex.Single

import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.entity.waybill.WaybillProductEntity
import ru.obterel.data.entity.writeoff.WriteOffProductEntity
import ru.obterel.data.net.requestbody.UploadFileBody

/**
 * Every call returns Single<*>, so callers must cast the emitted value. The element types of
 * List<*> and Map<*, *> arguments are not checked at compile time.
 */
interface RestApi {

    fun getProductByBarcode(barcode: String): Single<*>

    fun cancelTask(id: Int): Single<*>

    fun completeOrder(id: Int): Single<*>

    /**
     * ApiMethods.getOrders takes history as an Int, so this flag has to be converted before that
     * call.
     */
    fun getOrders(history: Boolean): Single<*>

    fun takeOutToHall(code: String): Single<*>

    fun getWriteOffReasons(nomenclatureId: Int?): Single<*>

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

    fun getInventories(): Single<*>

    fun logout(): Single<*>

    fun getProducts(): Single<*>

    fun getAlcoholInHall(): Single<*>

    fun getPriceTag(barcode: String?, nomenclatureId: Int?): Single<*>

    fun getMenuProduct(id: Int?, barcode: String?): Single<*>

    fun startOrder(id: Int): Single<*>

    fun pauseZone(): Single<*>

    fun getZones(): Single<*>

    fun getSettings(): Single<*>

    fun sendPhotosWaybill(files: List<Int>): Single<*>

    fun getWaybillBySupplyRequest(supplyRequestId: Int, inn: String): Single<*>

    fun getInventory(inventoryId: Int): Single<*>

    fun getSupplyRequests(initial_date: String?, final_date: String?, date: String, with_lines: Boolean): Single<*>

    fun startScheduleTask(taskId: Int): Single<*>

    fun changeProductCount(productId: Int, quantity: Float, weight: Float?, isMissing: Boolean?, isReplaced: Boolean?, replacementId: Int?, codes: List<String>?): Single<*>

    fun uploadFile(data: ByteArray, body: UploadFileBody?): Single<*>

    fun checkVersion(): Single<*>

    fun getInternalWaybillByRequest(requestId: Int): Single<*>

    fun createInventory(zoneId: Int): Single<*>

    fun getStoragesStatus(orderId: Int): Single<*>

    fun getWriteOffAct(): Single<*>

    fun login(login: String, password: String, sessionId: Boolean, additionalUrls: List<String>?): Single<*>

    fun cancelWaybill(waybillId: String): Single<*>

    fun unPauseZone(): Single<*>

    fun getInternalWaybills(): Single<*>

    fun saveGifts(orderId: Int, gifts: Map<Int, Int>): Single<*>

    fun addProductsToWriteOffAct(actId: Int, products: List<WriteOffProductEntity>): Single<*>

    fun setWaybillProductAmount(waybillId: String, product: List<WaybillProductEntity>): Single<*>

    fun saveWaybill(waybillId: String, files: List<Int>): Single<*>

    fun getTasks(): Single<*>

    fun makeHotOrder(orderId: Int): Single<*>

    fun getCompleteStatuses(orderId: Int): Single<*>

    fun getOrder(orderId: Int): Single<*>

    fun loadGifts(orderId: Int): Single<*>

    fun addDelayedPhotosToTask(taskId: Int, fileIds: List<Int>): Single<*>

    fun getSuggests(find: String): Single<*>

    fun completeProduct(orderId: Int, quantity: Float, barcode: String?, productId: Int): Single<*>

    fun getStatusZone(): Single<*>

    fun checkEgaisProductBarCode(barcode: String, waybillId: String): Single<*>

    fun getIndividualCodesByGroup(code: String): Single<*>

    fun getRating(): Single<*>

    fun selectZones(intArray: IntArray): Single<*>

    fun addProduct(orderId: Int, products: Map<Int, Float>): Single<*>

    fun setPrintPriceTags(ids: List<Int>): Single<*>

    fun checkProductBarCode(barcode: String, waybillId: String): Single<*>

    fun setProduct(orderId: Int, mainProductId: Int, product: InventoryProductEntity): Single<*>

    fun setProducts(orderId: Int, products: List<InventoryProductEntity>): Single<*>

    fun completeScheduleTask(taskId: Int, values: List<InventoryProductEntity>?, revoked: Boolean?, comment: String?): Single<*>

    fun generatePrintTagsLink(ids: List<Int>): Single<*>

    fun storageUnlock(orderId: Int, storage: Int): Single<*>

    fun storageLock(orderId: Int, storage: Int): Single<*>

    fun save(inventoryId: Int): Single<*>
}
