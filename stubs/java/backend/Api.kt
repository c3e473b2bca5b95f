package backend

/*
 * Part of the backend stand-in (see BackendServer): its in-memory data, seeded from the data file,
 * and the HTTP API of the interfaces in app/network/service. Each reply has the shape of ApiResponse and its
 * data passes through the app's own bean class (uni.UNI9A88F00.bean.<name>, read and written by
 * Gson), so that only the fields the app reads go out, under the names it reads.
 */

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO

internal class Fail(val code: Int, msg: String) : Exception(msg)

internal class Reply(val code: Int, val msg: String?, val data: JsonElement?)

internal class Session(val token: String, val user: JsonObject, val role: String) {
    val uid get() = user.s("uid").orEmpty()
    val name get() = user.s("name").orEmpty()
}

internal fun JsonObject.s(k: String): String? =
    get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.i(k: String, d: Int = 0): Int = s(k)?.toDoubleOrNull()?.toInt() ?: d

internal fun JsonObject.arr(k: String): JsonArray = getAsJsonArray(k) ?: JsonArray().also { add(k, it) }

internal fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }

internal operator fun JsonObject.set(k: String, v: Any?) {
    when (v) {
        null -> remove(k)
        is JsonElement -> add(k, v)
        is Number -> addProperty(k, v)
        is Boolean -> addProperty(k, v)
        else -> addProperty(k, v.toString())
    }
}

internal fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> this[k] = v } }

internal fun now() = System.currentTimeMillis()

internal fun fmt(ms: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern).format(Date(ms))

internal class Api(private val data: JsonObject, val base: () -> String) {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    lateinit var sockets: Sockets
    lateinit var rooms: ChatRooms
    val sessions = HashMap<String, Session>()
    private val smsCodes = HashMap<String, String>()
    private val accountTokens = HashMap<String, String>()
    private val files = HashMap<String, Pair<String, ByteArray>>()
    private var seq = 0
    val orders: JsonArray get() = data.arr("orders")
    private val users get() = data.arr("users").objs()
    private val registrations get() = data.arr("registrations")
    private val open = setOf(
        "sys/login", "user/login", "user/registerSendSMS", "user/registerAuthSMS", "user/getAuthUserInfo", "user/register",
        "user/verifyIdName", "user/forgetPasswordSendSMS", "user/forgetPassword", "update/version",
        "h5-v2/setPin", "h5-v2/signAuthor", "h5-v2/sms", "h5-v2/removeSignAuthor", "h5-v2/resetPin"
    )

    init {
        // Seeded orders are dated relative to the start, ageMinutes before it.
        orders.objs().forEach { o ->
            val t = now() - o.i("ageMinutes") * 60_000L
            o.remove("ageMinutes")
            o["happenDate"] = t
            o["startingTime"] = t
            o["updateDate"] = fmt(t)
        }
    }

    fun conf(k: String): String = data.s(k).orEmpty()

    fun chat(rpId: String) = data.arr("chats").objs().find { it.s("orderId") == rpId }

    fun unread(uid: String) = data.arr("chats").objs().filter { it.s("doctorId") == uid }.sumOf { it.i("badgeNumber") }

    fun logCall(c: JsonObject) = data.arr("calls").add(c)

    fun text(group: String, k: String?): String = data.getAsJsonObject(group)?.s(k.orEmpty()) ?: k.orEmpty()

    fun label(state: String?) = text("orderStates", state)

    /** The element read into the app's bean class [name] and written back; as it is when the class is not in the build. */
    fun bean(e: JsonElement?, name: String): JsonElement? {
        if (e == null || e.isJsonNull) return null
        val cls = try {
            Class.forName("uni.UNI9A88F00.bean.$name")
        } catch (_: ClassNotFoundException) {
            return e
        }
        return gson.toJsonTree(gson.fromJson(e, cls))
    }

    fun beans(items: Iterable<JsonElement>, name: String) = JsonArray().apply { items.forEach { add(bean(it, name)) } }

    /** A CommonPageList of the page the body asks for (page/limit or pageNum/pageSize, first page 1). */
    private fun page(items: List<JsonElement>, b: JsonObject, name: String, defaultSize: Int = 20): JsonObject {
        val size = (b.s("limit") ?: b.s("pageSize"))?.toDoubleOrNull()?.toInt()?.takeIf { it > 0 } ?: defaultSize
        val page = maxOf(1, (b.s("page") ?: b.s("pageNum"))?.toDoubleOrNull()?.toInt() ?: 1)
        return obj(
            "currPage" to "$page", "pageSize" to "$size", "totalCount" to "${items.size}",
            "totalPage" to "${(items.size + size - 1) / size}",
            "list" to beans(items.drop((page - 1) * size).take(size), name)
        )
    }

    private fun ok(data: JsonElement?) = Reply(200, "成功", data)

    private fun ok(text: String) = ok(JsonPrimitive(text))

    private fun user(phone: String?) = users.find { it.s("username") == phone }

    fun userById(uid: String?) = users.find { it.s("uid") == uid }

    private fun order(rpId: String?) = orders.objs().find { it.s("rpId") == rpId } ?: throw Fail(500, "处方不存在")

    private fun log(uid: String, category: String, content: String) =
        data.arr("operatorLogs").add(obj("userId" to uid, "category" to category, "content" to content, "creatTime" to fmt(now())))

    /** Stands in for the SMS service: the code goes to the server's log. */
    private fun sms(phone: String?): Reply {
        if (phone.isNullOrBlank()) throw Fail(500, "请输入手机号")
        val code = (100000..999999).random().toString()
        smsCodes[phone] = code
        println("[backend] SMS to $phone: verification code $code")
        return ok("验证码已发送")
    }

    private fun checkCode(phone: String?, code: String?) {
        if (code.isNullOrEmpty() || smsCodes[phone] != code) throw Fail(500, "验证码错误")
        smsCodes.remove(phone)
    }

    private fun signed(u: JsonObject) = u.s("signAuthUntil").orEmpty() >= fmt(now(), "yyyy-MM-dd")

    fun caUrl(op: String, userId: String?) = "${base()}/ca/$op?userId=${userId.orEmpty()}"

    /** The CA (e-signature) page for [op] was opened: does what it stands for and returns the page's message. */
    fun ca(op: String, userId: String?): String = synchronized(this) {
        val u = user(userId) ?: return text("caResults", "unknownUser")
        when (op) {
            "setPin" -> if (u.s("pin") == "1") return text("caResults", "pinAlreadySet") else u["pin"] = "1"
            "signAuthor" -> u["signAuthUntil"] = fmt(now() + data.i("signAuthDays") * 86_400_000L, "yyyy-MM-dd")
            "removeSignAuthor" -> u["signAuthUntil"] = null
            "resetPin" -> u["pin"] = "0"
            else -> return ""
        }
        text("caResults", op)
    }

    private fun userInfo(u: JsonObject, role: String, token: String): JsonObject {
        val info = u.deepCopy()
        listOf("password", "roles", "signAuthUntil", "lastLogin").forEach { info.remove(it) }
        info["token"] = token
        info["operation"] = role
        info["last_login_time"] = u.s("lastLogin")
        u["lastLogin"] = fmt(now())
        info["tokenEntity"] = obj(
            "token" to token, "operation" to role, "userId" to u.s("uid"), "updateTime" to fmt(now()),
            "expireTime" to fmt(now() + 7 * 86_400_000L)
        )
        if (role == "store") info["suitInfo"] = suitInfo(u.s("uid"))
        return info
    }

    /** The store's charge plan, with its use this month counted from the store's orders. */
    private fun suitInfo(storeId: String?): JsonObject? {
        val suit = data.arr("suits").objs().find { it.s("storeId") == storeId }?.deepCopy() ?: return null
        val month = fmt(now(), "yyyy-MM")
        val used = orders.objs().count {
            it.s("storeId") == storeId && it.s("deletedFlag") != "1" && fmt(it.s("happenDate")!!.toLong(), "yyyy-MM") == month
        }
        val end = SimpleDateFormat("yyyy-MM-dd").parse(suit.s("dEndDate")).time + 86_400_000L
        suit["iUsedCount"] = used
        suit["iRemainCount"] = maxOf(0, suit.i("iMonthTotalCount") - used)
        suit["iRemainDays"] = maxOf(0, ((end - now()) / 86_400_000L).toInt())
        suit["iIsEffect"] = if (end > now()) 1 else 0
        return suit
    }

    private fun authUserInfo(r: JsonObject): JsonObject {
        val info = r.deepCopy()
        val notes = r.getAsJsonObject("imageNotes") ?: JsonObject()
        listOf(
            "identificationFrontImg", "identificationVersoImg", "pharmacistCertificateImg",
            "pharmacistPractitionerCertificateImg", "signImg", "headImg"
        ).forEach { k ->
            val key = "img" + k.removeSuffix("Img").replaceFirstChar { it.uppercase() }
            val url = r.s(k)
            info[key] = obj("status" to (if (notes.has(key)) 2 else if (url.isNullOrEmpty()) 0 else 1), "desc" to notes.s(key), "url" to url)
        }
        return info
    }

    private fun validId(id: String): Boolean {
        if (!Regex("\\d{17}[\\dXx]").matches(id)) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }

    /** The order as PrescriptionInfo; once prescribed it has its picture. */
    private fun info(o: JsonObject) = bean(o.deepCopy().apply {
        this["rtcAppId"] = data.i("rtcAppId")
        this["swAppId"] = conf("swAppId")
        this["orderId"] = orders.indexOfFirst { it === o } + 1
        if (s("deletedFlag") in setOf("2", "6", "7", "8")) {
            this["recordPic"] = "${base()}/files/rp/${s("rpId")}.png"
            this["record_pic"] = s("recordPic")
        }
        // A drug whose dictionary entry has instructions links to them as a page.
        arr("drugsEntityList").objs().filter { instructions(it.s("drugid")) != null }.forEach {
            it["instructions"] = "${base()}/files/instructions/${it.s("drugid")}.html"
        }
    }, "PrescriptionInfo")

    /** The instructions page of the dictionary's drug [id], null when it has none. */
    private fun instructions(id: String?): ByteArray? = data.arr("drugs").objs().find { it.s("drugid") == id }?.let { d ->
        d.s("instructions")?.let { "<html><body><h3>${d.s("drugname")}</h3><p>$it</p></body></html>".toByteArray() }
    }

    private fun sig(uid: String?, room: String?) = "sig-$uid-$room"

    fun isVideo(o: JsonObject) = o.s("sproomid").orEmpty().length > 4

    private fun truthy(v: String?) = v == "1" || v == "是" || v == "true"

    /** Rules of the data's drug entries ("cautions", "maxDose") checked against the patient's record. */
    private fun aiAudit(o: JsonObject) {
        val record = o.arr("recordEntityList").objs().firstOrNull() ?: JsonObject()
        var remarks = 0
        o.arr("drugsEntityList").objs().forEach { d ->
            val dict = data.arr("drugs").objs().find { it.s("drugid") == d.s("drugid") || it.s("drugname") == d.s("drugname") }
            val cautions = dict?.getAsJsonObject("cautions") ?: JsonObject()
            val found = cautions.keySet().filter { truthy(record.s(it) ?: o.s(it)) }.map { cautions.s(it)!! }.toMutableList()
            val allergy = record.s("allergyDrug") ?: o.s("allergyDrug")
            if (!allergy.isNullOrBlank() && listOfNotNull(d.s("commDrugname"), d.s("drugname")).any { allergy.contains(it) }) {
                found += text("auditTexts", "allergy")
            }
            val max = dict?.s("maxDose")?.toDoubleOrNull()
            if (max != null && (d.s("dosaNum")?.toDoubleOrNull() ?: 0.0) > max) found += text("auditTexts", "dose") + max
            d["auditResults"] = found.joinToString("；").ifEmpty { text("auditTexts", "pass") }
            remarks += found.size
        }
        o["auditResults"] = text("auditTexts", if (remarks == 0) "pass" else "remind")
        o["aiRemind"] = if (remarks == 0) "" else text("auditTexts", "remind") + " ($remarks)"
    }

    /** A font with Chinese and Latin glyphs (Noto Sans CJK SC, in Robolectric's native runtime on the test classpath), else SANS_SERIF. */
    private val pictureFont by lazy {
        Api::class.java.getResourceAsStream("/fonts/NotoSansCJK-Regular.ttc")?.use { s -> Font.createFonts(s).let { f -> f.find { "SC" in it.name } ?: f.first() } }
            ?.deriveFont(20f) ?: Font(Font.SANS_SERIF, Font.PLAIN, 20)
    }

    /** The prescription as a picture (recordPic, preview), drawn from the order as it stands. */
    private fun picture(rpId: String): ByteArray? {
        val o = orders.objs().find { it.s("rpId") == rpId } ?: return null
        System.setProperty("java.awt.headless", "true")
        val lines = mutableListOf(
            "${o.s("groupName").orEmpty()}  ${o.s("rpId")}  ${o.s("updateDate").orEmpty()}",
            "${o.s("name").orEmpty()}  ${o.s("sexCode").orEmpty()}  ${o.s("ageNum").orEmpty()}  ${o.s("telphone").orEmpty()}",
            o.arr("recordEntityList").objs().firstOrNull()?.let { r ->
                (listOf("icdName", "icdName2", "icdName3", "icdName4", "icdName5").mapNotNull { r.s(it) }).joinToString("，")
            }.orEmpty()
        )
        o.arr("drugsEntityList").objs().forEach { d ->
            lines += listOf("drugname", "drugSpecification", "dosaNum", "dosaUnit", "usageName", "freqUnit", "saleAmount", "saleUnit")
                .mapNotNull { d.s(it) }.joinToString(" ")
        }
        lines += "${o.s("doctorName").orEmpty()}  ${o.s("pharmacistName").orEmpty()}  ${label(o.s("deletedFlag"))}"
        val image = BufferedImage(720, 60 + 34 * lines.size, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.DARK_GRAY
            font = pictureFont
            lines.forEachIndexed { n, line -> drawString(line, 24, 44 + 34 * n) }
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    fun file(name: String): Pair<String, ByteArray>? = synchronized(this) {
        if (name.startsWith("rp/")) picture(name.removePrefix("rp/").removeSuffix(".png"))?.let { "image/png" to it }
        else if (name.startsWith("instructions/")) instructions(name.removePrefix("instructions/").removeSuffix(".html"))?.let { "text/html;charset=UTF-8" to it }
        else files[name]
    }

    /** FileUploadApi: a multipart body; each file part is kept and served back by the URL returned (the first one's). */
    fun upload(token: String?, contentType: String, body: ByteArray): Reply = synchronized(this) {
        val boundary = Regex("boundary=\"?([^\";]+)").find(contentType)?.groupValues?.get(1) ?: throw Fail(500, "没有文件")
        val mark = "--$boundary".toByteArray()
        val urls = mutableListOf<String>()
        var at = indexOf(body, mark, 0)
        while (at >= 0) {
            val start = at + mark.size
            val next = indexOf(body, mark, start)
            if (next < 0) break
            val part = body.copyOfRange(start, next)
            val split = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            if (split > 0) {
                val head = String(part, 0, split)
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (fileName != null) {
                    val type = Regex("(?i)content-type: *([^\r\n]+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
                    val name = UUID.randomUUID().toString().replace("-", "") + fileName.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
                    files[name] = type to part.copyOfRange(split + 4, maxOf(split + 4, part.size - 2))
                    urls += "${base()}/files/$name"
                }
            }
            at = next
        }
        if (urls.isEmpty()) throw Fail(500, "没有文件")
        sessions[token.orEmpty()]?.let { log(it.uid, "文件", "上传文件 ${urls.size}") }
        ok(urls.first())
    }

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from..hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }

    fun call(path: String, token: String?, b: JsonObject): Reply = synchronized(this) {
        val s = token?.let { sessions[it] }
        if (s == null && path !in open) throw Fail(505, "登录失效，请重新登录")
        handle(path, s, b)
    }

    private fun handle(path: String, s: Session?, b: JsonObject): Reply {
        val me by lazy { s!! }
        return when (path) {
            // UserAccountApi
            "user/login" -> {
                val u = user(b.s("username"))
                if (u == null) {
                    val r = registrations.objs().find { it.s("phone") == b.s("username") } ?: throw Fail(500, "账号不存在")
                    if (r.i("status") == 0) throw Fail(506, "资料认证中，结果将以短信形式发送到您的手机。")
                    return Reply(412, "很抱歉，您的认证信息已过期。", bean(obj("token" to r.s("token")), "UserTypeList"))
                }
                if (u.s("password") != b.s("password")) throw Fail(500, "账号或密码错误")
                // An account the data holds back (e.g. 402: the backend wants a newer app) gets that code.
                if (u.has("loginCode")) throw Fail(u.i("loginCode"), u.s("loginMsg").orEmpty())
                val roles = u.arr("roles").map { it.asString }
                ok(bean(obj("userList" to JsonArray().apply {
                    roles.forEach { add(obj("name" to u.s("name"), "role" to it, "roleName" to text("roleNames", it))) }
                }), "UserTypeList"))
            }
            "sys/login" -> {
                val u = user(b.s("username")) ?: throw Fail(500, "账号不存在")
                if (u.s("password") != b.s("password")) throw Fail(500, "账号或密码错误")
                val role = b.s("operation").orEmpty().lowercase()
                if (u.arr("roles").none { it.asString == role }) throw Fail(500, "该账号没有此角色")
                sessions.values.filter { it.user === u && it.role == role }.forEach {
                    sessions.remove(it.token)
                    sockets.kick(it.token)
                }
                val token = UUID.randomUUID().toString().replace("-", "")
                sessions[token] = Session(token, u, role)
                log(u.s("uid")!!, "登录", "登录 ${text("roleNames", role)}")
                ok(bean(userInfo(u, role, token), "UserInfo"))
            }
            "sys/updatePassword" -> {
                if (me.user.s("password") != b.s("oldPassword")) throw Fail(500, "原密码错误")
                if (b.s("newPassword").isNullOrEmpty()) throw Fail(500, "请输入新密码")
                me.user["password"] = b.s("newPassword")
                log(me.uid, "账号", "修改密码")
                ok("修改成功")
            }
            "user/verifyIdName" -> {
                val valid = !b.s("name").isNullOrBlank() && validId(b.s("idNumber").orEmpty())
                ok(bean(obj("result" to valid, "resultMessage" to text("idCheck", valid.toString())), "VerifyIdName"))
            }
            "user/registerSendSMS" -> sms(b.s("mobile"))
            "user/forgetPasswordSendSMS" -> {
                user(b.s("mobile")) ?: throw Fail(500, "该手机号未注册")
                sms(b.s("mobile"))
            }
            "user/forgetPassword" -> {
                val u = user(b.s("mobile")) ?: throw Fail(500, "该手机号未注册")
                if (b.s("password").isNullOrEmpty() || b.s("password") != b.s("confirmPassword")) throw Fail(500, "两次输入的密码不一致")
                checkCode(b.s("mobile"), b.s("verifyCode"))
                u["password"] = b.s("password")
                ok("密码已重置")
            }
            "user/registerAuthSMS" -> {
                val phone = b.s("mobile")
                checkCode(phone, b.s("verifyCode"))
                val u = user(phone)
                if (u != null) {
                    val role = u.arr("roles")[0].asString
                    // The app asks for the account's details with this token too (getAuthUserInfo).
                    val token = UUID.randomUUID().toString().replace("-", "")
                    accountTokens[token] = phone.orEmpty()
                    return ok(bean(obj("status" to 1, "token" to token, "userType" to role, "userTypeDesc" to text("roleNames", role)), "AuthResult"))
                }
                val r = registrations.objs().find { it.s("phone") == phone }
                    ?: obj("phone" to phone, "status" to -1, "token" to UUID.randomUUID().toString().replace("-", "")).also { registrations.add(it) }
                ok(bean(obj("status" to r.i("status"), "token" to r.s("token")), "AuthResult"))
            }
            "user/getAuthUserInfo" -> {
                val r = registrations.objs().find { it.s("token") == b.s("token") }
                    ?: user(accountTokens[b.s("token")])?.let { obj("phone" to it.s("username"), "status" to 1, "trueName" to it.s("name")) }
                    ?: throw Fail(500, "注册信息不存在")
                ok(bean(authUserInfo(r), "AuthUserInfo"))
            }
            "user/register" -> {
                val r = registrations.objs().find { it.s("token") == b.s("token") } ?: throw Fail(500, "注册信息不存在")
                b.entrySet().forEach { (k, v) -> if (k != "token") r.add(k, v) }
                r["status"] = 0
                r["registerRejectionReason"] = null
                r.remove("imageNotes")
                ok(bean(authUserInfo(r), "AuthUserInfo"))
            }
            "cfsh/order/patient-v2/queryLastVideoOrder" ->
                ok(orders.objs().lastOrNull { it.s("storeId") == me.uid && isVideo(it) && it.s("deletedFlag") in setOf("0", "5") }?.let { info(it) })
            "h5-v2/setPin", "h5-v2/signAuthor", "h5-v2/removeSignAuthor", "h5-v2/resetPin" ->
                ok(caUrl(path.substringAfter('/'), b.s("userId")))
            "h5-v2/sms" -> sms(b.s("phone") ?: b.s("userId"))
            "AuthEabTime" -> if (signed(me.user)) Reply(0, text("caResults", "signAuthor"), null) else Reply(500, text("caResults", "expired"), null)
            // CommonApi
            "update/version" -> ok(bean(data.arr("versions").objs().find { it.s("type") == (b.s("type") ?: "1101") }, "VersionUpdate"))
            "util/unprescribed/reasons-v2/queryAll" -> ok(beans(data.arr("refuseReasons"), "RefuseToReason"))
            "util/verbal-trick-v2/queryAll" ->
                ok(beans(data.arr("verbalTricks").objs().filter { b.s("categoryId") == null || it.s("categoryId") == b.s("categoryId") }, "VerbalTrick"))
            // The waiting room's video (sound network) join: numeric ids per side, from the order's number (orderId)
            "rtc/sound-network/config" -> {
                val o = orders.objs().getOrNull(b.i("id") - 1) ?: throw Fail(500, "处方不存在")
                ok(bean(obj("storeId" to "${b.i("id")}1", "storeToken" to sig(o.s("storeId"), o.s("sproomid")),
                    "doctorId" to "${b.i("id")}2", "doctorToken" to o.s("lockedBy")?.let { sig(it, o.s("sproomid")) }), "SoundNetworkConfig"))
            }
            // ChatApi
            "log/chats" -> ok(beans(data.arr("chats").objs().filter { it.s("doctorId") == me.uid }.map { c ->
                // a chat without its own page gets the one served here for its order (ChatRooms.page)
                c.deepCopy().apply { if (s("h5Url").isNullOrEmpty()) this["h5Url"] = "${base()}/chat/${s("orderId")}" }
            }, "DoctorMessage"))
            // DrugGroupApi, DrugStoreApi
            "cfsh/yp/dict/group-v2/list" -> {
                val kind = text("dictionaryKinds", b.s("drug_kind"))
                val key = b.s("name").orEmpty()
                ok(page(data.arr("drugs").objs().filter {
                    (kind.isEmpty() || it.s("drugKind") == kind) && (it.s("drugname").orEmpty().contains(key) ||
                        it.s("commDrugname").orEmpty().contains(key) || it.s("pyCode").orEmpty().contains(key, true))
                }, b, "DrugKindInfo"))
            }
            "cfsh/yp/dict-v2/queryStoreDrug" -> {
                val key = b.s("keyword").orEmpty()
                val found = data.arr("drugs").objs().filter {
                    (b.s("drug_kind") == null || it.s("drugKind") == b.s("drug_kind")) && (it.s("drugname").orEmpty().contains(key) ||
                        it.s("commDrugname").orEmpty().contains(key) || it.s("pyCode").orEmpty().contains(key, true))
                }
                ok(page(found, b, "DrugKindInfo", 10).getAsJsonArray("list"))
            }
            "cfsh/order/patient-v2/paymentTypeStatusList" -> ok(beans(data.arr("paymentTypes"), "PaymentType"))
            "cfsh/order/patient-v2/save" -> {
                if (me.role != "store") throw Fail(500, "只有门店可以提交处方")
                val o = b.deepCopy()
                val t = now()
                val id = "RP" + fmt(t, "yyyyMMddHHmmss") + (++seq)
                o["rpId"] = id
                o["deletedFlag"] = "0"
                o["storeId"] = me.uid
                o["groupNo"] = me.uid
                if (o.s("groupName").isNullOrBlank()) o["groupName"] = me.name
                o["happenDate"] = t
                o["startingTime"] = t
                o["updateDate"] = fmt(t)
                o["isCompleted"] = false
                o["ageNum"] = o.s("ageNum").orEmpty().filter { it.isDigit() }.ifEmpty { "0" }
                o["sexCode"] = o.s("sexCode")?.takeIf { it.toIntOrNull() != null } ?: "0"
                // Without the request's own, the store's plan says whether a pharmacist reviews (1 → state 7 after the doctor).
                o["vipFunction"] = if (o.s("vipFunction").isNullOrBlank()) me.user.i("vip_function") else o.i("vipFunction")
                val room = o.s("sproomid").orEmpty()
                o["sproomid"] = when {
                    room.isBlank() -> ""
                    room.length > 4 && room.all { it.isDigit() } -> room
                    else -> (10000..99999).random().toString()
                }
                o["sotreuserSig"] = sig(me.uid, o.s("sproomid"))
                o["paymentTypeName"] = data.arr("paymentTypes").objs().find { it.s("code") == o.s("paymentType") }?.s("desc")
                o.arr("drugsEntityList").objs().forEachIndexed { n, d ->
                    d["rpId"] = id
                    d["rpSn"] = "${n + 1}"
                }
                o.arr("recordEntityList").objs().firstOrNull()?.let { r ->
                    listOf("liverUnusual", "renalUnusual", "allergyFlag", "allergyDrug").forEach { o[it] = r.get(it) }
                }
                orders.add(o)
                log(me.uid, "处方", "${label("0")} $id")
                sockets.pushPools()
                ok(id)
            }
            // HealthNewsApi
            "cfsh/news-v2/queryAll" ->
                ok(beans(data.arr("news").objs().filter { b.s("typeId") == null || it.s("typeId") == b.s("typeId") }, "HealthCategory"))
            "cfsh/news/type-v2/queryAll" -> ok(beans(data.arr("newsTypes"), "HealthCategory"))
            // OperatorApi
            "logout" -> {
                sessions.remove(me.token)
                sockets.kick(me.token)
                ok("已退出登录")
            }
            "scheduling/listScheduling" -> {
                val today = fmt(now(), "yyyy-MM-dd HH:mm")
                val plans = data.arr("dutyPlans").objs().filter { it.s("storeId") == me.uid }.map { p ->
                    p.deepCopy().also { it["status"] = if (it.s("endTime").orEmpty() >= today) 1 else 0 }
                }.filter { p ->
                    (b.s("status") == null || p.s("status") == b.s("status")) &&
                        listOf("groupName", "storeId", "storeName").all { b.s(it).isNullOrEmpty() || p.s(it).orEmpty().contains(b.s(it)!!) } &&
                        (b.s("name").isNullOrEmpty() || listOf("pharmacist", "dispensingPharmacist", "deploymentPharmacist")
                            .any { p.s(it).orEmpty().contains(b.s("name")!!) }) &&
                        (b.s("startTime").isNullOrEmpty() || p.s("endTime").orEmpty() >= b.s("startTime")!!) &&
                        (b.s("endTime").isNullOrEmpty() || p.s("startTime").orEmpty() <= b.s("endTime")!!)
                }.sortedBy { it.s("startTime") }
                ok(page(plans, b, "OnDutyPlan"))
            }
            "scheduling/clearScheduling" -> {
                val today = fmt(now(), "yyyy-MM-dd HH:mm")
                val plans = data.arr("dutyPlans")
                val gone = plans.objs().filter { it.s("storeId") == me.uid && it.s("endTime").orEmpty() < today }
                gone.forEach { plans.remove(it) }
                log(me.uid, "值班计划", "清除过期值班计划 ${gone.size}")
                ok(JsonPrimitive(gone.size))
            }
            "log/operatorLogList" -> ok(page(data.arr("operatorLogs").objs().filter {
                it.s("userId") == me.uid && (b.s("category").isNullOrEmpty() || it.s("category") == b.s("category"))
            }.reversed(), b, "MessageNotification"))
            "log/getOperatorLogCategory" -> ok(JsonArray().apply {
                data.arr("operatorLogs").objs().filter { it.s("userId") == me.uid }.mapNotNull { it.s("category") }.distinct().forEach { add(it) }
            })
            "busi/store/suit/purchase/record-v2/info" -> ok(bean(suitInfo(me.uid), "SuitInfo"))
            "busi/store/suit/purchase/record-v2/list" ->
                ok(page(data.arr("suitRecords").objs().filter { it.s("storeId") == me.uid }.reversed(), b, "ChargeTypeHistory"))
            // PatientOrderListApi: the doctor's patients, one row each (the latest order)
            "cfsh/order/patient/queryList" -> ok(page(orders.objs().filter { it.s("doctorCode") == me.uid }
                .reversed().distinctBy { "${it.s("name")}|${it.s("telphone")}" }.map { info(it)!! }, b, "PrescriptionInfo"))
            // PrescriptionListApi: the history, the user's own orders by role
            "cfsh/order/patient-v2/queryList" -> {
                val mine = when (me.role) {
                    "doctor" -> "doctorCode"
                    "pharmacist" -> "pharmacistId"
                    else -> "storeId"
                }
                val states = b.s("deletedFlag").orEmpty().split(',', '[', ']', ' ').filter { it.isNotBlank() }
                val from = b.s("startTime").orEmpty().take(10)
                val to = b.s("endTime").orEmpty().take(10).ifEmpty { "9999" }
                val key = b.s("name").orEmpty()
                ok(page(orders.objs().filter { o ->
                    val day = o.s("updateDate").orEmpty().take(10)
                    o.s(mine) == me.uid && (states.isEmpty() || o.s("deletedFlag") in states) && day >= from && day <= to &&
                        (o.s("name").orEmpty().contains(key) || o.s("telphone") == key)
                }.sortedByDescending { it.s("updateDate") }.map { info(it)!! }, b, "PrescriptionInfo", 10))
            }
            // PrescriptionOrderApi
            "cfsh/order/patient-v2/info" -> ok(info(order(b.s("rpId"))))
            "cfsh/order/patient-v2/aiThirdAudit" -> ok(info(order(b.s("rpId")).also { aiAudit(it) }))
            "cfsh/order/patient-v2/previewPictures" ->
                ok(bean(obj("urlImg" to "${base()}/files/rp/${order(b.s("rpId")).s("rpId")}.png?t=${now()}"), "PreviewPicturesBean"))
            "cfsh/order/patient-v2/history" -> ok(
                if (b.s("rpId") != null) info(order(b.s("rpId")))
                else orders.objs().lastOrNull { it.s("telphone") == b.s("telphone") && (me.role != "store" || it.s("storeId") == me.uid) }?.let { info(it) }
            )
            "cfsh/order/patient-v2/lockStatus" -> {
                val o = order(b.s("rpId"))
                val flag = b.s("deletedFlag") ?: if (me.role == "pharmacist") "6" else "5"
                val state = o.s("deletedFlag")
                if (state != flag || o.s("lockedBy") != me.uid) {
                    if (state != (if (flag == "6") "7" else "0")) throw Fail(500, "该处方${label(state)}")
                    o["deletedFlag"] = flag
                    o["lockedBy"] = me.uid
                    if (flag == "6") {
                        o["pharmacistId"] = me.uid
                        o["pharmacistName"] = me.name
                    } else {
                        o["doctorCode"] = me.uid
                        o["doctorName"] = me.name
                        o["doctoruserSig"] = sig(me.uid, o.s("sproomid"))
                    }
                    log(me.uid, "处方", "${label(flag)} ${o.s("rpId")}")
                    if (flag == "5") rooms.doctorJoined(o)
                    sockets.pushPools()
                }
                ok(o.s("rpId")!!)
            }
            "cfsh/order/patient-v2/unlockStatus" -> {
                val o = order(b.s("rpId"))
                val state = o.s("deletedFlag")
                if ((state == "5" || state == "6") && (o.s("lockedBy") == me.uid || o.s("storeId") == me.uid)) {
                    o["deletedFlag"] = if (state == "6") "7" else "0"
                    o["lockedBy"] = null
                    (if (state == "6") listOf("pharmacistId", "pharmacistName") else listOf("doctorCode", "doctorName", "doctoruserSig"))
                        .forEach { o.remove(it) }
                    if (state == "5") rooms.doctorLeft(o)
                    sockets.pushPools()
                }
                ok(o.s("rpId")!!)
            }
            "cfsh/order/patient-v2/updateMessage" -> {
                val o = order(b.s("rpId"))
                if (o.s("deletedFlag") != "5" || o.s("lockedBy") != me.uid) throw Fail(500, "该处方${label(o.s("deletedFlag"))}")
                val fields = b.entrySet().filter { it.key !in setOf("rpId", "optionType", "rpType", "rpSn") }
                val target = when (b.s("optionType")) {
                    "record" -> o.arr("recordEntityList").let { l -> l.objs().firstOrNull() ?: JsonObject().also { l.add(it) } }
                    "drug" -> o.arr("drugsEntityList").objs().find { it.s("rpSn") == b.s("rpSn") } ?: throw Fail(500, "药品不存在")
                    else -> o
                }
                fields.forEach { (k, v) -> if (v.isJsonPrimitive && v.asString == "delete") target.remove(k) else target.add(k, v) }
                ok(o.s("rpId")!!)
            }
            "cfsh/order/patient-v2/audit" -> {
                val o = order(b.s("rpId"))
                val zt = b.s("zt").orEmpty()
                val need = when (zt) {
                    "2", "3", "7" -> "5"
                    "8", "9" -> "6"
                    else -> throw Fail(500, "审核结果不正确")
                }
                if (o.s("deletedFlag") != need || o.s("lockedBy") != me.uid) throw Fail(500, "该处方${label(o.s("deletedFlag"))}")
                o["deletedFlag"] = zt
                o["lockedBy"] = null
                o["auditReason"] = b.s("reason")
                o["isCompleted"] = zt != "7"
                o["updateDate"] = fmt(now())
                if (need == "5") {
                    o["doctorName"] = b.s("doctor_name") ?: me.name
                    o["doctorAutograph"] = me.user.s("doctorAutograph")
                    o["completionTime"] = fmt(now())
                    if (zt != "3" && !signed(me.user)) {
                        sockets.send(me.uid, "doctor", obj("packageCode" to 27, "signUrl" to caUrl("signAuthor", me.user.s("username")), "message" to conf("signPrompt")))
                    }
                } else {
                    o["pharmacistName"] = b.s("pharmacistName") ?: me.name
                    o["pharmacistAutograph"] = me.user.s("pharmacist_autograph")
                    o["endingTime"] = fmt(now())
                }
                log(me.uid, "处方", "${label(zt)} ${o.s("rpId")}")
                sockets.notifyOrder(o.s("rpId")!!, label(zt))
                if (need == "5") rooms.decided(o, zt, b.s("reason"))
                sockets.pushPools()
                ok(o.s("rpId")!!)
            }
            "cfsh/order/patient-v2/closeOrder" -> {
                val o = order(b.s("rpId"))
                if (o.s("storeId") != me.uid && o.s("lockedBy") != me.uid) throw Fail(500, "无权取消该处方")
                if (o.s("deletedFlag") !in setOf("0", "5")) throw Fail(500, "该处方${label(o.s("deletedFlag"))}")
                o["deletedFlag"] = b.s("deletedFlag") ?: "1"
                o["lockedBy"] = null
                o["isCompleted"] = true
                o["updateDate"] = fmt(now())
                log(me.uid, "处方", "${label(o.s("deletedFlag"))} ${o.s("rpId")}")
                if (o.s("storeId") != me.uid) sockets.notifyOrder(o.s("rpId")!!, label(o.s("deletedFlag")))
                rooms.closed(o, me.uid)
                sockets.pushPools()
                ok(o.s("rpId")!!)
            }
            "util/drug/frequency-v2/queryAll" -> ok(beans(data.arr("frequencies"), "FrequencyDate"))
            "util/drug/usage-v2/queryAll" ->
                ok(beans(data.arr("usages").objs().filter { b.s("usageType") == null || it.s("usageType") == b.s("usageType") }, "MedicineUsage"))
            "cfsh/zd/unit-v2/queryAll" ->
                ok(beans(data.arr("units").objs().filter { b.s("optionType") == null || it.s("optionType") == b.s("optionType") }, "DrugsUnit"))
            "util/icd-v2/list" -> {
                val key = b.s("keyword").orEmpty()
                ok(page(data.arr("icd").objs().filter {
                    it.s("icdName").orEmpty().contains(key) || it.s("pyCode").orEmpty().contains(key, true) || it.s("icdCode").orEmpty().startsWith(key, true)
                }, b, "Diagnose"))
            }
            // VideoCallApi
            "cfsh/zd/group/queryAllPharmacist" -> ok(page(users.filter { it.arr("roles").any { r -> r.asString == "pharmacist" } }.map {
                obj("id" to it.s("uid"), "name" to it.s("name"), "headImg" to it.s("user_img"), "role" to it.i("role"),
                    "onlineStatus" to if (sockets.online(it.s("uid"), "pharmacist")) 1 else 0)
            }, b, "PharmacistVideo"))
            "cfsh/user/pharmacist/queryAllPharmacy" -> ok(page(users.filter { it.arr("roles").any { r -> r.asString == "store" } }.map {
                obj("id" to it.s("uid"), "name" to it.s("name"), "onlineStatus" to if (sockets.online(it.s("uid"), "store")) 1 else 0)
            }, b, "StoreVide"))
            "rtc/calling/list" -> ok(page(data.arr("calls").objs().filter { it.s("fromUserId") == me.uid || it.s("toUserId") == me.uid }.reversed().map {
                val other = userById(if (it.s("fromUserId") == me.uid) it.s("toUserId") else it.s("fromUserId"))
                obj("name" to other?.s("name"), "headImg" to other?.s("user_img"), "role" to other?.i("role"),
                    "endTime" to it.s("endTime"), "duration" to it.s("duration"))
            }, b, "VideoLog"))
            else -> throw Fail(404, "接口不存在: $path")
        }
    }
}
