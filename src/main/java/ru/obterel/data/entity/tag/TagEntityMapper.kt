/*
 * Converts a deserialized TagEntity into the domain Tag model. The public map(TagEntity) sends the
 * option block to one private converter and each of the four element lists to a list helper. Each
 * helper calls the map overload that matches the element type for every item. The class holds no
 * state, so one shared instance serves every caller.
 */
package ru.obterel.data.entity.tag

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.domain.model.tag.Tag
import ru.obterel.domain.model.tag.Tag.BarcodeTag
import ru.obterel.domain.model.tag.Tag.BarcodeTag.BarcodeType
import ru.obterel.domain.model.tag.Tag.BitmapTag
import ru.obterel.domain.model.tag.Tag.CircleTag
import ru.obterel.domain.model.tag.Tag.OptionTag
import ru.obterel.domain.model.tag.Tag.TextTag

@Singleton
class TagEntityMapper @Inject constructor() {

    private fun mapBarcodeType(type: String): BarcodeType {
        // Only the exact string "128" selects CODE128; every other value, including an empty or
        // unknown code such as "39", becomes EAN13.
        return if (type == "128") BarcodeType.CODE128 else BarcodeType.EAN13
    }

    /**
     * Maps each element in source order into a fresh list and returns a read-only copy, so an
     * empty input gives an empty list and the result is a separate list from the input.
     */
    private fun mapBarcodes(from: List<TagEntity.BarcodeTagEntity>): List<BarcodeTag> {
        return arrayListOf<BarcodeTag>()
            .apply {
                from.forEach {
                    add(map(it))
                }
            }
            .toList()
    }

    private fun mapBitmaps(from: List<TagEntity.BitmapTagEntity>): List<BitmapTag> {
        return arrayListOf<BitmapTag>()
            .apply {
                from.forEach {
                    add(map(it))
                }
            }
            .toList()
    }

    private fun mapCircles(from: List<TagEntity.CircleTagEntity>): List<CircleTag> {
        return arrayListOf<CircleTag>()
            .apply {
                from.forEach {
                    add(map(it))
                }
            }
            .toList()
    }

    private fun mapLabels(from: List<TagEntity.TextTagEntity>): List<TextTag> {
        return arrayListOf<TextTag>()
            .apply {
                from.forEach {
                    add(map(it))
                }
            }
            .toList()
    }

    /**
     * Width, height, count and the tear flag come from the entity, while text vectors are always
     * switched on and the last positional argument is always 1, whatever the entity holds.
     */
    private fun map(from: TagEntity.OptionTagEntity): OptionTag {
        return OptionTag(
            width = from.width,
            height = from.height,
            count = from.count,
            isTear = from.isTear,
            useTextVectors = true,
            1
        )
    }

    private fun map(from: TagEntity.TextTagEntity): TextTag {
        return TextTag(
            x = from.x,
            y = from.y,
            rotate = from.rotate,
            text = from.text,
            fontSize = from.fontSize,
            reverse = from.reverse,
            alignment = from.alignment,
            fontName = from.fontName
        )
    }

    /**
     * Every field is copied unchanged except type, which passes through mapBarcodeType.
     */
    private fun map(from: TagEntity.BarcodeTagEntity): BarcodeTag {
        return BarcodeTag(
            x = from.x,
            y = from.y,
            rotate = from.rotate,
            code = from.code,
            height = from.height,
            width = from.width,
            narrow = from.narrow,
            printNumbers = from.printNumbers,
            type = mapBarcodeType(from.type)
        )
    }

    private fun map(from: TagEntity.CircleTagEntity): CircleTag {
        return CircleTag(
            x = from.x,
            y = from.y,
            diameter = from.diameter,
            thickness = from.thickness
        )
    }

    private fun map(from: TagEntity.BitmapTagEntity): BitmapTag {
        return BitmapTag(
            x = from.x,
            y = from.y,
            width = from.width,
            height = from.height,
            mode = from.mode,
            data = from.data
        )
    }

    /**
     * Entry point: option, labels, circles, barcodes and bitmaps are each converted separately and
     * assembled into one Tag.
     */
    fun map(from: TagEntity): Tag {
        return Tag(
            tag = map(from.option),
            labels = mapLabels(from.labels),
            circles = mapCircles(from.circles),
            barcodes = mapBarcodes(from.barcodes),
            bitmaps = mapBitmaps(from.bitmaps)
        )
    }
}
