package model;

import java.io.File;
import java.net.ServerSocket;

/**
 * Starts the thesaurus stand-in (stubs/Thesaurus) once in this JVM on a free port, and points the
 * JVM's proxy settings at it. Each call empties the cache folder, so that lookups reach it.
 */
class TestThesaurus {
    private static boolean started;

    static synchronized void start() throws Exception {
        // The cache is emptied on every call, even after the first. listFiles gives null when the
        // folder does not exist yet.
        File[] cached = new File("cache").listFiles();
        if (cached != null)
            for (File file : cached)
                file.delete();
        if (started)
            return;
        int port;
        // The socket only finds a free port and is closed before the stub binds to it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Thesaurus is in the unnamed package, which a named package can only reach by reflection.
        Class.forName("Thesaurus").getMethod("main", String[].class).invoke(null, (Object) new String[] {String.valueOf(port)});
        // HTTP connections opened after this point in the JVM go to the stub, whatever host they
        // name.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
        started = true;
    }
}
