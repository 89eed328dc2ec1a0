/*
 * Describes one order as it arrives in JSON and is turned into Kotlin objects by Gson. Each
 * @SerializedName string is the JSON key for its property. OrderEntity holds order-level flags,
 * times, phones and users. Its products list holds ProductEntity items, each with its barcodes,
 * and presentData holds the gift details. The Gson instance that reads these classes must be able
 * to turn the time_prepare and time_plan values into Date.
 */
package ru.obterel.data.entity.orders

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.obterel.data.entity.barcode.BarcodeEntity
import ru.obterel.data.entity.user.UserEntity

/**
 * Mapping runs on the annotation strings, not the property names, so a property such as code can
 * be renamed freely. Changing an annotation string changes which JSON key is read, because code
 * reads code_extended and deliverType reads delivery_type. Gson sets these fields by reflection,
 * so the Kotlin types are not enforced against the payload. A key missing from the JSON leaves an
 * object-typed field null even when its declared type is non-null, and leaves a Boolean false or a
 * number 0. presentData, deliverType, subtype, hasBar and feeSum are declared nullable, so callers
 * have to handle their absence. Being a data class, OrderEntity compares by value over every
 * property, including the nested lists.
 */
data class OrderEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code_extended")
    val code: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("whats_app_comment")
    val whatsAppComment: Boolean,
    @SerializedName("sum")
    val sum: Float,
    @SerializedName("has_changes")
    val hasChanges: Boolean,
    // The key starts with a Cyrillic letter.
    @SerializedName("\u0441an_complete")
    val canComplete: Boolean,
    @SerializedName("is_complete")
    val isComplete: Boolean,
    @SerializedName("hot_comment")
    val hotComment: Boolean,
    @SerializedName("is_hot")
    val isHot: Boolean,
    @SerializedName("is_selayed")
    val isDelayed: Boolean,
    @SerializedName("is_done")
    val isDone: Boolean,
    @SerializedName("is_preliminary")
    val isPreliminary: Boolean,
    @SerializedName("is_removed")
    val isRemoved: Boolean,
    @SerializedName("is_self")
    val isSelf: Boolean,
    @SerializedName("is_self_order")
    val isSelfOrder: Boolean,
    @SerializedName("online")
    val online: Boolean,
    @SerializedName("phones")
    val phones: List<String>,
    @SerializedName("products")
    val products: List<ProductEntity>,
    @SerializedName("status")
    val status: String,
    @SerializedName("promo")
    val promo: String,
    @SerializedName("time_prepare")
    val timePrepare: Date,
    @SerializedName("time_plan")
    val timePlan: Date,
    @SerializedName("users")
    val users: List<UserEntity>,
    @SerializedName("present_data")
    val presentData: PresentDataEntity?,
    @SerializedName("instructions")
    val instructions: List<String>,
    @SerializedName("delivery_type")
    val deliverType: String?,
    @SerializedName("self_delivery_subtype")
    val subtype: String?,
    @SerializedName("has_bar_drinks")
    val hasBar: Boolean?,
    @SerializedName("fee_sum")
    val feeSum: Float?,
) {
    // Holds the gift details that go with an order and is read from the present_data object. Only
    // comment is declared nullable, so an order marked as a present may carry no text. The same
    // missing-key rule applies here: an absent is_present or need_postcard reads as false.
    data class PresentDataEntity(
        @SerializedName("is_present")
        val isPresent: Boolean,
        @SerializedName("need_postcard")
        val needPostCard: Boolean,
        @SerializedName("comment")
        val comment: String?,
    )

    // count, countComplete, discountQuantity and step are Float, so quantities can be fractional,
    // such as a step of 0.5. parentProductId, isCombo and markingCodes are nullable and need a null check
    // even when markingCodeRequired is true.
    data class ProductEntity(
        @SerializedName("id")
        val id: Int,
        @SerializedName("product_id")
        val productId: Int,
        @SerializedName("nomenclature_id")
        val nomenclatureId: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("photo")
        val imageUrl: String?,
        @SerializedName("storage")
        val storage: String,
        @SerializedName("storage_id")
        val storageId: Int,
        @SerializedName("storage_sort")
        val storageSort: Int,
        @SerializedName("count")
        val count: Float,
        @SerializedName("count_complete")
        val countComplete: Float,
        @SerializedName("discount_quantity")
        val discountQuantity: Float,
        @SerializedName("is_completed")
        val isCompleted: Boolean,
        @SerializedName("is_changed")
        val isChanged: Boolean,
        @SerializedName("is_deleted")
        val isDeleted: Boolean,
        @SerializedName("is_gift")
        val isGift: Boolean,
        @SerializedName("barcodes")
        val barcodes: List<BarcodeEntity>,
        @SerializedName("complete_by_barcode")
        val completeByBarcode: Boolean,
        @SerializedName("additional_ingredients")
        val additionalIngredients: List<String>,
        @SerializedName("uncountable")
        val uncountable: Boolean,
        @SerializedName("step")
        val step: Float,
        @SerializedName("users")
        val users: List<String>,
        @SerializedName("is_zhivchiki")
        val isZhivchiki: Boolean,
        @SerializedName("parent_id")
        val parentProductId: Int?,
        @SerializedName("is_combo")
        val isCombo: Boolean?,
        @SerializedName("marking_code_required")
        val markingCodeRequired: Boolean,
        @SerializedName("marking_codes")
        val markingCodes: List<String>?
    )
}
