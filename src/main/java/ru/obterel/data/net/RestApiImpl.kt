/*
 * Implements the app's REST API on Retrofit and RxJava: each override builds a request body, calls
 * the generated ApiMethods service, and maps the response down to one field, flag or tuple. The
 * constructor sets the process time zone, builds Gson and Retrofit with an error-handling call
 * adapter tied to the session, and then restores base URLs saved by an earlier login. Many calls
 * run checkBaseResponse in doOnSuccess, so an unsuccessful response fails the Single before map
 * runs. Login is the only method that writes to the cache: the token, the zone-selection flag and
 * the host list that later instances reapply at construction.
 */
package ru.obterel.data.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.TimeZone
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obterel.data.cache.AppCache
import ru.obterel.data.cache.Session
import ru.obterel.data.entity.FileEntity
import ru.obterel.data.entity.hall.RemainsEntity
import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.entity.waybill.WaybillProductEntity
import ru.obterel.data.entity.writeoff.WriteOffProductEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.error.RxErrorHandlingCallAdapterFactory
import ru.obterel.data.net.requestbody.AddProductToWriteOffActRequestBody
import ru.obterel.data.net.requestbody.AuthBody
import ru.obterel.data.net.requestbody.CheckProductBarCodeBody
import ru.obterel.data.net.requestbody.CreateInventoryBody
import ru.obterel.data.net.requestbody.DelayedPhotosBody
import ru.obterel.data.net.requestbody.GeneratePrintTagsLinkRequestBody
import ru.obterel.data.net.requestbody.GetInventoryBody
import ru.obterel.data.net.requestbody.PrintPriceTagsRequestBody
import ru.obterel.data.net.requestbody.SaveInventoryBody
import ru.obterel.data.net.requestbody.SaveWaybillRequestBody
import ru.obterel.data.net.requestbody.SelectZonesBody
import ru.obterel.data.net.requestbody.SetProductBody
import ru.obterel.data.net.requestbody.SetProductsBody
import ru.obterel.data.net.requestbody.SetWaybillProductAmountRequestBody
import ru.obterel.data.net.requestbody.StorageStatusBody
import ru.obterel.data.net.requestbody.TaskBody
import ru.obterel.data.net.requestbody.UploadFileBody
import ru.obterel.data.net.requestbody.orders.CompleteProductRequestBody
import ru.obterel.data.net.requestbody.orders.OrderAddProductsBody
import ru.obterel.data.net.requestbody.orders.OrderChangeBody
import ru.obterel.data.net.requestbody.orders.OrderChangeProductBody
import ru.obterel.data.net.requestbody.orders.OrderSaveGiftsBody
import ru.obterel.data.net.response.BaseResponse
import ru.obterel.data.net.response.CodeBody
import ru.obterel.data.net.util.BaseUrlInterceptor
import ru.obterel.data.net.util.ChangeableBaseUrlInterceptor
import ru.obterel.data.repository.config.Config

/**
 * One instance per injection scope, because the init block changes process-wide state and
 * reconfigures the shared URL interceptors.
 */
@Singleton
class RestApiImpl constructor(private val versionUrl: String,
                              val cache: AppCache,
                              private val config: Config,
                              url: String,
                              session: Session,
                              okHttpClient: OkHttpClient,
                              private val baseUrlInterceptor: BaseUrlInterceptor,
                              private val alterBaseUrlInterceptor: ChangeableBaseUrlInterceptor) : RestApi {

    private val retrofit: Retrofit
    private val apiMethods: ApiMethods
    /**
     * Passed as an optional filter to the product, supply request, write-off act and price tag
     * print calls.
     */
    private var storageId: Int? = null

    init {
        // Changes the default zone for the whole JVM, not only this client. It runs before Gson is
        // built, so dates read or written with the pattern below use this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+5"))
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()

        // Error handling sits at the call-adapter level, so every Single returned by apiMethods
        // passes through the factory built from the session.
        retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(url)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(session))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        apiMethods = retrofit.create(ApiMethods::class.java)
        // Must run after apiMethods exists. A null cached list sends null to the main-host
        // interceptor and an empty list to the alternative one.
        applyBaseUrls(cache.baseUrls)
    }


    override fun getProducts() =
            apiMethods.getProducts(storageId)
                    .map { it.products }

    /**
     * The success hook is a separate object that gets this instance, and the mapper is another
     * object. If the hook throws, the Single fails and the mapper never runs. Several later
     * methods follow the same pattern.
     */
    override fun cancelTask(taskId: Int) =
            apiMethods.cancelTask(TaskBody(taskId, null, null, null))
                    .doOnSuccess(RestApiImplCancelTask1(this)::invoke)
                    .map(RestApiImplCancelTask2)

    override fun sendPhotosWaybill(files: List<Int>) =
            apiMethods.recognizeWaybill(SaveWaybillRequestBody(null, files))
                    .map { it.isSuccess }

    override fun getWaybillBySupplyRequest(supplyRequestId: Int, inn: String) =
            apiMethods.requestWaybill(null, supplyRequestId, inn)
                    .map { it.waybill }

    /**
     * filterIsInstance keeps only RemainsEntity items, dropping nulls and any other type.
     */
    override fun getAlcoholInHall() =
            apiMethods.getAlcoholInHall()
                    .map { RestApiImplGetAlcoholInHall1(it).filterIsInstance<RemainsEntity>() }

    override fun getInventory(inventoryId: Int) =
            apiMethods.getInventory(GetInventoryBody(inventoryId))
                    .map { it.inventory }

    /**
     * Returns the list with the current page and the page count, so callers can page through
     * results.
     */
    override fun getSupplyRequests(initial_date: String?,
                                   final_date: String?,
                                   date: String,
                                   with_lines: Boolean) =
            apiMethods.findSupplyRequests(initial_date, final_date, date, with_lines, storageId)
                    .map { Triple(it.supplyRequests, it.page, it.pagesCount) }

    /**
     * checkBaseResponse runs first, so the mapped isSuccess can only be true. A failed response
     * arrives as an ApiException instead.
     */
    override fun startScheduleTask(taskId: Int) =
            apiMethods.startScheduleTask(TaskBody(taskId, null, null, null))
                    .doOnSuccess { checkBaseResponse(it) }
                    .map { it.isSuccess }

    override fun changeProductCount(productId: Int,
                                    quantity: Float,
                                    weight: Float?,
                                    isMissing: Boolean?,
                                    isReplaced: Boolean?,
                                    replacementId: Int?,
                                    codes: List<String>?) =
            apiMethods.changeOrderProductCount(OrderChangeProductBody(productId, quantity, weight, isMissing, isReplaced, replacementId, codes))
                    .map(RestApiImplChangeProductCount1)

    /**
     * The file and optional metadata go in one multipart request, with the bytes typed as a raw
     * octet stream.
     */
    override fun uploadFile(data: ByteArray, body: UploadFileBody?): Single<FileEntity> {
        val requestFile = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), data)
        // The form field is always "file" and the part's filename is always "test", whatever data
        // is sent.
        val photo = MultipartBody.Part.createFormData("file", "test", requestFile)
        // Metadata is serialized to JSON with a fresh default Gson, not the one with the date
        // pattern, so dates in the body use Gson's default format. A null body sends no metadata
        // part.
        val requestBody = body?.let {
            RequestBody.create(MultipartBody.FORM, Gson().toJson(it))
        }
        return apiMethods.uploadFile(requestBody, photo)
                .doOnSuccess { checkBaseResponse(it!!) }
                .map { it.fileInfo }
    }


    /**
     * Returns the service result as is, with no check or mapping, and takes its address from
     * versionUrl rather than the base URL.
     */
    override fun checkVersion() =
            apiMethods.getLatestVersion(versionUrl)

    override fun getInternalWaybillByRequest(requestId: Int) =
            apiMethods.getWaybillByInternalWaybill(requestId, null)
                    .map { it.waybill }

    override fun pauseZone() =
            apiMethods.pauseZone()
                    .doOnSuccess { checkBaseResponse(it) }
                    .map { it.isSuccess }

    override fun createInventory(zoneId: Int) =
            apiMethods.createInventory(CreateInventoryBody(zoneId, true))
                    .doOnSuccess(RestApiImplCreateInventory1(this)::invoke)
                    .map(RestApiImplCreateInventory2)

    override fun getStorages() = apiMethods.getDepartments()
                    .map(RestApiImplGetDepartments1)

    override fun getStoragesStatus(orderId: Int) =
            apiMethods.getInventoryStorages(orderId)
                    .doOnSuccess { checkBaseResponse(it) }
                    .map { it.storages }

    override fun getWriteOffAct() =
            apiMethods.getWriteOffCurrentReport(storageId)
                    .map { it.act }


    override fun getSettings() =
            apiMethods.getSettings()
                    .map { it.settings }

    /**
     * Hosts are switched before the request only when config is enabled, so the login call itself
     * then goes to the new main host.
     */
    override fun login(login: String, password: String, sessionId: Boolean, additionalUrls: List<String>?): Single<ProfileEntity> {
        if (config.isEnabled) {
            applyBaseUrls(additionalUrls)
        }
        return apiMethods.login(AuthBody(login, password, sessionId))
                .doOnSuccess { checkBaseResponse(it) }
                .map {
                    if (!it.isSuccess) {
                        throw RetrofitException.unexpectedError(Throwable(it.error!!))
                    }
                    // zone selection is needed when zones exist and none of them is selected
                    var needSelectZone = it.zones.isNotEmpty()
                    if (it.zones.isNotEmpty()) {
                        for (zoneEntity in it.zones) {
                            if (zoneEntity.isSelected) {
                                needSelectZone = false
                            }
                        }
                    }
                    // These cache writes happen only after a successful response, so a failed
                    // login leaves the previous token and hosts in place.
                    cache.setNeedShowZones(needSelectZone)
                    cache.token = it.token
                    // Saved even when config is disabled. The next instance still applies them in
                    // init, because init does not check config.
                    cache.baseUrls = additionalUrls
                    // The id and token from the outer response are copied into the profile. A
                    // missing profile makes !! throw, and the login Single fails.
                    it.profile!!.id = it.id
                    it.profile!!.token = it.token
                    it.profile!!
                }
    }

    override fun logout() =
            apiMethods.logout()
                    .doOnSuccess { checkBaseResponse(it) }
                    .map { it.isSuccess }

    override fun cancelWaybill(waybillId: String) = apiMethods.cancelWaybill(SaveWaybillRequestBody(waybillId, null))
            .map(RestApiImplCancelWaybill1)

    override fun unPauseZone() = apiMethods.unpauseZone()
            .doOnSuccess { checkBaseResponse(it) }
            .map { it.isSuccess }

    override fun getInternalWaybills() = apiMethods.findNearestIncomingRequests()
            .map { it.waybills }

    override fun saveGifts(orderId: Int, gifts: Map<Int, Int>) = apiMethods.saveGifts(OrderSaveGiftsBody(orderId, gifts))
            .map { it.order }

    override fun addProductsToWriteOffAct(actId: Int, products: List<WriteOffProductEntity>) = apiMethods.addWriteOffProduct(AddProductToWriteOffActRequestBody(actId, products))
            .map(RestApiImplAddProductsToWriteOffAct1)

    override fun setWaybillProductAmount(waybillId: String, product: List<WaybillProductEntity>) = apiMethods.updateWaybillProducts(SetWaybillProductAmountRequestBody(waybillId, product))
            .doOnSuccess { checkBaseResponse(it) }
            .map { it.isSuccess }

    override fun saveWaybill(waybillId: String, files: List<Int>) = apiMethods.saveWaybill(SaveWaybillRequestBody(waybillId, files))
            .map { it.isSuccess }

    override fun getTasks() = apiMethods.getTasks()
            .doOnSuccess { checkBaseResponse(it) }
            .map { it.tasks }

    override fun completeOrder(orderId: Int) = apiMethods.completeOrder(OrderChangeBody(orderId))
            .map(RestApiImplCompleteOrder1)

    override fun makeHotOrder(orderId: Int) = apiMethods.makeHotOrder(OrderChangeBody(orderId))
            .map { it.order }

    override fun getCompleteStatuses(orderId: Int) = apiMethods.completeOrderInfo(OrderChangeBody(orderId))
            .doOnSuccess(RestApiImplGetCompleteStatuses1(this)::invoke)
            .map(RestApiImplGetCompleteStatuses2)

    override fun startOrder(orderId: Int) = apiMethods.startOrder(OrderChangeBody(orderId))
            .map { it.order }

    override fun getOrder(orderId: Int) = apiMethods.getOrder(orderId)
            .map { it.order }

    override fun loadGifts(orderId: Int) = apiMethods.loadGifts(orderId)
            .map { it.gifts }

    override fun addDelayedPhotosToTask(taskId: Int, fileIds: List<Int>) = apiMethods.addDelayedPhotoToTask(DelayedPhotosBody(taskId, fileIds))
            .doOnSuccess(RestApiImplAddDelayedPhotosToTask1(this)::invoke)
            .map(RestApiImplAddDelayedPhotosToTask2)

    /**
     * Returns the service result unchanged, with no success check or mapping.
     */
    override fun takeOutToHall(code: String) = apiMethods.takeOutToHall(CodeBody(code))

    override fun getSuggests(find: String) = apiMethods.suggestProducts(find)
            .map { it.suggests }

    override fun completeProduct(orderId: Int, quantity: Float, barcode: String?, productId: Int) =
            apiMethods.completeProduct(CompleteProductRequestBody(orderId, quantity, barcode, productId))
                    .map(RestApiImplCompleteProduct1)

    override fun getZones() = apiMethods.getZones()
            .map { it.zones }

    /**
     * A null isPause counts as not paused.
     */
    override fun getStatusZone() = apiMethods.checkPauseZone()
            .doOnSuccess { checkBaseResponse(it) }
            .map { it.isPause == true }

    override fun checkEgaisProductBarCode(barcode: String, waybillId: String) = apiMethods.checkEgais(CheckProductBarCodeBody(barcode, waybillId))
            .map(RestApiImplCheckEgaisProductBarCode1)

    override fun getIndividualCodesByGroup(code: String) = apiMethods.getAggregatedCodes(code)
            .map { it.codes }

    override fun getProductByBarcode(barcode: String) = apiMethods.getProductByBarcode(barcode)
            .map { it.product }

    override fun getRating() = apiMethods.userRating
            .doOnSuccess { checkBaseResponse(it) }
            .map { it.rating }

    override fun selectZones(intArray: IntArray) = apiMethods.selectZones(SelectZonesBody(intArray))
            .map { it.isSuccess }

    /**
     * Each map entry, product id to quantity, becomes one Nomenclature. The list order follows the
     * map's iteration order.
     */
    override fun addProduct(orderId: Int, products: Map<Int, Float>) = apiMethods.addProductsByNomenclature(OrderAddProductsBody(orderId, products.map {
        OrderAddProductsBody.Nomenclature(it.key, it.value)
    }))
            .map(RestApiImplAddProduct2)

    override fun getDiscountPriceTag(code: String?, zoneId: Int?, discount: Int?, print_price_tag: Boolean, stored_id: String?) =
            apiMethods.getDiscountPriceTag(code, zoneId, print_price_tag, stored_id, discount)
                    .map(RestApiImplGetDiscountPriceTag1)

    override fun setPrintPriceTags(ids: List<Int>) = apiMethods.printTags(PrintPriceTagsRequestBody(storageId, ids))
            .map { it.isSuccess }

    override fun checkProductBarCode(barcode: String, waybillId: String) = apiMethods.checkProductBarCode(CheckProductBarCodeBody(barcode, waybillId))
            .map(RestApiImplCheckProductBarCode1)

    override fun getMenuProduct(size: Int?, additional_zone_id: String?) = apiMethods.getMenuProduct(size, additional_zone_id)
            .map { it.product }

    /**
     * Reuses the discount price tag mapper, so both calls give the same result shape.
     */
    override fun getPriceTag(code: String?, currentZoneId: Int?) = apiMethods.getPriceTag(code, currentZoneId)
            .map(RestApiImplGetDiscountPriceTag1)



    override fun getWriteOffReasons(zoneId: Int?) = apiMethods.getWriteOffReasons(zoneId)
            .map { it.reasons }



    /**
     * The flag is sent as an integer: true as 1, false as 0.
     */
    override fun getOrders(withAlcohol: Boolean) =
            apiMethods.getOrders(if (withAlcohol) 1 else 0)
                    .map { it.orders }

    /**
     * Sends only the id, amount, formula and time of the product, with the order and main product
     * ids.
     */
    override fun setProduct(orderId: Int, mainProductId: Int, product: InventoryProductEntity) = apiMethods.setInventoryProduct(SetProductBody(orderId, mainProductId, product.id, product.amount, product.formula, product.time))
            .map { it.isSuccess }

    /**
     * Unlike setProduct, each item carries its own storageId from the entity.
     */
    override fun setProducts(orderId: Int, products: List<InventoryProductEntity>) = apiMethods.setInventoryProducts(SetProductsBody(orderId, products.map {
        SetProductsBody.ProductBody(it.id, it.storageId, it.amount, it.formula, it.time)
    }))
            .map { it.isSuccess }

    override fun getInventories() = apiMethods.getInventories()
            .map { it.inventories }

    override fun downloadFile(url: String) = apiMethods.downloadFile(url)
            .map(RestApiImplDownloadFile1)

    override fun completeScheduleTask(taskId: Int, values: List<InventoryProductEntity>?, revoked: Boolean?, comment: String?) =
            apiMethods.completeScheduleTask(TaskBody(taskId, values, revoked, comment))
                    .doOnSuccess(RestApiImplCompleteScheduleTask1(this)::invoke)
                    .map(RestApiImplCompleteScheduleTask2)

    override fun generatePrintTagsLink(ids: List<Int>) = apiMethods.generatePrintTagsLink(GeneratePrintTagsLinkRequestBody(ids))
            .map(RestApiImplGeneratePrintTagsLink1)

    override fun storageUnlock(orderId: Int, storage: Int) = apiMethods.unlockInventoryStorage(StorageStatusBody(orderId, storage))
            .doOnSuccess { checkBaseResponse(it) }
            .map { it.isSuccess }

    /**
     * Locking returns the storage's products, while unlocking returns only the success flag.
     */
    override fun storageLock(orderId: Int, storage: Int) = apiMethods.lockInventoryStorage(StorageStatusBody(orderId, storage))
            .doOnSuccess { checkBaseResponse(it) }
            .map { it.products }

    override fun save(inventoryId: Int) = apiMethods.saveInventory(SaveInventoryBody(inventoryId))
            .doOnSuccess { checkBaseResponse(it) }
            .map { it.isSuccess }

    // The first URL is the main host, the rest are alternative hosts
    private fun applyBaseUrls(urls: List<String>?) {
        baseUrlInterceptor.setBaseUrl(urls?.firstOrNull())
        // Example: ["a", "b", "c"] sets "a" as the main host and ["b", "c"] as alternatives. A
        // single-item list, an empty list or null gives no alternatives.
        alterBaseUrlInterceptor.setHosts(urls?.takeIf { it.size > 1 }?.subList(1, urls.size) ?: emptyList())
    }

    /**
     * Internal rather than private, which lets helper objects that get this instance reach it. An
     * unsuccessful response throws ApiException with the server message and a code mapped from
     * errorCode. A null message makes !! throw NullPointerException instead.
     */
    internal fun checkBaseResponse(response: BaseResponse) {
        if (!response.isSuccess) {
            val message = response.error!!
            throw ApiException(message, ApiException.Codes.fromCode(response.errorCode))
        }
    }
}
