package model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A cache on disk that outlasts the program: one serialized file per key in the folder "cache"
 * under the working directory. A key with no file makes get throw FileNotFoundException.
 */
public class SimpleCacheManager {
    private final File folder = new File("cache");

    public Object get(String key) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(folder, key)))) {
            return in.readObject();
        }
    }

    public void put(String key, Object value) throws IOException {
        folder.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, key)))) {
            out.writeObject(value);
        }
    }
}
