// Stand-in for the vendor's web hosts (the *.example URLs in OkHttpUtils, UpdateAppManager and
// AnimationUpdateManager), for runs and tests. A static file server on 127.0.0.1: a GET of /<host>/<path>
// returns the file stubs/server-data/<host>/<path>; anything else is 404. Point the app at it with the
// system property wodled.server (OkHttpUtils.SERVER_PROPERTY) set to url().
//   in a test:  StubServer server = StubServer.start(new File("stubs/server-data"));
//               System.setProperty("wodled.server", server.url());  ...  server.close();
//   by hand:    java -cp <classes> stubserver.StubServer [data folder] [port]
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer implements Closeable {
    private final HttpServer mServer;
    /** Paths asked for, in order (served or not). */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private StubServer(File dataDir, int port) throws IOException {
        final File root = dataDir.getCanonicalFile();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mServer.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            File file = new File(root, path).getCanonicalFile();
            byte[] body = null;
            if ("GET".equals(exchange.getRequestMethod()) && file.isFile() && file.getPath().startsWith(root.getPath())) {
                body = Files.readAllBytes(file.toPath());
                String name = file.getName();
                exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json"
                        : name.endsWith(".gif") ? "image/gif" : name.endsWith(".html") ? "text/html" : "application/octet-stream");
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        mServer.start();
    }

    /** Serves dataDir on a free loopback port. */
    public static StubServer start(File dataDir) throws IOException {
        return new StubServer(dataDir, 0);
    }

    public static StubServer start(File dataDir, int port) throws IOException {
        return new StubServer(dataDir, port);
    }

    /** The base URL to put in the wodled.server property, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    @Override
    public void close() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(new File(args.length > 0 ? args[0] : "stubs/server-data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("wodled.server=" + server.url());
    }
}
