/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 under
 * /api/ whose state lives in memory, loaded at start from seed.json. Every answer is computed from
 * that state and the request; the "token" header names the signed-in user. Under /img/load/W/H/crop/NAME
 * it answers the image NAME cut to W by H: a file the app uploaded, kept in memory under the name the
 * record stores, else a plain image shipped in img/ beside seed.json; any other name is 404.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.imageio.ImageIO;

public class BackendServer implements HttpHandler {
    private static final List<String> OPEN = Arrays.asList("login", "register", "cek_user", "allCabang");
    private static final String[] GUEST = {"full_name", "gender", "ktp", "whatsapp", "emergency_number", "job", "user_birth", "email", "address", "image"};
    private static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject o) -> n(o, "id")).reversed();
    private static final Map<HttpServer, JsonObject> STATES = new ConcurrentHashMap<>();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject db;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private BackendServer() {
        db = gson.fromJson(new InputStreamReader(BackendServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        rows("bookings").forEach(b -> {
            b.addProperty("checkin", day(n(b, "checkin")));
            b.addProperty("checkout", day(n(b, "checkout")));
        });
    }

    /** Starts a stand-in with fresh state from the seed; port 0 picks a free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer();
        server.createContext("/api/", backend);
        server.createContext("/img/load/", backend::image);
        server.start();
        STATES.put(server, backend.db);
        return server;
    }

    /** The live state of a started stand-in, for tests that check what the app wrote. */
    public static JsonObject state(HttpServer server) {
        return STATES.get(server);
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("eKost backend stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object answer;
        try {
            String[] path = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
            Map<String, String> p = Form.parse(exchange, files);
            JsonObject user = find("users", "token", exchange.getRequestHeaders().getFirst("token"));
            if (user == null && !OPEN.contains(path[0])) throw new Fail(403, "Token tidak dikenal");
            answer = route(exchange.getRequestMethod() + " " + path[0] + (path.length > 1 ? "/" : ""), path.length > 1 ? path[1] : null, p, user);
        } catch (Fail fail) {
            code = fail.code;
            answer = message(fail.getMessage());
        } catch (NumberFormatException e) {
            code = 400;
            answer = message("Angka tidak sah: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = message(String.valueOf(e));
        }
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers /img/load/W/H/crop/NAME with the image scaled to cover W by H and cut to it from the centre. */
    private void image(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/img/load/".length()).split("/", 4);
        String name = path.length == 4 ? path[3] : null;
        InputStream in = name == null ? null
                : files.containsKey(name) ? new ByteArrayInputStream(files.get(name)) : BackendServer.class.getResourceAsStream("/img/" + name);
        BufferedImage source = in == null ? null : ImageIO.read(in);
        if (source == null) {
            send(exchange, 404, "image/jpeg", new byte[0]);
            return;
        }
        int width = Integer.parseInt(path[0]), height = Integer.parseInt(path[1]);
        double scale = Math.max((double) width / source.getWidth(), (double) height / source.getHeight());
        int scaledWidth = (int) Math.ceil(source.getWidth() * scale), scaledHeight = (int) Math.ceil(source.getHeight() * scale);
        BufferedImage cut = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = cut.createGraphics();
        g.drawImage(source, (width - scaledWidth) / 2, (height - scaledHeight) / 2, scaledWidth, scaledHeight, null);
        g.dispose();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ImageIO.write(cut, "jpg", body);
        send(exchange, 200, "image/jpeg", body.toByteArray());
    }

    /** Logs the request and answers it; an empty body is sent with no length, as a 404 image is. */
    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(String call, String id, Map<String, String> p, JsonObject user) {
        switch (call) {
            case "POST login": {
                JsonObject u = find("users", "email", p.get("username"));
                if (u == null || !Objects.equals(s(u, "password"), p.get("password"))) throw new Fail(400, "Email atau kata sandi salah");
                if (!u.get("active").getAsBoolean()) return message("Akun belum aktif");
                if (s(u, "token") == null) u.addProperty("token", UUID.randomUUID().toString());
                return obj("token", s(u, "token"), "id", n(u, "id"), "email", s(u, "email"), "full_name", s(u, "full_name"));
            }
            case "POST register": {
                need(p, "email", "full_name", "phone", "password");
                if (find("users", "email", p.get("email")) != null) throw new Fail(403, "Email sudah terdaftar");
                JsonArray branches = new JsonArray();
                for (String branch : p.getOrDefault("cabang_ids", "").split(";")) if (!branch.isEmpty()) branches.add(Long.parseLong(branch));
                add("users", obj("id", nextId("users"), "email", p.get("email"), "password", p.get("password"), "full_name", p.get("full_name"),
                        "phone", p.get("phone"), "identity_number", null, "image", null, "active", false, "branches", branches));
                return message("Akun menunggu aktivasi");
            }
            case "POST cek_user":
                return obj("registered", find("users", "email", p.get("email")) != null);
            case "GET allCabang":
                return db.get("kost");
            case "GET notifikasi":
                return page(rows("notifications").filter(n -> owned(n, "user", user)).sorted(NEWEST).map(n -> obj("notification_id", s(n, "id"),
                        "notification_desc", s(n, "text"), "notification_date", s(n, "date"), "notification_status", s(n, "status"))), p);
            case "POST read_notifikasi/": {
                JsonObject notification = get("notifications", id);
                if (!owned(notification, "user", user)) throw new Fail(404, "Notifikasi tidak ditemukan");
                notification.addProperty("status", "deactive");
                return message("OK");
            }
            case "GET kamar":
                return page(rows("rooms").filter(r -> mine(user, r)).map(this::roomItem), p);
            case "GET kamar/":
                return page(rows("rooms").filter(r -> id.equals(s(r, "kost"))).map(this::roomItem), p);
            case "POST kamar": {
                need(p, "kost_id", "room_number");
                get("kost", p.get("kost_id"));
                JsonObject room = obj("id", nextId("rooms"), "kost", Long.parseLong(p.get("kost_id")), "status", "Available",
                        "facilities", new JsonArray(), "prices", new JsonObject(), "images", new JsonArray());
                add("rooms", room);
                return editRoom(room, p);
            }
            case "POST kamar/":
                return editRoom(get("rooms", id), p);
            case "DELETE kamar/":
                get("rooms", id);
                remove("bookings", b -> id.equals(s(b, "room")));
                remove("reviews", r -> id.equals(s(r, "room")));
                remove("rooms", r -> id.equals(s(r, "id")));
                return message("OK");
            case "GET kost_suggest": {
                String q = p.getOrDefault("q", "").toLowerCase();
                return page(rows("kost").filter(k -> s(k, "name_main_kost").toLowerCase().contains(q)), p);
            }
            case "GET infokamar/":
                return roomDetail(get("rooms", id));
            case "POST media": {
                need(p, "media");
                long mediaId = nextId("media");
                add("media", obj("id", mediaId, "name", p.get("media")));
                return obj("media_id", mediaId, "message", "OK");
            }
            case "GET tamu":
                return page(rows("guests").filter(g -> owned(g, "host", user)
                        || rows("bookings").anyMatch(b -> s(g, "id").equals(s(b, "guest")) && mine(user, room(b)))).map(this::guestItem), p);
            case "GET tamu/":
                return page(rows("guests").filter(g -> rows("bookings")
                        .anyMatch(b -> s(g, "id").equals(s(b, "guest")) && id.equals(s(room(b), "kost")))).map(this::guestItem), p);
            case "POST tamu": {
                need(p, GUEST);
                JsonObject guest = obj("id", nextId("guests"), "host", n(user, "id"));
                for (String key : GUEST) guest.addProperty(key, p.get(key));
                guest.addProperty("user_birth", date(Long.parseLong(p.get("user_birth"))));
                add("guests", guest);
                return obj("message", "OK", "id", n(guest, "id"));
            }
            case "POST tamu/": {
                JsonObject guest = get("guests", id);
                for (String key : new String[]{"full_name", "gender", "ktp", "email", "address", "image"}) put(guest, key, p.get(key));
                put(guest, "whatsapp", p.get("phone"));
                return message("OK");
            }
            case "DELETE tamu/":
                get("guests", id);
                remove("bookings", b -> id.equals(s(b, "guest")));
                remove("reviews", r -> id.equals(s(r, "guest")));
                remove("guests", g -> id.equals(s(g, "id")));
                return message("OK");
            case "GET infotamu/": {
                JsonObject guest = get("guests", id).deepCopy();
                guest.add("wa", guest.remove("whatsapp"));
                return guest;
            }
            case "GET kalender/": {
                long time = Long.parseLong(id);
                String kost = p.getOrDefault("idKost", "");
                JsonArray available = new JsonArray(), taken = new JsonArray();
                rows("rooms").filter(r -> kost.isEmpty() ? mine(user, r) : kost.equals(s(r, "kost"))).forEach(r -> {
                    JsonObject booking = booked(r, time, time + 86400);
                    (booking == null && "Available".equals(s(r, "status")) ? available : taken).add(obj("id_kamar_kost", s(r, "id"),
                            "id_main_kost", s(r, "kost"), "name_main_kost", s(kost(r), "name_main_kost"), "no_kamar_kost", s(r, "number"),
                            "now_status", booking == null ? s(r, "status") : s(booking, "status")));
                });
                return obj("Available", available, "Out of order", taken);
            }
            case "POST kamarAvailability/": {
                long from = Long.parseLong(p.get("checkin")), to = Long.parseLong(p.get("checkout"));
                String type = p.get("price_type");
                return page(rows("rooms").filter(r -> id.equals(s(r, "kost"))).map(r -> {
                    JsonObject prices = r.getAsJsonObject("prices");
                    Long price = prices.has(type) && n(prices, type) > 0 ? n(prices, type) : null;
                    return obj("id_kamar_kost", s(r, "id"), "no_kamar_kost", s(r, "number"), "rentable", rentable(r, from, to) ? "1" : "0",
                            "jenis_harga_kamar", type, "harga_kamar", price == null ? null : String.valueOf(price),
                            "harga_kamar_default", prices.entrySet().stream().map(e -> e.getValue().getAsString()).findFirst().orElse(null));
                }), p);
            }
            case "POST addPemesanan": {
                need(p, "guest_id", "room_id", "date_checkin", "date_checkout");
                JsonObject room = get("rooms", p.get("room_id"));
                get("guests", p.get("guest_id"));
                long from = Long.parseLong(p.get("date_checkin")), to = Long.parseLong(p.get("date_checkout"));
                if (to <= from || !rentable(room, from, to)) throw new Fail(400, "Kamar tidak tersedia pada tanggal itu");
                add("bookings", obj("id", nextId("bookings"), "guest", Long.parseLong(p.get("guest_id")), "room", n(room, "id"), "host", n(user, "id"),
                        "checkin", from, "checkout", to, "status", p.get("status"), "payment_type", p.get("payment_type"),
                        "payment_amount", p.get("payment_amount"), "room_price", p.get("room_price"), "durasi", p.get("durasi"),
                        "description", p.get("description"), "bank_name", p.get("bank_name"), "updated", date(now())));
                return message("OK");
            }
            case "GET pesanan": {
                String kost = p.getOrDefault("idKost", "");
                return page(rows("bookings").filter(b -> mine(user, room(b)) && (kost.isEmpty() || kost.equals(s(room(b), "kost"))))
                        .sorted(NEWEST).map(b -> obj("id_pesanan_kost", n(b, "id"), "name_main_kost", s(kost(room(b)), "name_main_kost"),
                                "no_kamar_kost", s(room(b), "number"), "user_display_name", s(guest(b), "full_name"),
                                "tgl_checkin", date(n(b, "checkin")), "tgl_checkout", date(n(b, "checkout")), "durasi", s(b, "durasi"),
                                "status", s(b, "status"), "tgl_update", s(b, "updated"))), p);
            }
            case "GET pesanan/": {
                JsonObject b = get("bookings", id);
                return obj("id_pesanan_kost", n(b, "id"), "id_kamar_kost", n(b, "room"), "user_id", s(b, "guest"), "host_id", s(b, "host"),
                        "tgl_checkin", date(n(b, "checkin")), "tgl_checkout", date(n(b, "checkout")), "status", s(b, "status"),
                        "jenis_pembayaran", s(b, "payment_type"), "jumlah_bayar", s(b, "payment_amount"), "harus_dibayar", s(b, "room_price"),
                        "durasi", s(b, "durasi"), "bank_name", s(b, "bank_name"), "keterangan", s(b, "description"), "tgl_update", s(b, "updated"));
            }
            case "POST pesanan/": {
                JsonObject b = get("bookings", id);
                put(b, "payment_type", p.get("payment_method"));
                put(b, "status", p.get("status"));
                for (String key : new String[]{"payment_amount", "description", "bank_name"}) if (p.containsKey(key)) b.addProperty(key, p.get(key));
                b.addProperty("updated", date(now()));
                return message("OK");
            }
            case "POST ulasan": {
                need(p, "id_guest", "id_kamar", "review");
                add("reviews", obj("id", nextId("reviews"), "guest", n(get("guests", p.get("id_guest")), "id"),
                        "room", n(get("rooms", p.get("id_kamar")), "id"), "text", p.get("review"), "date", date(now())));
                return message("OK");
            }
            case "GET profile":
                return obj("full_name", s(user, "full_name"), "email", s(user, "email"), "phone", s(user, "phone"),
                        "identity_number", s(user, "identity_number"), "image", s(user, "image"),
                        "cabang_list", page(rows("kost").filter(k -> contains(user.getAsJsonArray("branches"), s(k, "id"))), null));
            case "POST profile": {
                String phone = p.get("phone");
                if (phone != null && rows("users").anyMatch(u -> u != user && phone.equals(s(u, "phone")))) throw new Fail(400, "Nomor telepon sudah dipakai");
                for (String key : new String[]{"full_name", "phone", "password", "identity_number", "image"}) put(user, key, p.get(key));
                return message("OK");
            }
            case "POST absensi": {
                JsonObject open = rows("attendances").filter(a -> owned(a, "user", user) && s(a, "keluar") == null).reduce((a, b) -> b).orElse(null);
                if ("masuk".equals(p.get("jenis"))) {
                    JsonArray branches = user.getAsJsonArray("branches");
                    open = obj("id", nextId("attendances"), "user", n(user, "id"), "kost", branches.size() > 0 ? branches.get(0).getAsString() : null,
                            "masuk", date(now()), "keluar", null, "latitude", p.get("latitude"), "longitude", p.get("longitude"));
                    add("attendances", open);
                } else if (!"keluar".equals(p.get("jenis")) || open == null) {
                    throw new Fail(400, "Tidak ada absensi untuk " + p.get("jenis"));
                } else {
                    open.addProperty("keluar", date(now()));
                }
                open.addProperty("updated", date(now()));
                return obj("message", "OK", "extra", obj("id_absensi", n(open, "id"), "id_user", n(open, "user"), "id_main_kost", s(open, "kost"),
                        "absen_masuk", s(open, "masuk"), "absen_keluar", s(open, "keluar"), "tgl_update", s(open, "updated")));
            }
            case "POST polling_lokasi": {
                need(p, "id_absensi", "latitude", "longitude");
                if (!owned(get("attendances", p.get("id_absensi")), "user", user)) throw new Fail(400, "Absensi milik pengguna lain");
                add("polls", obj("id", nextId("polls"), "user", n(user, "id"), "id_absensi", Long.parseLong(p.get("id_absensi")),
                        "latitude", p.get("latitude"), "longitude", p.get("longitude"), "date", date(now())));
                return message("OK");
            }
            default:
                throw new Fail(404, "Tidak ada " + call);
        }
    }

    private JsonObject roomItem(JsonObject room) {
        JsonObject booking = booked(room, now(), now() + 1);
        JsonArray images = room.getAsJsonArray("images");
        return obj("id", s(room, "id"), "name_main_kost", s(kost(room), "name_main_kost"), "no_kamar_kost", s(room, "number"),
                "status", s(room, "status"), "deskripsi_kamar_kost", s(room, "description"), "image", images.size() > 0 ? images.get(0) : null,
                "guest", booking == null ? null : s(guest(booking), "full_name"), "tgl_update", booking == null ? null : date(n(booking, "checkout")));
    }

    private JsonObject roomDetail(JsonObject room) {
        JsonArray prices = new JsonArray();
        room.getAsJsonObject("prices").entrySet().forEach(e -> prices.add(obj("id_harga_kamar_kost", prices.size() + 1,
                "jenis_harga_kamar", e.getKey(), "harga_kamar", e.getValue().getAsLong(), "status", e.getValue().getAsLong() > 0)));
        String id = s(room, "id");
        return obj("id_kamar_kost", n(room, "id"), "id_main_kost", n(room, "kost"), "name_main_kost", s(kost(room), "name_main_kost"),
                "alamat_main_kost", s(kost(room), "alamat_main_kost"), "no_kamar_kost", s(room, "number"), "status", s(room, "status"),
                "images", room.get("images"), "facilities", room.get("facilities"), "prices", prices,
                "guests_history", page(rows("bookings").filter(b -> id.equals(s(b, "room"))).sorted(NEWEST).map(b -> obj(
                        "guest_name", s(guest(b), "full_name"), "guest_image", s(guest(b), "image"), "guest_location", s(guest(b), "address"),
                        "keterangan", s(b, "description"), "status", s(b, "status"))), null),
                "reviews", page(rows("reviews").filter(r -> id.equals(s(r, "room"))).sorted(NEWEST).map(r -> obj(
                        "id_ulasan_kost", n(r, "id"), "user_id", n(r, "guest"), "user_display_name", s(byId("guests", s(r, "guest")), "full_name"),
                        "user_avatar", s(byId("guests", s(r, "guest")), "image"), "ulasan", s(r, "text"), "tgl_update", s(r, "date"))), null));
    }

    /** Sets what the room form sent: day, month and year prices; facilities as "AC;WiFi;"; media ids as "1;2;". */
    private JsonObject editRoom(JsonObject room, Map<String, String> p) {
        put(room, "number", p.get("room_number"));
        put(room, "description", p.get("room_desc"));
        put(room, "status", p.get("status"));
        String[][] prices = {{"price_day", "Harian"}, {"price_month", "Bulanan"}, {"price_year", "Tahunan"}};
        for (String[] price : prices) if (p.get(price[0]) != null) room.getAsJsonObject("prices").addProperty(price[1], Long.parseLong(p.get(price[0])));
        if (p.get("facilities") != null) {
            JsonArray facilities = new JsonArray();
            for (String facility : p.get("facilities").split(";")) if (!facility.trim().isEmpty()) facilities.add(facility.trim());
            room.add("facilities", facilities);
        }
        for (String media : p.getOrDefault("media_ids", "").split(";")) if (!media.isEmpty()) room.getAsJsonArray("images").add(s(get("media", media), "name"));
        return message("OK");
    }

    private JsonObject guestItem(JsonObject guest) {
        return obj("id", n(guest, "id"), "name", s(guest, "full_name"), "whatsapp", s(guest, "whatsapp"), "image", s(guest, "image"));
    }

    /** The booking that holds the room at some time in [from, to); checked-out bookings hold nothing. */
    private JsonObject booked(JsonObject room, long from, long to) {
        return rows("bookings").filter(b -> s(room, "id").equals(s(b, "room")) && !"Check out".equalsIgnoreCase(s(b, "status"))
                && n(b, "checkin") < to && from < n(b, "checkout")).findFirst().orElse(null);
    }

    private boolean rentable(JsonObject room, long from, long to) {
        return "Available".equals(s(room, "status")) && booked(room, from, to) == null;
    }

    private boolean mine(JsonObject user, JsonObject room) {
        return room != null && contains(user.getAsJsonArray("branches"), s(room, "kost"));
    }

    private JsonObject room(JsonObject booking) {
        return byId("rooms", s(booking, "room"));
    }

    private JsonObject guest(JsonObject booking) {
        return byId("guests", s(booking, "guest"));
    }

    private JsonObject kost(JsonObject room) {
        return byId("kost", s(room, "kost"));
    }

    private Stream<JsonObject> rows(String table) {
        return StreamSupport.stream(db.getAsJsonArray(table).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private JsonObject find(String table, String key, String value) {
        return value == null ? null : rows(table).filter(o -> value.equals(s(o, key))).findFirst().orElse(null);
    }

    private JsonObject byId(String table, String id) {
        return find(table, "id", id);
    }

    private JsonObject get(String table, String id) {
        JsonObject found = byId(table, id);
        if (found == null) throw new Fail(404, "Tidak ada " + table + " " + id);
        return found;
    }

    private void add(String table, JsonObject row) {
        db.getAsJsonArray(table).add(row);
    }

    private void remove(String table, Predicate<JsonObject> which) {
        for (Iterator<JsonElement> it = db.getAsJsonArray(table).iterator(); it.hasNext(); ) {
            if (which.test(it.next().getAsJsonObject())) it.remove();
        }
    }

    private long nextId(String table) {
        return rows(table).mapToLong(o -> n(o, "id")).max().orElse(0) + 1;
    }

    /** One page of the list when offset or limit is given, else the whole list. */
    private JsonArray page(Stream<JsonObject> list, Map<String, String> p) {
        JsonArray out = new JsonArray();
        String offset = p == null ? null : p.get("offset"), limit = p == null ? null : p.get("limit");
        list.skip(offset == null ? 0 : Long.parseLong(offset)).limit(limit == null ? Long.MAX_VALUE : Long.parseLong(limit)).forEach(out::add);
        return out;
    }

    private JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], gson.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    private JsonObject message(String text) {
        return obj("message", text);
    }

    private static void need(Map<String, String> p, String... keys) {
        for (String key : keys) if (p.get(key) == null || p.get(key).trim().isEmpty()) throw new Fail(400, key + " kosong");
    }

    /** Sets a value that was sent and not empty; an empty one keeps the stored value. */
    private static void put(JsonObject o, String key, String value) {
        if (value != null && !value.trim().isEmpty()) o.addProperty(key, value.trim());
    }

    private static boolean owned(JsonObject o, String key, JsonObject user) {
        return Objects.equals(s(o, key), s(user, "id"));
    }

    private static boolean contains(JsonArray ids, String id) {
        return StreamSupport.stream(ids.spliterator(), false).anyMatch(e -> e.getAsString().equals(id));
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long n(JsonObject o, String key) {
        return o.get(key).getAsLong();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Midnight of the day that is the given number of days from today, in Unix seconds. */
    private static long day(long fromToday) {
        return LocalDate.now().plusDays(fromToday).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
