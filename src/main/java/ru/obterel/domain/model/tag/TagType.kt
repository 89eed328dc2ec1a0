/*
 * Distinguishes price tags from discount tags.
 */
package ru.obterel.domain.model.tag

enum class TagType {
    PRICE,
    DISCOUNT
}
