/*
 * Lists the events the app reports, each paired with its fixed event name. getEventName returns
 * that name, and BaseAnalyticsReporter passes it to sendEvent, so renaming a constant does not
 * change the reported name but editing its string does.
 */
package ru.obterel.analyticscore.base

enum class AnalyticEvent(private val eventName: String) {
    SCREEN_VIEW("screen_view"),
    AUTH_SUCCESS("auth_success"),
    AUTH_ERROR("auth_error"),
    SCAN_BARCODE_FOUND("scan_barcode_found"),
    SCAN_BARCODE_NOT_FOUND("scan_barcode_not_found"),
    ORDER_COLLECT("order_collect"),
    ORDER_ITEM_SCAN_ERROR("order_item_scan_error"),
    PRICE_REDUCTION("price_reduction"),
    WRITE_OFF_ACT("write_off_act"),
    PRINT_PRICE_TAG("print_price_tag"),
    ORDER_EDIT("order_edit"),
    ORDER_EDIT_QUANTITY("order_edit_quantity"),
    ORDER_REMOVE_ITEM("order_remove_item");

    fun getEventName() = eventName

}
