/*
 * Fetches partners from the remote config store and maps each one to its domain form, keeping the
 * list order.
 */
package ru.obterel.data.repository

import ru.obterel.data.entity.config.PartnerEntity
import ru.obterel.data.entity.config.PartnerEntityMapper
import ru.obterel.data.repository.config.ConfigDataStoreFactory
import ru.obterel.domain.repository.ConfigRepository

class ConfigRepositoryImpl(private val factory: ConfigDataStoreFactory,
                           private val mapper: PartnerEntityMapper) : ConfigRepository {

    /**
     * Each element is cast to PartnerEntity, and any element of another type throws
     * ClassCastException.
     */
    override fun getConfig() = factory.remoteDataStore.getPartners()
            .map { partners -> partners.map { mapper.toPartner(it as PartnerEntity) } }
}
