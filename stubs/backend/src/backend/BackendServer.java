// A stand-in for the app's REST backend (network/ApiService, PasswordRecoveryApiService,
// PushNotificationsApiService), because the real service cannot be had here. An HTTP server on
// 127.0.0.1 answering the paths and methods of those Retrofit interfaces in the JSON shapes of the
// app's models, from a data folder of JSON files (see Store), with logins, tokens and writes held
// in memory. Run by hand: java backend.BackendServer <data folder> [port].
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.GZIPOutputStream;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Ticket.status texts by TicketStatus ordinal, the number in the statuses/{status} path. */
    private static final String[] TICKET_STATUS = {"Undefined", "OnTime", "Delayed", "Urgent", "Critical", "Closed"};
    /** Notification.Type texts by NotificationType id, the {type} of MarkNotification. */
    private static final String[] NOTIFICATION_TYPE = {"", "KpiAlert", "KpiLike"};
    /**
     * ReportRequestEntity keys and where they come from in a KPI entity; L = its own currency, G = global. As
     * FlashReportMapper reads them: daily, PPP and VPT in its own currency (divided by the rate for global),
     * the other amounts global in the plain keys and its own in the *Global keys.
     */
    private static final String[][] FLASH = {
            {"dailyCurrency", "L.Daily"}, {"mtdCurrency", "G.MTD"}, {"ytdCurrency", "G.YTD"}, {"previousCurrency", "G.Previous"},
            {"mtdBudgetCurrency", "G.MTDBudget"}, {"ytdBudgetCurrency", "G.YTDBudget"}, {"previousBudgetCurrency", "G.PreviousBudget"},
            {"pppCurrency", "L.PPP"}, {"vptCurrency", "L.VPT"}, {"dailyTopCurrency", "G.DailyTop.0"}, {"mtdTopCurrency", "G.MTDTop.0"},
            {"MTDCurrencyGlobal", "L.MTD"}, {"YTDCurrencyGlobal", "L.YTD"}, {"MTDBudgetCurrencyGlobal", "L.MTDBudget"},
            {"PreviousCurrencyGlobal", "L.Previous"}, {"DailyTopCurrencyGlobal", "L.DailyTop.0"}, {"MTDTopCurrencyGlobal", "L.MTDTop.0"},
            {"YTDBudgetCurrencyGlobal", "L.YTDBudget"}, {"MonthlyBudgetCurrencyGlobal", "L.MonthlyBudget"},
            {"PreviousBudgetCurrencyGlobal", "L.PreviousBudget"}, {"MTDPYCurrencyGlobal", "L.MTDPY"},
            {"rr", "RR"}, {"rR30", "RR30"}, {"yoy", "YOY"}, {"ppt", "PPT"}, {"lfl", "LFL"}, {"oneItem", "OneItem"}, {"to", "TO"},
            {"dailyTop", "DailyTop.0"}, {"mtdTop", "MTDTop.0"}};

    private final Store db;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private boolean log;

    public BackendServer(Path dataDir, int port) throws IOException {
        db = new Store(dataDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        routes();
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to use as the app's API base URL (ApiService paths hang under /api/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A collection's rows as they are now (for checking what writes did). */
    public List<JsonObject> table(String name) {
        synchronized (db) {
            return new ArrayList<>(db.table(name));
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(Paths.get(args.length > 0 ? args[0] : "stubs/backend/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        server.log = true;
        server.start();
        System.out.println("Backend stand-in listening: " + server.baseUrl());
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // Login and accounts
        open("POST /api/login/v3", c -> {
            JsonObject b = c.json();
            JsonObject u = db.where("users", "userEmail", str(b, "email")).findFirst().orElse(null);
            if (u == null || str(b, "password").isEmpty() || !str(u, "_password").equals(str(b, "password"))) throw new Fail(401, "Wrong e-mail or password.");
            return session(u);
        });
        open("POST /api/Clover/Merchant", c -> {
            JsonObject b = c.json();
            return session(db.where("users", "cloverMerchantUUID", str(b, "MerchantUUID"), "cloverToken", str(b, "ApiToken"))
                    .findFirst().orElseThrow(() -> new Fail(401, "Unknown merchant or token.")));
        });
        open("POST /Account/ForgotPassword", c -> {
            String email = c.form().getOrDefault("UserEmailForgotPassword", "");
            if (!db.where("users", "userEmail", email).findAny().isPresent()) {
                return obj("success", false, "errormsg", "No account was found for " + email + ".");
            }
            db.add("passwordResets", obj("email", email, "requestedOn", now()));
            return obj("success", true);
        });
        on("POST /api/rating/{rate}/{platform}/{version}/{a}/{b}", c -> {
            int rate = c.i("rate");
            if (rate < 1 || rate > 5) throw new Fail(400, "Rate must be 1 to 5.");
            db.add("ratings", obj("_user", uid(c), "rate", rate, "platform", c.s("platform"), "version", c.s("version"), "ratedOn", now()));
            JsonObject details = c.user.deepCopy();
            details.addProperty("token", c.header("X-ZUMO-AUTH"));
            return details;
        });
        on("PUT /api/push/installations/{id}", this::install);
        on("PUT /push/installations/{id}", this::install);

        // KPI data
        on("GET /api/kpi/customerInfo/v3/{date}", c -> info(c, day(c, c.s("date"))));
        on("GET /api/kpi/report/datetime", c -> obj("reportDateTime", str(info(c, day(c, "")), "ReportDateTime")));
        on("GET /api/kpi/classic/v3/{page}/{date}", c -> {
            String day = day(c, c.s("date"));
            int pages = Math.max(1, info(c, day).get("Pages").getAsInt()), page = c.i("page");
            List<JsonObject> all = subtree(myEntity(c)).stream().map(id -> kpi(id, day))
                    .filter(k -> k != null).collect(Collectors.toList());
            JsonArray out = new JsonArray();
            for (int i = 0; i < all.size(); i++) if (i % pages == page - 1) out.add(all.get(i));
            return out;
        });
        on("GET /api/CachedHistory/{type}/{flag}", c -> {
            if (c.i("type") != 1) throw new Fail(404, "No history of type " + c.s("type"));
            JsonArray out = new JsonArray();
            reportInfos(c).map(r -> str(r, "ReportDateTime").substring(0, 10)).sorted(Comparator.reverseOrder()).forEach(out::add);
            return out;
        });
        on("GET /api/kpi/report/flash/{type}/{entityId}/{date}", c -> flash(entity(c, c.i("entityId")), day(c, c.s("date"))));
        on("GET /api/kpi/warranty/{level}/1", c -> warranty(c, ""));
        on("GET /api/kpi/warranty/{level}/1/{data}", c -> warranty(c, c.s("data")));
        on("GET /api/entities/{id}/orders", c -> byDate(c, "orders", false));
        on("GET /api/entities/{id}/children/orders", c -> byDate(c, "orders", true));
        on("GET /api/entities/{id}/gross/profit", c -> byDate(c, "grossProfit", false));
        on("GET /api/entities/{id}/children/gross/profit", c -> byDate(c, "grossProfit", true));
        on("POST /api/LikeKpi", c -> {
            JsonObject b = c.json();
            entity(c, num(b, "entityid"));
            day(c, str(b, "kpiDate"));
            b.addProperty("_user", uid(c));
            db.add("likes", b);
            return null;
        });
        on("POST /api/RequestKpiReport", c -> {
            JsonObject b = c.json();
            entity(c, num(b, "EntityId"));
            day(c, str(b, "KpiDate"));
            b.addProperty("_user", uid(c));
            b.addProperty("requestedOn", now());
            db.add("reportRequests", b);
            return null;
        });
        on("GET /api/RequestKpiReportData", this::report);
        on("GET /api/RequestCompanyLogo/{clientId}", c -> {
            if (c.i("clientId") != num(c.user, "customerId")) throw new Fail(404, "Unknown customer " + c.s("clientId"));
            return db.one("customers", "_customer", c.i("clientId"));
        });

        // Alert settings and notifications
        on("GET /api/KpiAlertSettings/{userId}", c -> array(db.where("alertSettings", "UserId", owner(c, "userId"))));
        on("POST /api/AlertSettings", c -> {
            JsonObject a = c.json();
            entity(c, num(a, "EntityId"));
            a.addProperty("Id", db.nextId("alertSettings", "Id"));
            a.addProperty("UserId", uid(c));
            return db.add("alertSettings", a);
        });
        on("DELETE /api/AlertSetting/{clientId}/{settingsId}", c -> {
            db.table("alertSettings").remove(db.one("alertSettings", "Id", c.i("settingsId"), "UserId", owner(c, "clientId")));
            return null;
        });
        on("PATCH /api/AlertSetting/{settingsId}/{clientId}", c -> {
            JsonObject a = db.one("alertSettings", "Id", c.i("settingsId"), "UserId", owner(c, "clientId")), b = c.json();
            for (String k : new String[]{"Condition", "Amount"}) if (b.has(k)) a.add(k, b.get(k));
            return a;
        });
        on("GET /api/KpiNotifications/{userId}", c -> array(db.where("notifications", "_user", owner(c, "userId"))));
        on("PATCH /api/MarkNotification/{id}/{clientId}/{type}/{action}", c -> {
            int id = c.i("id"), type = c.i("type"), action = c.i("action");
            boolean all = id == -1 && type == 4;
            List<JsonObject> hit = db.where("notifications", "_user", owner(c, "clientId"))
                    .filter(n -> all || num(n, "Id") == id && type < NOTIFICATION_TYPE.length && str(n, "Type").equals(NOTIFICATION_TYPE[type]))
                    .collect(Collectors.toList());
            if (hit.isEmpty() && !all || action != 1 && action != 2) throw new Fail(404, "No such notification or action.");
            if (action == 1) db.table("notifications").removeAll(hit);
            else hit.forEach(n -> n.addProperty("HasViewed", true));
            return null;
        });

        // Localizations, videos, contacts, feedback, forecast
        on("GET /api/Localization/{locale}", c -> array(byLanguage("localizations", c.s("locale")).stream()));
        on("GET /api/localizations/{key}/{lang}", c -> byLanguage("texts", c.s("lang"), "_key", c.s("key")).stream().findFirst()
                .orElseThrow(() -> new Fail(404, "No localization " + c.s("key"))));
        on("GET /api/localization/rating/1", c -> array(db.where("rateLocalizations")));
        on("GET /api/videos", c -> array(db.where("videos")));
        on("POST /api/media/log/{mediaID}", c -> {
            long id = Long.parseLong(c.s("mediaID"));
            boolean known = db.where("videos").anyMatch(v -> {
                for (JsonElement e : v.getAsJsonArray("Videos")) if (e.getAsJsonObject().get("MediaID").getAsLong() == id) return true;
                return false;
            });
            if (!known) throw new Fail(404, "Unknown media " + id);
            JsonObject b = c.json();
            b.addProperty("MediaID", id);
            b.addProperty("_user", uid(c));
            b.addProperty("loggedOn", now());
            db.add("mediaLogs", b);
            return null;
        });
        open("GET /api/media/{id}", c -> db.one("media", "_id", c.i("id")));
        on("GET /api/comm/contacts", c -> array(db.where("contacts", "partitionKey", num(c.user, "customerId"))
                .filter(k -> num(k, "UserID") != uid(c))));
        on("POST /api/FeedbackRequest", c -> {
            JsonObject b = c.json();
            b.addProperty("ID", db.nextId("feedback", "ID"));
            b.addProperty("UserId", uid(c));
            b.addProperty("_sentOn", now());
            db.add("feedback", b);
            return null;
        });
        on("PUT /api/forecast", this::forecast);
        on("POST /api/Forecast", this::forecast);
        on("GET /api/forecast", c -> array(db.where("forecasts", "UserId", uid(c))));

        // Checklists, tickets, performance
        on("GET /api/checklist/checklists/{entityID}", c -> {
            int e = entity(c, c.i("entityID")).get("Id").getAsInt();
            JsonArray out = new JsonArray();
            db.where("checklists").filter(k -> subtree(num(k, "_entity")).contains(e)).forEach(k -> {
                JsonObject copy = k.deepCopy();
                for (JsonElement a : copy.getAsJsonArray("areas")) {
                    JsonObject area = a.getAsJsonObject();
                    area.addProperty("isComplete", questions(area).stream().allMatch(q ->
                            answer(e, num(k, "checklistId"), num(area, "id"), q, LocalDate.now().toString()) != null));
                }
                out.add(copy);
            });
            return out;
        });
        on("GET /api/checklist/checklists/{checklistID}/areas/{areaID}/questions", c -> {
            JsonArray out = new JsonArray();
            for (int q : questions(area(c, c.i("checklistID"), c.i("areaID")))) {
                out.add(question(c.i("checklistID"), c.i("areaID"), q));
            }
            return out;
        });
        on("GET /api/checklist/entities/{entityID}/checklists/{checklistID}/areas/{areaID}/questions/{questionID}", c ->
                openTicket(c).orElseThrow(() -> new Fail(404, "No open ticket for this question.")));
        on("PUT /api/checklist/entities/{entityID}/checklists/{checklistID}/areas/{areaID}/questions/{questionID}/token/{uuid}",
                this::createIncident);
        on("POST /api/checklist/entities/{entityID}/checklists/{checklistID}/areas/{areaID}/questions/{questionID}/token/{uuid}/type/{type}",
                this::uploadIncidentFile);
        on("PUT /api/checklist/entities/{entityID}/checklists/{checklistID}/areas/{areaID}/questions/{questionID}/token/{uuid}/response/{response}",
                this::answer);
        on("PATCH /api/checklist/entities/{entityID}/tickets/{ticketNumber}/token/{uuid}", c -> {
            entity(c, c.i("entityID"));
            JsonObject t = db.one("tickets", "ticketNumber", c.i("ticketNumber"), "entityID", c.i("entityID"));
            t.addProperty("status", "Closed");
            t.addProperty("_closedOn", now());
            t.addProperty("_closeToken", c.s("uuid"));
            if (c.body.length > 0) t.add("_closeLocation", c.json());
            return null;
        });
        on("GET /api/checklist/tickets/{ticketNumber}", c -> {
            JsonObject t = db.one("tickets", "ticketNumber", c.i("ticketNumber"));
            entity(c, num(t, "entityID"));
            return t;
        });
        on("GET /api/checklist/entities/{entityID}/statuses/{status}/tickets", c -> {
            List<Integer> ids = subtree(num(entity(c, c.i("entityID")), "Id"));
            int status = c.i("status");
            if (status < 0 || status >= TICKET_STATUS.length) throw new Fail(404, "Unknown status " + status);
            return array(db.where("tickets").filter(t -> ids.contains(num(t, "entityID"))
                    && (status == 0 || str(t, "status").equals(TICKET_STATUS[status])))
                    .map(t -> obj("storeName", t.get("storeName"), "ticketNumber", t.get("ticketNumber"),
                            "creationDate", t.get("reportDateTime"), "areaName", t.get("areaName"))));
        });
        on("GET /api/checklist/entities/{entityID}/status", c -> status(entity(c, c.i("entityID"))));
        on("GET /api/checklist/entities/{entityID}/children/status", c -> {
            String sort = c.s("sort").isEmpty() ? "entityName" : c.s("sort");
            List<JsonObject> rows = children(num(entity(c, c.i("entityID")), "Id")).stream().map(this::status)
                    .sorted(Comparator.comparing(s -> s.has(sort) ? s.get(sort).getAsString() : "")).collect(Collectors.toList());
            return page(rows, c, "pageNumber");
        });
        on("GET /api/checklist/entities/{entityID}/checklists/completed", c -> {
            List<Integer> ids = subtree(num(entity(c, c.i("entityID")), "Id"));
            return array(db.where("completedChecklists").filter(k -> ids.contains(num(k, "storeEntityID"))));
        });
        on("GET /api/checklist/checklists/{checklistID}/achievements/{entityId}", c -> {
            List<Integer> ids = subtree(num(entity(c, c.i("entityId")), "Id"));
            JsonObject k = checklist(c, c.i("checklistID"));
            JsonArray out = new JsonArray();
            for (JsonElement a : k.getAsJsonArray("areas")) {
                int area = num(a.getAsJsonObject(), "id");
                out.add(obj("name", a.getAsJsonObject().get("name"),
                        "achievement", achievement(db.where("answers", "_checklist", num(k, "checklistId"), "_area", area)
                                .filter(r -> ids.contains(num(r, "_entity"))).collect(Collectors.toList())),
                        "achievementGlobal", achievement(db.where("answers", "_checklist", num(k, "checklistId"), "_area", area)
                                .collect(Collectors.toList()))));
            }
            return out;
        });
        on("GET /api/checklist/entities/{entityID}/performance", c -> performance(entity(c, c.i("entityID"))));
        on("GET /api/checklist/entities/{entityID}/children/performance", c -> page(children(num(entity(c, c.i("entityID")), "Id"))
                .stream().filter(e -> db.where("performance", "entityID", num(e, "Id")).findAny().isPresent())
                .map(this::performance).collect(Collectors.toList()), c, "page"));
        on("GET /api/checklist/entities/{entityID}/performance/ranking/{rankingType}", this::ranking);
        on("GET /api/location/entities/{entityID}", c -> {
            JsonObject e = entity(c, c.i("entityID"));
            return e.has("_locationRequired") && e.get("_locationRequired").getAsBoolean() ? obj("locationRequired", true) : null;
        });
    }

    // ---------------------------------------------------------------- handlers

    private JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject details = user.deepCopy();
        details.addProperty("token", token);
        details.addProperty("authenticationError", false);
        return details;
    }

    private Object install(Call c) {
        JsonObject b = c.json();
        db.table("installations").removeIf(r -> Store.matches(r, "_id", c.s("id")));
        b.addProperty("_id", c.s("id"));
        b.addProperty("_user", uid(c));
        db.add("installations", b);
        return null;
    }

    private Object forecast(Call c) {
        JsonObject b = c.json();
        if (b.has("UserId") && num(b, "UserId") != 0 && num(b, "UserId") != uid(c)) throw new Fail(403, "Not your forecast.");
        b.addProperty("UserId", uid(c));
        b.addProperty("CustomerId", num(c.user, "customerId"));
        db.table("forecasts").removeIf(r -> Store.matches(r, "UserId", uid(c), "Year", str(b, "Year"), "Month", num(b, "Month")));
        db.add("forecasts", b);
        return null;
    }

    /** Warranty entities of the user's tree at the path's level, for a report date. */
    private Object warranty(Call c, String date) {
        List<Integer> ids = subtree(myEntity(c));
        String day = day(c, date);
        return array(db.where("warranty", "level", c.i("level"), "_date", day).filter(w -> ids.contains(num(w, "id"))));
    }

    /** Rows of an entity (or of its children) for the KPIDate query's report date. */
    private Object byDate(Call c, String table, boolean children) {
        int id = num(entity(c, c.i("id")), "Id");
        String day = day(c, c.s("KPIDate"));
        List<Integer> ids = children ? children(id).stream().map(e -> num(e, "Id")).collect(Collectors.toList())
                : Collections.singletonList(id);
        return array(db.where(table, "_date", day).filter(r -> ids.contains(num(r, "entityID"))));
    }

    /** A NewReport table built from a report template: one row per child (or the entity itself). */
    private Object report(Call c) {
        owner(c, "UserId");
        JsonObject e = entity(c, c.i("EntityId"));
        String day = day(c, c.s("KpiDate"));
        boolean local = c.s("IsEntityCurrencyCode").equals("true") || c.s("IsEntityCurrencyCode").equals("1");
        JsonObject template = byLanguage("reports", c.s("LanguageCode"), "_kpi", c.s("KpiNumber")).stream().findFirst()
                .orElseThrow(() -> new Fail(404, obj("Error", true, "ErrorMessage", "No report for KPI " + c.s("KpiNumber"))));
        List<JsonObject> rows = children(num(e, "Id"));
        if (rows.isEmpty()) rows = Collections.singletonList(e);
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject k = kpi(num(row, "Id"), day), line = new JsonObject();
            if (k == null) continue;
            JsonArray fields = template.getAsJsonArray("_fields");
            for (int i = 0; i < fields.size(); i++) {
                JsonElement v = at(k, currency(fields.get(i).getAsString(), local));
                line.addProperty("Column" + i, v == null ? "" : v.getAsJsonPrimitive().isNumber()
                        ? String.format(Locale.US, "%.2f", v.getAsDouble()) : v.getAsString());
            }
            data.add(line);
        }
        return obj("Error", false, "ColumnHeaders", template.get("ColumnHeaders"), "ReportData", data);
    }

    /** The spoken flash report's figures, taken from the entity's KPI data for the date. */
    private Object flash(JsonObject entity, String day) {
        JsonObject k = kpi(num(entity, "Id"), day);
        if (k == null) throw new Fail(404, "No KPI data for " + day);
        JsonObject out = new JsonObject();
        for (String[] f : FLASH) {
            JsonElement v = at(k, currency(f[1], true));
            if (v != null) out.add(f[0], v);
        }
        JsonArray cur = k.getAsJsonArray("Currencies");
        double global = at(k, "Currencies.0.Daily").getAsDouble(), local = at(k, "Currencies.-1.Daily").getAsDouble();
        if (cur.size() > 1 && global != 0) out.addProperty("exchangeRate", local / global);
        List<JsonObject> cats = new ArrayList<>();
        k.getAsJsonArray("Categories").forEach(x -> cats.add(x.getAsJsonObject()));
        cats.sort(Comparator.comparingDouble((JsonObject x) -> doubleOrZero(x, "Day")).reversed());
        for (int i = 0; i < Math.min(5, cats.size()); i++) {
            out.add("categoryName" + (i + 1), cats.get(i).get("Name"));
            out.add("categoryDay" + (i + 1), cats.get(i).get("Day"));
        }
        JsonArray pay = k.getAsJsonArray("Payments");
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < pay.size(); i++) order.add(i);
        order.sort(Comparator.comparingDouble((Integer i) -> pay.get(i).getAsDouble()).reversed());
        for (int i = 0; i < Math.min(5, order.size()); i++) {
            out.addProperty("payment" + (i + 1), pay.get(order.get(i)).getAsDouble());
            out.addProperty("payment" + (i + 1) + "Index", order.get(i));
        }
        return out;
    }

    private Object createIncident(Call c) {
        JsonObject e = entity(c, c.i("entityID")), q = question(c.i("checklistID"), c.i("areaID"), c.i("questionID"));
        JsonObject b = c.json(), comment = obj("comment", str(b, "Description"), "createdOn", now(),
                "createdBy", str(c.user, "FirstName") + " " + str(c.user, "LastName"));
        JsonObject t = openTicket(c).orElse(null);
        if (t == null) {
            JsonObject k = checklist(c, c.i("checklistID")), top = company(e);
            t = db.add("tickets", obj("ticketNumber", db.nextId("tickets", "ticketNumber"), "companyName", top.get("Name"),
                    "storeName", e.get("Name"), "areaName", area(c, num(k, "checklistId"), c.i("areaID")).get("name"),
                    "reportedBy", comment.get("createdBy"), "reportDateTime", now(), "imageUrls", new JsonArray(),
                    "videoUrls", new JsonArray(), "audioUrls", new JsonArray(), "comments", new JsonArray(), "status", "OnTime",
                    "questionText", q.get("questionText"), "responsibleEntities", new JsonArray(), "companions", new JsonArray(),
                    "managers", new JsonArray(), "checklistID", c.i("checklistID"), "areaID", c.i("areaID"),
                    "questionID", c.i("questionID"), "entityID", num(e, "Id")));
        }
        t.addProperty("_token", c.s("uuid"));
        t.getAsJsonArray("comments").add(comment);
        for (String k : new String[]{"Longitude", "Latitude"}) if (b.has(k)) t.add("_" + k, b.get(k));
        return null;
    }

    private Object uploadIncidentFile(Call c) {
        // the app uploads under the entity it shows, which may be above the ticket's store
        List<Integer> ids = subtree(num(entity(c, c.i("entityID")), "Id"));
        question(c.i("checklistID"), c.i("areaID"), c.i("questionID"));
        JsonObject t = db.where("tickets", "_token", c.s("uuid"), "questionID", c.i("questionID"))
                .filter(x -> ids.contains(num(x, "entityID"))).findFirst().orElseThrow(() -> new Fail(404, "No ticket for this token."));
        int type = c.i("type");
        if (type < 1 || type > 3) throw new Fail(400, "Media type must be 1 (photo), 2 (video) or 3 (audio).");
        JsonObject media = c.filePart();
        media.addProperty("_id", db.nextId("media", "_id"));
        media.addProperty("_longitude", c.s("Longitude"));
        media.addProperty("_latitude", c.s("Latitude"));
        db.add("media", media);
        t.getAsJsonArray(new String[]{"", "imageUrls", "videoUrls", "audioUrls"}[type]).add("{base}media/" + num(media, "_id"));
        return null;
    }

    private Object answer(Call c) {
        int e = num(entity(c, c.i("entityID")), "Id"), k = c.i("checklistID"), a = c.i("areaID"), q = c.i("questionID");
        int response = c.i("response");
        question(k, a, q);
        if (response < 1 || response > 3) throw new Fail(400, "Response must be 1 (yes), 2 (no) or 3 (n/a).");
        String today = LocalDate.now().toString();
        db.table("answers").remove(answer(e, k, a, q, today));
        JsonObject row = db.add("answers", obj("_entity", e, "_checklist", k, "_area", a, "_question", q, "_token", c.s("uuid"),
                "_response", response, "_day", today));
        if (c.body.length > 0) row.add("_location", c.json());
        // A checklist whose every question the entity answered today counts as completed once a day.
        JsonObject checklist = checklist(c, k);
        List<JsonObject> answers = new ArrayList<>();
        boolean done = true;
        for (JsonElement area : checklist.getAsJsonArray("areas")) {
            for (int question : questions(area.getAsJsonObject())) {
                JsonObject ans = answer(e, k, num(area.getAsJsonObject(), "id"), question, today);
                done &= ans != null;
                if (ans != null) answers.add(ans);
            }
        }
        boolean already = db.where("completedChecklists", "_checklist", k, "storeEntityID", e, "_day", today).findAny().isPresent();
        if (done && !already) {
            // the app opens a completed checklist's achievements by its id, so the id is the checklist's
            db.add("completedChecklists", obj("id", k, "storeEntityID", e,
                    "name", checklist.get("name"), "storeName", db.one("entities", "Id", e).get("Name"), "creationDate", now(),
                    "achievement", achievement(answers), "_checklist", k, "_day", today));
        }
        return null;
    }

    private JsonObject status(JsonObject entity) {
        List<Integer> ids = subtree(num(entity, "Id"));
        int[] n = new int[TICKET_STATUS.length];
        db.where("tickets").filter(t -> ids.contains(num(t, "entityID"))).forEach(t -> {
            for (int i = 0; i < n.length; i++) if (TICKET_STATUS[i].equals(str(t, "status"))) n[i]++;
        });
        List<JsonObject> done = db.where("completedChecklists").filter(k -> ids.contains(num(k, "storeEntityID"))).collect(Collectors.toList());
        return obj("entityId", entity.get("Id"), "entityName", entity.get("Name"), "onTime", n[1], "delayed", n[2], "urgent", n[3],
                "critical", n[4], "complete", done.size(), "achievement", average(done),
                "achievementGlobal", average(db.table("completedChecklists")));
    }

    /** The entity's performance; each list is [its value, the company's value], the company being the top entity. */
    private JsonObject performance(JsonObject entity) {
        JsonObject p = db.one("performance", "entityID", num(entity, "Id")).deepCopy();
        JsonObject company = db.one("performance", "entityID", num(company(entity), "Id"));
        p.entrySet().stream().filter(en -> en.getValue().isJsonArray() && company.has(en.getKey()))
                .forEach(en -> en.getValue().getAsJsonArray().set(1, company.getAsJsonArray(en.getKey()).get(0)));
        p.add("entityName", entity.get("Name"));
        return p;
    }

    /** Per checklist area: rankingType 1 average hours from report to closing of closed tickets, 2 number of tickets; entity against all. */
    private Object ranking(Call c) {
        List<Integer> ids = subtree(num(entity(c, c.i("entityID")), "Id"));
        int type = c.i("rankingType");
        if (type != 1 && type != 2) throw new Fail(404, "Unknown ranking type " + type);
        ToDoubleFunction<List<JsonObject>> metric = type == 2 ? List::size : ts -> ts.stream().filter(t -> t.has("_closedOn"))
                .mapToDouble(t -> Duration.between(LocalDateTime.parse(str(t, "reportDateTime")), LocalDateTime.parse(str(t, "_closedOn")))
                        .toMinutes() / 60.0).average().orElse(0);
        Set<String> areas = db.where("tickets").map(t -> str(t, "areaName")).collect(Collectors.toCollection(LinkedHashSet::new));
        List<JsonObject> rows = new ArrayList<>();
        for (String area : areas) {
            List<JsonObject> all = db.where("tickets", "areaName", area).collect(Collectors.toList());
            double mine = metric.applyAsDouble(all.stream().filter(t -> ids.contains(num(t, "entityID"))).collect(Collectors.toList()));
            rows.add(obj("area", area, "entity", Math.round(mine * 10) / 10.0,
                    "company", Math.round(metric.applyAsDouble(all) * 10) / 10.0));
        }
        Comparator<JsonObject> byEntity = Comparator.comparingDouble(r -> doubleOrZero(r, "entity"));
        rows.sort(c.s("sort").equals("1") ? byEntity : byEntity.reversed());
        return page(rows, c, "page");
    }

    // ---------------------------------------------------------------- data helpers

    private int uid(Call c) {
        return num(c.user, "userId");
    }

    private int myEntity(Call c) {
        return num(c.user, "entityId");
    }

    /** The user id in a path or query: the caller's own (404 for an unknown user, 403 for another one). */
    private int owner(Call c, String key) {
        int id = c.i(key);
        if (id == uid(c)) return id;
        throw new Fail(db.where("users", "userId", id).findAny().isPresent() ? 403 : 404, "Not your user id: " + id);
    }

    /** An entity in the caller's tree, or a 404. */
    private JsonObject entity(Call c, int id) {
        if (!subtree(myEntity(c)).contains(id)) throw new Fail(404, "Unknown entity " + id);
        return db.one("entities", "Id", id);
    }

    /** The top entity (the company) above an entity, or the entity itself. */
    private JsonObject company(JsonObject entity) {
        JsonObject top = entity;
        while (num(top, "ParentId") != 0) top = db.one("entities", "Id", num(top, "ParentId"));
        return top;
    }

    private List<JsonObject> children(int id) {
        return db.where("entities", "ParentId", id).sorted(Comparator.comparing(e -> str(e, "Name"))).collect(Collectors.toList());
    }

    /** The entity and all below it, parents before children. */
    private List<Integer> subtree(int id) {
        List<Integer> ids = new ArrayList<>();
        if (db.where("entities", "Id", id).findAny().isPresent()) ids.add(id);
        for (int i = 0; i < ids.size(); i++) children(ids.get(i)).forEach(e -> ids.add(num(e, "Id")));
        return ids;
    }

    /** An entity's KPI record for a report date: entity fields, its stores, and that date's values. */
    private JsonObject kpi(int id, String day) {
        JsonObject values = db.where("kpis", "_id", id, "_date", day).findFirst().orElse(null);
        if (values == null) return null;
        JsonObject k = db.one("entities", "Id", id).deepCopy();
        values.entrySet().forEach(en -> k.add(en.getKey(), en.getValue()));
        JsonArray stores = new JsonArray();
        subtree(id).stream().filter(s -> s != id && (num(db.one("entities", "Id", s), "Flags") & 4) != 0).forEach(stores::add);
        k.addProperty("Stores", stores.size());
        k.add("StoresIds", stores);
        // the newest forecast entered by a user whose top entity this is
        db.table("forecasts").stream().filter(f -> db.where("users", "userId", num(f, "UserId"), "entityId", id).findAny().isPresent())
                .max(Comparator.comparing(f -> str(f, "Year") + String.format("%02d", num(f, "Month"))))
                .ifPresent(f -> k.add("forecast", f.get("Budget")));
        return k;
    }

    private Stream<JsonObject> reportInfos(Call c) {
        return db.where("reportInfo", "_customer", num(c.user, "customerId"));
    }

    /** A report date as yyyy-MM-dd from "", yyyy-MM-dd[THH:mm...] or dd-MM-yyyy; "" is the latest. 404 without data. */
    private String day(Call c, String date) {
        String d = date == null ? "" : date.trim();
        if (d.matches("\\d{2}-\\d{2}-\\d{4}.*")) d = d.substring(6, 10) + "-" + d.substring(3, 5) + "-" + d.substring(0, 2);
        if (d.isEmpty()) {
            d = reportInfos(c).map(r -> str(r, "ReportDateTime")).max(Comparator.naturalOrder())
                    .orElseThrow(() -> new Fail(404, "No report data."));
        }
        if (!d.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new Fail(400, "Bad date: " + date);
        String day = d.substring(0, 10);
        if (!reportInfos(c).anyMatch(r -> str(r, "ReportDateTime").startsWith(day))) throw new Fail(404, "No report for " + day);
        return day;
    }

    private JsonObject info(Call c, String day) {
        return reportInfos(c).filter(r -> str(r, "ReportDateTime").startsWith(day)).findFirst().orElseThrow(() -> new Fail(404, day));
    }

    /** Rows for a language (its first part, e.g. "es" of "es-MX"), or the English ones when it has none. */
    private List<JsonObject> byLanguage(String table, String language, Object... kv) {
        String lang = language.split("[-_]")[0];
        List<JsonObject> rows = db.where(table, kv).filter(r -> Store.matches(r, "_lang", lang)).collect(Collectors.toList());
        return rows.isEmpty() ? db.where(table, kv).filter(r -> Store.matches(r, "_lang", "en")).collect(Collectors.toList()) : rows;
    }

    /** A checklist that applies somewhere in the caller's tree (or above it). */
    private JsonObject checklist(Call c, int id) {
        JsonObject k = db.one("checklists", "checklistId", id);
        int root = num(k, "_entity");
        if (!subtree(root).contains(myEntity(c)) && !subtree(myEntity(c)).contains(root)) throw new Fail(404, "Unknown checklist " + id);
        return k;
    }

    private JsonObject area(Call c, int checklist, int area) {
        for (JsonElement a : checklist(c, checklist).getAsJsonArray("areas")) if (num(a.getAsJsonObject(), "id") == area) return a.getAsJsonObject();
        throw new Fail(404, "Unknown area " + area);
    }

    private List<Integer> questions(JsonObject area) {
        List<Integer> ids = new ArrayList<>();
        area.getAsJsonArray("_questions").forEach(q -> ids.add(q.getAsInt()));
        return ids;
    }

    private JsonObject question(int checklist, int area, int id) {
        JsonObject k = db.one("checklists", "checklistId", checklist);
        for (JsonElement a : k.getAsJsonArray("areas")) {
            if (num(a.getAsJsonObject(), "id") == area && questions(a.getAsJsonObject()).contains(id)) return db.one("questions", "questionId", id);
        }
        throw new Fail(404, "Unknown question " + id + " in area " + area);
    }

    private JsonObject answer(int entity, int checklist, int area, int question, String day) {
        return db.where("answers", "_entity", entity, "_checklist", checklist, "_area", area, "_question", question, "_day", day)
                .findFirst().orElse(null);
    }

    private Optional<JsonObject> openTicket(Call c) {
        entity(c, c.i("entityID"));
        question(c.i("checklistID"), c.i("areaID"), c.i("questionID"));
        return db.where("tickets", "entityID", c.i("entityID"), "checklistID", c.i("checklistID"), "areaID", c.i("areaID"),
                "questionID", c.i("questionID")).filter(t -> !str(t, "status").equals("Closed")).findFirst();
    }

    /** Percent of yes among yes/no answers (1 yes, 2 no, 3 n/a). */
    private static int achievement(List<JsonObject> answers) {
        long yes = answers.stream().filter(a -> num(a, "_response") == 1).count();
        long counted = answers.stream().filter(a -> num(a, "_response") != 3).count();
        return counted == 0 ? 0 : (int) Math.round(100.0 * yes / counted);
    }

    private static int average(List<JsonObject> completed) {
        return (int) Math.round(completed.stream().mapToInt(k -> num(k, "achievement")).average().orElse(0));
    }

    private static JsonArray page(List<JsonObject> rows, Call c, String pageKey) {
        long page = c.s(pageKey).isEmpty() ? 0 : c.i(pageKey), limit = c.s("limit").isEmpty() ? Integer.MAX_VALUE : c.i("limit");
        return array(rows.stream().skip(page * limit).limit(Math.max(0, limit)));
    }

    /** A value at a dotted path; numbers index arrays, -1 is an array's last element. */
    private static JsonElement at(JsonElement e, String path) {
        for (String p : path.split("\\.")) {
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonArray()) {
                JsonArray a = e.getAsJsonArray();
                int i = Integer.parseInt(p) < 0 ? a.size() + Integer.parseInt(p) : Integer.parseInt(p);
                e = i >= 0 && i < a.size() ? a.get(i) : null;
            } else {
                e = e.isJsonObject() ? e.getAsJsonObject().get(p) : null;
            }
        }
        return e;
    }

    /** A KPI path with "L." (the entity's own currency, or the global one when not local) or "G." (global) resolved. */
    private static String currency(String path, boolean local) {
        return path.startsWith("G.") || path.startsWith("L.") && !local ? "Currencies.0." + path.substring(2)
                : path.startsWith("L.") ? "Currencies.-1." + path.substring(2) : path;
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) throw new Fail(400, "Missing " + key);
        try {
            return e.getAsInt();
        } catch (NumberFormatException ex) {
            throw new Fail(400, "Bad " + key + ": " + e);
        }
    }

    private static double doubleOrZero(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    private static JsonArray array(Stream<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- HTTP

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** An error answer: its status and a body in the app's error shape (dataModel.kpi.KpiData flags). */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, String message) {
            this(status, obj("AuthenticationError", status == 401, "ArgumentError", status == 400,
                    "OtherError", status != 401 && status != 400, "OtherErrorMessage", message));
        }

        Fail(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String spec, boolean open, Handler handler) {
            String[] mp = spec.split(" ");
            String path = mp[1].replaceAll("/$", "");
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            int at = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(at, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                at = m.end();
            }
            re.append(Pattern.quote(path.substring(at))).append("/?");
            this.method = mp[0];
            this.pattern = Pattern.compile(re.toString());
            this.open = open;
            this.handler = handler;
        }
    }

    private void on(String spec, Handler h) {
        routes.add(new Route(spec, false, h));
    }

    private void open(String spec, Handler h) {
        routes.add(new Route(spec, true, h));
    }

    /** One request: its path parameters, query, headers, body and the logged-in user. */
    static final class Call {
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        JsonObject user;

        Call(HttpExchange ex, Route route, Matcher m) throws IOException {
            this.ex = ex;
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
            params.putAll(decode(ex.getRequestURI().getRawQuery()));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            body = out.toByteArray();
        }

        String s(String key) {
            return params.getOrDefault(key, "");
        }

        int i(String key) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                throw new Fail(400, "Bad " + key + ": '" + s(key) + "'");
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "Expected a JSON object body.");
            }
        }

        Map<String, String> form() {
            return decode(new String(body, StandardCharsets.UTF_8));
        }

        /** The first file part of a multipart/form-data body, as a media row (_name, _type, _data in base64). */
        JsonObject filePart() {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(header("Content-Type")));
            if (!b.find()) throw new Fail(400, "Expected a multipart/form-data body.");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
                if (!name.find()) continue;
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\s;]+)").matcher(part.substring(0, end));
                String t = type.find() && !type.group(1).contains("*") ? type.group(1) : URLConnection.guessContentTypeFromName(name.group(1));
                String data = part.substring(end + 4).replaceFirst("\r\n$", "");
                return obj("_name", name.group(1), "_type", t == null ? "application/octet-stream" : t,
                        "_data", Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.ISO_8859_1)));
            }
            throw new Fail(400, "No file part in the body.");
        }

        private static Map<String, String> decode(String text) {
            Map<String, String> map = new HashMap<>();
            if (text == null || text.isEmpty()) return map;
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            return map;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out = null;
        byte[] bytes = new byte[0];
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            Route route = null;
            Matcher m = null;
            for (Route r : routes) {
                m = r.pattern.matcher(path);
                if (r.method.equals(ex.getRequestMethod()) && m.matches()) {
                    route = r;
                    break;
                }
            }
            if (route == null) throw new Fail(404, "No endpoint " + ex.getRequestMethod() + " " + path);
            Call c = new Call(ex, route, m);
            if (!route.open) {
                String token = c.header("X-ZUMO-AUTH");
                c.user = token == null ? null : sessions.get(token);
                if (c.user == null) throw new Fail(401, "Missing or unknown X-ZUMO-AUTH token.");
            }
            Object result;
            synchronized (db) {
                result = route.handler.handle(c);
                if (result instanceof JsonObject && ((JsonObject) result).has("_data")) {
                    type = str((JsonObject) result, "_type");
                    bytes = Base64.getDecoder().decode(str((JsonObject) result, "_data"));
                } else if (result != null) {
                    out = strip((JsonElement) result, baseUrl());
                }
            }
            if (result == null) status = 204;
        } catch (Fail f) {
            status = f.status;
            out = f.body;
        } catch (NumberFormatException e) {
            status = 400;
            out = new Fail(400, "Bad number: " + e.getMessage()).body;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = new Fail(500, "Error while processing request.").body;
        }
        if (out != null) bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        if (log) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        String accept = ex.getRequestHeaders().getFirst("Accept-Encoding");
        if (bytes.length > 0 && accept != null && accept.toLowerCase().contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
                gz.write(bytes);
            }
            bytes = zipped.toByteArray();
            ex.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        if (bytes.length > 0) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    /** A copy without the server's own "_" keys, with "{base}" in texts made this server's address. */
    private static JsonElement strip(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().stream().filter(en -> !en.getKey().startsWith("_"))
                    .forEach(en -> o.add(en.getKey(), strip(en.getValue(), base)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(strip(x, base)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{base}")) {
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        return e;
    }
}
