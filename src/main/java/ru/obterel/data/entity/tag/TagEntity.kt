/*
 * Model of a price tag layout that both Gson and the Simple XML framework fill, so each field
 * carries a JSON name and an XML name. The option element gives the tag size and print settings.
 * Text, circle, barcode and bitmap entries are repeated children directly under the root, each
 * with its values held as attributes. Every root is non-strict, so unknown elements and attributes
 * are skipped instead of failing the parse.
 */
package ru.obterel.data.entity.tag

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A price tag layout. Read from JSON ("tag") or from XML (<tag> with <option>, <text>, <circle>,
 * <barcode>, <bitmap> children carrying their values as attributes).
 */
@Root(name = "tag", strict = false)
class TagEntity {
    /**
     * In XML the option element is required, so a tag without it fails to parse. If the JSON has
     * no option key, Gson leaves it unset, and the first read throws
     * UninitializedPropertyAccessException.
     */
    @field:Element(name = "option") @SerializedName("option")
    lateinit var option: OptionTagEntity
    /**
     * Inline lists place each text element straight under tag with no wrapper element. They are
     * not required, so a tag with no text keeps the empty list. Gson calls the no-argument
     * constructor, so a missing labels key also keeps it.
     */
    @field:ElementList(entry = "text", inline = true, required = false) @SerializedName("labels")
    var labels: MutableList<TextTagEntity> = mutableListOf()
    @field:ElementList(entry = "circle", inline = true, required = false) @SerializedName("circles")
    var circles: MutableList<CircleTagEntity> = mutableListOf()
    @field:ElementList(entry = "barcode", inline = true, required = false) @SerializedName("barcodes")
    var barcodes: MutableList<BarcodeTagEntity> = mutableListOf()
    @field:ElementList(entry = "bitmap", inline = true, required = false) @SerializedName("bitmaps")
    var bitmaps: MutableList<BitmapTagEntity> = mutableListOf()

    @Root(name = "option", strict = false)
    class OptionTagEntity {
        @field:Attribute(name = "width") @SerializedName("width") var width = 0
        @field:Attribute(name = "height") @SerializedName("height") var height = 0
        // When an attribute or JSON key is absent, the defaults are one copy and no tear. The JSON
        // key for tear is is_tear, which differs from the XML attribute name.
        @field:Attribute(name = "count", required = false) @SerializedName("count") var count = 1
        @field:Attribute(name = "tear", required = false) @SerializedName("is_tear") var isTear = false
    }

    @Root(name = "text", strict = false)
    class TextTagEntity {
        @field:Attribute(name = "x") @SerializedName("x") var x = 0
        @field:Attribute(name = "y") @SerializedName("y") var y = 0
        /**
         * Optional attributes keep these defaults: rotation 0, font size 1, reverse off, alignment
         * 0 and an empty font name. x, y and text are required in XML.
         */
        @field:Attribute(name = "rotate", required = false) @SerializedName("rotate") var rotate = 0
        @field:Attribute(name = "text") @SerializedName("text") var text = ""
        @field:Attribute(name = "font_size", required = false) @SerializedName("font_size") var fontSize = 1
        @field:Attribute(name = "reverse", required = false) @SerializedName("reverse") var reverse = false
        @field:Attribute(name = "alignment", required = false) @SerializedName("alignment") var alignment = 0
        @field:Attribute(name = "font_name", required = false) @SerializedName("font_name") var fontName = ""
    }

    @Root(name = "barcode", strict = false)
    class BarcodeTagEntity {
        @field:Attribute(name = "x") @SerializedName("x") var x = 0
        @field:Attribute(name = "y") @SerializedName("y") var y = 0
        @field:Attribute(name = "rotate", required = false) @SerializedName("rotate") var rotate = 0
        /**
         * code and height are required in XML. width and narrow default to 2, print_numbers
         * defaults to true, and type defaults to the empty string.
         */
        @field:Attribute(name = "code") @SerializedName("code") var code = ""
        @field:Attribute(name = "height") @SerializedName("height") var height = 0
        @field:Attribute(name = "width", required = false) @SerializedName("width") var width = 2
        @field:Attribute(name = "narrow", required = false) @SerializedName("narrow") var narrow = 2
        @field:Attribute(name = "print_numbers", required = false) @SerializedName("print_numbers") var printNumbers = true
        @field:Attribute(name = "type", required = false) @SerializedName("type") var type = ""
    }

    @Root(name = "circle", strict = false)
    class CircleTagEntity {
        @field:Attribute(name = "x") @SerializedName("x") var x = 0
        @field:Attribute(name = "y") @SerializedName("y") var y = 0
        @field:Attribute(name = "diameter") @SerializedName("diameter") var diameter = 0
        /**
         * diameter is required in XML, and thickness defaults to 1 when absent.
         */
        @field:Attribute(name = "thickness", required = false) @SerializedName("thickness") var thickness = 1
    }

    @Root(name = "bitmap", strict = false)
    class BitmapTagEntity {
        @field:Attribute(name = "x") @SerializedName("x") var x = 0
        @field:Attribute(name = "y") @SerializedName("y") var y = 0
        @field:Attribute(name = "width") @SerializedName("width") var width = 0
        @field:Attribute(name = "height") @SerializedName("height") var height = 0
        @field:Attribute(name = "mode", required = false) @SerializedName("mode") var mode = 0
        /**
         * data is required and is kept exactly as the string that was read. mode defaults to 0.
         */
        @field:Attribute(name = "data") @SerializedName("data") var data = ""
    }
}
