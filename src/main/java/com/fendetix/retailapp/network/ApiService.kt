/*
 * Declares the Retrofit HTTP calls the app makes, mapping each annotated method to a relative URL
 * template. Retrofit fills the template's placeholders from @Path arguments by name, appends
 * @Query and @QueryMap values as query parameters, and serializes @Body objects with Retrofit's
 * converter. The return type chooses how a result arrives through RxJava: Observable and Single
 * emit one parsed body, Completable only signals success or failure, and Response<Void> gives the
 * caller the status without a body. Retrofit builds the implementation at runtime, and the
 * interface itself holds no state.
 */
package com.fendetix.retailapp.network

import com.fendetix.retailapp.dataModel.CustomerLogo
import com.fendetix.retailapp.dataModel.FCMRegistration
import com.fendetix.retailapp.dataModel.Feedback
import com.fendetix.retailapp.dataModel.KpiAlertSetting
import com.fendetix.retailapp.dataModel.Notification
import com.fendetix.retailapp.dataModel.UserDetails
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ContactEntity
import com.fendetix.retailapp.dataModel.bigDataRefactoring.CustomerReportInfo
import com.fendetix.retailapp.dataModel.flashReport.ReportRequestEntity
import com.fendetix.retailapp.dataModel.localization.RateLocalization
import com.fendetix.retailapp.dataModel.localization.ScreenLocalization
import com.fendetix.retailapp.dataModel.network.checklist.ChecklistQuestion
import com.fendetix.retailapp.dataModel.network.checklist.ChecklistSummary
import com.fendetix.retailapp.dataModel.network.grossProfit.GrossProfit
import com.fendetix.retailapp.dataModel.network.orders.Orders
import com.fendetix.retailapp.dataModel.network.performance.Performance
import com.fendetix.retailapp.dataModel.network.performance.PerformanceRanking
import com.fendetix.retailapp.dataModel.network.status.ChecklistAreaAchievement
import com.fendetix.retailapp.dataModel.network.status.CompletedChecklist
import com.fendetix.retailapp.dataModel.network.status.EntityStatus
import com.fendetix.retailapp.dataModel.network.status.Ticket
import com.fendetix.retailapp.dataModel.network.status.TicketSummary
import com.fendetix.retailapp.dataModel.reports.newModel.NewReport
import com.fendetix.retailapp.dataModel.tutorials.Videos
import com.fendetix.retailapp.dataModel.warranty.Entity
import com.fendetix.retailapp.network.requests.ChecklistDetailResponseRequest
import com.fendetix.retailapp.network.requests.CloverMerchant
import com.fendetix.retailapp.network.requests.ForecastPost
import com.fendetix.retailapp.network.requests.LikeRequest
import com.fendetix.retailapp.network.requests.LocationRequestBody
import com.fendetix.retailapp.network.requests.MediaLogRequestBody
import com.fendetix.retailapp.network.requests.PatchAlertSettingRequest
import com.fendetix.retailapp.network.requests.ReportRequest
import com.fendetix.retailapp.network.requests.RetailAppLoginRequest
import com.fendetix.retailapp.network.responce.ReportDateTimeResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * With the RxJava adapter, a non-2xx reply makes Observable, Single and Completable calls signal
 * an HttpException. Calls typed Response<...> instead deliver the reply as a value, whatever its
 * status.
 */
interface ApiService {

    /**
     * Only the date varies, and its string is URL-encoded into the path as given, so its format
     * must match what the server expects.
     */
    @GET("kpi/customerInfo/v3/{date}")
    fun getCustomerRepoInfo(@Path("date") date: String): Observable<CustomerReportInfo>

    /**
     * A fixed accept-encoding: gzip header goes with every call. The page is written as decimal
     * text, so page 2 with date d requests kpi/classic/v3/2/d.
     */
    @GET("kpi/classic/v3/{page}/{date}")
    @Headers("accept-encoding: gzip")
    fun getKpiEntities(
        @Path("page") page: Int,
        @Path("date") date: String
    ): Observable<List<ClassicSimpleEntity>>

    @POST("AlertSettings")
    fun createAlert(@Body alertSetting: KpiAlertSetting): Completable

    /**
     * Placeholders bind by name, not by argument position. deleteAlert(settingsId = 5, clientId =
     * 9) requests AlertSetting/9/5, while pathAlert with the same values requests
     * AlertSetting/5/9.
     */
    @DELETE("AlertSetting/{clientId}/{settingsId}")
    fun deleteAlert(@Path("settingsId") settingsId: Int, @Path("clientId") clientId: Int): Completable

    /**
     * The request object is serialized as the body, and both ids travel in the path.
     */
    @PATCH("AlertSetting/{settingsId}/{clientId}")
    fun pathAlert(
        @Body request: PatchAlertSettingRequest,
        @Path("settingsId") settingsId: Int,
        @Path("clientId") clientId: Int
    ): Completable

    /**
     * The whole list is emitted as one item, and an empty JSON array yields an empty list rather
     * than no emission.
     */
    @GET("KpiAlertSettings/{userId}")
    fun getAlertSettingsList(@Path("userId") userId: Int): Observable<List<KpiAlertSetting>>

    @GET("KpiNotifications/{userId}")
    fun getNotifications(@Path("userId") userId: Int): Observable<List<Notification>>

    /**
     * Single emits exactly one ReportRequestEntity or an error. All three path values are strings
     * that are URL-encoded into the template.
     */
    @GET("kpi/report/flash/{EntityType}/{EntityId}/{EntityDate}")
    fun getSpeechData(
        @Path("EntityType") entityType: String,
        @Path("EntityId") entityId: String,
        @Path("EntityDate") entityDate: String
    ): Single<ReportRequestEntity>

    /**
     * Overloads login(RetailAppLoginRequest) further down, and Kotlin picks the version by
     * argument type. This one posts a CloverMerchant to a different endpoint but returns the same
     * UserDetails type.
     */
    @POST("Clover/Merchant")
    fun login(
        @Body merchant: CloverMerchant
    ): Observable<UserDetails>

    /**
     * The response body is read as a JSON object whose entries become the map. Both key and
     * languageCode are path segments.
     */
    @GET("localizations/{key}/{languageCode}")
    fun getPerformanceLocalization(
        @Path("key") key: String,
        @Path("languageCode") languageCode: String
    ): Observable<Map<String, String>>

    @GET("localization/rating/1")
    fun getRateScreenLocalization(): Observable<List<RateLocalization>>

    @GET("Localization/{locale}")
    fun getLocalization(@Path("locale") locale: String): Observable<List<ScreenLocalization>>

    /**
     * Only rate varies, and every other segment is fixed in the template, so changing any of them
     * means editing the annotation rather than passing an argument.
     */
    @POST("rating/{rate}/2/1.0.0.67/1/0")
    fun rateTheApp(@Path("rate") rate: Int): Observable<UserDetails>

    /**
     * markNotificationAsViewed and deleteNotification use the same PATCH template with the same
     * three arguments. Their requests differ only in the last fixed path segment.
     */
    @PATCH("MarkNotification/{notificationId}/{clientId}/{type}/2")
    fun markNotificationAsViewed(
        @Path("notificationId") notificationId: Int,
        @Path("clientId") clientId: Int,
        @Path("type") notificationTypeId: Int
    ): Completable

    @PATCH("MarkNotification/{notificationId}/{clientId}/{type}/1")
    fun deleteNotification(
        @Path("notificationId") notificationId: Int,
        @Path("clientId") clientId: Int,
        @Path("type") notificationTypeId: Int
    ): Completable

    @POST("LikeKpi")
    fun like(@Body likeRequest: LikeRequest): Completable

    @GET("kpi/report/datetime")
    fun getCurrentKpiDataTime(): Observable<ReportDateTimeResponse>

    /**
     * Posts the request and reports only success or failure; any response body is ignored.
     */
    @POST("RequestKpiReport")
    fun report(
        @Body request: ReportRequest
    ): Completable

    /**
     * requestNewReport and requestReport hit the same endpoint with the same query names. This one
     * sends IsEntityCurrencyCode as the text true or false and parses the body into NewReport.
     */
    @GET("RequestKpiReportData")
    fun requestNewReport(
        @Query("UserId") userID: Int,
        @Query("EntityId") entityId: Int,
        @Query("IsEntityCurrencyCode") isEntityCurrencyCode: Boolean,
        @Query("KpiDate") kpiDate: String,
        @Query("KpiNumber") kpiNumber: Long,
        @Query("LanguageCode") languageCode: String,
        @Query("RequestType") requestType: Int,
        @Query("ReportType") reportType: Int
    ): Observable<NewReport>

    /**
     * Here IsEntityCurrencyCode is an Int, sent as digits such as 0 or 1. The body comes back
     * unparsed as an OkHttp ResponseBody, which the caller must read and close.
     */
    @GET("RequestKpiReportData")
    fun requestReport(
        @Query("UserId") userID: Int,
        @Query("EntityId") entityId: Int,
        @Query("IsEntityCurrencyCode") isEntityCurrencyCode: Int,
        @Query("KpiDate") kpiDate: String,
        @Query("KpiNumber") kpiNumber: Long,
        @Query("LanguageCode") languageCode: String,
        @Query("RequestType") requestType: Int,
        @Query("ReportType") reportType: Int
    ): Observable<ResponseBody>

    @GET("RequestCompanyLogo/{clientId}")
    fun requestClientLogoUrl(
        @Path("clientId") clientId: Int
    ): Observable<CustomerLogo>

    /**
     * The trailing false is a fixed path segment. Elements are typed String?, so the list may hold
     * nulls.
     */
    @GET("CachedHistory/{type}/false")
    fun requestCachedHistoryDates(
        @Path("type") type: Int
    ): Observable<List<String?>>

    /**
     * Uses the same path as requestWarrantyKpis with an extra data segment appended after the
     * fixed 1.
     */
    @GET("kpi/warranty/{level}/1/{data}")
    fun requestCachedWarrantyKpis(@Path("level") level: Int, @Path("data") data: String): Observable<List<Entity>>

    // <editor-fold desc="Orders">
    @GET("entities/{entityID}/orders")
    fun getOrdersData(
        @Path("entityID") entityID: Int,
        @Query("KPIDate") kpiDate: String
    ): Single<List<Orders>>

    /**
     * Takes the same entity id and KPIDate query as getOrdersData but reads the children path. The
     * Single yields one list or an error.
     */
    @GET("entities/{entityID}/children/orders")
    fun getChildrenOrderData(
        @Path("entityID") entityID: Int,
        @Query("KPIDate") kpiDate: String
    ): Single<List<Orders>>
    // </editor-fold>

    // <editor-fold desc="Gross profit">
    @GET("entities/{entityID}/gross/profit")
    fun getGrossProfitKpiData(
        @Path("entityID") entityID: Int,
        @Query("KPIDate") kpiDate: String
    ): Single<List<GrossProfit>>

    /**
     * Children counterpart of getGrossProfitKpiData, taking the same entity id and KPIDate query.
     */
    @GET("entities/{entityID}/children/gross/profit")
    fun getChildrenGrossProfitKpiData(
        @Path("entityID") entityID: Int,
        @Query("KPIDate") kpiDate: String
    ): Single<List<GrossProfit>>
    // </editor-fold>

    @PUT("push/installations/{id}/")
    fun registerFCMToken(@Path("id") id: String, @Body fcmRegistration: FCMRegistration): Completable

    // <editor-fold desc="Forecasting">
    @PUT("forecast")
    fun makeForecastN(@Body forecastPost: ForecastPost): Observable<Response<Void>>

    /**
     * makeForecast POSTs to Forecast while makeForecastN PUTs to forecast, and Retrofit sends path
     * case exactly as written. Response<Void> exposes status and headers but no body.
     */
    @POST("Forecast")
    fun makeForecast(@Body forecastPost: ForecastPost): Observable<Response<Void>>

    /**
     * A GET with no parameters whose body is discarded, leaving only the status and headers of the
     * Response.
     */
    @GET("forecast")
    fun getForecastData(): Observable<Response<Void>>
    // </editor-fold>

    // <editor-fold desc="Feedback">
    @POST("FeedbackRequest")
    fun sendFeedback(@Body feedback: Feedback): Completable
    // </editor-fold>

    @GET("videos")
    fun getTutorials(): Observable<List<Videos>>

    /**
     * mediaId fills the path and MediaLogRequestBody is serialized as the body. The result carries
     * only status and headers.
     */
    @POST("media/log/{mediaID}")
    fun logTutorialDisplaying(
        @Path("mediaID") mediaId: Long,
        @Body body: MediaLogRequestBody
    ): Observable<Response<Void>>

    // <editor-fold desc="Warranty kpi">
    @GET("kpi/warranty/{level}/1")
    fun requestWarrantyKpis(@Path("level") level: Int): Observable<List<Entity>>
    // </editor-fold>

    @GET("checklist/entities/{entityID}/children/performance")
    fun getPerformanceChildrenData(
        @Path("entityID") entityID: Int,
        @Query("page") pageNumber: Int = 0,
        @Query("limit") limit: Int = Int.MAX_VALUE,
        @Query("ordinal") ordinal: Int = 1
    ): Observable<List<Performance>>

    /**
     * Kotlin fills in default arguments before Retrofit sees the call, so omitted ones are still
     * sent. For example, getPerformanceRankingData(7) requests
     * checklist/entities/7/performance/ranking/0?page=0&limit=2147483647&ordinal=1&sort=0.
     */
    @GET("checklist/entities/{entityID}/performance/ranking/{rankingType}")
    fun getPerformanceRankingData(
        @Path("entityID") entityID: Int,
        @Path("rankingType") rankingType: Int = 0,
        @Query("page") pageNumber: Int = 0,
        @Query("limit") limit: Int = Int.MAX_VALUE,
        @Query("ordinal") ordinal: Int = 1,
        @Query("sort") rankingOrder: Int = 0
    ): Observable<List<PerformanceRanking>>

    /**
     * The trailing slash in the template is kept in the request URL.
     */
    @GET("checklist/entities/{entityID}/performance/")
    fun getPerformanceData(
        @Path("entityID") entityID: Int
    ): Observable<Performance>

    /**
     * This call names its paging parameter pageNumber, unlike the page query on the performance
     * calls. It sorts by entityName unless another value is passed.
     */
    @GET("checklist/entities/{entityID}/children/status")
    fun getEntityChildrenStatuses(
        @Path("entityID") entityID: Int,
        @Query("pageNumber") pageNumber: Int = 0,
        @Query("limit") limit: Int = Int.MAX_VALUE,
        @Query("sort") sort: String = "entityName"
    ): Observable<List<EntityStatus>>

    @GET("checklist/entities/{entityID}/status")
    fun getEntityStatus(
        @Path("entityID") entityID: Int
    ): Observable<EntityStatus>

    /**
     * status is an Int path segment, and the template's trailing slash is kept.
     */
    @GET("checklist/entities/{entityID}/statuses/{status}/tickets/")
    fun getEntityStatusTickets(
        @Path("entityID") entityID: Int,
        @Path("status") status: Int
    ): Observable<List<TicketSummary>>

    @GET("checklist/checklists/{entityID}")
    fun getChecklists(
        @Path("entityID") entityID: Int
    ): Observable<List<ChecklistSummary>>

    @GET("checklist/entities/{entityID}/checklists/completed")
    fun getCompletedChecklists(
        @Path("entityID") entityID: Int
    ): Observable<List<CompletedChecklist>>

    @GET("checklist/checklists/{checklistID}/achievements/{entityId}")
    fun getChecklistsAchievements(
        @Path("checklistID") checklistID: Int,
        @Path("entityId") entityId: Int
    ): Observable<List<ChecklistAreaAchievement>>

    @GET("checklist/checklists/{checklistID}/areas/{areaID}/questions")
    fun getAreaQuestions(
        @Path("checklistID") checklistID: Int,
        @Path("areaID") areaID: Int
    ): Observable<List<ChecklistQuestion>>

    /**
     * Addresses one question by four ids in path order (entity, checklist, area, question) and
     * emits a single Ticket.
     */
    @GET("checklist/entities/{entityID}/checklists/{checklistID}/areas/{areaID}/questions/{questionID}")
    fun getQuestionTicket(
        @Path("entityID") entityID: Int,
        @Path("checklistID") checklistID: Int,
        @Path("areaID") areaID: Int,
        @Path("questionID") questionID: Int
    ): Observable<Ticket>

    /**
     * The ticketId argument fills the ticketNumber placeholder and uuid is URL-encoded into the
     * path. The location body goes with the PATCH.
     */
    @PATCH("checklist/entities/{entityID}/tickets/{ticketNumber}/token/{uuid}")
    fun closeIncident(
        @Path("entityID") entityID: Int,
        @Path("ticketNumber") ticketId: Int,
        @Path("uuid") uuid: String,
        @Body body: LocationRequestBody
    ): Observable<Response<Void>>

    /**
     * Shares its path prefix with the upload and answer calls below, which differ from it by HTTP
     * method and trailing segments.
     */
    @PUT("checklist/entities/{entityID}/checklists/{checklistID}/areas/{areaID}/questions/{questionID}/token/{uuid}")
    fun createIncident(
        @Path("entityID") entityID: Int,
        @Path("checklistID") checklistID: Int,
        @Path("areaID") areaID: Int,
        @Path("questionID") questionID: Int,
        @Path("uuid") uuid: String,
        @Body request: ChecklistDetailResponseRequest
    ): Observable<Response<Void>>

    @Multipart
    @POST("checklist/entities/{entityID}/checklists/{checklistID}/areas/{areaID}/questions/{questionID}/token/{uuid}/type/{mediaFileType}")
    fun uploadIncidentFile(
        @Path("entityID") entityID: Int,
        @Path("checklistID") checklistID: Int,
        @Path("areaID") areaID: Int,
        @Path("questionID") questionID: Int,
        @Path("uuid") uuid: String,
        @Path("mediaFileType") mediaFileType: Int,
        @Part file: MultipartBody.Part,
        @QueryMap options: Map<String, String>
    ): Observable<Response<Void>>

    @PUT("checklist/entities/{entityID}/checklists/{checklistID}/areas/{areaID}/questions/{questionID}/token/{uuid}/response/{questionResponse}")
    fun sendQuestionAnswer(
        @Path("entityID") entityID: Int,
        @Path("checklistID") checklistID: Int,
        @Path("areaID") areaID: Int,
        @Path("questionID") questionID: Int,
        @Path("uuid") uuid: String,
        @Path("questionResponse") questionResponse: Int
    ): Observable<Response<Void>>

    /**
     * Same URL as sendQuestionAnswer, with the LocationRequestBody serialized as the body.
     */
    @PUT("checklist/entities/{entityID}/checklists/{checklistID}/areas/{areaID}/questions/{questionID}/token/{uuid}/response/{questionResponse}")
    fun sendQuestionAnswerWithLocation(
        @Path("entityID") entityID: Int,
        @Path("checklistID") checklistID: Int,
        @Path("areaID") areaID: Int,
        @Path("questionID") questionID: Int,
        @Path("uuid") uuid: String,
        @Path("questionResponse") questionResponse: Int,
        @Body body: LocationRequestBody
    ): Observable<Response<Void>>

    /**
     * Because the body type is Void, the answer is carried by the status code alone. A non-2xx
     * status arrives as a value, not as an error.
     */
    @GET("location/entities/{entityID}")
    fun isLocationRequired(@Path("entityID") entityID: Int): Single<Response<Void>>

    @GET("checklist/tickets/{ticketNumber}")
    fun getTicketWithId(@Path("ticketNumber") ticketId: Int): Observable<Ticket>

    @GET("comm/contacts")
    fun getContactEntities(): Observable<List<ContactEntity>>

    // <editor-fold desc="Login">
    @POST("login/v3")
    fun login(@Body request: RetailAppLoginRequest): Observable<UserDetails>

    /**
     * Sends the same request as login(RetailAppLoginRequest) but returns a Call. The caller then
     * runs it with execute() on the current thread or with enqueue() and a callback.
     */
    @POST("login/v3")
    fun loginCall(@Body request: RetailAppLoginRequest): Call<UserDetails>
    // </editor-fold>
}
