/*
 * Converts internal waybill entities into domain InternalWaybill objects. Scalar fields are copied
 * as they are, and the sending department is converted by the injected DepartmentsEntityMapper.
 * The list method only applies the single-item conversion to each element.
 */
package ru.obterel.data.entity.waybill.mapper

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.data.entity.department.DepartmentsEntityMapper
import ru.obterel.data.entity.waybill.InternalWaybillEntity
import ru.obterel.domain.model.waybill.InternalWaybill

@Singleton
internal class InternalWaybillEntityMapper @Inject constructor(
    private val departmentsMapper: DepartmentsEntityMapper
) {

    /**
     * Keeps the input order and size, so an empty list gives an empty list.
     */
    fun toInternalWaybills(list: List<InternalWaybillEntity>): List<InternalWaybill> =
        list.map(::toInternalWaybill)

    /**
     * The dispatch date and the contractor string are copied unchanged.
     */
    fun toInternalWaybill(entity: InternalWaybillEntity) =
        InternalWaybill(
            id = entity.id,
            totalPrice = entity.totalPrice,
            departmentFrom = departmentsMapper.toDepartment(entity.departmentFrom),
            dateDispatch = entity.dateDispatch,
            contractor = entity.contractor
        )
}
