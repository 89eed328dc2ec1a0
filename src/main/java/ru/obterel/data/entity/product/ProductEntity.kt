/*
 * Describes a product as Gson reads it from JSON, with each property bound to its wire key by
 * @SerializedName; the nullable fields are the ones ProductEntityMapper replaces with defaults.
 */
package ru.obterel.data.entity.product

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.barcode.BarcodeEntity

open class ProductEntity(

    @SerializedName("barcodes")
    val barcodes: List<BarcodeEntity>,

    @SerializedName("contractor")
    val contractor: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("is_egais")
    val isEgais: Boolean?,

    @SerializedName("is_product")
    val isProduct: Boolean,

    @SerializedName("menu_title")
    val menuTitle: String,

    @SerializedName("photo")
    val photos: List<String>?,

    @SerializedName("parent_product_id")
    val parentProductId: Int?,

    @SerializedName("require_marking_code")
    val requireMarkingCode: Boolean?,

    @SerializedName("step")
    val step: Float?,

    @SerializedName("title")
    val title: String,

    @SerializedName("unit")
    val unit: UnitEntity,

    @SerializedName("unit_name")
    val unitName: String,

    @SerializedName("use_in")
    val useIn: ProductsFlagsEntity?

) {
    /**
     * Usage flags per document kind; the JSON key "revision" fills the inventory property, which
     * the mapper turns into useInInventory.
     */
    data class ProductsFlagsEntity(

        @SerializedName("writeoff")
        val writeoff: Boolean?,

        @SerializedName("waybill")
        val waybill: Boolean?,

        @SerializedName("revision")
        val inventory: Boolean?
    )
}
