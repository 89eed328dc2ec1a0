/*
 * Gson model of one product returned by a menu lookup, with nutrition and description text nested
 * in InfoEntity. The JSON key photo holds a list of strings and lands in photos. step, code,
 * price, discount_price, category and remains may be missing, so they are nullable. info is
 * declared non-null.
 */
package ru.obterel.data.entity.product

import com.google.gson.annotations.SerializedName

data class MenuProductEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("menu_title") val menuTitle: String,
    @SerializedName("contractor") val contractor: List<String>,
    @SerializedName("require_marking_code") val requireMarkingCode: Boolean,
    @SerializedName("step") val step: Float?,
    @SerializedName("barcodes") val barcodes: List<String>,
    @SerializedName("photo") val photos: List<String>,
    @SerializedName("unit_name") val unitName: String,
    @SerializedName("code") val code: String?,
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("price") val price: Float?,
    @SerializedName("discount_price") val discountPrice: Float?,
    @SerializedName("category") val category: String?,
    @SerializedName("remains") val remains: Float?,
    @SerializedName("info") val info: InfoEntity
) {
    /**
     * Every nutrition field is a nullable string, so values such as calories or weight arrive as
     * text and are not parsed into numbers here.
     */
    data class InfoEntity(
        @SerializedName("proteins") val proteins: String?,
        @SerializedName("fats") val fats: String?,
        @SerializedName("carbohydrates") val carbohydrates: String?,
        @SerializedName("calories") val calories: String?,
        @SerializedName("weight") val weight: String?,
        @SerializedName("energy") val energy: String?,
        @SerializedName("ingredients") val ingredients: String?,
        @SerializedName("storage") val storage: String?,
        @SerializedName("shelf_life") val shelfLife: String?,
        @SerializedName("description") val description: String?
    )
}
