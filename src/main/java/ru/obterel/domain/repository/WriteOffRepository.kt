/*
 * Write-off act and reasons: getWriteOffAct and getReasons answer directly, the rest through
 * Single, while subscribeChanges pushes WriteOffProduct lists to an Observer.
 */
package ru.obterel.domain.repository

import io.reactivex.Observer
import io.reactivex.Single
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason

interface WriteOffRepository {

    fun getWriteOffAct(): WriteOffAct

    fun getReasons(): List<WriteOffReason>

    fun getWriteOffReasons(): Single<List<WriteOffReason>>

    fun getRemoteWriteOffReasons(id: Int): Single<List<WriteOffReason>>

    /**
     * Takes the product fields one by one rather than a model, together with the chosen reason.
     */
    fun addProductToWriteOffAct(
        id: Int,
        title: String,
        contractor: String,
        unit: Product.Unit,
        unitName: String,
        formula: String,
        reason: WriteOffReason
    ): Single<Boolean>

    fun subscribeChanges(subscriber: Observer<List<WriteOffProduct>>)

    fun syncWriteOffs(): Single<Boolean>

    fun clear(): Single<Boolean>
}
