// Stand-in for the app's API server (the real one cannot be had): a small HTTPS server on this
// machine that answers device registration (bigbang, with the 409 / X-UUID path), bootstrap and
// push-token update from what the requests carry, and refuses every activation (the licence check).
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;


/**
 * The app reaches the API over https on the default port of its host setting, so this server
 * listens on localhost:443 (root may bind it) with the key that the build made for localhost
 * (scripts/resources.sh): the key store that the JVM setting api.keyStore names, whose certificate
 * is in the trust store that javax.net.ssl.trustStore names.
 */
public final class ApiServer {
    public static final String HOST = "localhost";
    private static final int PORT = 443;
    private static volatile ApiServer running;
    /** The name of the thread that holds a server and stops it when it is interrupted. */
    private static final String HOLDER = "api-server-holder";
    private final Thread holder;

    private final HttpsServer server;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** Registered devices by ADID: sku, udid, uuid, then the push token once sent. */
    private final Map<String, String[]> devices = new ConcurrentHashMap<>();
    /** The ADID issued for each "sku|udid|uuid". */
    private final Map<String, String> adids = new ConcurrentHashMap<>();
    /** The feature endpoints, each in a file of its own beside this one, asked in turn. */
    private final List<Endpoint> endpoints = new ArrayList<>();

    /** One feature's requests: an answer (status, body) for a request it serves, else null. */
    public interface Endpoint {
        String[] answer(String method, String path, Map<String, String> query, Map<String, String> form, byte[] body);
    }

    private ApiServer() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("api.keyStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, new SecureRandom());
        server = HttpsServer.create(new InetSocketAddress(HOST, PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        // the feature endpoints, one line each
        endpoints.add(new NewsSearchApi());
        endpoints.add(new EcConnectApi());
        endpoints.add(new FeedApi());
        endpoints.add(new BookApi());
        endpoints.add(new Form2Api());
        endpoints.add(new NotificationApi());
        endpoints.add(new PhotoFrameApi());
        server.start();
        holder = new Thread(() -> {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                server.stop(0);
                if (running == this) running = null;
            }
        }, HOLDER);
        holder.setDaemon(true);
        holder.start();
    }

    /** Starts the server if it is not running, and returns it. */
    /** An answer of [image] as a PNG (the news, home and photo frame pictures). */
    static String[] png(BufferedImage image) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            return new String[] {"500", "{\"error\":\"" + e.getMessage() + "\"}"};
        }
        return new String[] {"200", new String(png.toByteArray(), StandardCharsets.ISO_8859_1), "image/png"};
    }

    public static synchronized ApiServer start() throws Exception {
        if (running == null) {
            // a test in another Robolectric sandbox (another graphics mode) loads this class again: its server gives the port up first
            for (Thread other : Thread.getAllStackTraces().keySet()) {
                if (HOLDER.equals(other.getName())) {
                    other.interrupt();
                    other.join();
                }
            }
            running = new ApiServer();
        }
        return running;
    }

    /** Stops the server if it runs: the app's calls then fail to connect. */
    public static synchronized void stop() {
        ApiServer server = running;
        if (server != null) {
            server.holder.interrupt();
            try {
                server.holder.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        running = null;
    }

    /** The requests answered so far, each "METHOD /path status". */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery());
        String[] answer = null;
        for (Endpoint endpoint : endpoints) {
            if (answer == null) answer = endpoint.answer(method, path, query, form, body);
        }
        if (answer == null) answer = device(exchange, method, path, form);
        int status = Integer.parseInt(answer[0]);
        log.add(method + " " + path + " " + status);
        // a third element names another content type, and a body in ISO-8859-1 carries bytes as they are
        byte[] out = answer[1].getBytes(answer.length > 2 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.length > 2 ? answer[2] : "application/json");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** Device registration, bootstrap, push token and activation (always refused). */
    private String[] device(HttpExchange exchange, String method, String path, Map<String, String> form) {
        if ("POST".equals(method) && "/bigbang".equals(path)) {
            return bigBang(header(exchange, "X-SKU"), header(exchange, "X-UDID"), header(exchange, "X-UUID"));
        } else if ("GET".equals(method) && "/bootstrap".equals(path)) {
            return bootstrap(header(exchange, "X-ADID"));
        } else if ("POST".equals(method) && "/push/token".equals(path)) {
            return pushToken(header(exchange, "X-ADID"), form.getOrDefault("token", ""));
        } else if ("POST".equals(method) && "/activation".equals(path)) {
            return new String[] {"403", "{\"error\":\"activation refused\"}"};
        }
        return new String[] {"404", "{\"error\":\"not found\"}"};
    }

    /**
     * A device is told apart by its UDID for the sku; with none, or one already registered, the
     * server asks for an X-UUID (409). The ADID is derived from sku, UDID and UUID.
     */
    private String[] bigBang(String sku, String udid, String uuid) {
        if (sku.isEmpty()) return new String[] {"400", "{\"error\":\"no sku\"}"};
        boolean taken = adids.containsKey(sku + "|" + udid + "|");
        if (uuid.isEmpty() && (udid.isEmpty() || taken)) return new String[] {"409", "{\"error\":\"X-UUID required\"}"};
        String key = sku + "|" + udid + "|" + uuid;
        String adid = adids.computeIfAbsent(key, k -> UUID.nameUUIDFromBytes(k.getBytes(StandardCharsets.UTF_8)).toString());
        devices.putIfAbsent(adid, new String[] {sku, udid, uuid, ""});
        return new String[] {"201", "{\"ADID\":\"" + adid + "\"}"};
    }

    private String[] bootstrap(String adid) {
        String[] device = devices.get(adid);
        if (device == null) return new String[] {"404", "{\"error\":\"unknown device\"}"};
        String karte = UUID.nameUUIDFromBytes(("karte|" + adid).getBytes(StandardCharsets.UTF_8)).toString();
        return new String[] {"200", "{\"AppDeviceId\":\"" + adid + "\",\"Udid\":\"" + device[1]
                + "\",\"Federations\":[{\"Name\":\"karte\",\"Id\":\"" + karte + "\"}]}"};
    }

    private String[] pushToken(String adid, String token) {
        String[] device = devices.get(adid);
        if (device == null) return new String[] {"404", "{\"error\":\"unknown device\"}"};
        if (token.isEmpty()) return new String[] {"400", "{\"error\":\"no token\"}"};
        device[3] = token;
        return new String[] {"204", ""};
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
