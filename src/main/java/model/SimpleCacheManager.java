package model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A cache on disk that outlasts the program: one serialized file per key in the folder "cache"
 * under the working directory, named by the URL-encoded key, so that a key with a slash is still
 * one file in that folder. A key with no file makes get throw FileNotFoundException.
 */
public class SimpleCacheManager {
    private final File folder = new File("cache");

    public Object get(String key) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(key)))) {
            return in.readObject();
        }
    }

    public boolean contains(String key) {
        // This only checks that the file exists, so an unreadable file still counts as contained.
        return file(key).isFile();
    }

    public void put(String key, Object value) throws IOException {
        // The folder is created on every put, so the first put works on a fresh working directory.
        folder.mkdirs();
        // An existing file for the key is overwritten.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        }
    }

    private File file(String key) {
        // URL encoding keeps each key one flat file name: "head pain" becomes "head+pain" and a
        // slash becomes "%2F".
        return new File(folder, URLEncoder.encode(key, StandardCharsets.UTF_8));
    }
}
