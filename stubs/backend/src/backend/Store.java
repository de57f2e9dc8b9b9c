// A stand-in for the app's REST backend (network/ApiService, PasswordRecoveryApiService,
// PushNotificationsApiService), because the real service cannot be had here. This is its store:
// one list of JSON objects per collection, loaded from the data folder's <collection>.json files
// (each a JSON array) and changed in memory only. Keys starting with "_" are the server's own and
// never sent to the app.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    Store(Path dir) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString().replaceFirst("\\.json$", "");
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                for (JsonElement row : JsonParser.parseString(text).getAsJsonArray()) {
                    table(name).add(row.getAsJsonObject());
                }
            }
        }
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows of a table whose fields equal the given values; kv holds key, value, key, value... */
    Stream<JsonObject> where(String table, Object... kv) {
        return table(table).stream().filter(row -> matches(row, kv));
    }

    static boolean matches(JsonObject row, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            JsonElement e = row.get((String) kv[i]);
            if (e == null || !e.isJsonPrimitive() || !e.getAsString().equalsIgnoreCase(String.valueOf(kv[i + 1]))) {
                return false;
            }
        }
        return true;
    }

    /** The first matching row, or a 404. */
    JsonObject one(String table, Object... kv) {
        return where(table, kv).findFirst()
                .orElseThrow(() -> new BackendServer.Fail(404, "Not found in " + table + ": " + Arrays.toString(kv)));
    }

    int nextId(String table, String key) {
        return table(table).stream().filter(r -> r.has(key)).mapToInt(r -> r.get(key).getAsInt()).max().orElse(0) + 1;
    }

    JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }
}
