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

    fun toInternalWaybills(list: List<InternalWaybillEntity>): List<InternalWaybill> =
        list.map(::toInternalWaybill)

    /**
     * The dispatch date becomes the waybill date, and the contractor string becomes contractorName
     * unchanged.
     */
    fun toInternalWaybill(entity: InternalWaybillEntity) =
        InternalWaybill(
            id = entity.id,
            sum = entity.totalPrice,
            departmentFrom = departmentsMapper.toDepartment(entity.departmentFrom),
            date = entity.dateDispatch,
            contractorName = entity.contractor
        )
}
