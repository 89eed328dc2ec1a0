package ru.obterel.data.db.orders

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.obterel.data.db.inventory.InventoryBarcodeDto

/**
 * One row per product line. orderId is indexed because OrderWithProducts joins on it. The row key
 * id is separate from orderProductId, which becomes the domain id.
 */
@Entity(tableName = "order_product")
@TypeConverters
data class OrderProductDbModel(

    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "order_id", index = true)
    var orderId: Int,
    //Номер товара в заказе
    var orderProductId: Int,
    //Артикул товара
    var productId: Int,
    //Артикул товара в номенклатуре
    var nomenclatureId: Int,
    var title: String,
    var imageUrl: String?,
    var storage: String,
    var storageId: Int,
    var storageSort: Int,
    var count: Float,
    var countComplete: Float,
    var discountQuantity: Float,
    var isCompleted: Boolean,
    var isChanged: Boolean,
    var isDeleted: Boolean,
    var isGift: Boolean,
    var barcodes: List<InventoryBarcodeDto>,
    var completeByBarcode: Boolean,
    var additionalIngredients: List<String>,
    var uncountable: Boolean,
    var step: Float,
    val isZhivchiki: Boolean,
    //Если он не пустой, то значит товара - это подарок и его основным товаров является товар, код которого равен id ParentId
    var parentProductId: Int?,
    var isCombo: Boolean,
    var markingCodeIsRequired: Boolean,
    var markingCodes: List<String>?,
)
