/*
 * Stand-in for the vendor's knowledge-base web server (kb.vendor.example), which the help screen asks
 * for the articles of a subject (HelpViewModel), and for the article pages and the tutorial video it
 * opens. It answers HTTPS on loopback, with the self-signed certificate in stubs/data/kb-stub.p12
 * (password "stand-in", names kb.vendor.example and 127.0.0.1), from the articles in stubs/data/kb.txt:
 *   GET /Stuff/Public/top3.html?product=..&locale=..&subject=S -> {"result":"OK","articles":{"<url>":"<title>",..}}
 *       (the subject's articles in file order; an unknown subject gives {"result":"NO_ARTICLES"})
 *   GET /kb/<page id>  -> a small HTML page
 *   GET|HEAD /products/pmobile/pax2-android-welcome-video-<locale> -> the gestures tutorial video
 *       (stubs/data/welcome-video.mp4, a one-second grey placeholder; an unfilled locale is not found)
 *   any other path     -> 404
 * The app is pointed at it by the system property seltevio.hosts ("kb.vendor.example=127.0.0.1:<port>,
 * www.vendor.example=127.0.0.1:<port>", see unnamed.PlatformUtils); the app's own URLs stay as they are.
 */
package stubs.kb;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class KbServer implements AutoCloseable {
    public static final String PASSWORD = "stand-in";

    private final Map<String, List<String[]>> articles = new LinkedHashMap<>();
    private final Map<String, String> pages = new LinkedHashMap<>();
    private final byte[] video;
    private final ServerSocket socket;
    private final Thread thread;

    /** Starts on a free loopback port; dataDir holds kb.txt and kb-stub.p12. */
    public KbServer(File dataDir) throws Exception {
        for (String line : Files.readAllLines(new File(dataDir, "kb.txt").toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split(" ", 4);
            if (f[0].equals("article") && f.length == 4) {
                articles.computeIfAbsent(f[1], k -> new ArrayList<>()).add(new String[] {f[2], f[3]});
            } else if (f[0].equals("page") && f.length >= 3) {
                pages.put(f[1], line.substring(6 + f[1].length()));
            }
        }
        video = Files.readAllBytes(new File(dataDir, "welcome-video.mp4").toPath());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dataDir, "kb-stub.p12"))) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        socket = tls.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        thread = new Thread(this::serve, "KbServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** The value of the seltevio.hosts property that sends the app here. */
    public String hostsSetting() {
        return "kb.vendor.example=127.0.0.1:" + socket.getLocalPort() + ",www.vendor.example=127.0.0.1:" + socket.getLocalPort();
    }

    public int port() {
        return socket.getLocalPort();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException e) {
                // a client that went away, or the server closing
            }
        }
    }

    private void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String request = in.readLine();
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) { }
        String[] parts = request == null ? new String[0] : request.split(" ");
        String target = parts.length > 1 ? parts[1] : "/";
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = new LinkedHashMap<>();
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        if (path.equals("/Stuff/Public/top3.html")) {
            bytes = articlesJson(articles.get(query.get("subject"))).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/kb/") && pages.containsKey(path.substring(4))) {
            type = "text/html; charset=utf-8";
            bytes = ("<html><body><p>" + pages.get(path.substring(4)) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        } else if (path.matches("/products/pmobile/pax2-android-welcome-video-[a-z]{2,3}(_[A-Z]{2})?")) {
            type = "video/mp4";
            bytes = video;
        } else {
            status = 404;
            type = "text/plain; charset=utf-8";
            bytes = "not found".getBytes(StandardCharsets.UTF_8);
        }
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        if (!parts[0].equals("HEAD")) out.write(bytes);
        out.flush();
    }

    private String articlesJson(List<String[]> list) {
        if (list == null) return "{\"result\":\"NO_ARTICLES\"}";
        StringBuilder json = new StringBuilder("{\"result\":\"OK\",\"articles\":{");
        for (String[] a : list) {
            if (json.charAt(json.length() - 1) != '{') json.append(',');
            json.append('"').append("https://kb.vendor.example/kb/").append(a[0]).append("\":\"")
                    .append(a[1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return json.append("}}").toString();
    }

    @Override
    public void close() throws IOException {
        socket.close();
        // Until the serve thread leaves accept() the listener stays open: a connection made meanwhile would be answered.
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the stand-in until stopped: java stubs.kb.KbServer [dataDir] */
    public static void main(String[] args) throws Exception {
        KbServer server = new KbServer(new File(args.length > 0 ? args[0] : "stubs/data"));
        System.out.println("-Dseltevio.hosts=" + server.hostsSetting());
        server.thread.join();
    }
}
