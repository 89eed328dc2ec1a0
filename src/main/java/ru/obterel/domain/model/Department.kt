/*
 * Department whose id stays private and whose toString returns only the title.
 */
package ru.obterel.domain.model

data class Department(
  private val id: Int,
  val title: String,
  val inventoryTypes: List<Any>
) {
  override fun toString(): String {
    return title
  }
}
