/*
 * Returns the inventory of an InventoryResponse as it is, which may be null. No success check is
 * made here.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.inventory.InventoryEntity
import ru.obterel.data.net.response.InventoryResponse

object RestApiImplCreateInventory2 : Function1<InventoryResponse, InventoryEntity?> {
  public override fun invoke(s: InventoryResponse): InventoryEntity? {
    return s.inventory
  }
}
