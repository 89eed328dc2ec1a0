/*
 * Carries a waybill line together with full product details as read from JSON by Gson. equals
 * walks the fields in declaration order and stops at the first mismatch, treating two nulls as
 * equal for nullable fields. hashCode folds the same fields with the usual multiply-by-31 scheme,
 * so equal objects hash alike. toString prints every field.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName

import ru.obterel.data.entity.barcode.BarcodeEntity
import ru.obterel.data.entity.product.ProductEntity
import ru.obterel.data.entity.product.UnitEntity

class WaybillProductFullEntity {
    @SerializedName("product_id")
    var productId = 0

    /**
     * title, menuTitle, contractor, unit, unitName, useIn and barcodes are lateinit; if the JSON
     * lacks any of them, reading that field throws, and so does calling equals, hashCode or
     * toString.
     */
    @SerializedName("title")
    lateinit var title: String

    @SerializedName("menu_title")
    lateinit var menuTitle: String

    @SerializedName("is_product")
    var isProduct = false

    @SerializedName("contractor")
    lateinit var contractor: String

    @SerializedName("unit")
    lateinit var unit: UnitEntity

    @SerializedName("unit_name")
    lateinit var unitName: String

    @SerializedName("photo")
    var photos: List<String>? = null

    @SerializedName("step")
    var step: Float? = null

    @SerializedName("use_in")
    lateinit var useIn: ProductEntity.ProductsFlagsEntity

    /**
     * Once set, barcodes is non-null, so an empty JSON array gives an empty list while an absent
     * key leaves the field uninitialized.
     */
    @SerializedName("barcodes")
    lateinit var barcodes: List<BarcodeEntity>

    /**
     * The fields from here on are nullable, so null means the key was absent or null, which is
     * distinct from false or zero.
     */
    @SerializedName("require_marking_code")
    var requireMarkingCode: Boolean? = null

    @SerializedName("is_egais")
    var isEgais: Boolean? = null

    @SerializedName("marks")
    var marks: List<WaybillProductMarkEntity>? = null

    /**
     * planAmount, factAmount, formula and markingCodes use the same JSON keys as in
     * WaybillProductEntity.
     */
    @SerializedName("waybill_plan_amount")
    var planAmount: Float? = null

    @SerializedName("waybill_fact_amount")
    var factAmount: Float? = null

    @SerializedName("waybill_fact_amount_string")
    var formula: String? = null

    /**
     * Both the list and its individual elements may be null.
     */
    @SerializedName("marking_codes")
    var markingCodes: List<WaybillMarkingCodeEntity?>? = null

    @SerializedName("package_volume")
    var packageAmount: Float? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WaybillProductFullEntity) {
            return false
        }
        if (productId != other.productId) {
            return false
        }
        if (if (title != null) title != other.title else other.title != null) {
            return false
        }
        if (menuTitle != other.menuTitle) return false
        if (isProduct != other.isProduct) return false
        if (if (contractor != null) contractor != other.contractor else other.contractor != null) {
            return false
        }
        // unit is compared by reference, so two entities that hold equal but separately
        // deserialized UnitEntity instances are unequal.
        if (unit !== other.unit) return false
        if (unitName != other.unitName) return false
        if (if (photos != null) photos != other.photos else other.photos != null) {
            return false
        }
        if (if (step != null) step != other.step else other.step != null) return false
        if (useIn != other.useIn) return false
        // barcodes is compared as a list, element by element and in order.
        if (barcodes != other.barcodes) return false
        if (if (requireMarkingCode != null) requireMarkingCode != other.requireMarkingCode else other.requireMarkingCode != null) {
            return false
        }
        if (if (isEgais != null) isEgais != other.isEgais else other.isEgais != null) return false
        if (if (marks != null) marks != other.marks else other.marks != null) return false
        if (if (planAmount != null) planAmount != other.planAmount else other.planAmount != null) {
            return false
        }
        if (if (factAmount != null) factAmount != other.factAmount else other.factAmount != null) {
            return false
        }
        // The last three fields are checked in order: formula, then marking codes, then package
        // amount. Package amount uses == directly because that handles null on both sides.
        return if (if (formula != null) formula != other.formula else other.formula != null) {
            false
        } else if (if (markingCodes != null) markingCodes != other.markingCodes else other.markingCodes != null) {
            false
        } else {
            packageAmount == other.packageAmount
        }
    }

    /**
     * Mixes every field that equals checks; each null contributes 0, and Int overflow from the
     * repeated multiply by 31 simply wraps.
     */
    override fun hashCode(): Int {
        var result = productId
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (menuTitle?.hashCode() ?: 0)
        // isProduct contributes Boolean.hashCode, which is 1231 for true and 1237 for false.
        result = 31 * result + isProduct.hashCode()
        result = 31 * result + contractor.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + unitName.hashCode()
        result = 31 * result + (photos?.hashCode() ?: 0)
        result = 31 * result + (step?.hashCode() ?: 0)
        result = 31 * result + useIn.hashCode()
        result = 31 * result + barcodes.hashCode()
        result = 31 * result + (requireMarkingCode?.hashCode() ?: 0)
        result = 31 * result + (isEgais?.hashCode() ?: 0)
        result = 31 * result + (marks?.hashCode() ?: 0)
        result = 31 * result + (planAmount?.hashCode() ?: 0)
        result = 31 * result + (factAmount?.hashCode() ?: 0)
        result = 31 * result + (formula?.hashCode() ?: 0)
        result = 31 * result + (markingCodes?.hashCode() ?: 0)
        result = 31 * result + (packageAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WaybillProductFullEntity(" +
                "productId=" + productId +
                ", title=" + title +
                ", menuTitle=" + menuTitle +
                ", isProduct=" + isProduct +
                ", contractor=" + contractor +
                ", unit=" + unit +
                ", unitName=" + unitName +
                ", photos=" + photos +
                ", step=" + step +
                ", useIn=" + useIn +
                ", barcodes=" + barcodes +
                ", requireMarkingCode=" + requireMarkingCode +
                ", isEgais=" + isEgais +
                ", marks=" + marks +
                ", planAmount=" + planAmount +
                ", factAmount=" + factAmount +
                ", formula=" + formula +
                ", markingCodes=" + markingCodes +
                ", packageAmount=" + packageAmount +
                ")"
    }
}
