package ru.obterel.data.db.orders

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderSubtype
import ru.obterel.domain.model.order.OrderType

/**
 * Room table with one row per order, keyed by id. status holds an index into Order.Status.entries,
 * and timePrepare and timePlan hold epoch milliseconds; OrdersDbMapper reads them back that way.
 */
@Entity(tableName = "orders")
@TypeConverters
data class OrderDbModel(

    @PrimaryKey
    var id: Int,
    var code: String,
    var comment: String,
    var whatsAppComment: Boolean,
    var sum: Float,
    //Измелись ли данные заказа на сервере после загрузки его в локальный источник
    var hasChanges: Boolean,
    //Определяет, можно ли собрать все товары и перевести заказ в состояние готово, или пока не дособраны товары и заказ не переходит в состояние готово
    var canComplete: Boolean,
    var status: Int,
    var hotComment: Boolean,
    var isHot: Boolean,
    var isDelayed: Boolean,
    var isPreliminary: Boolean,
    var isSelf: Boolean,
    var IsSelfOrder: Boolean,
    var online: Boolean,
    var phones: List<String>,
    var statusString: String,
    var promo: String,
    var timePrepare: Long,
    var timePlan: Long,
    var users: List<String>,
    var presentData: Order.PresentData?,
    var instructions: List<String>,
    var deliverType: OrderType,
    var subtype: OrderSubtype,
    var hasBar: Boolean,

    var feeSum: Float?,
)
