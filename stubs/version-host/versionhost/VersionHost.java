// Stand-in for the version host that MainActivity asks whether an update is out; the real host
// can't be had. It answers GET /json/evreria/?app=<package>&p=... with
// {"data":{"version_code":"...","version_name":"...","ready_update":"..."}} for that package, from
// its data file, and 404 for a package that the file doesn't hold.
// Run: java stubs/version-host/versionhost/VersionHost.java <port> <data file>
package versionhost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class VersionHost {

    /**
     * Serves the data file's versions on this machine's port (0: any free port); a line of the
     * file is "package = version_code, version_name, ready_update".
     */
    public static HttpServer start(int port, Path data) throws IOException {
        final Properties versions = new Properties();
        try (Reader reader = Files.newBufferedReader(data)) {
            // Properties splits "com.x = 12, 1.2, 1" into key com.x and value "12, 1.2, 1"; '#'
            // lines are comments.
            versions.load(reader);
        }
        // Bound to localhost only; backlog 0 leaves the queue length to the system.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/json/evreria/", exchange -> {
            String app = null;
            String query = exchange.getRequestURI().getRawQuery();
            // No query finds no app and so gets 404. If app= repeats, the last one wins.
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("app=")) {
                    app = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
            String entry = app == null ? null : versions.getProperty(app);
            if (entry == null) {
                // -1 means no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                // Needs at least three fields, and extra ones are dropped: "12, 1.2, 1" gives
                // version_code 12, version_name 1.2, ready_update 1.
                String[] v = entry.split(",");
                byte[] body = String.format("{\"data\":{\"version_code\":\"%s\",\"version_name\":\"%s\",\"ready_update\":\"%s\"}}",
                        v[0].trim(), v[1].trim(), v[2].trim()).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                // Byte count, not character count, since the body is UTF-8.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        // Prints the bound port, which matters when port 0 was given.
        System.out.println("version host on port " + server.getAddress().getPort());
    }
}
