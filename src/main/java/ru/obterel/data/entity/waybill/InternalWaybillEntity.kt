/*
 * Carries one internal waybill as deserialized by Gson, with equality and hashing over id, total
 * price, source department, dispatch date and the optional contractor.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.obterel.data.entity.department.DepartmentEntity

class InternalWaybillEntity {
    @SerializedName("id")
    var id = 0

    @SerializedName("total_price")
    var totalPrice = 0f

    /**
     * departmentFrom and dateDispatch are lateinit, so equals, hashCode and toString throw if the
     * JSON omitted them.
     */
    @SerializedName("department_from")
    lateinit var departmentFrom: DepartmentEntity

    @SerializedName("date_dispatch")
    lateinit var dateDispatch: Date

    @SerializedName("contractor")
    var contractor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InternalWaybillEntity) {
            return false
        }
        if (id != other.id) {
            return false
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches floatToIntBits in hashCode, so equal objects hash alike.
        if (java.lang.Float.compare(
                other.totalPrice,
                totalPrice
            ) != 0
        ) {
            return false
        }
        if (departmentFrom != other.departmentFrom) {
            return false
        }
        if (dateDispatch != other.dateDispatch) {
            return false
        }
        // Two null contractors count as equal; a null on one side only does not.
        return if (contractor != null) contractor == other.contractor else other.contractor == null
    }

    /**
     * A null contractor contributes 0 to the hash, and the repeated multiply by 31 wraps silently
     * on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + java.lang.Float.floatToIntBits(totalPrice)
        result = 31 * result + departmentFrom.hashCode()
        result = 31 * result + dateDispatch.hashCode()
        result = 31 * result + (contractor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InternalWaybillEntity(" +
                "id=" + id +
                ", totalPrice=" + totalPrice +
                ", departmentFrom=" + departmentFrom +
                ", dateDispatch=" + dateDispatch +
                ", contractor=" + contractor +
                ")"
    }
}
