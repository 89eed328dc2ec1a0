/*
 * Copies a partner entity's title and host list into a domain Partner unchanged.
 */
package ru.obterel.data.entity.config

import ru.obterel.domain.model.config.Partner

class PartnerEntityMapper {

    fun toPartner(entity: PartnerEntity): Partner {
        return Partner(
                entity.title,
                entity.hosts
        )
    }

}
