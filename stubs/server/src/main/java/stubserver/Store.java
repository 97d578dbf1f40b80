package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synera.supermarketpos.util.CryptoUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * Part of the stand-in backend (stubs/server) that replaces the app's "Nest" server: the datastore.
 * Named collections of JSON objects with numeric ids, kept in one JSON data file that is rewritten
 * after every change, so a restart keeps what was written. A missing data file is created from the
 * seed file; the seed's plain passwords are stored in the app's wire encoding (CryptoUtils).
 */
public class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Path file;
    private JsonObject root;

    Store(Path file, Path seed) throws IOException {
        this.file = file;
        if (Files.exists(file)) {
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(r).getAsJsonObject();
            }
        } else {
            root = new JsonObject();
            root.add("seq", new JsonObject());
            root.add("data", new JsonObject());
            byte[] secret = new byte[32];
            new SecureRandom().nextBytes(secret);
            root.addProperty("secret", Base64.getEncoder().encodeToString(secret));
            if (seed != null && Files.exists(seed)) {
                loadSeed(seed);
            }
            save();
        }
    }

    private void loadSeed(Path seed) throws IOException {
        JsonObject s;
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            s = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (String coll : s.keySet()) {
            for (JsonElement e : s.getAsJsonArray(coll)) {
                JsonObject o = e.getAsJsonObject();
                for (String key : new String[]{"password", "pass"}) {
                    if (o.has(key)) {
                        o.addProperty(key, CryptoUtils.encrypt(o.get(key).getAsString()));
                    }
                }
                insert(coll, o);
            }
        }
    }

    /** Drops unsaved changes (those of a request that failed). */
    synchronized void reload() throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    byte[] secret() {
        return Base64.getDecoder().decode(root.get("secret").getAsString());
    }

    synchronized void save() throws IOException {
        Files.createDirectories(file.toAbsolutePath().getParent());
        Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
        try (Writer w = Files.newBufferedWriter(tmp, StandardCharsets.UTF_8)) {
            GSON.toJson(root, w);
        }
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    Path filesDir() {
        return file.toAbsolutePath().getParent().resolve(file.getFileName() + ".files");
    }

    private JsonArray coll(String name) {
        JsonObject data = root.getAsJsonObject("data");
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The stored objects themselves (changes to them are kept by the next save). */
    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    List<JsonObject> find(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) {
            if (filter.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> filter) {
        List<JsonObject> l = find(name, filter);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject get(String name, long id) {
        return first(name, o -> o.has("id") && !o.get("id").isJsonNull() && o.get("id").getAsLong() == id);
    }

    /** Adds the object, giving it the next id (unless it has one) and createby/updateby stamps. */
    JsonObject insert(String name, JsonObject o) {
        JsonObject seq = root.getAsJsonObject("seq");
        long next = seq.has(name) ? seq.get(name).getAsLong() : 0;
        if (!o.has("id") || o.get("id").isJsonNull()) {
            o.addProperty("id", ++next);
        } else {
            next = Math.max(next, o.get("id").getAsLong());
        }
        seq.addProperty(name, next);
        String now = iso(System.currentTimeMillis());
        if (!o.has("createby")) {
            o.addProperty("createby", now);
        }
        if (!o.has("updateby")) {
            o.add("updateby", o.get("createby"));
        }
        coll(name).add(o);
        return o;
    }

    void remove(String name, JsonObject o) {
        coll(name).remove(o);
    }

    static void touch(JsonObject o) {
        o.addProperty("updateby", iso(System.currentTimeMillis()));
    }

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static long parseIso(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
