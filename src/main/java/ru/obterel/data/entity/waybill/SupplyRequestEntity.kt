/*
 * Carries one supply request as deserialized by Gson, with equality and hashing over id, creation
 * date, optional delivery date, contractor id and sum.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName

import java.util.Date

class SupplyRequestEntity {
    @SerializedName("id")
    var id = 0

    /**
     * date and contractorId are lateinit, so equals, hashCode and toString throw if the JSON left
     * them out.
     */
    @SerializedName("date_created")
    lateinit var date: Date

    @SerializedName("date_arrives")
    var deliveryDate: Date? = null

    @SerializedName("contractor_id")
    lateinit var contractorId: String

    @SerializedName("sum")
    var sum = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SupplyRequestEntity) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (date != other.date) {
            return false
        }
        // Two null delivery dates count as a match; a null date against a set date does not.
        if (if (deliveryDate != null) deliveryDate != other.deliveryDate else other.deliveryDate != null) {
            return false
        }
        // The sum is compared with Float.compare, consistent with floatToIntBits in hashCode.
        return if (contractorId != other.contractorId) {
            false
        } else java.lang.Float.compare(
            other.sum,
            sum
        ) == 0
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + date.hashCode()
        // A missing delivery date adds 0, keeping hashes equal for requests that are equal under
        // equals.
        result = 31 * result + (if (deliveryDate != null) deliveryDate.hashCode() else 0)
        result = 31 * result + contractorId.hashCode()
        result = 31 * result + java.lang.Float.floatToIntBits(sum)
        return result
    }

    override fun toString(): String {
        return "SupplyRequestEntity(" +
                "id=" + id +
                ", date=" + date +
                ", deliveryDate=" + deliveryDate +
                ", contractorId=" + contractorId +
                ", sum=" + sum +
                ")"
    }
}
