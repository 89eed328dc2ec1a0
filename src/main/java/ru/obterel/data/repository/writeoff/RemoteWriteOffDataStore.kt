/*
 * Reads write-off acts and reasons from the REST API and sends products to an act, converting
 * between server entities and domain models. Each call returns a Single that maps the API response
 * through the act or reasons mapper; nothing is cached or stored locally.
 */
package ru.obterel.data.repository.writeoff

import io.reactivex.Single
import ru.obterel.data.entity.writeoff.WriteOffActEntity
import ru.obterel.data.entity.writeoff.WriteOffReasonEntity
import ru.obterel.data.entity.writeoff.mapper.WriteOffActEntityMapper
import ru.obterel.data.entity.writeoff.mapper.WriteOffReasonsEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason

/**
 * The cast to a list of reason entities cannot be checked at runtime because of type erasure.
 */
@Suppress("UNCHECKED_CAST")
class RemoteWriteOffDataStore(
    private val restApi: RestApi,
    private val actMapper: WriteOffActEntityMapper,
    private val reasonsMapper: WriteOffReasonsEntityMapper
) {
    /**
     * A response that is not a WriteOffActEntity fails the Single with a ClassCastException.
     */
    fun getAct(): Single<WriteOffAct> = restApi.getWriteOffAct().map { actMapper.toAct(it as WriteOffActEntity) }

    /** With a nomenclature id, only the reasons allowed for that product. */
    fun getReasons(nomenclatureId: Int?): Single<List<WriteOffReason>> =
        restApi.getWriteOffReasons(nomenclatureId).map { reasonsMapper.toReasons(it as List<WriteOffReasonEntity>) }

    /**
     * The server's reply is discarded, so success always yields true; a failed request ends the
     * Single with an error instead of false.
     */
    fun addProducts(actId: Int, products: List<WriteOffProduct>): Single<Boolean> =
        restApi.addProductsToWriteOffAct(actId, actMapper.toEntities(products)).map { true }
}
