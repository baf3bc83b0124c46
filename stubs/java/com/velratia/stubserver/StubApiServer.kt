// Stands in for the charity's API server, which can't be had here. It answers the endpoints of
// webApi/ApiInterface.kt on 127.0.0.1 from its seed data (stubs/resources/stubserver) and its
// in-memory state, serves the images those answers name, and a payment page for each donation.
package com.velratia.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A lookup entry: category, country, organisation type or one of the aid-seeker form lists. */
private class Named { var id = 0; var parentId = 0; var englishName = ""; var arabicName = ""; var logo = ""; var required = false }

private class Owner {
    var id = 0; var typeId = 0; var englishName = ""; var arabicName = ""; var logo = ""; var email = ""; var phone = ""
    var websiteURL = ""; var englishAddress = ""; var arabicAddress = ""; var latitude = ""; var longitude = ""
    var instagram = ""; var twitter = ""; var faceBook = ""; var youtube = ""
    var englishAbout = ""; var arabicAbout = ""; var englishGoal = ""; var arabicGoal = ""; var englishVision = ""; var arabicVision = ""
}

private class Project {
    var id = 0; var ownerId = 0; var categoryId = 0; var countryId = 0; var englishName = ""; var arabicName = ""
    var englishDescription = ""; var arabicDescription = ""; var image = ""; var images = listOf<String>(); var youtubeVideoLink = ""
    var totalAmount = 0.0; var cashCollected = 0.0; var startDate = ""; var endDate = ""; var recurring = false
}

private class News { var id = 0; var ownerId = 0; var date = ""; var englishTitle = ""; var arabicTitle = ""; var englishDescription = ""; var arabicDescription = ""; var logo = "" }
private class Page { var image = ""; var englishName = ""; var arabicName = ""; var englishContent = ""; var arabicContent = "" }
private class PayOption { var paymentTypeId = 0; var paymentTypeName = "" }
private class Account { var id = ""; var email = ""; var password = ""; var firstName = ""; var lastName = ""; var phoneNumber = "" }
private class Item { var id = 0; var projectId = 0; var amount = 0.0 }

private class Payment {
    var id = 0; var userId: String? = null; var email = ""; var mobile = ""; var deviceId = ""; var method = ""; var date = ""
    var paid = false; var fromCart = false; var recurringId = 0; var items = mutableListOf<Item>()
}

private class Recurring { var id = 0; var userId = ""; var projectId = 0; var ownerId = 0; var amount = 0.0; var duration = ""; var frequency = ""; var active = true; var date = "" }
private class Notice { var id = 0; var deviceId: String? = null; var title = ""; var description = ""; var sendDate = ""; var type = ""; var projectId = 0 }
private class Cart { var id = 0; var deviceId = ""; var userId: String? = null; var items = mutableListOf<Item>() }
private class PushToken { var id = 0; var token = ""; var deviceId = ""; var deviceType = 0; var userId: String? = null }
private class Message { var id = 0; var name = ""; var email = ""; var message = ""; var ownerId = 0; var date = "" }
private class Member { var name = ""; var civilId = ""; var maritalStatus = 0; var relationship = 0; var birthDate = ""; var active = true; var frontImage = ""; var backImage = "" }
private class Doc { var id = 0; var type = 0; var url = "" }
private class History { var helpTypeId = 0; var date = ""; var comments = ""; var charityName = "" }

private class Seeker {
    var fileNumber = 0; var civilId = ""; var firstName = ""; var middleName = ""; var familyName = ""; var fullNameEnglish = ""
    var nationalityId = 0; var maritalStatus = 0; var birthDate = ""; var phone = ""; var isEmployed = false; var employerName = ""
    var employmentTypeId = 0; var occupationId = 0; var salary = 0.0; var governmentId = 0; var regionId = 0; var block = ""
    var street = ""; var building = ""; var paciCode = ""; var floor = ""; var rent = 0.0; var helpTypes = mutableListOf<Int>()
    var status = 0; var registrationDate = ""; var summary = ""; var remarks = ""; var frontImage = ""; var backImage = ""
    var family = mutableListOf<Member>(); var documents = mutableListOf<Doc>(); var history = mutableListOf<History>()
    val fullName get() = fullNameEnglish.ifBlank { listOf(firstName, middleName, familyName).filter { it.isNotBlank() }.joinToString(" ") }
}

/** Everything the server knows: the seed file as loaded, then changed by the requests. */
private class State {
    var categories = listOf<Named>(); var countries = listOf<Named>(); var organizationTypes = listOf<Named>()
    var owners = listOf<Owner>(); var projects = listOf<Project>(); var news = listOf<News>(); var sliders = listOf<String>()
    var staticPages = mapOf<String, Page>(); var contactUs = JsonObject(); var paymentOptions = listOf<PayOption>(); var recurringNotes = JsonArray()
    var helpTypes = listOf<Named>(); var workSides = listOf<Named>(); var nationalities = listOf<Named>(); var maritalStatuses = listOf<Named>()
    var jobs = listOf<Named>(); var governments = listOf<Named>(); var regions = listOf<Named>(); var relationships = listOf<Named>(); var documentTypes = listOf<Named>()
    var accounts = mutableListOf<Account>(); var tokens = mutableMapOf<String, String>(); var payments = mutableListOf<Payment>()
    var recurring = mutableListOf<Recurring>(); var notices = mutableListOf<Notice>(); var seekers = mutableListOf<Seeker>()
    var carts = mutableListOf<Cart>(); var reads = mutableMapOf<String, MutableSet<Int>>(); var pushTokens = mutableListOf<PushToken>()
    var messages = mutableListOf<Message>(); var passwordResets = mutableListOf<String>(); var uploads = mutableMapOf<String, ByteArray>(); var nextId = 1000
}

private class Fail(val code: Int, message: String, val showAlert: Boolean = false) : Exception(message)

private class Part(val name: String, val filename: String?, val data: ByteArray) { val text get() = String(data, Charsets.UTF_8) }

private class Reply(val code: Int, val type: String, val body: ByteArray)

object StubApiServer {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val lock = Any()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var host = ""
    private var s = load()

    /** Starts the server once per JVM and returns its API base URL, ending with "/". */
    @Synchronized
    fun start(): String {
        if (server == null) {
            val created = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            created.createContext("/") { exchange -> serve(exchange) }
            executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "stub-api-server").apply { isDaemon = true } }
            created.executor = executor
            // The dispatcher thread takes the daemon flag of the thread that starts the server, so
            // a daemon thread starts it and a finished JVM does not wait for the server.
            Thread { created.start() }.apply { isDaemon = true; start(); join() }
            host = "http://127.0.0.1:" + created.address.port
            server = created
        }
        return "$host/api/"
    }

    /** Forgets every change and reloads the seed data. */
    fun reset() = synchronized(lock) { s = load() }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun load(): State = InputStreamReader(StubApiServer::class.java.getResourceAsStream("/stubserver/seed.json")!!, Charsets.UTF_8)
        .use { gson.fromJson(it, State::class.java) }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            synchronized(lock) { Request(exchange).reply() }
        } catch (e: Exception) {
            Reply(500, "text/plain; charset=utf-8", ("" + e).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun m(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)

    /** Dates are written with Latin digits whatever the JVM's default locale (the app may switch it to Arabic). */
    private fun now(pattern: String = "yyyy-MM-dd'T'HH:mm:ss", at: Long = System.currentTimeMillis()): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(at))

    /** "2024-03-01T10:00:00" as "01/03/2024". */
    private fun display(date: String) = date.take(10).split("-").reversed().joinToString("/")

    private fun money(amount: Double) = if (amount % 1.0 == 0.0) "" + amount.toLong() else String.format(Locale.US, "%.3f", amount)

    /** One request: its parts, its user, and the answer computed from them and the state. */
    private class Request(val exchange: HttpExchange) {
        val s = StubApiServer.s
        val path: String = exchange.requestURI.path
        val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        val body: ByteArray = exchange.requestBody.readBytes()
        val json: JsonObject by lazy {
            try { JsonParser.parseString(String(body, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject() } catch (e: Exception) { JsonObject() }
        }
        val parts: List<Part> by lazy { multipart() }
        val user: Account? = exchange.requestHeaders.getFirst("Authorization")?.trim()
            ?.let { s.tokens[it] ?: s.tokens["Bearer $it"] }?.let { id -> s.accounts.firstOrNull { it.id == id } }
        val arabic = query["lang"] == "1" || query["language"].equals("ar", true)

        fun t(english: String, arabicText: String) = if (arabic) arabicText else english
        fun q(key: String) = query.entries.firstOrNull { it.key.equals(key, true) }?.value
        fun b(key: String): String? = json.entrySet().firstOrNull { it.key.equals(key, true) }?.value
            ?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        fun ids(key: String): List<Int> = json.entrySet().firstOrNull { it.key.equals(key, true) }?.value
            ?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.asString.toIntOrNull() } ?: emptyList()
        fun p(key: String) = parts.firstOrNull { it.filename == null && it.name.equals(key, true) }?.text?.takeUnless { it == "null" }
        fun files() = parts.filter { it.filename != null }
        fun newId() = ++s.nextId
        fun needUser() = user ?: throw Fail(401, t("Please sign in again", "يرجى تسجيل الدخول مرة أخرى"))
        fun abs(image: String) = if (image.isEmpty() || image.startsWith("http")) image else host + image

        fun reply(): Reply {
            if (path.startsWith("/images/")) return image()
            if (path.startsWith("/pay/")) return payPage()
            val route = path.removePrefix("/api/")
            return try {
                when (val answer = api(exchange.requestMethod + " " + route)) {
                    is String -> Reply(200, "text/plain; charset=utf-8", answer.toByteArray())
                    else -> Reply(200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
                }
            } catch (exception: Exception) {
                val e = exception as? Fail ?: Fail(500, "Server error: $exception")
                val message = ("" + e.message).replace(Regex("[\"\\[\\]{}]"), "'")
                val errors = listOf(m("code" to "" + e.code, "message" to message))
                val error = when {
                    route.startsWith("Cart/") -> m("errorLst" to errors, "success" to false, "statusCode" to e.code, "succcessMessage" to "", "resultData" to 0, "showAlert" to e.showAlert)
                    route in listOf("refreshtoken", "AddToken", "RecurringDonation") -> m("ErrorLst" to errors, "Success" to "false", "StatusCode" to e.code)
                    route in listOf("Login/SeekerLogin", "CaseHistory/GetSeekerAndFamilyDetails", "contactus", "owners") ->
                        m("Message" to message, "errorLst" to errors, "success" to "false", "statusCode" to e.code)
                    else -> m("errorLst" to errors, "success" to "false", "statusCode" to e.code)
                }
                Reply(e.code, "application/json; charset=utf-8", gson.toJson(error).toByteArray())
            }
        }

        fun ok(vararg pairs: Pair<String, Any?>) =
            m("success" to "true", "statusCode" to 200, "succcessMessage" to "", "errorLst" to emptyList<Any>(), *pairs)

        fun pascal(vararg pairs: Pair<String, Any?>) =
            m("Success" to "true", "StatusCode" to 200, "SuccessMessage" to "", "ErrorLst" to emptyList<Any>(), *pairs)

        fun res(result: Any?, vararg pairs: Pair<String, Any?>) = m("success" to "true", "result" to result, *pairs)

        fun api(route: String): Any = when (route) {
            // accounts
            "POST register" -> { createAccount(b("email"), b("password"), b("confirmpassword"), b("firstname"), b("lastname"), b("phoneNumber")); ok() }
            "POST login" -> login()
            "POST refreshtoken" -> refreshToken()
            "GET forgetPassword" -> forgetPassword()
            "GET userdata" -> needUser().let { u ->
                ok("resultData" to m("id" to u.id, "firstName" to u.firstName, "lastName" to u.lastName, "email" to u.email,
                    "phoneNumber" to u.phoneNumber, "hasRecurringDonations" to s.recurring.any { it.active && it.userId == u.id }))
            }
            "POST editprofile" -> editProfile()
            "POST changepassword" -> changePassword()
            // home, projects and partners
            "GET Home/GetSliders" -> m("success" to "true", "data" to s.sliders.map { m("logo" to it) })
            "GET Home/GetDonateAmount" -> m("status" to 200, "data" to money(s.projects.sumOf { collected(it) }))
            "GET Home/GetProjectCategories" -> m("success" to "true", "status" to 200,
                "data" to s.categories.map { c -> category(c, s.projects.count { it.categoryId == c.id }) })
            "POST Projects", "POST Projects/filter", "POST Home/Projects" -> filteredProjects()
            "GET Projects/GetProjects" -> q("projectCategoryID")?.let { id -> ok("resultData" to s.projects.filter { "" + it.categoryId == id }.map { project(it) }) }
                ?: ok("resultData" to m("projects" to s.projects.map { project(it) }))
            "GET ProjectDetails" -> ok("resultData" to project(findProject(q("id"))))
            "GET ProjectsAvailableForDonation" -> owner(q("ownerId")).let { o ->
                ok("resultData" to m("id" to o.id, "projects" to s.projects.filter { it.ownerId == o.id }.map { project(it) }))
            }
            "GET GetAllProjects" -> ownerProjects(false)
            "GET GetAllRecurringProjects" -> ownerProjects(true)
            "GET organizationfilterlist" -> ok("resultData" to s.owners.map { o -> organization(o, s.projects.count { it.ownerId == o.id }) }.filter { it["count"] != 0 })
            "GET RecurringDonationOrganizationList" -> ok("resultData" to s.owners.map { o -> organization(o, s.projects.count { it.ownerId == o.id && it.recurring }) }.filter { it["count"] != 0 })
            "GET Home/GetOrganizations" -> partners()
            "GET PartnersDetails" -> owner(q("id")).let { o ->
                ok("resultData" to m("id" to o.id, "englishName" to o.englishName, "arabicName" to o.arabicName, "logo" to o.logo,
                    "englishAboutOrganization" to o.englishAbout, "englishOrganizationGoal" to o.englishGoal, "englishOrganizationVision" to o.englishVision,
                    "arabicAboutOrganization" to o.arabicAbout, "arabicOrganizationGoal" to o.arabicGoal, "arabicOrganizationVision" to o.arabicVision))
            }
            "GET ownercontact" -> owner(q("ownerId")).let { o ->
                ok("resultData" to m("phone" to o.phone, "email" to o.email, "id" to o.id, "ownerContact" to m("latitude" to o.latitude,
                    "longitude" to o.longitude, "id" to o.id, "ownerId" to o.id, "ownerArabicName" to o.arabicName, "ownerEnglishName" to o.englishName,
                    "ownerEmail" to o.email, "ownerPhone" to o.phone, "websiteURL" to o.websiteURL, "englishAddress" to o.englishAddress,
                    "arabicAddress" to o.arabicAddress, "instagram" to o.instagram, "faceBook" to o.faceBook, "twitter" to o.twitter, "youtube" to o.youtube)))
            }
            "GET news" -> ok("resultData" to s.news.sortedByDescending { it.date }.map { news(it) })
            "GET ownernews" -> owner(q("id")).let { o -> ok("resultData" to s.news.filter { it.ownerId == o.id }.sortedByDescending { it.date }.map { news(it) }) }
            "GET owners" -> ok("resultData" to s.owners.map { m("id" to it.id, "logo" to it.logo, "organizationTypeID" to "" + it.typeId) })
            "GET contactus" -> ok("succcessMessage" to 0, "resultData" to s.contactUs)
            "GET StaticData" -> (s.staticPages[q("id")] ?: throw Fail(404, t("Page not found", "الصفحة غير موجودة"))).let {
                ok("resultData" to m("image" to it.image, "arabicName" to it.arabicName, "englishName" to it.englishName, "arabicContent" to it.arabicContent, "englishContent" to it.englishContent))
            }
            "POST partners/addcontactmessage" -> contactMessage()
            // lookups
            "GET countries" -> s.countries.map { c -> spinner2(c, "" + s.projects.count { it.countryId == c.id }) }
            "GET governments" -> s.governments.map { spinner2(it, null) }
            "GET regions" -> s.regions.filter { "" + it.parentId == q("governmentId") }.map { spinner2(it, null) }
            "GET Nationalities" -> s.nationalities.map { spinner2(it, null) }
            "GET socialstatus" -> s.maritalStatuses.map { spinner(it) }
            "GET workside" -> s.workSides.map { spinner(it) }
            "GET job" -> s.jobs.map { spinner(it) }
            "GET requesthelptype" -> s.helpTypes.map { spinner(it) }
            // giving
            "GET paymentinformation/GetPaymentOptions" -> ok("resultData" to s.paymentOptions.map { m("paymentTypeId" to it.paymentTypeId, "paymentTypeName" to it.paymentTypeName) })
            "POST Projects/AddPhilanthropist" -> {
                if (b("Email").isNullOrBlank()) throw Fail(400, t("Please enter your e-mail", "يرجى إدخال البريد الإلكتروني"))
                payUrl(storePayment(user, b("Email")!!, b("MobileNumber") ?: "", donationItems()))
            }
            "POST Projects/AddOldDonor" -> {
                val account = s.accounts.firstOrNull { it.email.equals(b("Email"), true) && it.password == b("Password") }
                    ?: throw Fail(400, t("Invalid e-mail or password", "البريد الإلكتروني أو كلمة المرور غير صحيحة"))
                payUrl(storePayment(account, account.email, account.phoneNumber, donationItems()))
            }
            "POST Projects/AddNewDonor" -> {
                val items = donationItems()
                val account = createAccount(b("Email"), b("Password"), b("ConfirmPassword"), b("FirstName"), b("LastName"), b("MobileNumber"))
                ok("resultData" to payUrl(storePayment(account, account.email, account.phoneNumber, items)))
            }
            "GET payments" -> needUser().let { u -> ok("resultData" to s.payments.filter { it.paid && it.userId == u.id }.sortedByDescending { it.date }.map { donation(it) }) }
            "GET RecurringDonationNotes" -> pascal("ResultData" to s.recurringNotes)
            "POST RecurringDonation" -> recurringDonation()
            "GET GetRecurringDonationProjects" -> needUser().let { u ->
                ok("resultData" to s.recurring.filter { it.active && it.userId == u.id }.map { r ->
                    val p = findProject("" + r.projectId)
                    val o = owner("" + p.ownerId)
                    m("projectId" to p.id, "projectName" to t(p.englishName, p.arabicName), "ownerName" to t(o.englishName, o.arabicName),
                        "amount" to r.amount, "duration" to r.duration, "frequency" to r.frequency, "isSelected" to false)
                })
            }
            "POST StopRecurringDonationProjects" -> {
                val u = needUser()
                val stopped = s.recurring.filter { it.active && it.userId == u.id && it.projectId in ids("projectIds") }
                if (stopped.isEmpty()) throw Fail(400, t("No recurring donation to stop", "لا يوجد تبرع متكرر لإيقافه"))
                stopped.forEach { it.active = false }
                ok("resultData" to t("Recurring donations stopped: " + stopped.size, "تم إيقاف التبرعات المتكررة: " + stopped.size))
            }
            // cart
            "POST Cart/AddToCart" -> addToCart()
            "GET Cart/GetCart" -> getCart()
            "GET Cart/RemoveCart" -> cart(q("DeviceId")).let { c -> c.items.clear(); cartReply(c, t("The cart is empty", "السلة فارغة")) }
            "GET Cart/RemoveCartItem" -> cart(q("DeviceId")).let { c ->
                if (!c.items.removeAll { "" + it.projectId == q("ProjectId") }) throw Fail(404, t("This project is not in the cart", "هذا المشروع غير موجود في السلة"))
                cartReply(c, t("Removed from the cart", "تم الحذف من السلة"))
            }
            // notifications and push tokens
            "GET GetAllNotifications" -> notifications()
            "GET ReadNotification" -> {
                val unread = notices(device()).filter { it.id !in s.reads.getOrPut(device()) { mutableSetOf() } }
                s.reads[device()]!!.addAll((if (q("pushCount") == "-1") unread.take(1) else unread).map { it.id })
                notifications()
            }
            "POST AddToken" -> {
                if (b("PushToken").isNullOrBlank() || b("DeviceId").isNullOrBlank()) throw Fail(400, t("The push token and device id are required", "رمز الإشعارات ومعرف الجهاز مطلوبان"))
                s.pushTokens.removeAll { it.deviceId == b("DeviceId") }
                val token = PushToken().apply { id = newId(); token = b("PushToken")!!; deviceId = b("DeviceId")!!; deviceType = b("DeviceType")?.toIntOrNull() ?: 0; userId = user?.id }
                s.pushTokens.add(token)
                pascal("ResultData" to token.id)
            }
            // aid seekers
            "GET Login/ValidateCivilId" -> validCivilId(q("civilId")).let { valid ->
                res(m("IsValidCivilId" to valid, "IsAlreadyExist" to valid, "ErrorMsg" to if (valid) "" else t("The civil ID must have 12 digits", "يجب أن يتكون الرقم المدني من 12 رقمًا")))
            }
            "GET Login/SeekerLogin" -> seeker(q("civilId"), q("fileNumber")).let { x ->
                res(m("FileNumber" to x.fileNumber, "HasDependants" to x.family.isNotEmpty(), "MainMemberCivilId" to x.civilId,
                    "MainMemberFullName" to x.fullName, "MainMemberStatus" to x.status))
            }
            "GET Login/ActivateSeeker" -> seeker(null, q("fileNumber")).let { it.status = 1; res(t("Your account has been activated", "تم تفعيل حسابك")) }
            "GET CaseHistory/DeactivateSeeker" -> seeker(q("civilId"), q("fileNumber")).let { it.status = 0; res(t("Your account has been deactivated", "تم إلغاء تفعيل حسابك")) }
            "GET Login/ForgotFileNumber" -> res(t("Please call " + s.contactUs["phone"]?.asString + " with your civil ID to get your file number",
                "يرجى الاتصال على " + s.contactUs["phone"]?.asString + " مع رقمك المدني لمعرفة رقم الملف"))
            "POST addrequesthelp" -> registerSeeker()
            "GET CaseHistory/GetSeekerAndFamilyDetails" -> res(seekerDetails(seeker(q("civilId"), q("fileNumber"))))
            "GET CaseHistory/GetCaseHistoryDetails" -> seeker(q("mainmemberCivilId"), q("fileNumber")).let { x ->
                res(m("ManinMemberName" to x.fullName, "ManinMemberCivilId" to x.civilId, "FileNumber" to "" + x.fileNumber,
                    "DisplayRegistrationDate" to display(x.registrationDate), "FirstTimeRegistration" to if (x.history.isEmpty()) "1" else "0",
                    "HelpTypeCaseHistory" to x.history.map { h ->
                        m("HelpTypeName" to (s.helpTypes.firstOrNull { it.id == h.helpTypeId }?.englishName ?: ""), "DisplayHelpTypeLatestStatusDate" to display(h.date),
                            "CharityComments" to h.comments, "CharityName" to h.charityName)
                    }))
            }
            "GET MainMemberRegistration/GeListtDataForSeekerRegistration" -> res(m(
                "RegHelpTypeList" to typeMaster(s.helpTypes, 1), "RegMaritalStatusList" to typeMaster(s.maritalStatuses, 2),
                "RegEmploymentTypeList" to typeMaster(s.workSides, 3), "RegOccupationTypeList" to typeMaster(s.jobs, 4),
                "RegNationalityList" to s.nationalities.map { m("NationalityId" to it.id, "NationalityName" to it.arabicName, "NationalityNameEnglish" to it.englishName) },
                "RegGovernateList" to s.governments.map { m("GovernateId" to it.id, "GovernateName" to it.arabicName, "GovernateNameEnglish" to it.englishName) },
                "RegCityList" to s.regions.map { m("CityId" to it.id, "CityName" to it.arabicName, "CityNameEnglish" to it.englishName) },
                "RegBlockList" to (1..12).map { m("Selected" to false, "Text" to "" + it, "Value" to "" + it) }))
            "POST MainMemberRegistration/UpdateMainMember" -> updateSeeker()
            "GET FamilyMemberRegistration/GeListtDataForSeekerFamilyRegistration" ->
                res(m("FamilyRegRelationshipList" to typeMaster(s.relationships, 5), "FamilyRegMaritalStatusList" to typeMaster(s.maritalStatuses, 2)))
            "POST FamilyMemberRegistration/AddFamilyMember" -> saveFamilyMember(true)
            "POST FamilyMemberRegistration/UpdateFamilyMember" -> saveFamilyMember(false)
            "GET FamilyMemberRegistration/DeleteFamilyMember" -> {
                val x = s.seekers.firstOrNull { x -> x.family.any { it.civilId == q("familyMemberCivilId") } }
                    ?: throw Fail(404, t("Family member not found", "فرد العائلة غير موجود"))
                x.family.removeAll { it.civilId == q("familyMemberCivilId") }
                familyData(x)
            }
            "GET AdditionalDocs/GetDocumentTypes" -> res(typeMaster(s.documentTypes, 6))
            "GET AdditionalDocs/GetAdditionalDocuments" -> documents(seeker(null, q("fileNumber")))
            "GET AdditionalDocs/DeleteAdditionalDocument" -> seeker(null, q("fileNumber")).let { x ->
                if (!x.documents.removeAll { "" + it.id == q("documentId") }) throw Fail(404, t("Document not found", "المستند غير موجود"))
                documents(x)
            }
            "POST AdditionalDocs/UploadAdditionalDocument" -> {
                val x = seeker(null, p("fileNumber"))
                val type = s.documentTypes.firstOrNull { "" + it.id == p("docType") } ?: throw Fail(400, t("Please choose a document type", "يرجى اختيار نوع المستند"))
                val file = files().firstOrNull() ?: throw Fail(400, t("Please attach the document", "يرجى إرفاق المستند"))
                x.documents.add(Doc().apply { id = newId(); this.type = type.id; url = upload(file) })
                documents(x)
            }
            else -> throw Fail(404, "No such endpoint: $route")
        }

        // accounts

        fun createAccount(email: String?, password: String?, confirm: String?, first: String?, last: String?, phone: String?): Account {
            if (email.isNullOrBlank() || !email.contains("@")) throw Fail(400, t("Please enter a valid e-mail", "يرجى إدخال بريد إلكتروني صحيح"))
            if (s.accounts.any { it.email.equals(email.trim(), true) }) throw Fail(400, t("This e-mail is already registered", "هذا البريد الإلكتروني مسجل مسبقًا"))
            if (password.isNullOrEmpty()) throw Fail(400, t("Please enter a password", "يرجى إدخال كلمة المرور"))
            if (password != confirm) throw Fail(400, t("The passwords do not match", "كلمتا المرور غير متطابقتين"))
            val account = Account().apply {
                id = "" + newId(); this.email = email.trim(); this.password = password
                firstName = first ?: ""; lastName = last ?: ""; phoneNumber = phone ?: ""
            }
            s.accounts.add(account)
            return account
        }

        fun newToken(account: Account): String {
            val token = "Bearer " + UUID.randomUUID().toString().replace("-", "")
            s.tokens[token] = account.id
            return token
        }

        fun expiration() = now(at = System.currentTimeMillis() + 30L * 24 * 3600 * 1000)

        fun login(): Any {
            val account = s.accounts.firstOrNull { it.email.equals(b("email")?.trim(), true) && it.password == b("password") }
                ?: throw Fail(400, t("Invalid e-mail or password", "البريد الإلكتروني أو كلمة المرور غير صحيحة"))
            s.carts.filter { it.deviceId == q("DeviceId") }.forEach { it.userId = account.id }
            return ok("message" to "", "resultData" to m("token" to newToken(account), "expiration" to expiration(), "userId" to account.id,
                "Email" to account.email, "FirstName" to account.firstName, "FullName" to account.firstName + " " + account.lastName,
                "LastName" to account.lastName, "Mobile" to account.phoneNumber, "MessageToUser" to "", "RegistrationId" to account.id.toIntOrNull(),
                "ResponseMessage" to ""))
        }

        /** A guest (the app's key, no user) gets a token that stands for no account. */
        fun refreshToken(): Any {
            if (b("userId").isNullOrEmpty() && !b("key").isNullOrEmpty())
                return pascal("ResultData" to m("token" to "Bearer guest-" + UUID.randomUUID(), "expiration" to expiration()))
            val account = s.accounts.firstOrNull { it.id == b("userId") } ?: throw Fail(400, t("Unknown user", "مستخدم غير معروف"))
            return pascal("ResultData" to m("token" to newToken(account), "expiration" to expiration(), "userId" to account.id))
        }

        fun forgetPassword(): Any {
            val account = s.accounts.firstOrNull { it.email.equals(q("email")?.trim(), true) }
                ?: throw Fail(400, t("This e-mail is not registered", "هذا البريد الإلكتروني غير مسجل"))
            // The stub only records the address in passwordResets and sends no e-mail, although
            // the reply built next tells the user that a password reset link has been sent to that
            // address.
            s.passwordResets.add(account.email)
            val message = t("A password reset link has been sent to ", "تم إرسال رابط إعادة تعيين كلمة المرور إلى ") + account.email
            return ok("succcessMessage" to message, "resultData" to message, "message" to message)
        }

        fun editProfile(): Any {
            val u = needUser()
            if (b("firstname").isNullOrBlank() || b("lastname").isNullOrBlank()) throw Fail(400, t("Please enter your first and last name", "يرجى إدخال الاسم الأول واسم العائلة"))
            u.firstName = b("firstname")!!.trim(); u.lastName = b("lastname")!!.trim(); u.phoneNumber = b("mobile") ?: u.phoneNumber
            return ok("resultData" to t("Your profile has been updated", "تم تحديث ملفك الشخصي"))
        }

        fun changePassword(): Any {
            val u = needUser()
            if (b("oldPassword") != u.password) throw Fail(400, t("The current password is wrong", "كلمة المرور الحالية غير صحيحة"))
            if (b("newPassword").isNullOrEmpty()) throw Fail(400, t("Please enter a new password", "يرجى إدخال كلمة مرور جديدة"))
            if (b("newPassword") != b("confirmNewPassword")) throw Fail(400, t("The passwords do not match", "كلمتا المرور غير متطابقتين"))
            u.password = b("newPassword")!!
            return ok("resultData" to t("Your password has been changed", "تم تغيير كلمة المرور"))
        }

        // projects and partners

        fun findProject(id: String?) = s.projects.firstOrNull { "" + it.id == id } ?: throw Fail(404, t("Project not found", "المشروع غير موجود"))
        fun owner(id: String?) = s.owners.firstOrNull { "" + it.id == id } ?: throw Fail(404, t("Charity not found", "الجهة غير موجودة"))
        fun online(p: Project) = s.payments.filter { it.paid }.flatMap { it.items }.filter { it.projectId == p.id }.sumOf { it.amount }
        fun collected(p: Project) = p.cashCollected + online(p)

        fun project(p: Project): Map<String, Any?> {
            val o = owner("" + p.ownerId)
            val c = s.categories.first { it.id == p.categoryId }
            val country = s.countries.first { it.id == p.countryId }
            val got = collected(p)
            return m("projectId" to p.id, "arabicName" to p.arabicName, "englishName" to p.englishName, "arabicDescription" to p.arabicDescription,
                "englishDescription" to p.englishDescription, "image" to p.image, "projectImages" to p.images.mapIndexed { i, image -> m("id" to "" + (i + 1), "logo" to image) },
                "MediaType" to 1, "youtubeVideoLink" to p.youtubeVideoLink, "startDate" to p.startDate, "endDate" to p.endDate,
                "totalAmount" to p.totalAmount, "cashCollected" to p.cashCollected, "onlineCollected" to online(p), "collectedAmount" to got,
                "amountCollected" to got, "remainingAmount" to maxOf(0.0, p.totalAmount - got), "ownerId" to o.id, "ownerArabicName" to o.arabicName,
                "ownerEnglishName" to o.englishName, "ownerLogo" to o.logo, "ownerImage" to o.logo,
                "owner" to m("id" to "" + o.id, "arabicName" to o.arabicName, "englishName" to o.englishName, "logo" to o.logo, "IsActive" to true),
                "projectCategoryId" to c.id, "projectCategoryArabicName" to c.arabicName, "projectCategoryEnglishName" to c.englishName,
                "countryArabicName" to country.arabicName, "countryEnglishName" to country.englishName, "projectStatus" to if (got >= p.totalAmount) 2 else 1,
                "IsActive" to 1, "isDeleted" to false, "isSelected" to false, "ownerAcceptRecurringDonation" to p.recurring,
                "hasActiveProjectRec" to (user != null && s.recurring.any { it.active && it.userId == user.id && it.projectId == p.id }))
        }

        fun category(c: Named, count: Int) = m("id" to c.id, "logo" to c.logo, "arabicName" to c.arabicName, "englishName" to c.englishName, "isSelected" to false, "count" to count)
        fun organization(o: Owner, count: Int) = m("id" to o.id, "organizationArabicName" to o.arabicName, "organizationEnglishName" to o.englishName, "count" to count, "isSelected" to false)
        fun spinner(x: Named) = m("id" to x.id, "nameEnglish" to x.englishName, "nameArabic" to x.arabicName)
        fun spinner2(x: Named, count: String?) = m("id" to x.id, "englishName" to x.englishName, "arabicName" to x.arabicName, "count" to count, "isSelected" to false)

        /** Projects filtered by category, owner and country, paged, with the counts of the whole filtered set. */
        fun filteredProjects(): Any {
            val categories = ids("ProjectCategoryIds"); val owners = ids("OwnerIds"); val countries = ids("CountriesIds")
            val all = s.projects.filter {
                (categories.isEmpty() || it.categoryId in categories) && (owners.isEmpty() || it.ownerId in owners) && (countries.isEmpty() || it.countryId in countries)
            }
            val size = b("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
            val page = maxOf(1, b("Page")?.toIntOrNull() ?: 1)
            val categoryCounts = s.categories.map { c -> category(c, all.count { it.categoryId == c.id }) }.filter { it["count"] != 0 }
            return ok("resultData" to m("projects" to all.drop((page - 1) * size).take(size).map { project(it) }, "pageNumber" to page,
                "pageCount" to (all.size + size - 1) / size, "projectCategorieswithCount" to categoryCounts, "projectCategoryListWithCount" to categoryCounts,
                "organizationWithCount" to s.owners.map { o -> organization(o, all.count { it.ownerId == o.id }) }.filter { it["count"] != 0 },
                "countriesWithCount" to s.countries.map { c -> spinner2(c, "" + all.count { it.countryId == c.id }) }.filter { it["count"] != "0" }))
        }

        fun ownerProjects(recurringOnly: Boolean) = ok("resultData" to s.projects
            .filter { (q("id") == null || "" + it.ownerId == q("id")) && (it.recurring || !recurringOnly) }
            .map { m("projectId" to it.id, "arabicName" to it.arabicName, "englishName" to it.englishName) })

        fun partners(): Any {
            val type = q("charityType")?.toIntOrNull() ?: 0
            fun group(id: Int, english: String, arabicName: String, owners: List<Owner>) = m("organizationTypeId" to id, "organizationTypeArabicName" to arabicName,
                "organizationTypeEnglishName" to english, "pageCount" to 1, "pageNumber" to 1, "owners" to owners.map { o ->
                    m("id" to o.id, "englishName" to o.englishName, "arabicName" to o.arabicName, "email" to o.email, "phone" to o.phone,
                        "organizationTypeID" to o.typeId, "logo" to o.logo, "isActive" to true, "isDeleted" to false, "englishAboutOrganization" to o.englishAbout,
                        "englishOrganizationVision" to o.englishVision, "englishOrganizationGoal" to o.englishGoal, "arabicOrganizationGoal" to o.arabicGoal,
                        "enetSubcompanyID" to 0, "admins" to 0, "ownerNews" to s.news.count { it.ownerId == o.id },
                        "projects" to s.projects.count { it.ownerId == o.id }, "isSelected" to false, "isChecked" to false)
                })
            val groups = s.organizationTypes.filter { type <= 0 || it.id == type }.map { g -> group(g.id, g.englishName, g.arabicName, s.owners.filter { it.typeId == g.id }) }
            return m("status" to 200, "data" to (if (type <= 0) listOf(group(-1, "All", "الكل", emptyList())) else emptyList()) + groups)
        }

        fun news(n: News): Any {
            val o = owner("" + n.ownerId)
            return m("id" to n.id, "ownerId" to n.ownerId, "ownerArabicName" to o.arabicName, "ownerEnglishName" to o.englishName, "date" to n.date,
                "englishTitle" to n.englishTitle, "arabicTitle" to n.arabicTitle, "englishDescription" to n.englishDescription,
                "arabicDescription" to n.arabicDescription, "logo" to n.logo)
        }

        fun contactMessage(): Any {
            val ownerId = b("ownerId")?.toIntOrNull() ?: 0
            if (ownerId != 0) owner("" + ownerId)
            if (b("name").isNullOrBlank()) throw Fail(400, t("Please enter your name", "يرجى إدخال الاسم"))
            if (b("email").isNullOrBlank() || !b("email")!!.contains("@")) throw Fail(400, t("Please enter a valid e-mail", "يرجى إدخال بريد إلكتروني صحيح"))
            if (b("message").isNullOrBlank()) throw Fail(400, t("Please enter your message", "يرجى إدخال الرسالة"))
            s.messages.add(Message().apply { id = newId(); name = b("name")!!; email = b("email")!!; message = b("message")!!; this.ownerId = ownerId; date = now() })
            return ok("message" to t("Your message has been sent", "تم إرسال رسالتك"))
        }

        // giving

        /** The donated projects and amounts: the device's cart, or one project and amount. */
        fun donationItems(): List<Item> {
            if (s.paymentOptions.none { "" + it.paymentTypeId == b("PaymentMethod") }) throw Fail(400, t("Please choose a payment method", "يرجى اختيار طريقة الدفع"))
            if (b("FromCart") == "true") {
                val items = s.carts.firstOrNull { it.deviceId == q("DeviceId") }?.items
                if (items.isNullOrEmpty()) throw Fail(400, t("The cart is empty", "السلة فارغة"))
                return items.map { i -> Item().apply { id = newId(); projectId = i.projectId; amount = i.amount } }
            }
            val p = findProject(b("ProjectId"))
            val amount = b("Amount")?.toDoubleOrNull() ?: 0.0
            if (amount <= 0) throw Fail(400, t("Please enter a valid amount", "يرجى إدخال مبلغ صحيح"))
            return listOf(Item().apply { id = newId(); projectId = p.id; this.amount = amount })
        }

        fun storePayment(account: Account?, email: String, mobile: String, items: List<Item>, recurring: Int = 0): Payment {
            val payment = Payment().apply {
                id = newId(); userId = account?.id; this.email = email; this.mobile = mobile; deviceId = q("DeviceId") ?: ""
                method = b("PaymentMethod") ?: "1"; date = now(); fromCart = b("FromCart") == "true"; recurringId = recurring; this.items.addAll(items)
            }
            s.payments.add(payment)
            return payment
        }

        fun payUrl(payment: Payment) = host + "/pay/" + payment.id

        fun donation(d: Payment): Any {
            val o = owner("" + findProject("" + d.items.first().projectId).ownerId)
            return m("id" to d.id, "donationId" to "" + d.id, "transactionDate" to d.date, "totalDonationAmount" to d.items.sumOf { it.amount },
                "OwnerEnglishName" to o.englishName, "OwnerArabicName" to o.arabicName, "OwnerId" to "" + o.id,
                "donationProjects" to d.items.map { i ->
                    val p = findProject("" + i.projectId)
                    m("donationAmount" to i.amount, "projectId" to p.id, "projectArabicName" to p.arabicName, "projectEnglishName" to p.englishName)
                })
        }

        fun recurringDonation(): Any {
            val u = needUser()
            val p = findProject(b("ProjectId"))
            val amount = b("Amount")?.toDoubleOrNull() ?: 0.0
            if (!p.recurring) throw Fail(400, t("This project does not accept recurring donations", "هذا المشروع لا يقبل التبرع المتكرر"))
            if (amount <= 0) throw Fail(400, t("Please enter a valid amount", "يرجى إدخال مبلغ صحيح"))
            if (b("RecurringDonationDurationId") !in listOf("SixMonths", "Year", "TwoYear", "Continuous")) throw Fail(400, t("Please choose a duration", "يرجى اختيار المدة"))
            if (b("RecurringDonationFrequencyId") !in listOf("Daily", "Weekly", "EveryFriday", "Monthly")) throw Fail(400, t("Please choose a frequency", "يرجى اختيار التكرار"))
            if (s.recurring.any { it.active && it.userId == u.id && it.projectId == p.id }) throw Fail(400, t("You already give to this project every period", "لديك تبرع متكرر قائم لهذا المشروع"))
            val r = Recurring().apply {
                id = newId(); userId = u.id; projectId = p.id; ownerId = p.ownerId; this.amount = amount; date = now()
                duration = b("RecurringDonationDurationId")!!; frequency = b("RecurringDonationFrequencyId")!!
            }
            s.recurring.add(r)
            val item = Item().apply { id = newId(); projectId = p.id; this.amount = amount }
            return pascal("ResultData" to payUrl(storePayment(u, u.email, u.phoneNumber, listOf(item), r.id)))
        }

        // cart

        fun cart(deviceId: String?): Cart {
            if (deviceId.isNullOrBlank()) throw Fail(400, t("The device id is required", "معرف الجهاز مطلوب"))
            return s.carts.firstOrNull { it.deviceId == deviceId } ?: Cart().apply { id = newId(); this.deviceId = deviceId; s.carts.add(this) }
        }

        fun cartReply(c: Cart, message: String) = m("success" to true, "statusCode" to 200, "errorLst" to emptyList<Any>(), "succcessMessage" to message,
            "resultData" to c.items.size, "showAlert" to false)

        fun addToCart(): Any {
            val c = cart(b("DeviceId"))
            val p = findProject(b("ProjectId"))
            val amount = b("DonationAmount")?.toDoubleOrNull() ?: 0.0
            if (amount <= 0) throw Fail(400, t("Please enter a valid amount", "يرجى إدخال مبلغ صحيح"))
            if (c.items.any { findProject("" + it.projectId).ownerId != p.ownerId }) throw Fail(400,
                t("Your cart holds projects of another charity. Check out or clear the cart first.", "السلة تحتوي على مشاريع جهة أخرى. أكمل الدفع أو أفرغ السلة أولًا."), true)
            val item = c.items.firstOrNull { it.projectId == p.id } ?: Item().apply { id = newId(); projectId = p.id; c.items.add(this) }
            item.amount += amount
            if (user != null) c.userId = user.id
            return cartReply(c, t("Added to the cart", "تمت الإضافة إلى السلة"))
        }

        fun getCart(): Any {
            val c = cart(q("DeviceId"))
            if (c.items.isEmpty()) return m("success" to true, "statusCode" to 200, "errorLst" to emptyList<Any>(), "succcessMessage" to "")
            val o = owner("" + findProject("" + c.items.first().projectId).ownerId)
            return m("success" to true, "statusCode" to 200, "errorLst" to emptyList<Any>(), "succcessMessage" to "", "resultData" to m(
                "cartId" to c.id, "userId" to c.userId,
                "ownerDonationCartDto" to m("ownerId" to o.id, "ownerArabicName" to o.arabicName, "ownerEnglishName" to o.englishName, "ownerLogo" to o.logo),
                "projectDonationCartItemDto" to c.items.map { i ->
                    val p = findProject("" + i.projectId)
                    m("projectDonationCartItemId" to i.id, "donationAmount" to i.amount, "projectId" to p.id, "projectArabicName" to p.arabicName,
                        "projectEnglishName" to p.englishName, "projectLogo" to p.image)
                },
                "totalDonationAmount" to c.items.sumOf { it.amount }))
        }

        // notifications

        /** The app sends an empty device id for a signed-in user, who is then known by the token. */
        fun device() = q("deviceId")?.takeIf { it.isNotBlank() } ?: user?.let { "user-" + it.id } ?: throw Fail(400, t("The device id is required", "معرف الجهاز مطلوب"))
        fun notices(deviceId: String) = s.notices.filter { it.deviceId == null || it.deviceId == deviceId }.sortedByDescending { it.sendDate }

        fun notifications(): Any {
            val all = notices(device())
            val read = s.reads[device()] ?: emptySet<Int>()
            val size = q("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
            val page = maxOf(1, q("page")?.toIntOrNull() ?: 1)
            return ok("resultData" to m("unReadCount" to all.count { it.id !in read }, "list" to all.drop(((page - 1).toLong() * size).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).take(size).map {
                m("id" to it.id, "title" to it.title, "description" to it.description, "sendDate" to it.sendDate, "type" to it.type, "projectId" to it.projectId)
            }))
        }

        // aid seekers

        fun validCivilId(civilId: String?) = civilId != null && Regex("\\d{12}").matches(civilId)

        fun seeker(civilId: String?, fileNumber: String?) =
            s.seekers.firstOrNull { "" + it.fileNumber == fileNumber?.trim() && (civilId == null || it.civilId == civilId.trim()) }
                ?: throw Fail(404, t("The civil ID or file number is wrong", "الرقم المدني أو رقم الملف غير صحيح"))

        fun date(text: String?, pattern: String): String = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(text))
        } catch (e: Exception) {
            throw Fail(400, t("Please enter a valid date", "يرجى إدخال تاريخ صحيح"))
        }

        fun upload(part: Part): String {
            val path = "/images/uploads/" + newId() + "-" + (part.filename ?: "file").replace(Regex("[^A-Za-z0-9._-]"), "_")
            s.uploads[path] = part.data
            return path
        }

        fun typeMaster(list: List<Named>, typeId: Int) = list.mapIndexed { i, x ->
            m("TypeMasterId" to x.id, "TypeMasterName" to x.arabicName, "TypeMasterNameEnglish" to x.englishName, "TypeMasterTypeId" to typeId, "OrderId" to i + 1)
        }

        fun registerSeeker(): Any {
            val civilId = p("civilNumber")?.trim()
            if (!validCivilId(civilId)) throw Fail(400, t("The civil ID must have 12 digits", "يجب أن يتكون الرقم المدني من 12 رقمًا"))
            if (s.seekers.any { it.civilId == civilId }) throw Fail(400, t("This civil ID is already registered", "هذا الرقم المدني مسجل مسبقًا"))
            if (p("firstName").isNullOrBlank()) throw Fail(400, t("Please enter your first name", "يرجى إدخال الاسم الأول"))
            val front = files().firstOrNull { it.name.equals("CivilFrontImage", true) }
            val back = files().firstOrNull { it.name.equals("CivilBackImage", true) }
            if (front == null || back == null) throw Fail(400, t("Please attach both civil ID images", "يرجى إرفاق صورتي البطاقة المدنية"))
            val x = Seeker().apply {
                fileNumber = (s.seekers.maxOfOrNull { it.fileNumber } ?: 5000) + 1; this.civilId = civilId!!
                firstName = p("firstName")!!; middleName = p("middleName") ?: ""; familyName = p("lastName") ?: ""; fullNameEnglish = p("englishFullName") ?: ""
                nationalityId = p("nationalityId")?.toIntOrNull() ?: 0; phone = p("phoneNumber") ?: ""; maritalStatus = p("socialStatus")?.toIntOrNull() ?: 0
                birthDate = date(p("birthDate"), "d/M/yyyy"); isEmployed = p("isWorked") == "true"; employerName = p("workSideName") ?: ""
                employmentTypeId = maxOf(0, p("workSide")?.toIntOrNull() ?: 0); occupationId = p("job")?.toIntOrNull() ?: 0
                salary = p("salary")?.toDoubleOrNull() ?: 0.0; governmentId = p("governmentId")?.toIntOrNull() ?: 0; regionId = p("regionId")?.toIntOrNull() ?: 0
                block = p("blockNumber") ?: ""; street = p("street") ?: ""; paciCode = p("homeNumber") ?: ""; rent = p("homeCost")?.toDoubleOrNull() ?: 0.0
                building = p("gada") ?: ""; helpTypes = listOfNotNull(p("RequestHelpType")?.toIntOrNull()?.takeIf { it > 0 }).toMutableList()
                status = 0; registrationDate = now(); frontImage = upload(front); backImage = upload(back)
            }
            s.seekers.add(x)
            return m("success" to "true", "FileNumber" to x.fileNumber)
        }

        fun updateSeeker(): Any {
            val x = seeker(p("civilId"), p("fileNumber"))
            fun int(key: String) = p(key)?.toDoubleOrNull()?.toInt()
            x.firstName = p("firstName") ?: x.firstName; x.familyName = p("familyName") ?: x.familyName; x.middleName = p("middleName") ?: x.middleName
            x.fullNameEnglish = p("fullNameEnglish") ?: x.fullNameEnglish; x.nationalityId = int("nationalityID") ?: x.nationalityId
            int("city")?.let { city -> x.regionId = city; x.governmentId = s.regions.firstOrNull { it.id == city }?.parentId ?: x.governmentId }
            x.block = p("block") ?: x.block; x.street = p("street") ?: x.street; x.building = p("bldg") ?: x.building; x.paciCode = p("paciCode") ?: x.paciCode
            x.rent = p("rent")?.toDoubleOrNull() ?: x.rent; x.maritalStatus = int("maritalStatus") ?: x.maritalStatus
            listOf("helpType1", "helpType2", "helpType3").mapNotNull { int(it)?.takeIf { id -> id > 0 } }.takeIf { it.isNotEmpty() }?.let { x.helpTypes = it.toMutableList() }
            if ((int("yearValue") ?: 0) > 0) x.birthDate = date("" + int("dayValue") + "/" + int("monthValue") + "/" + int("yearValue"), "d/M/yyyy")
            x.isEmployed = p("isEmployed")?.let { it == "1" || it == "true" } ?: x.isEmployed; x.employerName = p("employerName") ?: x.employerName
            x.occupationId = int("occupationId") ?: x.occupationId; x.salary = p("salary")?.toDoubleOrNull() ?: x.salary
            x.employmentTypeId = int("employmentTypeId") ?: x.employmentTypeId; x.summary = p("summary") ?: x.summary; x.phone = p("contactNumber") ?: x.phone
            files().forEach { file ->
                when {
                    file.name.contains("front", true) -> x.frontImage = upload(file)
                    file.name.contains("back", true) -> x.backImage = upload(file)
                    else -> x.documents.add(Doc().apply { id = newId(); type = file.name.filter { it.isDigit() }.toIntOrNull() ?: 0; url = upload(file) })
                }
            }
            val pending = s.documentTypes.filter { t -> t.required && x.documents.none { it.type == t.id } }
            return res(m("IsReqdDocMissing" to pending.isNotEmpty(), "FileNumber" to "" + x.fileNumber, "MainMemberCivilId" to x.civilId,
                "MainMemberFullName" to x.fullName, "RegistrationDate" to display(x.registrationDate), "SeekerReqdDocsForAid" to m(
                    "AlreadyUploadedList" to x.documents.map { m("DocType" to "" + it.type, "DocURL" to it.url) },
                    "PendingDocsList" to pending.map { m("DocTypeName_English" to it.englishName, "DoctypeName_Arabic" to it.arabicName, "NeededDocTypeId" to "" + it.id) })))
        }

        fun member(f: Member) = m("FamilyMemberName" to f.name, "FamilyMemberCivilId" to f.civilId, "FamilyMemberMaritalStatus" to f.maritalStatus,
            "FamilyMemberRelationshipStatus" to f.relationship, "FamilyMemberDateOfBirth" to f.birthDate, "FamilyMemberStatus" to f.active,
            "CivilIdFrontImageURL" to abs(f.frontImage), "CivilIdBackImageURL" to abs(f.backImage), "CivilIdImagesPath" to abs(f.frontImage.substringBeforeLast("/") + "/"))

        fun seekerDetails(x: Seeker) = m("fileNumber" to x.fileNumber, "mainMemberCivilId" to x.civilId, "nationalityID" to x.nationalityId,
            "employerName" to x.employerName, "fullNameEnglish" to x.fullNameEnglish, "firstName" to x.firstName, "middleName" to x.middleName,
            "familyName" to x.familyName, "DateOfBirth" to x.birthDate, "maritalStatus" to x.maritalStatus, "contactNumber" to x.phone,
            "monthlySalary" to money(x.salary), "hdHelp_1" to x.helpTypes.getOrElse(0) { 0 }, "hdHelp_2" to x.helpTypes.getOrElse(1) { 0 },
            "hdHelp_3" to x.helpTypes.getOrElse(2) { 0 }, "HelpCount" to x.helpTypes.size, "Summary" to x.summary, "Remarks" to x.remarks,
            "seekerAddress" to m("Id" to x.fileNumber, "addressType" to "Home", "floor" to x.floor, "bldg" to x.building, "block" to x.block,
                "street" to x.street, "city" to x.regionId, "governate" to x.governmentId, "paciCode" to x.paciCode, "Marks" to "", "Active" to 1,
                "MonthlyRent" to x.rent.toInt()),
            "mainSeekerDocs" to m("FrontCopyImageURL" to abs(x.frontImage), "BackCopyImageURL" to abs(x.backImage)),
            "IsEmployed" to if (x.isEmployed) 1 else 0, "EmploymentID" to x.employmentTypeId, "employmentTypeId" to x.employmentTypeId,
            "occupation" to "" + x.occupationId, "SeekerFamilyDetails" to x.family.map { member(it) },
            "SeekerHelpTypeDetails" to x.helpTypes.mapIndexed { i, h -> m("FileNumber" to "" + x.fileNumber, "HelpTypeIdValue" to h, "HelpTypeRequestOrder" to i + 1) })

        fun familyData(x: Seeker) = res(m("MainMemberCivilId" to x.civilId, "MainMemberFileNumber" to x.fileNumber, "MainMemberFullName" to x.fullName,
            "MainMemberSeekerId" to x.fileNumber, "AddedSeekerFamilyDetails" to x.family.map { member(it) }))

        fun saveFamilyMember(add: Boolean): Any {
            val x = seeker(null, p("fileNumber"))
            val civilId = p("familymemberCivilId")?.trim()
            if (!validCivilId(civilId)) throw Fail(400, t("The civil ID must have 12 digits", "يجب أن يتكون الرقم المدني من 12 رقمًا"))
            if (p("familymemberName").isNullOrBlank()) throw Fail(400, t("Please enter the name", "يرجى إدخال الاسم"))
            val images = files()
            val f = if (add) {
                if (civilId == x.civilId || s.seekers.any { it.family.any { f -> f.civilId == civilId } }) throw Fail(400, t("This civil ID is already registered", "هذا الرقم المدني مسجل مسبقًا"))
                if (images.size < 2) throw Fail(400, t("Please attach both civil ID images", "يرجى إرفاق صورتي البطاقة المدنية"))
                Member().apply { this.civilId = civilId!!; x.family.add(this) }
            } else x.family.firstOrNull { it.civilId == civilId } ?: throw Fail(404, t("Family member not found", "فرد العائلة غير موجود"))
            f.name = p("familymemberName")!!.trim()
            f.maritalStatus = p("familymembermaritalStatus")?.toIntOrNull() ?: f.maritalStatus
            f.relationship = p("familymemberrelationshipStatus")?.toIntOrNull() ?: f.relationship
            f.birthDate = date(p("familymemberDateOfBirth"), "MM/d/yyyy")
            if (images.size >= 2) { f.backImage = upload(images[0]); f.frontImage = upload(images[1]) }
            return familyData(x)
        }

        fun documents(x: Seeker) = res(m("MainMemberCivilId" to x.civilId, "RegistrationDate" to display(x.registrationDate), "FileNumber" to "" + x.fileNumber,
            "MainMemberFullName" to x.fullName, "SeekerAdditionalDocList" to x.documents.map { m("DocumentId" to it.id, "DocType" to it.type, "DocURL" to it.url) }))

        // files and pages

        fun image(): Reply {
            val data = s.uploads[path] ?: StubApiServer::class.java.getResourceAsStream("/stubserver$path")?.use { it.readBytes() }
                ?: return Reply(404, "text/plain; charset=utf-8", "Not found".toByteArray())
            val type = when (path.substringAfterLast('.').lowercase()) { "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; else -> "application/octet-stream" }
            return Reply(200, type, data)
        }

        /** The payment page of a stored donation: /pay/<id> shows it, /pay/<id>/confirm pays it. */
        fun payPage(): Reply {
            val payment = s.payments.firstOrNull { "" + it.id == path.split("/")[2] }
                ?: return html(404, "Payment not found", "<p>There is no such payment.</p>")
            val total = money(payment.items.sumOf { it.amount })
            if (path.endsWith("/confirm") && !payment.paid) {
                // Opening the confirm link is all it takes to mark a donation paid here: no card
                // or bank step runs and no money moves, whereas a real donation is paid through
                // the chosen payment method before it counts as paid.
                payment.paid = true
                if (payment.fromCart) s.carts.filter { it.deviceId == payment.deviceId }.forEach { it.items.clear() }
                if (payment.deviceId.isNotBlank()) s.notices.add(Notice().apply {
                    id = newId(); deviceId = payment.deviceId; title = "Thank you"; description = "Your donation of $total KD was received."
                    sendDate = now("yyyy-MM-dd'T'HH:mm:ss.SSS"); type = "p"; projectId = payment.items.first().projectId
                })
            }
            val lines = payment.items.joinToString("") { "<li>" + findProject("" + it.projectId).englishName + ": " + money(it.amount) + " KD</li>" }
            val method = s.paymentOptions.firstOrNull { "" + it.paymentTypeId == payment.method }?.paymentTypeName ?: payment.method
            return if (payment.paid) html(200, "Thank you", "<p>Donation no. ${payment.id} of $total KD is paid.</p><ul>$lines</ul>")
            else html(200, "Payment", "<p>Donation no. ${payment.id}: $total KD by $method</p><ul>$lines</ul><p><a id=\"pay\" href=\"/pay/${payment.id}/confirm\">Pay now</a></p>")
        }

        fun html(code: Int, title: String, content: String) = Reply(code, "text/html; charset=utf-8",
            ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>$title</title></head>" +
                "<body><h2>$title</h2>$content</body></html>").toByteArray())

        /** The parts of a multipart/form-data body, read byte for byte through ISO-8859-1. */
        fun multipart(): List<Part> {
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: return emptyList()
            if (!type.contains("boundary=")) return emptyList()
            val boundary = "--" + type.substringAfter("boundary=").substringBefore(";").trim('"', ' ')
            return String(body, Charsets.ISO_8859_1).split(boundary).drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
                val head = chunk.substringBefore("\r\n\r\n")
                val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
                Part(Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "",
                    Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                    chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
            }
        }
    }
}
