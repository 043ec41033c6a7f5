// Stand-in for the conference server, which cannot be had here: a small HTTP server that answers
// every path the app calls from the data file it is given (conference-data.json beside it, read
// again on each request), checks faculty credentials against that file, and records each
// device's acknowledgement and every live query posted.
package conference;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConferenceServer {
    /** The paths that answer the data file's list of the same name. */
    private static final List<String> CONTENT = Arrays.asList("Page", "Days", "ScientificProgrammeByDate",
            "ChairPersonByScientificProgramme", "PresentationByScientificProgramme", "LatestNews");

    private final File dataFile;
    private final HttpServer server;
    /** Per device id, the version of the data file that the device acknowledged. */
    private final Map<String, Integer> acknowledged = new ConcurrentHashMap<>();
    /** Every live query posted, as its parameters. */
    public final List<Map<String, String>> liveQueries = new CopyOnWriteArrayList<>();

    public ConferenceServer(File dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 0 ? args[0] : "stubs/server/conference-data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        new ConferenceServer(data, port);
        System.out.println("Conference stub server on http://127.0.0.1:" + port + "/ serving " + data);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] bytes = Files.readAllBytes(dataFile.toPath());
        int version = Arrays.hashCode(bytes);
        JsonObject data = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        String path = exchange.getRequestURI().getPath().substring(1);
        boolean post = exchange.getRequestMethod().equals("POST");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());

        JsonElement answer = null;
        int status = 200;
        if (path.equals("AppContentStatus")) {
            String device = params.get("DeviceID");
            if (post) {
                acknowledged.put(device, version);
                answer = message("Acknowledged");
            } else {
                JsonObject changed = new JsonObject();
                changed.addProperty("ContentChanged", !Integer.valueOf(version).equals(acknowledged.get(device)));
                answer = changed;
            }
        } else if (path.equals("Livequery") && post) {
            liveQueries.add(params);
            System.out.println("Live query: " + params);
            answer = message("Query received");
        } else if (path.equals("Faculty") || path.equals("Faculty/GetCommitmentAndTransportation")) {
            for (JsonElement element : data.getAsJsonArray("FacultyAccounts")) {
                JsonObject account = element.getAsJsonObject();
                if (path.equals("Faculty") ? account.get("Email").getAsString().equalsIgnoreCase(params.get("Email"))
                        && account.get("Password").getAsString().equals(params.get("Password"))
                        : account.get("FacultyID").getAsString().equals(params.get("FacultyID"))) {
                    answer = account.deepCopy();
                    answer.getAsJsonObject().remove("Password");
                }
            }
            if (answer == null) {
                status = 401;
                answer = message("Invalid Email or Password");
            }
        } else if (CONTENT.contains(path) && !post && data.has(path)) {
            answer = data.get(path);
        } else {
            status = 404;
            answer = message("Not found");
        }

        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("Message", text);
        return message;
    }

    private static Map<String, String> parse(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return params;
    }
}
