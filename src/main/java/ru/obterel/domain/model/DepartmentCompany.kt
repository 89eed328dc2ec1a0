/*
 * Enumerates department companies; it declares a single constant.
 */
package ru.obterel.domain.model

enum class DepartmentCompany {
    SUSHKOF
}
