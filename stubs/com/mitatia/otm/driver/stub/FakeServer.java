// Stands in for the firm's server behind the app's four base URLs (ApiService, CarServiceApiService,
// ZycApiService, UploadApiService): a plain HTTP server on 127.0.0.1. It answers each POST path with
// the envelope {"code","msg","data","total"} recorded for it (from a data folder or put by a test),
// stores what file/upload-file receives and answers its URL, and keeps every request it gets.
package com.mitatia.otm.driver.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

public class FakeServer {

    public static final String UPLOAD_PATH = "file/upload-file";
    private static final String FILES_PATH = "files/";

    private static FakeServer shared;

    private final HttpServer server;
    private final File uploadDir;
    private final Map<String, String> records = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<File> uploads = new CopyOnWriteArrayList<>();
    private final AtomicInteger fileCount = new AtomicInteger();

    /** One request as received: method, path (without the leading "/"), headers and body. */
    public static class Request {
        public final String method;
        public final String path;
        /** Header names in lower case. */
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Request(String method, String path, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String bodyString() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private FakeServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fake-server");
            t.setDaemon(true);
            return t;
        }));
        uploadDir = Files.createTempDirectory("fake-server-uploads").toFile();
        server.start();
    }

    /** Starts a server on the given port (0: any free port). */
    public static FakeServer start(int port) throws IOException {
        return new FakeServer(port);
    }

    /** The one server of this class loader, started on a free port on first use. */
    public static synchronized FakeServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    /** "http://127.0.0.1:PORT/": the paths of the app's services are relative to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Reads every PATH.json under dir as the envelope answered for PATH (relative to dir). */
    public FakeServer load(File dir) throws IOException {
        Path root = dir.toPath();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = root.relativize(p).toString().replace(File.separatorChar, '/');
                if (Files.isRegularFile(p) && name.endsWith(".json")) {
                    put(name.substring(0, name.length() - ".json".length()),
                            new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
                }
            }
        }
        return this;
    }

    /** The envelope (JSON) answered for each POST to path, e.g. "otm-driver/getBannerNews". */
    public void put(String path, String envelopeJson) {
        records.put(path, envelopeJson);
    }

    /** The envelope JSON for code, msg, data (JSON text, or null) and total. */
    public static String envelope(String code, String msg, String dataJson, int total) {
        return "{\"code\":" + quote(code) + ",\"msg\":" + quote(msg)
                + ",\"data\":" + (dataJson == null ? "null" : dataJson) + ",\"total\":" + total + "}";
    }

    /** Forgets the records, requests and uploads. */
    public void reset() {
        records.clear();
        requests.clear();
        uploads.clear();
    }

    public List<Request> requests() {
        return Collections.unmodifiableList(requests);
    }

    /** The latest request for path, or null. */
    public Request lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /**
     * Waits until a request for path (since the last reset) has been answered; returns the latest,
     * or null after timeoutMillis.
     */
    public Request awaitRequest(String path, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (requests) {
            Request r;
            while ((r = lastRequest(path)) == null && System.currentTimeMillis() < end) {
                requests.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return r;
        }
    }

    /** The files stored from file/upload-file, in the order received. */
    public List<File> uploads() {
        return Collections.unmodifiableList(uploads);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, List<String>> headers = new TreeMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey().toLowerCase(Locale.ROOT), new ArrayList<>(e.getValue()));
        }
        byte[] body = readAll(exchange.getRequestBody());
        Request request = new Request(method, path, Collections.unmodifiableMap(headers), body);
        try {
            if ("GET".equals(method) && path.startsWith(FILES_PATH)) {
                File file = new File(uploadDir, path.substring(FILES_PATH.length()));
                if (file.isFile() && file.getParentFile().equals(uploadDir)) {
                    String type = Files.probeContentType(file.toPath());
                    send(exchange, 200, type == null ? "application/octet-stream" : type,
                            Files.readAllBytes(file.toPath()));
                    return;
                }
            } else if ("POST".equals(method)) {
                String answer = records.get(path);
                if (path.equals(UPLOAD_PATH)) {
                    String stored = store(request);
                    if (answer == null) {
                        answer = stored;
                    }
                }
                if (answer != null) {
                    send(exchange, 200, "application/json;charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, "text/plain", new byte[0]);
        } finally {
            synchronized (requests) {
                requests.add(request);
                requests.notifyAll();
            }
        }
    }

    /** Saves each file part of a multipart body; answers the envelope with the first file's URL. */
    private String store(Request request) throws IOException {
        String type = request.header("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        JsonObject first = null;
        for (byte[][] part : multipartParts(request.body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1))) {
            String partHeaders = new String(part[0], StandardCharsets.UTF_8);
            String fileName = headerParam(partHeaders, "filename");
            if (fileName == null) {
                continue;
            }
            File file = new File(uploadDir, fileCount.incrementAndGet() + "-" + new File(fileName).getName());
            Files.write(file.toPath(), part[1]);
            uploads.add(file);
            if (first == null) {
                String contentType = null;
                for (String line : partHeaders.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                        contentType = line.substring("content-type:".length()).trim();
                    }
                }
                first = new JsonObject();
                first.addProperty("url", baseUrl() + FILES_PATH + file.getName());
                first.addProperty("name", fileName);
                first.addProperty("contentType", contentType);
                first.addProperty("createTime", file.lastModified());
            }
        }
        return first == null ? null : envelope("00000", "成功", first.toString(), 0);
    }

    /** Splits a multipart body into {headers, content} pairs. */
    private static List<byte[][]> multipartParts(byte[] body, byte[] delimiter) {
        List<byte[][]> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            if (headersStart > body.length || body[start + delimiter.length] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            byte[] headers = new byte[headersEnd - headersStart];
            System.arraycopy(body, headersStart, headers, 0, headers.length);
            // the content ends with the CRLF that precedes the next delimiter
            byte[] content = new byte[next - 2 - (headersEnd + 4)];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            parts.add(new byte[][]{headers, content});
            start = next;
        }
        return parts;
    }

    private static String headerParam(String headers, String name) {
        int i = headers.indexOf(name + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 2;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String quote(String s) {
        return s == null ? "null" : new JsonPrimitive(s).toString();
    }
}
