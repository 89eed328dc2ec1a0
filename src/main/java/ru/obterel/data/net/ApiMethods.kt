/*
 * Declares the server endpoints as a Retrofit service. Each method pairs an HTTP verb and a
 * relative path with a JSON body, query values or multipart parts, and returns an RxJava Single
 * that emits the parsed response. With the RxJava adapter, no request is sent until that Single is
 * subscribed. Paths resolve against the Retrofit instance's base URL, except where @Url supplies
 * the address. Retrofit leaves a nullable @Query value out of the URL when it is null. Routes are
 * grouped by prefix (waybill, inventory, writeoff, orders, tasks, price), with login, tasks, zones
 * and files at the top level.
 */
package ru.obterel.data.net

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

import ru.obterel.data.entity.LatestVersionEntity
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
import ru.obterel.data.net.requestbody.orders.CompleteProductRequestBody
import ru.obterel.data.net.requestbody.orders.OrderAddProductsBody
import ru.obterel.data.net.requestbody.orders.OrderChangeBody
import ru.obterel.data.net.requestbody.orders.OrderChangeProductBody
import ru.obterel.data.net.requestbody.orders.OrderSaveGiftsBody
import ru.obterel.data.net.response.AuthResponse
import ru.obterel.data.net.response.CheckEgaisResponse
import ru.obterel.data.net.response.CheckProductBarCodeResponse
import ru.obterel.data.net.response.DepartmentsResponse
import ru.obterel.data.net.response.CodeBody
import ru.obterel.data.net.response.GetAlcoholInHallResponse
import ru.obterel.data.net.response.GetMenuProductResponse
import ru.obterel.data.net.response.GetRatingResponse
import ru.obterel.data.net.response.GetSettingsResponse
import ru.obterel.data.net.response.GetTasksResponse
import ru.obterel.data.net.response.IndividualCodesResponse
import ru.obterel.data.net.response.InternalWaybillsResponse
import ru.obterel.data.net.response.InventoriesResponse
import ru.obterel.data.net.response.InventoryProductsResponse
import ru.obterel.data.net.response.InventoryResponse
import ru.obterel.data.net.response.InventoryStoragesStatusResponse
import ru.obterel.data.net.response.ProductResponse
import ru.obterel.data.net.response.ProductsResponse
import ru.obterel.data.net.response.StatusZoneResponse
import ru.obterel.data.net.response.SuccessResponse
import ru.obterel.data.net.response.SupplyRequestsResponse
import ru.obterel.data.net.response.TagResponse
import ru.obterel.data.net.response.TakeOutToHallEntityResponse
import ru.obterel.data.net.response.UploadFileResponse
import ru.obterel.data.net.response.WaybillResponse
import ru.obterel.data.net.response.WriteOffActResponse
import ru.obterel.data.net.response.WriteOffAddProductResponse
import ru.obterel.data.net.response.WriteOffReasonsResponse
import ru.obterel.data.net.response.ZonesResponse
import ru.obterel.data.net.response.orders.ChangeOrderResponse
import ru.obterel.data.net.response.orders.GetOrdersResponse
import ru.obterel.data.net.response.orders.LoadGiftsResponse
import ru.obterel.data.net.response.orders.OrderStatusesResponse
import ru.obterel.data.net.response.orders.SuggestResponse

interface ApiMethods {
    /**
     * This is a multipart POST. Retrofit skips the info part when it is null, and the file part
     * carries its own name and content headers inside the MultipartBody.Part.
     */
    @Multipart
    @POST("upload")
    fun uploadFile(@Part("info") info: RequestBody?, @Part file: MultipartBody.Part): Single<UploadFileResponse>

    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>

    @POST("login")
    fun login(@Body authBody: AuthBody): Single<AuthResponse>

    /**
     * completeScheduleTask, startScheduleTask and cancelTask all send the same TaskBody class, so
     * only the path decides between starting, completing and cancelling.
     */
    @POST("completeScheduleTask")
    fun completeScheduleTask(@Body taskBody: TaskBody): Single<SuccessResponse>

    @POST("logout")
    fun logout(): Single<SuccessResponse>

    @POST("takeOutToHall")
    fun takeOutToHall(@Body codeBody: CodeBody): Single<TakeOutToHallEntityResponse>

    /**
     * Either value may be null and is then dropped. For example, id 5 with a null barcode produces
     * only id=5 in the query.
     */
    @GET("menuProduct")
    fun getMenuProduct(@Query("id") id: Int?, @Query("barcode") barcode: String?): Single<GetMenuProductResponse>

    @GET("getTasks")
    fun getTasks(): Single<GetTasksResponse>

    @POST("startScheduleTask")
    fun startScheduleTask(@Body taskBody: TaskBody): Single<SuccessResponse>

    @GET("alcogolInHall")
    fun getAlcoholInHall(): Single<GetAlcoholInHallResponse>

    @GET("aggregatedCodes")
    fun getAggregatedCodes(@Query("code") code: String): Single<IndividualCodesResponse>

    /**
     * date and nearDates are always sent. inn, barcode and departmentId appear only when they are
     * not null.
     */
    @GET("waybill/findSupplyRequests")
    fun findSupplyRequests(
        @Query("inn") inn: String?, @Query("barcode") barcode: String?, @Query("date") date: String,
        @Query("near_dates") nearDates: Boolean, @Query("department_id") departmentId: Int?
    ): Single<SupplyRequestsResponse>

    @GET("waybill/requestWaybill")
    fun requestWaybill(
        @Query("department_id") departmentId: Int?, @Query(
            "request_id"
        ) requestId: Int, @Query("inn") inn: String
    ): Single<WaybillResponse>

    @GET("waybill/byInternalWaybill")
    fun getWaybillByInternalWaybill(
        @Query("internal_waybill_id") internalWaybillId: Int,
        @Query("inn") inn: String?
    ): Single<WaybillResponse>

    @POST("waybill/save")
    fun saveWaybill(@Body saveWaybillRequestBody: SaveWaybillRequestBody): Single<SuccessResponse>

    @POST("waybill/updateProducts")
    fun updateWaybillProducts(@Body requestBody: SetWaybillProductAmountRequestBody): Single<SuccessResponse>

    @GET("internalWaybill/findNearestIncomingRequests")
    fun findNearestIncomingRequests(): Single<InternalWaybillsResponse>

    @POST("addDelayedPhotoToTask")
    fun addDelayedPhotoToTask(@Body content: DelayedPhotosBody): Single<SuccessResponse>

    /**
     * createInventory and getInventory post to the same inventory/inventory path and both return
     * InventoryResponse. Only the JSON each body class serializes to tells the server which
     * request it is.
     */
    @POST("inventory/inventory")
    fun createInventory(@Body createInventoriesRequestBody: CreateInventoryBody): Single<InventoryResponse>

    @POST("inventory/inventory")
    fun getInventory(@Body requestBody: GetInventoryBody): Single<InventoryResponse>

    @POST("inventory/save")
    fun saveInventory(@Body saveBody: SaveInventoryBody): Single<SuccessResponse>

    @GET("inventory/inventories")
    fun getInventories(): Single<InventoriesResponse>

    @GET("inventory/storages")
    fun getInventoryStorages(@Query("inventory_id") id: Int): Single<InventoryStoragesStatusResponse>

    /**
     * Locking a storage returns product data, while unlocking returns only a success flag, so the
     * storage's products come from the lock call.
     */
    @POST("inventory/storageLock")
    fun lockInventoryStorage(@Body lockInventoryStorageBody: StorageStatusBody): Single<InventoryProductsResponse>

    /**
     * setInventoryProduct sends a single product and setInventoryProducts a batch. Both answer
     * with the same success response.
     */
    @POST("inventory/setProduct")
    fun setInventoryProduct(@Body setInventoryProductBody: SetProductBody): Single<SuccessResponse>

    @POST("inventory/setProducts")
    fun setInventoryProducts(@Body setInventoryProductsBody: SetProductsBody): Single<SuccessResponse>

    @POST("inventory/storageUnlock")
    fun unlockInventoryStorage(@Body unlockInventoryStorageBody: StorageStatusBody): Single<SuccessResponse>

    @GET("settings")
    fun getSettings(): Single<GetSettingsResponse>

    @POST("writeoff/addProduct")
    fun addWriteOffProduct(@Body addProductToWriteOffActRequestBody: AddProductToWriteOffActRequestBody): Single<WriteOffAddProductResponse>

    @GET("writeoff/reasons")
    fun getWriteOffReasons(@Query("nomenclature_id") nomenclatureId: Int?): Single<WriteOffReasonsResponse>

    @GET("writeoff/currentReport")
    fun getWriteOffCurrentReport(@Query("department_id") departmentId: Int?): Single<WriteOffActResponse>

    @GET("productByBarcode")
    fun getProductByBarcode(@Query("barcode") barcode: String): Single<ProductResponse>

    @GET("departments")
    fun getDepartments(): Single<DepartmentsResponse>

    @GET("products")
    fun getProducts(@Query("department_id") departmentId: Int?): Single<ProductsResponse>

    /**
     * history is sent as an Int, not a Boolean.
     */
    @GET("orders/getOrders")
    fun getOrders(@Query("history") history: Int): Single<GetOrdersResponse>

    /**
     * getOrder and loadGifts both put the order id under the "order" query key.
     */
    @GET("orders/getOrder")
    fun getOrder(@Query("order") id: Int): Single<ChangeOrderResponse>

    @GET("orders/loadGifts")
    fun loadGifts(@Query("order") orderId: Int): Single<LoadGiftsResponse>

    @GET("orders/suggest")
    fun suggestProducts(@Query("product") query: String): Single<SuggestResponse>

    /**
     * startOrder, makeHotOrder, completeOrder and completeOrderInfo all take the same
     * OrderChangeBody class, so the path alone picks the action. Every order-changing POST here
     * returns ChangeOrderResponse except completeOrderInfo.
     */
    @POST("orders/startOrder")
    fun startOrder(@Body startOrderBody: OrderChangeBody): Single<ChangeOrderResponse>

    @POST("orders/changeProductCount")
    fun changeOrderProductCount(@Body changeProductCountBody: OrderChangeProductBody): Single<ChangeOrderResponse>

    @POST("orders/addProductsByNomenclature")
    fun addProductsByNomenclature(@Body addProductsByNomenclatureBody: OrderAddProductsBody): Single<ChangeOrderResponse>

    @POST("orders/saveGifts")
    fun saveGifts(@Body saveGiftsBody: OrderSaveGiftsBody): Single<ChangeOrderResponse>

    @POST("orders/makeHotOrder")
    fun makeHotOrder(@Body makeHotOrderBody: OrderChangeBody): Single<ChangeOrderResponse>

    @POST("orders/completeProduct")
    fun completeProduct(@Body completeProductBody: CompleteProductRequestBody): Single<ChangeOrderResponse>

    @POST("orders/completeOrder")
    fun completeOrder(@Body completeOrderBody: OrderChangeBody): Single<ChangeOrderResponse>

    /**
     * completeOrderInfo takes the same body as completeOrder but parses the reply as
     * OrderStatusesResponse.
     */
    @POST("orders/completeOrderInfo")
    fun completeOrderInfo(@Body completeOrderInfoBody: OrderChangeBody): Single<OrderStatusesResponse>

    @GET("tasks/zones")
    fun getZones(): Single<ZonesResponse>

    @POST("tasks/selectZones")
    fun selectZones(@Body selectZonesBody: SelectZonesBody): Single<SuccessResponse>

    @POST("tasks/cancelTask")
    fun cancelTask(@Body taskBody: TaskBody): Single<SuccessResponse>

    /**
     * The three zone calls post no body. pauseZone and unpauseZone return a plain success
     * response, while checkPauseZone returns a StatusZoneResponse carrying the zone state.
     */
    @POST("pauseZone")
    fun pauseZone(): Single<SuccessResponse>

    @POST("unpauseZone")
    fun unpauseZone(): Single<SuccessResponse>

    @POST("checkPauseZone")
    fun checkPauseZone(): Single<StatusZoneResponse>

    @POST("price/printPriceTags")
    fun printTags(@Body requestBody: PrintPriceTagsRequestBody): Single<SuccessResponse>

    /**
     * The path is kept with its capital letters because URL paths are case-sensitive. checkEgais
     * posts the same body class to a different route and parses a CheckEgaisResponse.
     */
    @POST("waybill/CheckChestniyZnak")
    fun checkProductBarCode(@Body body: CheckProductBarCodeBody): Single<CheckProductBarCodeResponse>

    @POST("generatePrintTagsLink")
    fun generatePrintTagsLink(@Body generatePrintTagsLinkRequestBody: GeneratePrintTagsLinkRequestBody): Single<SuccessResponse>

    /**
     * This is a property whose getter carries the GET annotation. Each read asks the Retrofit
     * proxy for a new Single, and each subscription makes its own request.
     */
    @get:GET("getUserRating")
    val userRating: Single<GetRatingResponse>

    /**
     * recognizeWaybill and cancelWaybill reuse SaveWaybillRequestBody, so they send the same
     * fields as saveWaybill and differ only in path.
     */
    @POST("waybill/recognize")
    fun recognizeWaybill(@Body recognizeWaybillRequestBody: SaveWaybillRequestBody): Single<SuccessResponse>

    @POST("waybill/cancel")
    fun cancelWaybill(@Body cancelWaybillRequestBody: SaveWaybillRequestBody): Single<SuccessResponse>

    @POST("waybill/checkEgais")
    fun checkEgais(@Body body: CheckProductBarCodeBody): Single<CheckEgaisResponse>

    /**
     * As with downloadFile, the whole address comes from the caller, but here the JSON reply is
     * parsed into LatestVersionEntity.
     */
    @GET
    fun getLatestVersion(@Url url: String): Single<LatestVersionEntity>

    /**
     * is_price_tag is always sent, while barcode, nomenclature, printer and discount go out only
     * when set. The discount comes last here but third in RestApi.getDiscountPriceTag.
     */
    @GET("price/discountPriceTag")
    fun getDiscountPriceTag(
        @Query("barcode") barcode: String?,
        @Query("nomenclature_id") nomenclatureId: Int?,
        @Query("is_price_tag") isPriceTag: Boolean,
        @Query("printer_model") printerModel: String?,
        @Query("discount") discount: Int?
    ): Single<TagResponse>

    @GET("price/priceTag")
    fun getPriceTag(@Query("barcode") barcode: String?, @Query("nomenclature_id") nomenclatureId: Int?): Single<TagResponse>
}
