/*
 * A menu product with prices, barcodes, photos, remains and an Info block of nutrition and
 * description text; composition and extraInfo read their text from Info.
 */
package ru.obterel.domain.model.product

data class MenuProduct(
    val id: Int,
    val contractor: List<String>,
    val requireMarkingCode: Boolean,
    val step: Float,
    val barcodes: List<String>,
    val photos: List<String>,
    val unitName: String,
    val info: Info,
    val title: String,
    val menuTitle: String,
    val code: String?,
    val isAvailable: Boolean,
    val price: Float?,
    val discountPrice: Float?,
    val category: String?,
    val remains: Float?
) {
    /**
     * Read on each access from info.ingredients, so a copy with a new info shows the new text.
     */
    val composition: String
        get() = info.ingredients

    val extraInfo: String
        get() = info.description

    /**
     * Every value is a String, so figures such as proteins or calories are kept as text.
     */
    data class Info(
        val proteins: String,
        val fats: String,
        val carbohydrates: String,
        val calories: String,
        val weight: String,
        val energy: String,
        val ingredients: String,
        val storage: String,
        val shelfLife: String,
        val description: String
    )
}
