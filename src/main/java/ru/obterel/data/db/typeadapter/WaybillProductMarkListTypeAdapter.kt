/*
 * Reads and writes a JSON array of product marks by handing each element to one shared
 * WaybillProductMarkTypeAdapter, so the list format is that object format inside brackets. A null
 * list is written as JSON null, while reading expects an array token and builds a new mutable
 * list.
 */
package ru.obterel.data.db.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import ru.obterel.domain.model.waybill.WaybillProductMark

class WaybillProductMarkListTypeAdapter : TypeAdapter<List<WaybillProductMark>>() {

    private val markTypeAdapter = WaybillProductMarkTypeAdapter()

    override fun read(reader: JsonReader): List<WaybillProductMark> {
        val list = mutableListOf<WaybillProductMark>()
        reader.beginArray()
        while (reader.hasNext()) {
            list.add(markTypeAdapter.read(reader))
        }
        reader.endArray()
        return list
    }

    override fun write(out: JsonWriter, list: List<WaybillProductMark>?) {
        if (list == null) {
            out.nullValue()
            return
        }
        out.beginArray()
        list.forEach { markTypeAdapter.write(out, it) }
        out.endArray()
    }
}
