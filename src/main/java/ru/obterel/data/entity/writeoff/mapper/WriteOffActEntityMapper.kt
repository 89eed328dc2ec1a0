/*
 * Converts between stored write-off entities and domain write-off models in both directions.
 * Turning a domain product into an entity keeps only product, su, reason, amount, date and
 * formula, so a product that is saved and read back gets placeholders for every other field.
 */
package ru.obterel.data.entity.writeoff.mapper

import javax.inject.Singleton

import ru.obterel.data.entity.writeoff.WriteOffActEntity
import ru.obterel.data.entity.writeoff.WriteOffProductEntity
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct

@Singleton
class WriteOffActEntityMapper {
    /**
     * Products go into a new mutable list.
     */
    fun toAct(entity: WriteOffActEntity): WriteOffAct {
        return WriteOffAct(
            id = entity.id,
            date = entity.date,
            products = entity.products.map(::toProduct).toMutableList()
        )
    }

    /**
     * The constructor is called with positional arguments, so their order must match
     * WriteOffProduct's constructor. The formula falls back to the amount's text: a null formula
     * with amount 2.5 gives "2.5", and both null give "".
     */
    fun toProduct(entity: WriteOffProductEntity): WriteOffProduct {
        // Fields the entity does not store are filled with empty placeholders
        return WriteOffProduct(
            0,
            entity.productId,
            entity.suId,
            "",
            "",
            Product.Unit.EMPTY,
            "",
            entity.reasonId,
            "",
            entity.amount,
            entity.date,
            entity.formula ?: entity.amount?.toString() ?: "",
            true,
        )
    }

    fun toProducts(entities: List<WriteOffProductEntity>): List<WriteOffProduct> {
        return entities.map(::toProduct)
    }

    fun toEntity(entity: WriteOffProduct): WriteOffProductEntity {
        return WriteOffProductEntity(
            productId = entity.productId,
            suId = entity.suId,
            reasonId = entity.reasonId,
            amount = entity.amount,
            date = entity.date,
            formula = entity.formula,
        )
    }

    fun toEntities(entities: List<WriteOffProduct>): List<WriteOffProductEntity> {
        return entities.map(::toEntity)
    }
}
