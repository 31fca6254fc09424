// Stand-in for the app's message server, which can't be had here. Run: java stubs/MessageServer.java [port]
// It serves GET /get_client_message/<id> on 127.0.0.1 with that client's waiting messages as a JSON array,
// and forgets them once sent. Type messages on standard input, one a line: <client id> <data type> <description>
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageServer {
    static final Map<String, List<String>> waiting = new HashMap<>();

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
        server.createContext("/get_client_message/", exchange -> {
            List<String> messages;
            synchronized (waiting) {
                messages = waiting.remove(exchange.getRequestURI().getPath().substring("/get_client_message/".length()));
            }
            byte[] body = ("[" + (messages == null ? "" : String.join(",", messages)) + "]").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] parts = line.trim().split("\\s+", 3);
            if (parts.length < 3) {
                System.out.println("form: <client id> <data type> <description>");
                continue;
            }
            synchronized (waiting) {
                waiting.computeIfAbsent(parts[0], id -> new ArrayList<>()).add("{\"data_type\":" + quote(parts[1]) + ",\"description\":" + quote(parts[2]) + "}");
            }
        }
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
