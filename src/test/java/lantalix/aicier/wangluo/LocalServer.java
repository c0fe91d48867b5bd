package lantalix.aicier.wangluo;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * The stand-in server (stubs/server/StubServer.java), started on 127.0.0.1 as the README starts
 * it. The app reaches it through the property api.baseUrl (the RxHttp stand-in) and, for
 * Tab2Fragment's https download URL, left as written, through sendDownloadsTo.
 */
public final class LocalServer implements Closeable {
    public final int port;
    private final Process process;

    public LocalServer(File policies, long downloadBytes, long bytesPerSecond) throws IOException {
        String java = System.getProperty("java.home") + "/bin/java";
        process = new ProcessBuilder(java, "stubs/server/StubServer.java", "0", policies.getPath(),
                String.valueOf(downloadBytes), String.valueOf(bytesPerSecond)).redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("listening on ")) {
            process.destroy();
            throw new IOException("server did not start: " + line);
        }
        port = Integer.parseInt(line.substring("listening on ".length()).trim());
    }

    public String apiBaseUrl() {
        return "http://127.0.0.1:" + port + "/m/";
    }

    @Override
    public void close() {
        process.destroy();
    }

    /**
     * From now on in this JVM, every https URL is fetched over http from 127.0.0.1 at the port in
     * the property download.port, here set to port.
     */
    public static void sendDownloadsTo(int port) {
        System.setProperty("download.port", String.valueOf(port));
        try {
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL("http", "127.0.0.1", Integer.getInteger("download.port"), url.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // Set by an earlier test of this JVM; it reads the property at each connection.
        }
    }
}
