/*
 * Stand-in for the app's own server (appnew.php?c=…&act=…), which can't be had. A small working
 * HTTP server on 127.0.0.1 (free port) that the start command and the tests run in-process. Each
 * endpoint is a public method named <c>_<act>(Req) in a class under stub.backend (one package per
 * part); it does the work on the seed data (stubs/backend/data, see Store) from the request's
 * parameters and returns the payload that the app reads from "msg" (or the bytes of a PNG, sent
 * as the image itself). Fail ends a call with error = true.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Backend {
    private static Backend instance;

    private final HttpServer server;
    private final Map<String, Method> acts = new HashMap<>();
    private final Map<Class<?>, Object> handlers = new java.util.concurrent.ConcurrentHashMap<>();
    public final Store store;
    /** Every call in arrival order ("c/act"), for tests that check what the app asked for. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        store = new Store(baseUrl());
        findActs();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server once per JVM, or returns the running one. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Puts the seed data back, dropping what earlier calls changed. */
    public void reset() {
        store.reload();
        calls.clear();
    }

    private void findActs() {
        URL root = Backend.class.getResource("Backend.class");
        File dir = new File(root.getPath()).getParentFile();
        scan(dir, "stub.backend");
    }

    private void scan(File dir, String pkg) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f, pkg + "." + f.getName());
            } else if (f.getName().endsWith(".class") && !f.getName().contains("$")) {
                try {
                    Class<?> c = Class.forName(pkg + "." + f.getName().replace(".class", ""));
                    for (Method m : c.getDeclaredMethods()) {
                        if (Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())
                                && m.getParameterCount() == 1 && m.getParameterTypes()[0] == Req.class
                                && m.getName().contains("_")) {
                            Method old = acts.put(m.getName(), m);
                            if (old != null) {
                                throw new IllegalStateException("two handlers for " + m.getName() + ": "
                                        + old.getDeclaringClass() + ", " + c);
                            }
                        }
                    }
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            Map<String, String> query = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), query);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, params, files);
            } else if (type != null && type.contains("json") && body.length > 0) {
                JsonObject o = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            // an empty form field leaves the address's own value standing (a list's address with its "id", posted with "id" empty)
            query.forEach((k, v) -> params.merge(k, v, (form, own) -> form.isEmpty() ? own : form));
            String c = params.getOrDefault("c", path.replaceAll("^/+", "").replace('/', '_').replace(".php", ""));
            String act = params.getOrDefault("act", "");
            calls.add(c + "/" + act);
            JsonObject reply = new JsonObject();
            Method m = acts.get(c + "_" + act);
            if (m == null) {
                reply.addProperty("error", true);
                reply.addProperty("code", 404);
                reply.addProperty("errormsg", "no such call: " + c + "/" + act);
            } else {
                try {
                    Object handler = handlers.computeIfAbsent(m.getDeclaringClass(), this::newHandler);
                    Object msg;
                    synchronized (store) {
                        msg = m.invoke(handler, new Req(c, act, params, files, store, this));
                    }
                    if (msg instanceof byte[]) {
                        // a picture (a code's image) goes out as it is, not wrapped
                        send(ex, 200, "image/png", (byte[]) msg);
                        return;
                    }
                    reply.addProperty("error", false);
                    reply.addProperty("code", 200);
                    reply.addProperty("errormsg", "");
                    reply.add("msg", msg instanceof JsonElement ? (JsonElement) msg : gson.toJsonTree(msg));
                } catch (InvocationTargetException e) {
                    if (!(e.getCause() instanceof Fail)) {
                        throw e.getCause();
                    }
                    Fail f = (Fail) e.getCause();
                    reply.addProperty("error", true);
                    reply.addProperty("code", f.code);
                    reply.addProperty("errormsg", f.getMessage());
                    reply.add("msg", f.msg == null ? new JsonObject() : gson.toJsonTree(f.msg));
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object newHandler(Class<?> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                into.put(k, v);
            } catch (Exception ignored) {
                // a malformed pair is skipped
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        ex.close();
    }

    /** A solid 64×64 PNG whose colour follows the image's name: the placeholder for seed images. */
    static byte[] png(String name) throws IOException {
        int h = name.hashCode();
        byte r = (byte) (90 + (h & 0x7f)), g = (byte) (90 + ((h >> 8) & 0x7f)), b = (byte) (90 + ((h >> 16) & 0x7f));
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        ihdr.write(new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }
}
