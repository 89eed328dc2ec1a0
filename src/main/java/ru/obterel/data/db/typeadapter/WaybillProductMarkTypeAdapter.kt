/*
 * Converts one product mark to and from a JSON object with a "mark" string and a "status" enum
 * name, and WaybillProductMarkListTypeAdapter streams lists of them.
 */
package ru.obterel.data.db.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import ru.obterel.domain.model.waybill.WaybillProductMark

class WaybillProductMarkTypeAdapter : TypeAdapter<WaybillProductMark>() {

    override fun read(reader: JsonReader): WaybillProductMark {
        var mark = ""
        var status: WaybillProductMark.Status = WaybillProductMark.Status.RECEIVED

        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key keeps its default, so an object with only "mark" yields status
            // RECEIVED and one with only "status" yields an empty mark. Unknown keys are skipped.
            // A status name that is not in the enum makes valueOf throw IllegalArgumentException.
            when (reader.nextName()) {
                "mark" -> mark = reader.nextString()
                "status" -> status = WaybillProductMark.Status.valueOf(reader.nextString())
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return WaybillProductMark(mark = mark, status = status)
    }

    override fun write(out: JsonWriter, value: WaybillProductMark) {
        out.beginObject()
        out.name("mark").value(value.mark)
        // The status is stored by enum name, so renaming a constant breaks reading of marks
        // already saved under the old name.
        out.name("status").value(value.status.name)
        out.endObject()
    }
}
