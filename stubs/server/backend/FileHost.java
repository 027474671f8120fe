// Stand-in for the file host behind update_url: serves a placeholder package for any path.
package backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain HTTP/1.1 with byte ranges, on a socket of its own rather than the JDK's HttpServer, which
 * writes the length header as "Content-length": Aria looks it up case-sensitively, which Android's
 * connection tolerates and the JVM's does not.
 */
final class FileHost {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final ServerSocket socket;

    FileHost() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::serve, "course-files");
        t.setDaemon(true);
        t.start();
    }

    String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket s = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                String path = in.readLine().split(" ")[1];
                Matcher range = null;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.regionMatches(true, 0, "Range:", 0, 6)) range = RANGE.matcher(line.substring(6).trim());
                }
                byte[] body = ("package placeholder for " + path.substring(path.lastIndexOf('/') + 1) + "\n")
                        .getBytes(StandardCharsets.UTF_8);
                int from = 0;
                int to = body.length - 1;
                String head = "HTTP/1.1 200 OK\r\n";
                if (range != null && range.matches()) {
                    from = Integer.parseInt(range.group(1));
                    if (!range.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(range.group(2)));
                    head = "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + body.length + "\r\n";
                }
                OutputStream out = s.getOutputStream();
                out.write((head + "Content-Type: application/vnd.android.package-archive\r\nContent-Length: "
                        + (to - from + 1) + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body, from, to - from + 1);
            } catch (IOException | RuntimeException e) {
                // a dropped or malformed request: on to the next one
            }
        }
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
