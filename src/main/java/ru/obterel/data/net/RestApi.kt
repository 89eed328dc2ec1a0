/*
 * Describes the server operations in terms of plain arguments and data entities. Building request
 * bodies and unwrapping responses is left to the implementing class. Each method returns an RxJava
 * Single. Typed ones yield an entity, a list or a flag, while Single<*> ones emit a value whose
 * type only the implementation and its callers agree on.
 */
package ru.obterel.data.net

import io.reactivex.Single

import ru.obterel.data.entity.FileEntity
import ru.obterel.data.entity.LatestVersionEntity
import ru.obterel.data.entity.department.DepartmentEntity
import ru.obterel.data.entity.hall.RemainsEntity
import ru.obterel.data.entity.product.MenuProductEntity
import ru.obterel.data.entity.product.ProductEntity
import ru.obterel.data.entity.tag.TagEntity
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.entity.user.RatingEntity
import ru.obterel.data.entity.user.UserTaskEntity
import ru.obterel.data.entity.zone.ZoneEntity
import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.entity.waybill.WaybillProductEntity
import ru.obterel.data.entity.writeoff.WriteOffProductEntity
import ru.obterel.data.net.requestbody.UploadFileBody
import ru.obterel.data.net.response.CZProductDataEntity
import ru.obterel.data.net.response.TakeOutToHallEntityResponse

/**
 * Calls that return Single<*> leave callers to cast the emitted value.
 */
interface RestApi {
    fun getProductByBarcode(barcode: String): Single<ProductEntity?>

    fun login(login: String, password: String, sessionId: Boolean, additionalUrls: List<String>?): Single<ProfileEntity>

    fun saveWaybill(waybillId: String, files: List<Int>): Single<*>

    fun cancelTask(id: Int): Single<Boolean>

    fun completeOrder(id: Int): Single<*>

    fun getOrders(history: Boolean): Single<*>

    fun takeOutToHall(code: String): Single<TakeOutToHallEntityResponse>

    fun getWriteOffReasons(nomenclatureId: Int?): Single<*>

    /**
     * uploadFile here takes raw bytes and an optional UploadFileBody. ApiMethods.uploadFile needs
     * a MultipartBody.Part and an optional RequestBody, so an implementation must build both from
     * these.
     */
    fun uploadFile(data: ByteArray, body: UploadFileBody?): Single<FileEntity>

    /**
     * The argument order puts discount third, whereas ApiMethods.getDiscountPriceTag takes it
     * last. An implementation forwarding these must pass them by name or reorder them.
     */
    fun getDiscountPriceTag(
        barcode: String?,
        nomenclatureId: Int?,
        discount: Int?,
        isPriceTag: Boolean,
        printerModel: String?
    ): Single<TagEntity?>

    /**
     * This returns bytes, whereas ApiMethods.downloadFile yields a ResponseBody, so the body is
     * read fully into memory before emission.
     */
    fun downloadFile(url: String): Single<ByteArray>

    fun getInventories(): Single<*>

    fun logout(): Single<Boolean>

    fun getProducts(): Single<List<ProductEntity>?>

    fun getAlcoholInHall(): Single<List<RemainsEntity>?>

    fun getPriceTag(barcode: String?, nomenclatureId: Int?): Single<TagEntity?>

    fun getMenuProduct(id: Int?, barcode: String?): Single<MenuProductEntity?>

    fun startOrder(id: Int): Single<*>

    fun pauseZone(): Single<Boolean>

    fun getZones(): Single<List<ZoneEntity>>

    fun getSettings(): Single<Map<String, String>?>

    fun generatePrintTagsLink(ids: List<Int>): Single<Boolean>

    fun setWaybillProductAmount(waybillId: String, product: List<WaybillProductEntity>): Single<*>

    fun sendPhotosWaybill(files: List<Int>): Single<*>

    fun getWaybillBySupplyRequest(supplyRequestId: Int, inn: String): Single<*>

    fun getInventory(inventoryId: Int): Single<*>

    fun getSupplyRequests(initial_date: String?, final_date: String?, date: String, with_lines: Boolean): Single<*>

    fun startScheduleTask(taskId: Int): Single<Boolean>

    /**
     * Only productId and quantity are required. weight, isMissing, isReplaced, replacementId and
     * codes may each be null.
     */
    fun changeProductCount(productId: Int, quantity: Float, weight: Float?, isMissing: Boolean?, isReplaced: Boolean?, replacementId: Int?, codes: List<String>?): Single<*>

    /**
     * No URL is passed here, but ApiMethods.getLatestVersion needs a full one, so the address must
     * come from inside the implementation.
     */
    fun checkVersion(): Single<LatestVersionEntity>

    fun getInternalWaybillByRequest(requestId: Int): Single<*>

    fun createInventory(zoneId: Int): Single<*>

    fun getStorages(): Single<List<DepartmentEntity>>

    fun getStoragesStatus(orderId: Int): Single<*>

    fun getWriteOffAct(): Single<*>

    fun cancelWaybill(waybillId: String): Single<*>

    fun unPauseZone(): Single<Boolean>

    fun getInternalWaybills(): Single<*>

    fun saveGifts(orderId: Int, gifts: Map<Int, Int>): Single<*>

    fun addProductsToWriteOffAct(actId: Int, products: List<WriteOffProductEntity>): Single<*>

    fun getTasks(): Single<List<UserTaskEntity>?>

    fun makeHotOrder(orderId: Int): Single<*>

    fun getCompleteStatuses(orderId: Int): Single<*>

    fun getOrder(orderId: Int): Single<*>

    fun loadGifts(orderId: Int): Single<*>

    fun addDelayedPhotosToTask(taskId: Int, fileIds: List<Int>): Single<Boolean>

    fun getSuggests(find: String): Single<*>

    fun completeProduct(orderId: Int, quantity: Float, barcode: String?, productId: Int): Single<*>

    fun getStatusZone(): Single<Boolean>

    fun checkEgaisProductBarCode(barcode: String, waybillId: String): Single<Boolean?>

    fun getIndividualCodesByGroup(code: String): Single<*>

    fun getRating(): Single<RatingEntity?>

    /**
     * Zone ids arrive as an IntArray, while ApiMethods.selectZones expects a SelectZonesBody, so
     * the array has to be wrapped before sending.
     */
    fun selectZones(intArray: IntArray): Single<Boolean>

    fun addProduct(orderId: Int, products: Map<Int, Float>): Single<*>

    fun setPrintPriceTags(ids: List<Int>): Single<Boolean>

    /**
     * Both barcode checks take a barcode and a waybill id. This one yields product data, and
     * checkEgaisProductBarCode yields a nullable flag.
     */
    fun checkProductBarCode(barcode: String, waybillId: String): Single<CZProductDataEntity?>

    fun setProduct(orderId: Int, mainProductId: Int, product: InventoryProductEntity): Single<*>

    fun setProducts(orderId: Int, products: List<InventoryProductEntity>): Single<*>

    /**
     * Only taskId is required. values, revoked and comment may each be null.
     */
    fun completeScheduleTask(taskId: Int, values: List<InventoryProductEntity>?, revoked: Boolean?, comment: String?): Single<Boolean>

    fun storageUnlock(orderId: Int, storage: Int): Single<*>

    fun storageLock(orderId: Int, storage: Int): Single<*>

    fun save(inventoryId: Int): Single<*>
}
