/*
 * BackendStub: a stand-in for the radio app's backend, for local runs and tests.
 *
 * The app rewrites scheme/host/port of every request to http://127.0.0.1:PORT and keeps path and query,
 * so this server routes by path (and query) only. Content comes from the editable JSON files in the
 * data directory (stubs/backend/data), re-read on every request; state (chart votes, discount codes,
 * posted ratings and events) is kept in memory until stop().
 *
 * Run:   mvn -B -q -f stubs/backend/pom.xml exec:java [-Dexec.args="PORT [DATA_DIR]"]   (port 8080 by default, 0 = any)
 * Tests: BackendStub s = BackendStub.start(0, dataDir); ... s.port() ... s.ratings() / s.events() ... s.stop();
 */
package myPack.pack.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final Pattern CHANNELS = Pattern.compile("/api/channels/\\(station\\)/[^/]+");
    private static final Pattern PROGRAM_LIST = Pattern.compile("/api/podcasts/getProgramList/\\(station\\)/[^/]+");
    private static final Pattern PODCASTS_BY_PROGRAM =
            Pattern.compile("/api/podcasts/getPodcastListByProgram/\\(node\\)/([^/]+)/\\(station\\)/[^/]+");
    private static final Pattern CURRENT_PODCASTS = Pattern.compile("/api/podcasts/getCurrentPodcastList/\\(station\\)/[^/]+");
    private static final Pattern SCHEDULE = Pattern.compile("/api/[^/]+/schedule");
    private static final Pattern RDS = Pattern.compile("/reader/var/([^/]+)\\.json");
    private static final Pattern NEWS = Pattern.compile("/externals/xml/iphone/[^/]+\\.json");
    private static final Pattern VOTE = Pattern.compile("(?:/Radio)?/app/chartVoting/index\\.php/vote/vote/position/([^/]+)");
    private static final Pattern AUDIO = Pattern.compile("/audio/([A-Za-z0-9._-]+\\.mp3)");
    private static final Pattern IMAGE = Pattern.compile("/img/([A-Za-z0-9._-]+)\\.(png|jpg|jpeg)");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final Map<String, AtomicInteger> votes = new ConcurrentHashMap<>();
    private final Map<String, String> discountCodes = new ConcurrentHashMap<>();
    private final AtomicInteger discountCounter = new AtomicInteger();
    private final List<String> ratings = Collections.synchronizedList(new ArrayList<>());
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private BackendStub(HttpServer server, ExecutorService executor, Path dataDir) {
        this.server = server;
        this.executor = executor;
        this.dataDir = dataDir;
    }

    // ---------------------------------------------------------------- public API

    /** Starts the stub on 127.0.0.1:port (0 = any free port), serving the files in dataDir. */
    public static BackendStub start(int port, Path dataDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Path dir = dataDir.toAbsolutePath().normalize();
        if (!Files.isDirectory(dir)) throw new IOException("data directory not found: " + dir);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        BackendStub stub = new BackendStub(server, executor, dir);
        server.createContext("/", stub::handle);
        server.setExecutor(executor);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Posted ratings (POST /rds/rate), oldest first. Each entry is a JSON object string of the
     * posted form fields, e.g. {"songId":"s1","rateTime":"2025-01-15 9","timestamp":"...","token":"..."}.
     */
    public List<String> ratings() {
        synchronized (ratings) {
            return List.copyOf(ratings);
        }
    }

    /** Posted data-capture events (POST /event), oldest first, each the raw JSON body as sent. */
    public List<String> events() {
        synchronized (events) {
            return List.copyOf(events);
        }
    }

    /** Votes received through the vote endpoint for one chart position id (cvp_id). */
    public int votesFor(String positionId) {
        AtomicInteger n = votes.get(positionId);
        return n == null ? 0 : n.get();
    }

    public Path dataDir() {
        return dataDir;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        Path data = args.length > 1 ? Paths.get(args[1]) : findDataDir();
        BackendStub stub = start(port, data);
        System.out.println("Backend stub listening on http://127.0.0.1:" + stub.port() + "/ (data: " + stub.dataDir() + ")");
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            stub.stop();
            done.countDown();
        }));
        done.await();
    }

    /** The data folder next to the pom: from -DbackendStub.dataDir, the working dir, or the class location. */
    static Path findDataDir() {
        List<Path> candidates = new ArrayList<>();
        String prop = System.getProperty("backendStub.dataDir");
        if (prop != null && !prop.isBlank()) candidates.add(Paths.get(prop));
        Path cwd = Paths.get("").toAbsolutePath();
        for (Path p = cwd; p != null; p = p.getParent()) {
            candidates.add(p.resolve("data"));
            candidates.add(p.resolve("stubs/backend/data"));
        }
        try {
            Path classes = Paths.get(BackendStub.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (Path p = classes; p != null; p = p.getParent()) candidates.add(p.resolve("data"));
        } catch (Exception ignored) {
            // fall through to the other candidates
        }
        for (Path c : candidates) {
            if (Files.isRegularFile(c.resolve("channels.json"))) return c;
        }
        return cwd.resolve("stubs/backend/data");
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath(); // decoded, so %28/%29 become ( and )
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            try {
                route(ex, method, path, query);
            } catch (Exception e) {
                sendText(ex, 500, "backend stub error: " + e);
            }
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, Map<String, String> q) throws IOException {
        boolean get = method.equals("GET") || method.equals("HEAD");
        Matcher m;
        if (method.equals("POST") && path.equals("/event")) {
            postEvent(ex);
        } else if (method.equals("POST") && path.equals("/rds/rate")) {
            postRating(ex);
        } else if (!get) {
            sendText(ex, 404, "backend stub: no route for " + method + " " + path);
        } else if (CHANNELS.matcher(path).matches()) {
            sendJson(ex, data("channels.json").path("channels"));
        } else if (path.equals("/esi/block/endpoint/chart")) {
            sendJson(ex, chart());
        } else if ((m = VOTE.matcher(path)).matches()) {
            sendJson(ex, vote(m.group(1)));
        } else if (PROGRAM_LIST.matcher(path).matches()) {
            sendJson(ex, data("programs.json").path("programs"));
        } else if ((m = PODCASTS_BY_PROGRAM.matcher(path)).matches()) {
            sendJson(ex, podcastsByProgram(m.group(1)));
        } else if (CURRENT_PODCASTS.matcher(path).matches()) {
            sendJson(ex, latestPodcasts());
        } else if (SCHEDULE.matcher(path).matches()) {
            sendJson(ex, data("schedule.json").path("schedule"));
        } else if (path.equals("/stories/getData")) {
            sendJson(ex, data("stories.json").path("stories"));
        } else if ((m = RDS.matcher(path)).matches()) {
            JsonNode rds = rds(m.group(1));
            if (rds == null) sendText(ex, 404, "backend stub: no RDS station " + m.group(1));
            else sendJson(ex, rds);
        } else if (path.equals("/reader/history.php")) {
            history(ex, q);
        } else if (NEWS.matcher(path).matches()) {
            JsonNode feed = newsFeed(ex, path);
            if (feed == null) sendText(ex, 404, "backend stub: no news feed " + path);
            else sendJson(ex, feed);
        } else if (path.equals("/content-api/get-article")) {
            JsonNode article = data("articles.json").path("articles").get(q.getOrDefault("ni", ""));
            if (article == null) sendText(ex, 404, "backend stub: no article " + q.get("ni"));
            else sendJson(ex, JsonNodeFactory.instance.objectNode().set("data", article));
        } else if (path.equals("/content-api")) {
            String hash = q.get("h");
            if (hash == null || hash.isEmpty()) sendText(ex, 400, "backend stub: missing h");
            else sendJson(ex, JsonNodeFactory.instance.objectNode().put("code", discountCode(hash)));
        } else if (path.equals("/esi/block/json/json")) {
            sendJson(ex, data("contests.json").path("contests"));
        } else if ((m = AUDIO.matcher(path)).matches()) {
            audio(ex, m.group(1));
        } else if ((m = IMAGE.matcher(path)).matches()) {
            image(ex, m.group(1));
        } else if (path.equals("/_stub/ratings")) {
            sendJson(ex, JSON.readTree("[" + String.join(",", ratings()) + "]"));
        } else if (path.equals("/_stub/events")) {
            sendJson(ex, JSON.readTree("[" + String.join(",", events().stream().map(BackendStub::asJson).toList()) + "]"));
        } else {
            sendText(ex, 404, "backend stub: no route for " + method + " " + path);
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonNode chart() throws IOException {
        JsonNode chart = data("chart.json").path("chart").deepCopy();
        for (String list : new String[]{"chart_voting_positions", "chart_voting_propositions"}) {
            for (JsonNode pos : chart.path(list)) {
                if (!(pos instanceof ObjectNode o)) continue;
                int total = parseInt(o.path("cvp_sum_vote").asText("0")) + votesFor(o.path("cvp_id").asText());
                o.put("cvp_sum_vote", Integer.toString(total));
                o.put("voteCount", Integer.toString(total));
            }
        }
        return chart;
    }

    private JsonNode vote(String id) throws IOException {
        JsonNode chart = data("chart.json").path("chart");
        boolean known = false;
        for (String list : new String[]{"chart_voting_positions", "chart_voting_propositions"}) {
            for (JsonNode pos : chart.path(list)) known |= id.equals(pos.path("cvp_id").asText());
        }
        if (known) votes.computeIfAbsent(id, k -> new AtomicInteger()).incrementAndGet();
        ObjectNode out = JsonNodeFactory.instance.objectNode();
        out.putNull("captcha");
        out.put("voteAddStatus", known);
        return out;
    }

    private JsonNode podcastsByProgram(String programId) throws IOException {
        ArrayNode list = JsonNodeFactory.instance.arrayNode();
        for (JsonNode p : data("podcasts.json").path("podcasts")) {
            if (programId.equals(p.path("program").path("node_id").asText(null))) list.add(p);
        }
        return JsonNodeFactory.instance.objectNode().set("data", list);
    }

    private JsonNode latestPodcasts() throws IOException {
        List<JsonNode> all = new ArrayList<>();
        data("podcasts.json").path("podcasts").forEach(all::add);
        all.sort((a, b) -> Long.compare(b.path("published_date").asLong(), a.path("published_date").asLong()));
        ArrayNode list = JsonNodeFactory.instance.arrayNode();
        all.forEach(list::add);
        return JsonNodeFactory.instance.objectNode().set("data", list);
    }

    /** Now/next from the station's looping playlist, positioned by the current time. */
    private JsonNode rds(String station) throws IOException {
        JsonNode root = data("rds.json");
        JsonNode playlist = root.path("stations").path(station).path("playlist");
        if (!playlist.isArray() || playlist.isEmpty()) return null;
        long defaultDuration = Math.max(1, root.path("defaultDuration").asLong(60));
        int n = playlist.size();
        long[] durations = new long[n];
        long cycle = 0;
        for (int i = 0; i < n; i++) {
            durations[i] = Math.max(1, playlist.get(i).path("duration").asLong(defaultDuration));
            cycle += durations[i];
        }
        long now = System.currentTimeMillis() / 1000;
        long offset = now % cycle;
        int index = 0;
        while (offset >= durations[index]) {
            offset -= durations[index];
            index++;
        }
        long start = now - offset;
        ObjectNode out = JsonNodeFactory.instance.objectNode();
        for (int k = 0; k < 3; k++) {
            int i = (index + k) % n;
            JsonNode e = playlist.get(i);
            ObjectNode song = JsonNodeFactory.instance.objectNode();
            song.put("artist", e.path("artist").asText(""));
            song.put("duration", Long.toString(durations[i]));
            if (k > 0) song.put("endDate", format(start + durations[i]));
            song.put("id", e.path("id").asText(""));
            if (k == 0) song.put("img", e.path("img").asText(""));
            song.put("startDate", format(start));
            song.put("title", e.path("title").asText(""));
            out.set(k == 0 ? "now" : "next" + k, song);
            start += durations[i];
        }
        return out;
    }

    private void history(HttpExchange ex, Map<String, String> q) throws IOException {
        String date = q.getOrDefault("startDate", "").trim();
        if (date.length() > 10) date = date.substring(0, 10);
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            sendText(ex, 400, "backend stub: startDate must be YYYY-MM-DD");
            return;
        }
        JsonNode root = data("history.json");
        ArrayNode songs = JsonNodeFactory.instance.arrayNode();
        for (JsonNode e : root.path("entries")) {
            if (e.path("rds_start").asText("").startsWith(day.toString())) songs.add(e);
        }
        JsonNode daily = root.path("daily");
        if (songs.isEmpty() && daily.isArray() && !daily.isEmpty() && !day.isAfter(LocalDate.now())) {
            long every = Math.max(60, root.path("dailyEverySeconds").asLong(1200));
            long length = Math.max(1, root.path("dailyDurationSeconds").asLong(200));
            LocalDateTime limit = day.equals(LocalDate.now()) ? LocalDateTime.now() : day.plusDays(1).atStartOfDay();
            int i = 0;
            for (LocalDateTime t = day.atStartOfDay(); t.isBefore(limit) && t.toLocalDate().equals(day); t = t.plusSeconds(every), i++) {
                JsonNode tpl = daily.get(i % daily.size());
                ObjectNode s = JsonNodeFactory.instance.objectNode();
                s.put("img", tpl.path("img").asText(""));
                s.put("rds_artist", tpl.path("rds_artist").asText(""));
                s.put("rds_duration", Long.toString(length));
                s.put("rds_end", t.plusSeconds(length).format(DATE_TIME));
                s.put("rds_start", t.format(DATE_TIME));
                s.put("rds_song_id", tpl.path("rds_song_id").asText("") + "-" + day + "-" + i);
                s.put("rds_title", tpl.path("rds_title").asText(""));
                songs.add(s);
            }
        }
        ObjectNode body = JsonNodeFactory.instance.objectNode();
        body.putArray("messages").add(songs);
        String callback = q.getOrDefault("callback", "jsonData");
        if (!callback.matches("[A-Za-z_$][A-Za-z0-9_$.]*")) callback = "jsonData";
        send(ex, 200, "application/javascript; charset=utf-8",
                (callback + "(" + JSON.writeValueAsString(body) + ")").getBytes(StandardCharsets.UTF_8));
    }

    private JsonNode newsFeed(HttpExchange ex, String path) throws IOException {
        JsonNode feeds = data("news.json").path("feeds");
        for (String header : new String[]{"X-Original-Host", "X-Forwarded-Host", "Host"}) {
            String host = ex.getRequestHeaders().getFirst(header);
            if (host == null) continue;
            host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            JsonNode f = feeds.get(host + path);
            if (f != null) return f;
        }
        return feeds.get(path);
    }

    /** A stable EAN-13 per distinct hash: prefix + counter + check digit. */
    private String discountCode(String hash) {
        return discountCodes.computeIfAbsent(hash, h -> {
            String prefix = "5901234";
            int first = 1;
            try {
                JsonNode cfg = data("discount.json");
                prefix = cfg.path("codePrefix").asText(prefix).replaceAll("\\D", "");
                first = cfg.path("firstNumber").asInt(first);
            } catch (IOException ignored) {
                // defaults
            }
            String digits = (prefix + "0000000").substring(0, 7)
                    + String.format("%05d", (first + discountCounter.getAndIncrement()) % 100000);
            int sum = 0;
            for (int i = 0; i < 12; i++) sum += (digits.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
            return digits + (10 - sum % 10) % 10;
        });
    }

    private void postEvent(HttpExchange ex) throws IOException {
        String body = new String(readBody(ex), StandardCharsets.UTF_8);
        try {
            JSON.readTree(body);
        } catch (IOException e) {
            sendText(ex, 400, "backend stub: event body is not JSON");
            return;
        }
        events.add(body);
        sendJson(ex, JsonNodeFactory.instance.objectNode());
    }

    private void postRating(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readBody(ex);
        Map<String, String> fields = new LinkedHashMap<>();
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            fields.putAll(parseMultipart(type, body));
        } else {
            fields.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
        }
        ratings.add(JSON.writeValueAsString(fields));
        sendJson(ex, JsonNodeFactory.instance.objectNode().put("status", "ok"));
    }

    private void audio(HttpExchange ex, String name) throws IOException {
        Path file = dataDir.resolve("audio").resolve(name).normalize();
        if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
            sendText(ex, 404, "backend stub: no audio " + name);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            send(ex, 200, "audio/mpeg", bytes);
            return;
        }
        long len = bytes.length;
        long from;
        long to;
        if (m.group(1).isEmpty()) { // suffix range: last N bytes
            from = Math.max(0, len - Long.parseLong(m.group(2)));
            to = len - 1;
        } else {
            from = Long.parseLong(m.group(1));
            to = m.group(2).isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(m.group(2)));
        }
        if (from >= len || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
            sendText(ex, 416, "range not satisfiable");
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        byte[] part = new byte[(int) (to - from + 1)];
        System.arraycopy(bytes, (int) from, part, 0, part.length);
        send(ex, 206, "audio/mpeg", part);
    }

    /** A small generated PNG, coloured from the name, for any image URL the data refers to. */
    private void image(HttpExchange ex, String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.WHITE);
        g.fillOval(20, 20, 24, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    // ---------------------------------------------------------------- helpers

    private JsonNode data(String file) throws IOException {
        return JSON.readTree(dataDir.resolve(file).toFile());
    }

    private static String format(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).format(DATE_TIME);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String asJson(String s) {
        return s == null || s.isBlank() ? "null" : s;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Form fields of a multipart/form-data body (file parts are kept as text too). */
    private static Map<String, String> parseMultipart(String contentType, byte[] body) {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return out;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + bm.group(1);
        Pattern namePattern = Pattern.compile("(?i)content-disposition:[^\\r\\n]*\\bname=\"([^\"]*)\"");
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            Matcher nm = namePattern.matcher(part.substring(0, headerEnd));
            if (!nm.find()) continue;
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            out.put(nm.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static void sendJson(HttpExchange ex, JsonNode node) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", JSON.writeValueAsBytes(node));
    }

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", (text + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
