// Stand-in for the shop's servers, for runs and tests: the in-memory state and the endpoint handlers.
// State is the seed JSON tree (stubserver/seed.json) kept in the app's wire shapes; handlers read and
// change it, so later reads show earlier changes. Nothing here is canned: every answer is computed.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/** A refusal the app's BaseResponse checks understand: success=false with a message (and a code). */
class Fail(message: String, val code: String? = null) : Exception(message)

private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT+5") }
private fun now(): String = dateFormat.format(Date())

// Small JSON helpers.
private fun JsonObject.has(k: String) = get(k) != null && !get(k).isJsonNull
fun JsonObject.int(k: String): Int? = if (has(k)) runCatching { get(k).asInt }.getOrNull() else null
fun JsonObject.str(k: String): String? = if (has(k)) get(k).let { if (it.isJsonPrimitive) it.asString else it.toString() } else null
fun JsonObject.num(k: String): Float? = if (has(k)) runCatching { get(k).asFloat }.getOrNull() else null
fun JsonObject.bool(k: String): Boolean = has(k) && runCatching { get(k).asBoolean }.getOrDefault(false)
fun JsonObject.arr(k: String): JsonArray = (get(k) as? JsonArray) ?: JsonArray().also { add(k, it) }
fun JsonObject.objOf(k: String): JsonObject = (get(k) as? JsonObject) ?: JsonObject().also { add(k, it) }
fun JsonArray.objs(): List<JsonObject> = mapNotNull { it as? JsonObject }
fun JsonArray.ints(): List<Int> = mapNotNull { runCatching { it.asInt }.getOrNull() }
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else if (v == null) JsonNull.INSTANCE else gson.toJsonTree(v)) }
}
private fun ok(vararg pairs: Pair<String, Any?>) = obj("success" to true, "status" to "ok", *pairs)

class Shop(seedText: String) {
    // ${NOW} and ${TODAY} in the seed become the current time/day (GMT+5, as the app reads dates).
    private val db: JsonObject = JsonParser.parseString(
        seedText.replace("\${NOW}", now()).replace("\${TODAY}", now().take(10))).asJsonObject
    private val tokens = mutableMapOf<String, JsonObject>()   // token -> user
    private val files = mutableMapOf<Int, Pair<ByteArray, JsonObject?>>()
    private var nextId = 1000
    private fun newId() = ++nextId

    private val users get() = db.arr("users").objs()
    private val zones get() = db.arr("zones").objs()
    private val catalogue get() = db.arr("products").objs()
    private val orders get() = db.arr("orders").objs()

    init {
        // Order rows in the seed name only product_id and count (plus overrides): fill the rest from the catalogue.
        orders.forEach { order ->
            val rows = JsonArray()
            order.arr("products").objs().forEach { row ->
                val full = orderRow(row.int("id") ?: newId(), product(row.int("product_id")), row.num("count") ?: 1f)
                row.entrySet().forEach { (k, v) -> full.add(k, v) }
                rows.add(full)
            }
            order.add("products", rows)
            recount(order)
        }
    }

    // ---------------------------------------------------------------- live events

    /** Receives each socket event the app listens for (updateOrder, updateTask, deleteTask). */
    var push: (event: String, payload: Any) -> Unit = { _, _ -> }

    /** A change made on the server's side (a task added or deleted, an order changed), pushed like the app's own. */
    fun update(change: (state: JsonObject) -> Unit) = synchronized(this) { changing { change(db) } }

    /** Runs a change and pushes every order and task that it changed, added or removed. */
    private fun <T> changing(block: () -> T): T {
        val ordersBefore = orders.associate { it.int("id") to it.toString() }
        val tasksBefore = db.arr("tasks").objs().associate { it.int("id") to it.toString() }
        val result = block()
        orders.filter { ordersBefore[it.int("id")] != it.toString() }.forEach { push("updateOrder", gson.toJson(it)) }
        val tasks = db.arr("tasks").objs()
        tasks.filter { tasksBefore[it.int("id")] != it.toString() }.forEach {
            // A task that is no longer open leaves the app's list.
            if (it.str("status") in setOf("new", "in_progress")) push("updateTask", gson.toJson(it)) else push("deleteTask", it.int("id") ?: 0)
        }
        tasksBefore.keys.filter { id -> tasks.none { it.int("id") == id } }.forEach { push("deleteTask", it ?: 0) }
        return result
    }

    // ---------------------------------------------------------------- routing

    fun handle(req: Req): Reply {
        val p = req.path
        return when {
            p.startsWith("/api/shop/") -> changing { api(req, p.removePrefix("/api/shop/")) }
            p.startsWith("/config/") && req.method == "GET" -> json(partners(p.removePrefix("/config/").trim('/')))
            p == "/dist/tsd/latest.txt" -> json(db.objOf("latest_version"))
            p.startsWith("/files/") -> files[p.removePrefix("/files/").toIntOrNull()]
                ?.let { Reply(200, "application/octet-stream", it.first) } ?: notFound()
            else -> notFound()
        }
    }

    private fun json(o: JsonElement, status: Int = 200) = Reply(status, "application/json; charset=utf-8", gson.toJson(o).toByteArray())
    private fun notFound() = json(obj("success" to false, "error" to "Not found"), 404)

    private fun api(req: Req, route: String): Reply {
        val handler = routes["${req.method} $route"] ?: return notFound()
        val user = if (route == "login") null else
            tokens[req.headers.getFirst("Authorization").orEmpty()]
                ?: return json(obj("success" to false, "error" to "Unauthorized", "error_code" to "AUTH"), 401)
        return try {
            json(handler(Call(req, user)))
        } catch (f: Fail) {
            json(obj("success" to false, "status" to "error", "error" to f.message, "error_code" to f.code))
        }
    }

    class Call(val req: Req, private val u: JsonObject?) {
        val user: JsonObject get() = u!!
        val body: JsonObject get() = req.json
        fun q(name: String): String? = req.query[name]?.takeIf { it.isNotEmpty() }
        fun qInt(name: String): Int? = q(name)?.toIntOrNull()
    }

    private val routes: Map<String, (Call) -> JsonElement> = mapOf(
        // user, zones, tasks
        "POST login" to ::login,
        "POST logout" to { c -> tokens.remove(c.req.headers.getFirst("Authorization")); ok() },
        "GET settings" to { _ -> ok("settings" to db.objOf("settings")) },
        "GET getUserRating" to { c -> ok("rating" to rating(c.user)) },
        "GET tasks/zones" to { c -> ok("zones" to zonesOf(c.user)) },
        "POST tasks/selectZones" to ::selectZones,
        "POST pauseZone" to { c -> c.user.addProperty("paused", true); ok() },
        "POST unpauseZone" to { c -> c.user.addProperty("paused", false); ok() },
        "POST checkPauseZone" to { c -> ok("pause_status" to c.user.bool("paused")) },
        "GET getTasks" to { c -> ok("tasks" to JsonArray().apply { tasksOf(c.user).forEach { add(it) } }) },
        "POST startScheduleTask" to { c -> taskStatus(c, "in_progress", "new") },
        "POST completeScheduleTask" to { c -> taskStatus(c, "completed", "in_progress") },
        "POST tasks/cancelTask" to { c -> taskStatus(c, "cancelled", "new", "in_progress") },
        "POST addDelayedPhotoToTask" to ::addTaskPhotos,
        "POST upload" to ::upload,
        // orders
        "GET orders/getOrders" to ::getOrders,
        "GET orders/getOrder" to { c -> ok("order" to order(c.qInt("order"))) },
        "POST orders/startOrder" to ::startOrder,
        "POST orders/completeProduct" to ::completeProduct,
        "POST orders/changeProductCount" to ::changeProductCount,
        "POST orders/addProductsByNomenclature" to ::addProducts,
        "POST orders/makeHotOrder" to { c -> val o = order(c.body.int("order")); o.addProperty("is_hot", true); ok("order" to o) },
        "POST orders/completeOrder" to ::completeOrder,
        "POST orders/completeOrderInfo" to ::completeOrderInfo,
        "GET orders/loadGifts" to { c -> ok("gifts" to order(c.qInt("order")).arr("promo_events")) },
        "POST orders/saveGifts" to ::saveGifts,
        "GET orders/suggest" to ::suggest,
        // products
        "GET menuProduct" to ::menuProduct,
        "GET productByBarcode" to { c -> ok("product" to productByBarcode(c.q("barcode"))) },
        "GET products" to { c ->
            val dep = c.qInt("department_id")
            ok("products" to JsonArray().apply { catalogue.filter { dep == null || it.int("department_id") == dep }.forEach { add(it) } })
        },
        "GET departments" to { _ -> ok("departments" to db.arr("departments")) },
        // inventory
        "GET inventory/inventories" to { _ -> ok("inventories" to JsonArray().apply { db.arr("inventories").objs().forEach { add(inventoryView(it)) } }) },
        "POST inventory/inventory" to ::createOrOpenInventory,
        "GET inventory/storages" to { c -> ok("storages" to storagesView(inventory(c.qInt("inventory_id")))) },
        "POST inventory/storageLock" to ::storageLock,
        "POST inventory/storageUnlock" to ::storageUnlock,
        "POST inventory/setProducts" to { c ->
            val inv = inventory(c.body.int("inventory_id"))
            c.body.arr("products").objs().forEach { setInventoryProduct(inv, it, c.user) }
            ok()
        },
        "POST inventory/save" to ::saveInventory,
        // waybills
        "GET waybill/findSupplyRequests" to ::findSupplyRequests,
        "GET waybill/requestWaybill" to ::requestWaybill,
        "GET internalWaybill/findNearestIncomingRequests" to { _ ->
            ok("waybills" to JsonArray().apply { db.arr("internal_waybills").objs().filter { !it.bool("received") }.forEach { add(it) } })
        },
        "GET waybill/byInternalWaybill" to ::waybillByInternal,
        "GET aggregatedCodes" to { c ->
            val codes = db.objOf("aggregated_codes").get(c.q("code") ?: "") as? JsonArray ?: throw Fail("Код агрегации не найден")
            ok("codes" to codes)
        },
        "POST waybill/CheckChestniyZnak" to { c -> checkMark(c, egais = false) },
        "POST waybill/checkEgais" to { c -> checkMark(c, egais = true) },
        "POST waybill/updateProducts" to ::updateWaybillProducts,
        "POST waybill/cancel" to { c -> waybillStatus(c, "cancelled") },
        "POST waybill/save" to { c -> waybillStatus(c, "saved") },
        "POST waybill/recognize" to ::recognizeWaybill,
        // write-off
        "GET writeoff/reasons" to ::writeOffReasons,
        "GET writeoff/currentReport" to { _ -> ok("act" to db.objOf("writeoff_act")) },
        "POST writeoff/addProduct" to ::addWriteOffProducts,
        // hall
        "GET alcogolInHall" to { _ -> ok("data" to db.objOf("hall").arr("remains")) },
        "POST takeOutToHall" to ::takeOutToHall,
        // price tags
        "GET price/priceTag" to { c -> priceTag(c, null) },
        "GET price/discountPriceTag" to { c -> priceTag(c, c.qInt("discount") ?: 0) },
        "POST price/printPriceTags" to { c -> printJob(c, "print", c.body.int("department_id")) },
        "POST generatePrintTagsLink" to { c -> printJob(c, "link", null) },
    )

    // ---------------------------------------------------------------- partners, user, zones, tasks

    private fun partners(partnerId: String): JsonObject {
        val list = db.objOf("partners").get(partnerId) as? JsonArray
            ?: return obj("success" to false, "status" to "error", "error" to "Партнёр $partnerId не найден", "partners" to JsonArray())
        return ok("partners" to list)
    }

    private fun login(c: Call): JsonElement {
        val login = c.body.str("login")
        val user = users.firstOrNull { it.str("login") == login && it.str("password") == c.body.str("password") }
            ?: throw Fail("Неверный логин или пароль", "AUTH")
        val active = tokens.filterValues { it === user }.keys
        if (active.isNotEmpty() && !c.body.bool("logout_other_device")) {
            throw Fail("Пользователь уже работает на другом устройстве. Завершить там сеанс?", "OTHER_DEVICE")
        }
        active.forEach { tokens.remove(it) }
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return ok("id" to user.int("id"), "token" to token, "code_mess" to 0,
            "user_profile" to user.objOf("profile"), "task_zones" to zonesOf(user))
    }

    private fun zonesOf(user: JsonObject) = JsonArray().apply {
        val selected = user.arr("zone_ids").ints()
        zones.forEach { z -> add(z.deepCopy().apply { addProperty("is_selected", z.int("id") in selected) }) }
    }

    private fun selectZones(c: Call): JsonElement {
        val ids = c.body.arr("zone_ids").ints()
        ids.firstOrNull { id -> zones.none { it.int("id") == id } }?.let { throw Fail("Зона $it не найдена") }
        c.user.add("zone_ids", gson.toJsonTree(ids))
        return ok()
    }

    private fun rating(user: JsonObject): JsonObject {
        // Score, count and orders count: the seeded values plus one per order this user completed.
        val done = orders.count { o -> o.bool("is_complete") && o.arr("users").objs().any { it.int("id") == user.int("id") } }
        val base = user.objOf("rating")
        return obj("id" to user.int("id"), "title" to base.str("title"), "position" to base.int("position"),
            "score" to (base.num("score") ?: 0f) + done, "count" to (base.int("count") ?: 0) + done,
            "work_time" to (base.int("work_time") ?: 0), "orders_count" to (base.int("orders_count") ?: 0) + done,
            "tasks_count" to (base.int("tasks_count") ?: 0))
    }

    private fun tasksOf(user: JsonObject) = db.arr("tasks").objs().filter {
        it.str("status") in setOf("new", "in_progress") && (it.int("zone_id") == null || it.int("zone_id") in user.arr("zone_ids").ints()) &&
            it.int("order_id").let { id -> id == null || orders.none { o -> o.int("id") == id && o.bool("is_complete") } }
    }

    private fun task(id: Int?) = db.arr("tasks").objs().firstOrNull { it.int("id") == id } ?: throw Fail("Задача $id не найдена")

    private fun taskStatus(c: Call, to: String, vararg from: String): JsonElement {
        val task = task(c.body.int("task_id"))
        if (task.str("status") !in from) throw Fail("Задача ${task.int("id")} в состоянии ${task.str("status")}")
        task.addProperty("status", to)
        task.addProperty("user_id", c.user.int("id"))
        listOf("values", "revoked", "comment").forEach { k -> c.body.get(k)?.let { task.add(k, it) } }
        return ok()
    }

    private fun addTaskPhotos(c: Call): JsonElement {
        val task = task(c.body.int("task_id"))
        val ids = c.body.arr("file_ids").ints()
        ids.firstOrNull { it !in files }?.let { throw Fail("Файл $it не найден") }
        ids.forEach { task.arr("photos").add(fileInfo(it)) }
        return ok()
    }

    private fun upload(c: Call): JsonElement {
        val part = c.req.parts["file"] ?: throw Fail("Нет файла")
        val info = c.req.parts["info"]?.let { runCatching { JsonParser.parseString(String(it.bytes)).asJsonObject }.getOrNull() }
        val id = newId()
        files[id] = part.bytes to info
        return ok("file_id" to id, "file_info" to fileInfo(id))
    }

    private fun fileInfo(id: Int) = obj("id" to id, "url" to "${db.str("base_url")}/files/$id")

    // ---------------------------------------------------------------- products

    private fun product(id: Int?) = catalogue.firstOrNull { it.int("id") == id } ?: throw Fail("Товар $id не найден")

    /** A barcode template matches like the app's Barcode.matches: '_', W, P, D are wildcards; a start-only template matches the code's start. */
    private fun matches(template: JsonObject, code: String): Boolean {
        val t = template.str("template") ?: return false
        val sameLength = if (template.bool("is_start_only")) code.length >= t.length else code.length == t.length
        return sameLength && t.indices.all { t[it] in "_WPD" || t[it] == code[it] }
    }

    private fun productByBarcode(code: String?): JsonObject {
        if (code.isNullOrEmpty()) throw Fail("Не указан штрихкод")
        return catalogue.firstOrNull { p -> p.arr("barcodes").objs().any { matches(it, code) } }
            ?: throw Fail("Товар со штрихкодом $code не найден")
    }

    private fun menuProduct(c: Call): JsonElement {
        val p = c.qInt("id")?.let { product(it) } ?: productByBarcode(c.q("barcode"))
        val view = obj("id" to p.int("id"), "title" to p.str("title"), "menu_title" to p.str("menu_title"),
            "contractor" to listOfNotNull(p.str("contractor")), "require_marking_code" to p.bool("require_marking_code"),
            "step" to p.num("step"), "barcodes" to p.arr("barcodes").objs().mapNotNull { it.str("template") }, "photo" to p.arr("photo"),
            "unit_name" to p.str("unit_name"), "price" to p.num("price"), "info" to p.objOf("info"),
            "code" to p.str("code"), "is_available" to p.bool("is_available"), "discount_price" to p.num("discount_price"),
            "category" to p.str("category"), "remains" to p.num("remains"))
        return ok("product" to view)
    }

    private fun suggest(c: Call): JsonElement {
        val text = c.q("product")?.lowercase() ?: ""
        val found = catalogue.filter { text.isNotEmpty() && it.str("title").orEmpty().lowercase().contains(text) }
        return ok("suggests" to JsonArray().apply {
            found.forEach { p ->
                add(obj("product_id" to p.int("id"), "title" to p.str("title"), "photo" to p.arr("photo").firstOrNull(),
                    "uncountable" to (p.str("unit") == "kg"), "step" to (p.num("step") ?: 1f)))
            }
        })
    }

    // ---------------------------------------------------------------- orders

    private fun orderRow(rowId: Int, p: JsonObject, count: Float) = obj(
        "id" to rowId, "product_id" to p.int("id"), "nomenclature_id" to p.int("id"), "title" to p.str("title"),
        "photo" to p.arr("photo").firstOrNull(), "storage" to p.str("storage"), "storage_id" to (p.int("storage_id") ?: 0),
        "storage_sort" to (p.int("storage_id") ?: 0), "count" to count, "count_complete" to 0f, "discount_quantity" to 0f,
        "is_completed" to false, "is_changed" to false, "is_deleted" to false, "is_gift" to false,
        "barcodes" to p.arr("barcodes"), "complete_by_barcode" to (p.arr("barcodes").size() > 0),
        "additional_ingredients" to JsonArray(), "uncountable" to (p.str("unit") == "kg"), "step" to (p.num("step") ?: 1f),
        "users" to JsonArray(), "is_zhivchiki" to false, "is_combo" to false,
        "marking_code_required" to p.bool("require_marking_code"), "marking_codes" to JsonArray(), "price" to p.num("price"),
    )

    /** Sum, "can complete" (the key starts with a Cyrillic letter, as the app reads it) and change flag. */
    private fun recount(o: JsonObject) {
        val live = o.arr("products").objs().filter { !it.bool("is_deleted") }
        o.addProperty("sum", live.sumOf { ((it.num("price") ?: 0f) * (it.num("count") ?: 0f)).toDouble() }.toFloat())
        o.addProperty("\u0441an_complete", live.all { it.bool("is_completed") })
        o.addProperty("has_changes", o.arr("products").objs().any { it.bool("is_changed") || it.bool("is_deleted") })
    }

    private fun order(id: Int?) = orders.firstOrNull { it.int("id") == id } ?: throw Fail("Заказ $id не найден")
    private fun rowOf(id: Int?): Pair<JsonObject, JsonObject> {
        orders.forEach { o -> o.arr("products").objs().firstOrNull { it.int("id") == id }?.let { return o to it } }
        throw Fail("Позиция заказа $id не найдена")
    }

    private fun getOrders(c: Call): JsonElement {
        val history = c.qInt("history") == 1
        val zonesOfUser = c.user.arr("zone_ids").ints()
        return ok("orders" to JsonArray().apply {
            orders.filter { it.bool("is_complete") == history && !it.bool("is_removed") &&
                (it.int("zone_id") == null || it.int("zone_id") in zonesOfUser) }.forEach { add(it) }
        })
    }

    private fun startOrder(c: Call): JsonElement {
        val o = order(c.body.int("order"))
        if (o.bool("is_complete")) throw Fail("Заказ ${o.int("id")} уже собран")
        o.addProperty("status", "in_progress")
        val u = c.user
        if (o.arr("users").objs().none { it.int("id") == u.int("id") }) {
            val p = u.objOf("profile")
            o.arr("users").add(obj("id" to u.int("id"), "name" to p.str("name"), "surname" to p.str("surname"), "zone_id" to u.arr("zone_ids").ints().firstOrNull()))
        }
        return ok("order" to o)
    }

    private fun completeProduct(c: Call): JsonElement {
        val b = c.body
        val (o, row) = rowOf(b.int("id"))
        if (o.bool("is_complete")) throw Fail("Заказ ${o.int("id")} уже собран")
        val barcode = b.str("barcode")
        if (barcode != null && row.arr("barcodes").objs().none { matches(it, barcode) }) throw Fail("Штрихкод $barcode не относится к товару")
        // "cnt" is the row's collected total (the app sends count_complete plus the scanned amount).
        val done = minOf(row.num("count") ?: 0f, b.num("cnt") ?: 0f)
        row.addProperty("count_complete", done)
        row.addProperty("is_completed", done >= (row.num("count") ?: 0f))
        val login = c.user.str("login")
        if (row.arr("users").none { it.asString == login }) row.arr("users").add(login)
        recount(o)
        return ok("order" to o)
    }

    private fun changeProductCount(c: Call): JsonElement {
        val b = c.body
        val (o, row) = rowOf(b.int("id"))
        val count = b.num("cnt") ?: throw Fail("Не указано количество")
        // Lowering a row below its promo quantity needs consent: PROMO error until cancel_promoevent=true.
        val promo = row.num("discount_quantity") ?: 0f
        if (promo > 0 && count < promo && !b.bool("cancel_promoevent")) {
            throw Fail("Товар участвует в акции «${o.str("promo")}». Отменить акцию?", "PROMO")
        }
        if (b.bool("cancel_promoevent")) row.addProperty("discount_quantity", 0f)
        b.num("discount_quantity")?.let { row.addProperty("discount_quantity", it) }
        row.addProperty("count", count)
        row.addProperty("is_changed", true)
        row.addProperty("is_deleted", count <= 0f)
        row.addProperty("is_completed", count > 0f && (row.num("count_complete") ?: 0f) >= count)
        val removed = b.arr("remove_marking_codes").map { it.asString }.toSet()
        if (removed.isNotEmpty()) row.add("marking_codes", JsonArray().apply { row.arr("marking_codes").filter { it.asString !in removed }.forEach { add(it) } })
        recount(o)
        return ok("order" to o)
    }

    private fun addProducts(c: Call): JsonElement {
        val o = order(c.body.int("order"))
        val lines = c.body.arr("nomenclatures").objs().map { product(it.int("id")) to (it.num("count") ?: 1f) }
        lines.forEach { (p, n) -> o.arr("products").add(orderRow(newId(), p, n).apply { addProperty("is_changed", true) }) }
        recount(o)
        return ok("order" to o)
    }

    private fun completeOrder(c: Call): JsonElement {
        val o = order(c.body.int("order"))
        if (!o.bool("\u0441an_complete")) throw Fail("Не все товары заказа ${o.str("code_extended")} собраны")
        o.addProperty("is_complete", true)
        o.addProperty("is_done", true)
        o.addProperty("status", "completed")
        return ok("order" to o)
    }

    /** One status line per row still open, or "ready" when the order can be completed. */
    private fun completeOrderInfo(c: Call): JsonElement {
        val o = order(c.body.int("order"))
        val open = o.arr("products").objs().filter { !it.bool("is_deleted") && !it.bool("is_completed") }
        val statuses = if (open.isEmpty()) listOf("ready") else open.map { "not_completed: ${it.str("title")}" }
        return ok("order" to obj("info" to JsonArray().apply { statuses.forEach { add(obj("status" to it)) } }))
    }

    private fun saveGifts(c: Call): JsonElement {
        val o = order(c.body.int("order"))
        val chosen = c.body.objOf("gifts").entrySet().associate { (k, v) -> k.toInt() to v.asInt }
        val offered = o.arr("promo_events").objs().flatMap { e -> e.arr("gifts").objs().map { it to (e.int("allowed_quantity") ?: 0) } }
        chosen.forEach { (id, n) ->
            val (gift, allowed) = offered.firstOrNull { it.first.int("id") == id } ?: throw Fail("Подарок $id не предлагается в заказе")
            if (n > allowed) throw Fail("Подарка «${gift.str("title")}» можно выбрать не больше $allowed")
        }
        val rows = o.arr("products")
        rows.objs().filter { it.bool("is_gift") }.forEach { rows.remove(it) }
        chosen.filter { it.value > 0 }.forEach { (id, n) ->
            val gift = offered.first { it.first.int("id") == id }.first
            val row = runCatching { orderRow(newId(), product(id), n.toFloat()) }
                .getOrElse { orderRow(newId(), obj("id" to id, "title" to gift.str("title")), n.toFloat()) }
            rows.add(row.apply { addProperty("is_gift", true); addProperty("price", 0f) })
        }
        recount(o)
        return ok("order" to o)
    }

    // ---------------------------------------------------------------- inventory

    private fun inventory(id: Int?) = db.arr("inventories").objs().firstOrNull { it.int("id") == id } ?: throw Fail("Инвентаризация $id не найдена")
    private fun inventoryView(inv: JsonObject) = obj("id" to inv.int("id"), "title" to inv.str("title"), "date" to inv.str("date"),
        "department_id" to inv.int("department_id"), "status" to inv.str("status"), "storages" to storagesView(inv))
    private fun storagesView(inv: JsonObject) = JsonArray().apply {
        inv.arr("storages").objs().forEach { s ->
            add(obj("id" to s.int("id"), "title" to s.str("title"), "products" to storageProducts(inv, s)))
        }
    }
    private fun storage(inv: JsonObject, id: Int?) = inv.arr("storages").objs().firstOrNull { it.int("id") == id } ?: throw Fail("Склад $id не найден")

    private fun createOrOpenInventory(c: Call): JsonElement {
        val b = c.body
        val id = b.int("inventory_id")
        if (id != null) return ok("inventory" to inventoryView(inventory(id)))
        // Create: a new inventory of the department, with its storages taken from the departments list.
        // The app sends the chosen inventory type's id in department_id: the department that offers that type.
        val typeId = b.int("department_id")
        val dep = db.arr("departments").objs().firstOrNull { d -> d.arr("inventory_types").objs().any { it.int("id") == typeId } }
            ?: throw Fail("Тип инвентаризации $typeId не найден")
        val inv = obj("id" to newId(), "title" to "Инвентаризация: ${dep.str("title")}", "date" to now(), "department_id" to dep.int("id"),
            "status" to "new", "storages" to JsonArray().apply { dep.arr("storages").objs().forEach { add(it.deepCopy().apply { addProperty("status", "new") }) } },
            "amounts" to JsonArray())
        db.arr("inventories").add(inv)
        return ok("inventory" to inventoryView(inv))
    }

    private fun storageLock(c: Call): JsonElement {
        val inv = inventory(c.body.int("inventory_id"))
        val s = storage(inv, c.body.int("storage_id"))
        val holder = s.int("locked_by")
        if (holder != null && holder != c.user.int("id")) throw Fail("Склад «${s.str("title")}» занят другим сотрудником")
        s.addProperty("locked_by", c.user.int("id"))
        s.addProperty("status", "in_progress")
        return ok("products" to storageProducts(inv, s))
    }

    /** The catalogue's products of storage [s], each with the count last sent for it in [inv]. */
    private fun storageProducts(inv: JsonObject, s: JsonObject) = JsonArray().apply {
        val amounts = inv.arr("amounts").objs()
        catalogue.filter { it.int("storage_id") == s.int("id") }.forEach { p ->
            val a = amounts.lastOrNull { it.int("product_id") == p.int("id") && it.int("storage_id") == s.int("id") }
            add(obj("id" to p.int("id"), "storage_id" to s.int("id"), "title" to p.str("title"), "contractor" to p.str("contractor"),
                "unit" to p.str("unit"), "unit_name" to p.str("unit_name"), "photo" to p.arr("photo"), "barcodes" to p.arr("barcodes"),
                "inventory_amount" to a?.num("inventory_amount"), "inventory_amount_string" to a?.str("inventory_amount_string"),
                "inventory_time" to a?.str("inventory_time")))
        }
    }

    private fun storageUnlock(c: Call): JsonElement {
        val inv = inventory(c.body.int("inventory_id"))
        val s = storage(inv, c.body.int("storage_id"))
        if (s.int("locked_by") != c.user.int("id")) throw Fail("Склад «${s.str("title")}» не заблокирован вами")
        s.remove("locked_by")
        s.addProperty("status", "done")
        return ok()
    }

    private fun setInventoryProduct(inv: JsonObject, line: JsonObject, user: JsonObject) {
        if (inv.str("status") == "completed") throw Fail("Инвентаризация ${inv.int("id")} уже завершена")
        val p = product(line.int("product_id"))
        val storageId = line.int("storage_id") ?: p.int("storage_id")
        val s = storage(inv, storageId)
        if (s.int("locked_by").let { it != null && it != user.int("id") }) throw Fail("Склад «${s.str("title")}» занят другим сотрудником")
        val amounts = inv.arr("amounts")
        amounts.objs().filter { it.int("product_id") == p.int("id") && it.int("storage_id") == storageId }.forEach { amounts.remove(it) }
        amounts.add(obj("product_id" to p.int("id"), "storage_id" to storageId, "inventory_amount" to line.num("inventory_amount"),
            "inventory_amount_string" to line.str("inventory_amount_string"), "inventory_time" to (line.str("inventory_time") ?: now())))
        if (inv.str("status") == "new") inv.addProperty("status", "in_progress")
    }

    private fun saveInventory(c: Call): JsonElement {
        val inv = inventory(c.body.int("inventory_id"))
        inv.arr("storages").objs().firstOrNull { it.has("locked_by") }?.let { throw Fail("Склад «${it.str("title")}» ещё не закрыт") }
        inv.addProperty("status", "completed")
        return ok()
    }

    // ---------------------------------------------------------------- waybills

    private fun findSupplyRequests(c: Call): JsonElement {
        val inn = c.q("inn"); val barcode = c.q("barcode"); val date = c.q("date")?.take(10)?.let { d -> if ('.' in d) d.split('.').reversed().joinToString("-") else d }
        val near = c.q("near_dates") == "true"
        val day = SimpleDateFormat("yyyy-MM-dd")
        val found = db.arr("supply_requests").objs().filter { r ->
            (inn == null || r.str("inn") == inn) &&
                (barcode == null || r.arr("lines").objs().any { l -> product(l.int("product_id")).arr("barcodes").objs().any { matches(it, barcode) } }) &&
                (date == null || runCatching {
                    val diff = Math.abs(day.parse(r.str("date_arrives")!!.take(10)).time - day.parse(date).time) / 86_400_000L
                    diff == 0L || (near && diff <= 3)
                }.getOrDefault(false))
        }
        return ok("supply_requests" to JsonArray().apply {
            found.forEach { r -> add(obj("id" to r.int("id"), "date_created" to r.str("date_created"), "date_arrives" to r.str("date_arrives"),
                "contractor_id" to r.str("contractor_id"), "sum" to r.num("sum"))) }
        }, "page" to 1, "pages_count" to 1)
    }

    private fun waybillProduct(p: JsonObject, plan: Float?) = obj(
        "product_id" to p.int("id"), "title" to p.str("title"), "menu_title" to p.str("menu_title"), "is_product" to p.bool("is_product"),
        "contractor" to p.str("contractor"), "unit" to p.str("unit"), "unit_name" to p.str("unit_name"), "photo" to p.arr("photo"),
        "step" to p.num("step"), "use_in" to p.objOf("use_in"), "barcodes" to p.arr("barcodes"),
        "require_marking_code" to p.bool("require_marking_code"), "is_egais" to p.bool("is_egais"), "marks" to JsonArray(),
        "waybill_plan_amount" to plan, "waybill_fact_amount" to null, "marking_codes" to JsonArray(), "package_volume" to p.num("package_volume"))

    /** Opens (or reopens) the waybill of a supply request or internal waybill: products from its lines, marks expected. */
    private fun openWaybill(key: String, source: JsonObject): JsonObject {
        db.arr("waybills").objs().firstOrNull { it.str("source") == key && it.str("state") == "open" }?.let { return it }
        val wb = obj("id" to "${newId()}", "source" to key, "state" to "open", "date" to now(), "contractor" to source.str("contractor"),
            "read_only" to false, "photos" to JsonArray(), "marking_codes" to (source.get("marking_codes") ?: JsonObject()),
            "expected_marks" to (source.get("marks") ?: JsonObject()),
            "products" to JsonArray().apply { source.arr("lines").objs().forEach { add(waybillProduct(product(it.int("product_id")), it.num("amount"))) } })
        // An EGAIS product comes with the marks expected for it, each RECEIVED until it is scanned.
        wb.arr("products").objs().filter { it.bool("is_egais") }.forEach { p ->
            wb.objOf("expected_marks").entrySet().filter { it.value.asInt == p.int("product_id") }
                .forEach { p.arr("marks").add(obj("mark" to it.key, "status" to "RECEIVED")) }
        }
        db.arr("waybills").add(wb)
        return wb
    }

    private fun waybillView(wb: JsonObject) = wb.deepCopy().apply { remove("expected_marks"); remove("source"); remove("state") }

    private fun requestWaybill(c: Call): JsonElement {
        val id = c.qInt("request_id")
        val r = db.arr("supply_requests").objs().firstOrNull { it.int("id") == id } ?: throw Fail("Заявка $id не найдена")
        if (c.q("inn") != r.str("inn")) throw Fail("ИНН поставщика не совпадает с заявкой $id")
        return ok("waybill" to waybillView(openWaybill("supply:$id", r)))
    }

    private fun waybillByInternal(c: Call): JsonElement {
        val id = c.qInt("internal_waybill_id")
        val r = db.arr("internal_waybills").objs().firstOrNull { it.int("id") == id } ?: throw Fail("Накладная $id не найдена")
        return ok("waybill" to waybillView(openWaybill("internal:$id", r)))
    }

    private fun waybill(id: String?) = db.arr("waybills").objs().firstOrNull { it.str("id") == id } ?: throw Fail("Накладная $id не найдена")

    /** Checks a marking code against the marks the waybill expects (Честный ЗНАК or ЕГАИС). */
    private fun checkMark(c: Call, egais: Boolean): JsonElement {
        val code = c.body.str("barcode") ?: throw Fail("Не указан код")
        val wb = waybill(c.body.str("waybill_id"))
        val packed = db.objOf("aggregated_codes").get(code) as? JsonArray
        val productId = wb.objOf("expected_marks").get(code)?.asInt ?: packed?.firstNotNullOfOrNull { wb.objOf("expected_marks").get(it.asString)?.asInt }
        val p = productId?.let { id -> wb.arr("products").objs().firstOrNull { it.int("product_id") == id } }
        if (p == null || p.bool("is_egais") != egais) {
            return obj("success" to false, "status" to false, "error" to "Код $code не найден в накладной")
        }
        val data = if (egais) obj("nomenclature_id" to productId, "code" to code, "amount" to 1f) else obj("nomenclature_id" to productId, "amount" to (packed?.size() ?: 1).toFloat())
        return obj("success" to true, "status" to true, "data" to data)
    }

    private fun updateWaybillProducts(c: Call): JsonElement {
        val wb = waybill(c.body.str("waybill_id"))
        if (wb.str("state") != "open" || wb.bool("read_only")) throw Fail("Накладная ${wb.str("id")} закрыта")
        val rows = wb.arr("products")
        c.body.arr("products").objs().forEach { line ->
            val id = line.int("product_id")
            val row = rows.objs().firstOrNull { it.int("product_id") == id }
                ?: waybillProduct(product(id), 0f).also { rows.add(it) }
            listOf("waybill_fact_amount", "waybill_fact_amount_string", "marking_codes", "marks").forEach { k -> line.get(k)?.let { row.add(k, it) } }
        }
        return ok()
    }

    private fun waybillStatus(c: Call, state: String): JsonElement {
        val wb = waybill(c.body.str("waybill_id"))
        if (wb.str("state") != "open") throw Fail("Накладная ${wb.str("id")} уже закрыта (${wb.str("state")})")
        fileIds(c.body).forEach { wb.arr("photos").add(fileInfo(it)) }
        wb.addProperty("state", state)
        wb.addProperty("read_only", true)
        if (state == "saved") wb.str("source")?.takeIf { it.startsWith("internal:") }?.let { src ->
            db.arr("internal_waybills").objs().firstOrNull { "internal:${it.int("id")}" == src }?.addProperty("received", true)
        }
        return ok()
    }

    private fun fileIds(body: JsonObject): List<Int> {
        val ids = body.arr("file_ids").ints()
        ids.firstOrNull { it !in files }?.let { throw Fail("Файл $it не найден") }
        return ids
    }

    private fun recognizeWaybill(c: Call): JsonElement {
        val ids = fileIds(c.body)
        if (ids.isEmpty()) throw Fail("Нет фотографий накладной")
        db.arr("recognitions").add(obj("id" to newId(), "files" to ids, "user_id" to c.user.int("id"), "date" to now()))
        return ok()
    }

    // ---------------------------------------------------------------- write-off, hall, price tags

    private fun writeOffReasons(c: Call): JsonElement {
        val pid = c.qInt("nomenclature_id")
        if (pid != null) product(pid)
        val reasons = db.arr("writeoff_reasons").objs().filter { r -> pid == null || !r.has("product_ids") || pid in r.arr("product_ids").ints() }
        return ok("reasons" to JsonArray().apply { reasons.forEach { add(obj("id" to it.int("id"), "title" to it.str("title"), "is_editable" to it.bool("is_editable"))) } })
    }

    private fun addWriteOffProducts(c: Call): JsonElement {
        val act = db.objOf("writeoff_act")
        if (c.body.int("act_id") != act.int("id")) throw Fail("Акт списания ${c.body.int("act_id")} не найден")
        val reasons = db.arr("writeoff_reasons").objs().mapNotNull { it.int("id") }
        val saved = JsonArray()
        c.body.arr("products").objs().forEach { line ->
            product(line.int("id"))
            if (line.int("reason_id") !in reasons) throw Fail("Причина списания ${line.int("reason_id")} не найдена")
            val rows = act.arr("products")
            val rowId = line.int("row_id")
            rowId?.let { id -> rows.objs().firstOrNull { it.int("row_id") == id }?.let { rows.remove(it) } ?: throw Fail("Строка акта $id не найдена") }
            val row = line.deepCopy().apply { addProperty("row_id", rowId ?: newId()); if (!has("write_off_time")) addProperty("write_off_time", now()) }
            rows.add(row)
            saved.add(row)
        }
        return ok("products" to saved)
    }

    private fun takeOutToHall(c: Call): JsonElement {
        val code = c.body.str("code") ?: throw Fail("Не указан код")
        val hall = db.objOf("hall")
        val productId = hall.objOf("stock_marks").get(code)?.asInt ?: throw Fail("Код $code не найден на складе")
        if (hall.arr("in_hall").any { it.asString == code }) throw Fail("Код $code уже выставлен в зал")
        hall.arr("in_hall").add(code)
        val remains = hall.arr("remains")
        val p = product(productId)
        val row = remains.objs().firstOrNull { it.int("nomenclature_id") == productId }
            ?: obj("nomenclature_id" to productId, "nomenclature_title" to p.str("title"), "amount" to 0f).also { remains.add(it) }
        row.addProperty("amount", (row.num("amount") ?: 0f) + 1f)
        return ok("data" to remains, "mark" to row)
    }

    /**
     * The seeded layout (the app's Tag JSON) with the product's title, price and barcode filled in,
     * sent both as "tag" and as "xml" (<tag><option/><text/>...<circle/><barcode/><bitmap/></tag>).
     */
    private fun priceTag(c: Call, discount: Int?): JsonElement {
        val p = c.qInt("nomenclature_id")?.let { product(it) } ?: productByBarcode(c.q("barcode"))
        val layouts = db.objOf("tag_layouts")
        val layout = (if (discount != null) (layouts.get(c.q("printer_model") ?: "") ?: layouts.get("discount")) else null) ?: layouts.get("default")
        val price = p.num("price") ?: 0f
        val values = mapOf("{title}" to p.str("title").orEmpty(),
            "{price}" to "%.2f".format(Locale.ROOT, if (discount != null) price * (100 - discount) / 100f else price),
            "{old_price}" to "%.2f".format(Locale.ROOT, price), "{discount}" to "${discount ?: 0}",
            "{barcode}" to c.q("barcode").orEmpty().ifEmpty { p.arr("barcodes").objs().firstOrNull()?.str("template").orEmpty() })
        fun fill(e: JsonElement): JsonElement = when {
            e is JsonObject -> JsonObject().apply { e.entrySet().forEach { (k, v) -> add(k, fill(v)) } }
            e is JsonArray -> JsonArray().apply { e.forEach { add(fill(it)) } }
            e.isJsonPrimitive && e.asJsonPrimitive.isString -> JsonPrimitive(values.entries.fold(e.asString) { t, (k, v) -> t.replace(k, v) })
            else -> e
        }
        val tag = fill(layout) as JsonObject
        fun attrs(o: JsonObject) = o.entrySet().joinToString("") { (k, v) ->
            " ${if (k == "is_tear") "tear" else k}=\"${v.asString.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")}\""
        }
        val xml = StringBuilder("<tag><option${attrs(tag.objOf("option"))}/>")
        listOf("labels" to "text", "circles" to "circle", "barcodes" to "barcode", "bitmaps" to "bitmap").forEach { (list, element) ->
            tag.arr(list).objs().forEach { xml.append("<$element${attrs(it)}/>") }
        }
        return ok("tag" to tag, "xml" to xml.append("</tag>").toString())
    }

    private fun printJob(c: Call, kind: String, departmentId: Int?): JsonElement {
        val ids = c.body.arr("product_ids").ints()
        if (ids.isEmpty()) throw Fail("Не выбраны товары")
        ids.forEach { product(it) }
        val id = newId()
        db.arr("print_jobs").add(obj("id" to id, "kind" to kind, "product_ids" to ids, "department_id" to departmentId, "user_id" to c.user.int("id")))
        return ok("link" to "${db.str("base_url")}/print/$id")
    }
}
